/*
 * Holds the values a caller fills in to submit one transaction, covering source, time, employee
 * and card, device-side codes and statuses, an optional photo, position and a note. Every field
 * starts as an empty string, and each has a plain getter/setter pair that stores whatever it is
 * given without validation. Some pairs are synchronized on the instance and others are not, so
 * only the synchronized pairs coordinate access among threads sharing one object.
 */
package server.mastertime.obj;

public class TransactionPostObj {

	/**
	 * The trailing numbers count the first twenty fields in declaration order. Latitude, longitude
	 * and note after them carry no number.
	 */
	private String transaction_source_code = ""; // 1
	private String transaction_time = ""; // 2
	private String timezone = ""; // 3
	private String employee_code = ""; // 4
	private String card_serial_number = ""; // 5
	private String duty_code = ""; // 6
	private String device_code_3rdparty = ""; // 7
	private String event_code_3rdparty = ""; // 8
	private String branch_code_3rdparty = ""; // 9
	private String data_sequence = ""; // 10
	private String work_code = ""; // 11
	private String time_attendance_status = ""; // 12
	private String access_control_status = ""; // 13
	private String lock_status = ""; // 14
	private String direction = ""; // 15
	private String manufacturer_serial_number = ""; // 16
	private String body_temperature = ""; // 17
	/**
	 * The mask flag is kept as a String, as in TransactionGetObj, so any text is accepted.
	 */
	private String is_wearing_mask = ""; // 18
	/**
	 * The photo and its extension are stored as two separate strings, and nothing here checks that
	 * one is set when the other is.
	 */
	private String photo_extension = ""; // 19
	private String photo = ""; // 20
	private String latitude ="";
	private String longitude = "";
	private String note = "";
	
	/**
	 * This is an explicit no-arg constructor; every field keeps its empty-string initializer until
	 * a setter runs.
	 */
	public TransactionPostObj() {
	}

	public String getTransaction_source_code() {
		return transaction_source_code;
	}

	public void setTransaction_source_code(String transaction_source_code) {
		this.transaction_source_code = transaction_source_code;
	}

	public String getTransaction_time() {
		return transaction_time;
	}

	public void setTransaction_time(String transaction_time) {
		this.transaction_time = transaction_time;
	}

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public String getEmployee_code() {
		return employee_code;
	}

	public void setEmployee_code(String employee_code) {
		this.employee_code = employee_code;
	}

	/**
	 * Synchronized accessors lock this instance, so a value written by a synchronized setter is
	 * visible to a later synchronized getter on another thread. Unsynchronized pairs such as
	 * getEmployee_code and setEmployee_code give no such guarantee.
	 */
	public synchronized String getCard_serial_number() {
		return card_serial_number;
	}

	public synchronized void setCard_serial_number(String card_serial_number) {
		this.card_serial_number = card_serial_number;
	}

	public String getDuty_code() {
		return duty_code;
	}

	public void setDuty_code(String duty_code) {
		this.duty_code = duty_code;
	}

	public String getDevice_code_3rdparty() {
		return device_code_3rdparty;
	}

	public void setDevice_code_3rdparty(String device_code_3rdparty) {
		this.device_code_3rdparty = device_code_3rdparty;
	}

	public synchronized String getEvent_code_3rdparty() {
		return event_code_3rdparty;
	}

	public synchronized void setEvent_code_3rdparty(String event_code_3rdparty) {
		this.event_code_3rdparty = event_code_3rdparty;
	}

	public synchronized String getBranch_code_3rdparty() {
		return branch_code_3rdparty;
	}

	public synchronized void setBranch_code_3rdparty(String branch_code_3rdparty) {
		this.branch_code_3rdparty = branch_code_3rdparty;
	}

	public String getData_sequence() {
		return data_sequence;
	}

	public void setData_sequence(String data_sequence) {
		this.data_sequence = data_sequence;
	}

	public String getWork_code() {
		return work_code;
	}

	public void setWork_code(String work_code) {
		this.work_code = work_code;
	}

	public synchronized String getTime_attendance_status() {
		return time_attendance_status;
	}

	public synchronized void setTime_attendance_status(String time_attendance_status) {
		this.time_attendance_status = time_attendance_status;
	}

	public synchronized String getAccess_control_status() {
		return access_control_status;
	}

	public synchronized void setAccess_control_status(String access_control_status) {
		this.access_control_status = access_control_status;
	}

	public synchronized String getLock_status() {
		return lock_status;
	}

	public synchronized void setLock_status(String lock_status) {
		this.lock_status = lock_status;
	}

	public synchronized String getDirection() {
		return direction;
	}

	public synchronized void setDirection(String direction) {
		this.direction = direction;
	}

	public synchronized String getManufacturer_serial_number() {
		return manufacturer_serial_number;
	}

	public synchronized void setManufacturer_serial_number(String manufacturer_serial_number) {
		this.manufacturer_serial_number = manufacturer_serial_number;
	}

	public String getBody_temperature() {
		return body_temperature;
	}

	public void setBody_temperature(String body_temperature) {
		this.body_temperature = body_temperature;
	}

	public String getIs_wearing_mask() {
		return is_wearing_mask;
	}

	public void setIs_wearing_mask(String is_wearing_mask) {
		this.is_wearing_mask = is_wearing_mask;
	}

	public String getPhoto_extension() {
		return photo_extension;
	}

	public void setPhoto_extension(String photo_extension) {
		this.photo_extension = photo_extension;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	/**
	 * Position is sent as two independent strings. A caller updating both takes the lock twice, so
	 * another thread can see a new latitude with an old longitude between the calls.
	 */
	public synchronized String getLatitude() {
		return latitude;
	}

	public synchronized void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public synchronized String getLongitude() {
		return longitude;
	}

	public synchronized void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * Neither the note nor the photo fields have a counterpart in TransactionGetObj, so they exist
	 * only on this submission side.
	 */
	public synchronized String getNote() {
		return note;
	}

	public synchronized void setNote(String note) {
		this.note = note;
	}
	
}
