/*
 * Polls a remote sync-job API in a background thread, queues each returned job in SQLite and
 * reports progress to the GUI. run() logs in with the company UUID, then loops while isDone is
 * true: it fetches the job list, hands a "data" response to getSyncJobObjectClass, and otherwise
 * reacts to the HTTP status found in the response text. Between polls it waits timeIntervalSec
 * seconds through setTimeSleepSecond, which getSyncJobObjectClass and run both adjust. Calling
 * setDone(false) from another thread stops both the loop and any wait in progress.
 */
package server.mastertime;

import com.alibaba.fastjson.JSON;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import server.base.SQLiteManager;
import server.file.FileIOManager;
import server.gui.GuiCenter;
import server.mastertime.obj.SyncJobInfoObj;
import server.mastertime.obj.SyncJobMasterTimeObj;
import server.mastertime.util.APIMasterTime;
import server.mastertime.util.JSonUtil;
import server.mastertime.util.MasterTimeCommand;
import server.obj.ServerConfigInfo;
import server.util.LabelUtil;
import server.utility.util.StringUtil;

public class SyncJobProcessAPI extends Thread  {
	private GuiCenter guiCenter =  null;
	private FileIOManager fileIO = null;
	private ServerConfigInfo serverInfo = null;
	private SQLiteManager sqLite = null;
	
	private Logger log = null;
	/**
	 * Volatile so that a setDone(false) from another thread is seen by the polling loop and by
	 * setTimeSleepSecond, ending a wait within about one second.
	 */
	private volatile boolean isDone = true;
	private APIMasterTime api = null; 
	private String hardwareModel = LabelUtil.hwModelSync;
	/**
	 * Wait between polls: reset to 1 after jobs arrive or after an error response, and raised to
	 * the configured sync interval when the job list comes back empty.
	 */
	private int timeIntervalSec = 1;  // 1 Second
	
	public SyncJobProcessAPI(GuiCenter guiCenter, FileIOManager fileIO, ServerConfigInfo serverInfo, SQLiteManager sqLite) throws Exception {
		this.guiCenter = guiCenter;
		this.fileIO = fileIO;
		this.serverInfo = serverInfo;
		this.sqLite = sqLite;
		this.log = LogManager.getLogger(this.getClass().getName());
	}
	
	@Override
	public void run() {
		String serverCode = this.serverInfo.getServer_code();
		String uuid = this.serverInfo.getCompany_uuid();
		this.guiCenter.AddSyncServer(this); 
		
		String msg = serverCode+" Sync Job masterTime Start Process";
		this.guiCenter.ShowProcess(msg);
		this.log.info(msg);  
		
		try {
			this.api = new APIMasterTime(this.fileIO.getApiURL(), this.fileIO.isAPILocalServer());
			// With an empty UUID, or a failed first login, the thread skips the loop and goes
			// straight to its end messages.
			if(!StringUtil.isEmpty(uuid)) {
				String accessToken = "";
				String refreshToken = ""; 

				boolean loginOK = this.api.getLoginSoftware3rdPartyByUUID(uuid);
				if(loginOK) {
					accessToken = this.api.getAccessToken();
					refreshToken = this.api.getRefreshToken();	
				
					while(this.isDone) {					
						boolean is_notice = false;
						boolean is_cancel = false;
	
						// Get master Time Job
						String response = this.api.getListHardwareSyncJob(accessToken, uuid, this.hardwareModel, is_notice, is_cancel, this.fileIO.getSyncLimitRec());
						// Status is detected by substring search on the raw response text, so any
						// response containing "data" is treated as a job list.
						if(response.toLowerCase().indexOf("data") > -1) {
							// Refresh the token when confirming a job failed
							if(!getSyncJobObjectClass(response, accessToken)) {
								loginOK = this.api.getAccessToken(refreshToken); 
								if(loginOK) {
									accessToken = this.api.getAccessToken();
									refreshToken = this.api.getRefreshToken();	
								}
							}							
						}else {
							if(response.indexOf("400") > -1) {
								// A 400 waits 30 seconds here, plus the 1-second interval set
								// below, before the next poll.
								this.setTimeSleepSecond(30);
							}else if(response.indexOf("401") > -1) {
								// A 401 about the access token is retried with the refresh token;
								// any other 401 repeats the full UUID login.
								if(response.toLowerCase().indexOf("access token") > -1) {
									loginOK = this.api.getAccessToken(refreshToken);
								}else {
									loginOK = this.api.getLoginSoftware3rdPartyByUUID(uuid);
								}
								if(loginOK) {
									accessToken = this.api.getAccessToken();
									refreshToken = this.api.getRefreshToken();	
								}
				
							}else if(response.indexOf("404") > -1 || response.indexOf("409") > -1) {
								// Not Found Job
							}else if(response.indexOf("500") > -1 || response.indexOf("502") > -1 || response.indexOf("503") > -1 || response.indexOf("504") > -1) {
								this.setTimeSleepSecond(300); // sleep 5 minute
							}
							// An empty response is only relabelled for the log and GUI line below.
							if(StringUtil.isEmpty(response)){
								response = "Not Found Job";
							}	
							this.log.info(serverCode+" Sync Job "+hardwareModel+" ["+response+"]");
							this.guiCenter.ShowProcess(serverCode+" Sync Job "+hardwareModel+" ["+response+"]");
							this.setTimeIntervalSec(1);
						}
						this.setTimeSleepSecond(this.getTimeIntervalSec());
					} // End While
				}				
			}
		}catch (Exception e) {
			this.log.error("Sync Job Process API Thread Exception: "+e.getMessage());
		}finally {
			this.guiCenter.RemoveSyncServer(this);
		}
		
		msg = serverCode+" Sync Job masterTime End Process";
		this.guiCenter.ShowProcess(msg);
		this.log.info(msg);   
	}
		
	private synchronized JSONArray getListHardwareSerialNo(String locateID) {
		JSONArray result = new JSONArray();
		if(!StringUtil.isEmpty(locateID)) {
			String hwSerial = "";  
			if(!StringUtil.isEmpty(hwSerial)) {
				String[] listHwSerial = hwSerial.split(",");
				result = JSonUtil.getStringListToJsonArray(listHwSerial);
			}
		}
		return result;
	}
	

	/**
	 * Returns false only when confirming a job fails, which makes run() refresh the token; jobs
	 * after the failed one are left for the next poll. Each job is confirmed with the server
	 * before it is stored, and a JSON parse error is logged and returns true.
	 */
	private synchronized boolean getSyncJobObjectClass(String response, String accessToken) {
		boolean result = true;
		String msg = "";
		try {
			JSONObject jsonObj = new JSONObject(response);
			JSONArray jsonTransArray = jsonObj.getJSONArray("data");
			// A non-empty list polls again after 1 second; an empty one waits the configured sync
			// interval.
			if(jsonTransArray.length() != 0) { 
				this.setTimeIntervalSec(1);
				for(int i=0;i<jsonTransArray.length();i++) {
					String data = jsonTransArray.get(i).toString(); 
					SyncJobMasterTimeObj syncJob = JSON.parseObject(data, SyncJobMasterTimeObj.class);
					SyncJobInfoObj syncJobInfo = syncJob.getSyncJobInfo();
					
					msg = "Sync Job "+hardwareModel+" [ "+(i+1)+" ] "+syncJobInfo.getSyncJobDescription();
					this.guiCenter.ShowProcess(msg);
					
					String sync_job_uuid = syncJobInfo.getSync_job_uuid();
					String device_ip = syncJobInfo.getDevice_ip();
					String command = syncJobInfo.getSync_code();
					// Jobs with an empty UUID are neither confirmed nor stored.
					if(!sync_job_uuid.equals("")) {
						// Confirm Job has been queued
						JSONArray jsonSyncJobObj = new JSONArray();
						jsonSyncJobObj.put(sync_job_uuid);
						String job_response = this.api.postHardwareSyncJobConfirmNotice(accessToken, jsonSyncJobObj);
						if(job_response.indexOf("200") > -1) {
							syncJobInfo.setIs_confirm_job(true);
						}else {
							result = false;
							break;
						}
						
						// A job without a device IP is still stored, but already marked as a
						// finished, failed response.
						if(StringUtil.isEmpty(device_ip)) {
							syncJobInfo.setResponse_json(JSonUtil.getResultMessageToJson("Invalid data", MasterTimeCommand.getCommandDescription(command)+" device_ip is null."));
							syncJobInfo.setIs_response_success(false);
							syncJobInfo.setIs_response_job(true);
							syncJobInfo.setCan_fail(true);
						}
						
						if(this.sqLite.insertSyncJobInfo(syncJobInfo)) {	
							result = true;
						}
						this.guiCenter.ShowProcess("Confirm Job [ "+sync_job_uuid+" - "+command+" ] #"+device_ip+" ["+job_response+"]");
					}
				}				
			}else {
				this.setTimeIntervalSec(this.fileIO.getSyncIntervalSec());
			}
		} catch (JSONException e) {
			this.log.error("getListHardwareSyncJob JSONException"+e.getMessage());
		}
		return result;
	}
		
	
	/**
	 * Sleeps one second per pass and checks isDone before each, so second=3 sleeps on loop values
	 * 1, 2 and 3 and stops when loop reaches 4. A value of 0 or less returns at once.
	 */
	private synchronized void setTimeSleepSecond(int second) {
		int loop = 1;
		while(this.isDone) {
			if(loop > second) {
				break;
			}
			loop++;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	public boolean isDone() {
		return isDone;
	}
	public void setDone(boolean isDone) {
		this.isDone = isDone;
	}
	public ServerConfigInfo getServerInfo() {
		return serverInfo;
	}
	public void setServerInfo(ServerConfigInfo serverInfo) {
		this.serverInfo = serverInfo;
	}
	public int getTimeIntervalSec() {
		return timeIntervalSec;
	}
	public void setTimeIntervalSec(int timeIntervalSec) {
		this.timeIntervalSec = timeIntervalSec;
	}

}
