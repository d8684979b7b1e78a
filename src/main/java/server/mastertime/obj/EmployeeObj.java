/*
 * Gson-mapped employee record whose annotated fields take their JSON keys, such as "id", "icCard"
 * and "Pin", from the names in the annotations. Besides getters and setters it offers two date
 * conversions. getLast_Update turns the stored UTC string into the base display format.
 * getLast_Update_UTC turns the raw "Last Updated" text into a UTC string.
 */
package server.mastertime.obj;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import server.utility.util.DatetimeUtil;
import server.utility.util.StringUtil;

public class EmployeeObj {
	private String result = "";
	private String reason = "";
	private String job_num = "";
	@SerializedName("id") 
	private String employee_code = "";
	private String name = "";
	@SerializedName("icCard")
	private String card_serial_number = "";
	@SerializedName("capturejpg")
	private String capture_jpeg_base64 = "";
	@SerializedName("userType")
	private String user_type = "";
	@SerializedName("recogPermission")
	private String identify_mode = "";
	private String idcard_jpg = "";
	private String face_data = "";

	private String last_update_utc = "";
	
	@SerializedName("Pin")
	private String pin = "";
	
	/**
	 * Unlike the other fields this has no default, so it stays null when the JSON lacks the key.
	 */
	@SerializedName("Last Updated")
	private String last_updated;
	
	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getJob_num() {
		return job_num;
	}

	public void setJob_num(String job_num) {
		this.job_num = job_num;
	}


	public String getEmployee_code() {
		return employee_code;
	}

	public void setEmployee_code(String employee_code) {
		this.employee_code = employee_code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCard_serial_number() {
		return card_serial_number;
	}

	public void setCard_serial_number(String card_serial_number) {
		this.card_serial_number = card_serial_number;
	}

	public String getCapture_jpeg_base64() {
		return capture_jpeg_base64;
	}

	public void setCapture_jpeg_base64(String capture_jpeg_base64) {
		this.capture_jpeg_base64 = capture_jpeg_base64;
	}

	public String getUser_type() {
		return user_type;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}

	public String getIdentify_mode() {
		return identify_mode;
	}

	public void setIdentify_mode(String identify_mode) {
		this.identify_mode = identify_mode;
	}

	public String getIdcard_jpg() {
		return idcard_jpg;
	}

	public void setIdcard_jpg(String idcard_jpg) {
		this.idcard_jpg = idcard_jpg;
	}

	public String getFace_data() {
		return face_data;
	}

	public void setFace_data(String face_data) {
		this.face_data = face_data;
	}

	public String getLast_update_utc() {
		return last_update_utc;
	}

	public void setLast_update_utc(String last_update_utc) {
		this.last_update_utc = last_update_utc;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getLast_updated() {
		return last_updated;
	}

	public void setLast_updated(String last_updated) {
		this.last_updated = last_updated;
	}
	
	/**
	 * Parses last_update_utc with the timezone-aware format and reformats it with the base format;
	 * an empty or unparsable value gives an empty string.
	 */
	public String getLast_Update() {
		String result = "";
		if(!this.getLast_update_utc().isEmpty()){
			try {
				Date last_updated_utc = DatetimeUtil.formatDateTimeTZ.parse(this.getLast_update_utc());
				result = DatetimeUtil.formatDateTimeBase.format(last_updated_utc);
			}catch(Exception e) { 
				result = "";
			}
		}
		return result;
	}
	
	/**
	 * Accepts 19 or more characters and ignores anything past the 19th. The first 10 characters
	 * pass through subStrYMDToDate and characters 11–18 supply the time, which is then expressed
	 * in UTC. A null last_updated throws inside the try, and the catch turns that, like any parse
	 * failure, into an empty string.
	 */
	public String getLast_Update_UTC() {  
		String result = "";
		try {
			if(this.getLast_updated().length()>=19) {
				String dataTime = StringUtil.subStrYMDToDate(last_updated.substring(0,10))+" "+last_updated.substring(11,19);
				Date dateTimeShow = DatetimeUtil.formatDateTime.parse(dataTime);
				result = DatetimeUtil.getDateTimeTZ(dateTimeShow,"UTC");
			}
		}catch(Exception e) {
			result = "";
		}
		return result;
	}
}
