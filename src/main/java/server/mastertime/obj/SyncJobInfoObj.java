/*
 * Holds one sync job as stored: its uuid and sync code, the device IP and serial number, the
 * company uuid, a timestamp, the request data, the stored response, and four flags. Each text
 * setter turns null into an empty string, and getSyncJobDescription joins the uuid, the code,
 * MasterTimeCommand's text for the code and the device IP into one line.
 */
package server.mastertime.obj;

import server.mastertime.util.MasterTimeCommand;

/**
 * One sync job as the program keeps it in SQLite; texts are never null.
 */
public class SyncJobInfoObj {
	private String sync_job_uuid = "";
	private String sync_code = "";
	private String device_ip = "";
	private String device_sn = "";
	private String company_uuid = "";
	private String datetimestamp = "";
	private String data_request = "";
	private String response_json = "";
	private boolean is_confirm_job = false;
	private boolean is_response_job = false;
	private boolean is_response_success = false;
	/**
	 * All four flags start false, so a new object reads false on each flag until it is set.
	 */
	private boolean can_fail = false;

	public String getSync_job_uuid() {
		return sync_job_uuid;
	}

	public void setSync_job_uuid(String sync_job_uuid) {
		// The null guard keeps the field non-null; without it the description would show the word
		// null in place of the uuid.
		this.sync_job_uuid = sync_job_uuid == null ? "" : sync_job_uuid;
	}

	public String getSync_code() {
		return sync_code;
	}

	public void setSync_code(String sync_code) {
		this.sync_code = sync_code == null ? "" : sync_code;
	}

	public String getDevice_ip() {
		return device_ip;
	}

	public void setDevice_ip(String device_ip) {
		this.device_ip = device_ip == null ? "" : device_ip;
	}

	public String getDevice_sn() {
		return device_sn;
	}

	public void setDevice_sn(String device_sn) {
		this.device_sn = device_sn == null ? "" : device_sn;
	}

	public String getCompany_uuid() {
		return company_uuid;
	}

	public void setCompany_uuid(String company_uuid) {
		this.company_uuid = company_uuid == null ? "" : company_uuid;
	}

	public String getDatetimestamp() {
		return datetimestamp;
	}

	public void setDatetimestamp(String datetimestamp) {
		this.datetimestamp = datetimestamp == null ? "" : datetimestamp;
	}

	public String getData_request() {
		return data_request;
	}

	public void setData_request(String data_request) {
		this.data_request = data_request == null ? "" : data_request;
	}

	public String getResponse_json() {
		return response_json;
	}

	public void setResponse_json(String response_json) {
		// Stores the response as text; no JSON check is made here.
		this.response_json = response_json == null ? "" : response_json;
	}

	public boolean isIs_confirm_job() {
		return is_confirm_job;
	}

	public void setIs_confirm_job(boolean is_confirm_job) {
		// The boolean setters take primitives, so a null value cannot reach these fields.
		this.is_confirm_job = is_confirm_job;
	}

	public boolean isIs_response_job() {
		return is_response_job;
	}

	public void setIs_response_job(boolean is_response_job) {
		this.is_response_job = is_response_job;
	}

	public boolean isIs_response_success() {
		return is_response_success;
	}

	public void setIs_response_success(boolean is_response_success) {
		this.is_response_success = is_response_success;
	}

	public boolean isCan_fail() {
		return can_fail;
	}

	public void setCan_fail(boolean can_fail) {
		this.can_fail = can_fail;
	}

	public String getSyncJobDescription() {
		// For uuid "a1", code "X" and device IP "dev1" this gives "[ a1 - X ] Command X #dev1";
		// with an empty code it gives "[ a1 -  ] Unknown command #dev1".
		return "[ "+sync_job_uuid+" - "+sync_code+" ] "+MasterTimeCommand.getCommandDescription(sync_code)+" #"+device_ip;
	}
}
