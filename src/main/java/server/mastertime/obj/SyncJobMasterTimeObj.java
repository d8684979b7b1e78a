/*
 * Holds one sync job as parsed from the server's JSON, with nested hardware, sync-code and request
 * objects. getSyncJobInfo flattens it into the SyncJobInfoObj that SyncJobProcessAPI stores. The
 * remaining delegating getters read straight through the nested objects.
 */
package server.mastertime.obj;

import server.mastertime.util.JSonUtil;

public class SyncJobMasterTimeObj {
	private String company_uuid = "";
	private String sync_job_uuid = "";
	private HardwareObj hardware = null;
	private SyncCodeObj sync_code = null;
	private boolean can_fail = false;
	private String command = "";
	private String request_method = "";
	private RequestSyncJobObj request_json = null;
	private String response_json = "";
	private boolean is_response_success = false;
	private String create_datetime = "";
	private String notice_datetime = "";
	private String done_datetime = "";
	private String user_acknowledge_datetime = "";
	private String remove_datetime =  "";
	
	/**
	 * Builds a fresh record with response fields cleared and unconfirmed. A missing sync_code or
	 * request_json is recorded as an already-answered failed job with an "Invalid data" message;
	 * when both are missing, the request_json message overwrites the sync_code one. can_fail,
	 * command and request_method are not copied.
	 */
	public SyncJobInfoObj getSyncJobInfo() {
		SyncJobInfoObj result = new SyncJobInfoObj();
		result.setDatetimestamp(this.getCreate_datetime());
		result.setCompany_uuid(this.getCompany_uuid());
		result.setSync_job_uuid(this.getSync_job_uuid());
		result.setResponse_json("");
		result.setIs_response_success(false);
		result.setIs_response_job(false);
		result.setIs_confirm_job(false);
		if(this.getSync_code()!=null) {
			result.setSync_code(this.getSync_code_Sync_code());
		}else { // sync_code == null
			result.setResponse_json(JSonUtil.getResultMessageToJson("Invalid data", " sync_code.sync_code:null"));
			result.setIs_response_success(false);
			result.setIs_response_job(true);
		}
		
		if(this.getRequest_json()!=null) {
			result.setDevice_ip(this.getRequest_json_Ip_v4());
			result.setDevice_sn(this.getRequest_json_Hardware_serial_number());
			result.setData_request(this.getRequest_json_Data());
		}else { // request_json == null
			result.setResponse_json(JSonUtil.getResultMessageToJson("Invalid data", " request_json.data:null"));
			result.setIs_response_success(false);
			result.setIs_response_job(true);
		}
		return result;
	}
	
	public String getCompany_uuid() {
		return company_uuid;
	}

	public void setCompany_uuid(String company_uuid) {
		this.company_uuid = company_uuid;
	}

	public String getSync_job_uuid() {
		return sync_job_uuid;
	}

	public void setSync_job_uuid(String sync_job_uuid) {
		this.sync_job_uuid = sync_job_uuid;
	}

	public HardwareObj getHardware() {
		return hardware;
	}

	public void setHardware(HardwareObj hardware) {
		this.hardware = hardware;
	}

	public SyncCodeObj getSync_code() {
		return sync_code;
	}

	public void setSync_code(SyncCodeObj sync_code) {
		this.sync_code = sync_code;
	}

	public boolean isCan_fail() {
		return can_fail;
	}

	public void setCan_fail(boolean can_fail) {
		this.can_fail = can_fail;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getRequest_method() {
		return request_method;
	}

	public void setRequest_method(String request_method) {
		this.request_method = request_method;
	}

	public RequestSyncJobObj getRequest_json() {
		return request_json;
	}

	public void setRequest_json(RequestSyncJobObj request_json) {
		this.request_json = request_json;
	}

	public String getResponse_json() {
		return response_json;
	}

	public void setResponse_json(String response_json) {
		this.response_json = response_json;
	}

	public boolean isIs_response_success() {
		return is_response_success;
	}

	public void setIs_response_success(boolean is_response_success) {
		this.is_response_success = is_response_success;
	}

	public String getCreate_datetime() {
		return create_datetime;
	}

	public void setCreate_datetime(String create_datetime) {
		this.create_datetime = create_datetime;
	}

	public String getNotice_datetime() {
		return notice_datetime;
	}

	public void setNotice_datetime(String notice_datetime) {
		this.notice_datetime = notice_datetime;
	}

	public String getDone_datetime() {
		return done_datetime;
	}

	public void setDone_datetime(String done_datetime) {
		this.done_datetime = done_datetime;
	}

	public String getUser_acknowledge_datetime() {
		return user_acknowledge_datetime;
	}

	public void setUser_acknowledge_datetime(String user_acknowledge_datetime) {
		this.user_acknowledge_datetime = user_acknowledge_datetime;
	}

	public String getRemove_datetime() {
		return remove_datetime;
	}

	public void setRemove_datetime(String remove_datetime) {
		this.remove_datetime = remove_datetime;
	}
	
	/**
	 * The delegating getters from here on dereference hardware, sync_code or request_json without
	 * a null check, so callers must know the nested object is present.
	 */
	public String getHardware_uuid() {
		return hardware.getHardware_uuid();
	}
	
	public String getHardware_serial_number() {
		return hardware.getHardware_serial_number();
	}
	
	public String getHardware_code() {
		return hardware.getHardware_code();
	}
	
	public String getTitle_th() {
		return hardware.getTitle_th();
	}
	
	public String getTitle_en() {
		return hardware.getTitle_en();
	}
	
	public HardwareModelObj getHardware_model() {
		return hardware.getHardware_model();
	}
	
	public String getHardware_model_code() {
		return hardware.getHardware_model().getHardware_model_code();
	}
	
	public String getHardware_model_title() {
		return hardware.getHardware_model().getTitle();
	}
	
	public String getSync_code_Sync_code_uuid() {
		return sync_code.getSync_code_uuid();
	}

	public String getSync_code_Sync_code() {
		return sync_code.getSync_code();
	}

	public boolean isSync_code_Is_action_create() {
		return sync_code.isIs_action_create();
	}

	public boolean isSync_code_Is_action_update() {
		return sync_code.isIs_action_update();
	}

	public boolean isSync_code_Is_action_read() {
		return sync_code.isIs_action_read();
	}

	public boolean isSync_code_Is_action_remove() {
		return sync_code.isIs_action_remove();
	}
	
	public HardwardResourceObj getHardware_resource() {
		return sync_code.getHardware_resource();
	}

	public String getHardware_resource_uuid() {
		return sync_code.getHardware_resource().getHardware_resource_uuid();
	}
	
	public String getResource() {
		return sync_code.getHardware_resource().getResource();
	}

	public String getRequest_json_Hardware_serial_number() {
		return request_json.getHardware_serial_number();
	}

	public String getRequest_json_Ip_v4() {
		return request_json.getIp_v4();
	}

	public String getRequest_json_Data() {
		return request_json.getData();
	}

}
