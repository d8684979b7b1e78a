/*
 * Carries one transaction record as a mutable bean. It has flat fields with plain getter/setter
 * pairs, plus two nested objects for the converted date-time and the transaction source. The flat
 * fields start at an empty string, 0 or false, so their getters return non-null values unless a
 * setter was handed null. The nested objects start null, and the delegating getters at the end
 * read straight through them with no null check. A caller must therefore set
 * convert_transaction_datetime and transaction_source before using those getters, or they throw
 * NullPointerException. No method validates, parses or copies what it stores.
 */
package server.mastertime.obj;

public class TransactionGetObj {

    /**
     * This is a primitive int defaulting to 0, so this class alone cannot tell an unset id apart
     * from a real id of 0.
     */
    private int transaction_id =0;
    private String transaction_uuid = "";
    /**
     * The time is held as an unparsed string beside the separate timezone field. Nothing here
     * combines the two or checks the format.
     */
    private String transaction_time = "";
    private String timezone = "";
    private String created = "";
    private String updated = "";
    private String employee_code = "";
    private String employee_reference_code = "";
    private String raw_duty_code = "";
    private String duty_code = "";
    private String company_duty_duty_code = "";
    /**
     * This is the only boolean flag. The similarly named is_wearing_mask below is a String, so its
     * setter accepts any text.
     */
    private boolean is_tracking_only = false;
    private String event_code_3rdparty = "";
    private String branch_code_3rdparty = "";
    private String device_code_3rdparty = "";
    private String hardware_code = "";
    private String manufacturer_serial_number = "";
    private String data_sequence = "";
    private String work_code = "";
    /**
     * The temperature is stored as text, not a number, so whatever form the sender used is passed
     * on unchanged.
     */
    private String body_temperature = "";
    private String is_wearing_mask = "";
    private String time_attendance_status = "";
    private String access_control_status = "";
    private String lock_status = "";
    private String direction = "";
    private String card_serial_number = "";
    /**
     * Latitude and longitude are kept as separate strings with no range or format check.
     */
    private String latitude = "";
    private String longitude = "";
    private String license_plate = "";
    private String qr_code_3rdparty = "";

    /**
     * Both nested objects stay null until their setters run, and the delegating getters below
     * depend on them.
     */
    private JsonTransObj convert_transaction_datetime = null;
    private JsonSourceObj transaction_source = null;

    public int getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(int transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getTransaction_uuid() {
        return transaction_uuid;
    }

    public void setTransaction_uuid(String transaction_uuid) {
        this.transaction_uuid = transaction_uuid;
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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getEmployee_code() {
        return employee_code;
    }

    public void setEmployee_code(String employee_code) {
        this.employee_code = employee_code;
    }

    public String getEmployee_reference_code() {
        return employee_reference_code;
    }

    public void setEmployee_reference_code(String employee_reference_code) {
        this.employee_reference_code = employee_reference_code;
    }

    public String getRaw_duty_code() {
        return raw_duty_code;
    }

    public void setRaw_duty_code(String raw_duty_code) {
        this.raw_duty_code = raw_duty_code;
    }

    public String getDuty_code() {
        return duty_code;
    }

    public void setDuty_code(String duty_code) {
        this.duty_code = duty_code;
    }

    public String getCompany_duty_duty_code() {
        return company_duty_duty_code;
    }

    public void setCompany_duty_duty_code(String company_duty_duty_code) {
        this.company_duty_duty_code = company_duty_duty_code;
    }

    /**
     * The boolean accessor uses the is-prefix on a field already named is_..., which gives the
     * doubled name isIs_tracking_only.
     */
    public boolean isIs_tracking_only() {
        return is_tracking_only;
    }

    public void setIs_tracking_only(boolean is_tracking_only) {
        this.is_tracking_only = is_tracking_only;
    }

    public String getEvent_code_3rdparty() {
        return event_code_3rdparty;
    }

    public void setEvent_code_3rdparty(String event_code_3rdparty) {
        this.event_code_3rdparty = event_code_3rdparty;
    }

    public String getBranch_code_3rdparty() {
        return branch_code_3rdparty;
    }

    public void setBranch_code_3rdparty(String branch_code_3rdparty) {
        this.branch_code_3rdparty = branch_code_3rdparty;
    }

    public String getDevice_code_3rdparty() {
        return device_code_3rdparty;
    }

    public void setDevice_code_3rdparty(String device_code_3rdparty) {
        this.device_code_3rdparty = device_code_3rdparty;
    }

    public String getHardware_code() {
        return hardware_code;
    }

    public void setHardware_code(String hardware_code) {
        this.hardware_code = hardware_code;
    }

    public String getManufacturer_serial_number() {
        return manufacturer_serial_number;
    }

    public void setManufacturer_serial_number(String manufacturer_serial_number) {
        this.manufacturer_serial_number = manufacturer_serial_number;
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

    public String getTime_attendance_status() {
        return time_attendance_status;
    }

    public void setTime_attendance_status(String time_attendance_status) {
        this.time_attendance_status = time_attendance_status;
    }

    public String getAccess_control_status() {
        return access_control_status;
    }

    public void setAccess_control_status(String access_control_status) {
        this.access_control_status = access_control_status;
    }

    public String getLock_status() {
        return lock_status;
    }

    public void setLock_status(String lock_status) {
        this.lock_status = lock_status;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getCard_serial_number() {
        return card_serial_number;
    }

    public void setCard_serial_number(String card_serial_number) {
        this.card_serial_number = card_serial_number;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    public String getQr_code_3rdparty() {
        return qr_code_3rdparty;
    }

    public void setQr_code_3rdparty(String qr_code_3rdparty) {
        this.qr_code_3rdparty = qr_code_3rdparty;
    }

    /**
     * This returns the nested object itself, so changes made through it show up in the
     * getTransaction_convert_* getters below.
     */
    public JsonTransObj getConvert_transaction_datetime() {
        return convert_transaction_datetime;
    }

    public void setConvert_transaction_datetime(JsonTransObj convert_transaction_datetime) {
        this.convert_transaction_datetime = convert_transaction_datetime;
    }

    public JsonSourceObj getTransaction_source() {
        return transaction_source;
    }

    public void setTransaction_source(JsonSourceObj transaction_source) {
        this.transaction_source = transaction_source;
    }

    /**
     * Reads through convert_transaction_datetime. If that object is still null, this throws
     * NullPointerException instead of returning an empty string like the flat getters do.
     */
    public String getTransaction_convert_datetime(){
        return this.convert_transaction_datetime.getTransaction_datetime();
    }

    public String getTransaction_convert_date(){
        return this.convert_transaction_datetime.getTransaction_date();
    }

    /**
     * This differs from getTransaction_time, which returns this object's own transaction_time
     * field; this one returns whatever the nested date-time object holds.
     */
    public String getTransaction_convert_time(){
        return this.convert_transaction_datetime.getTransaction_time();
    }

    /**
     * The five getters from here down all forward to transaction_source. Because they follow the
     * get-prefix pattern, bean-style introspection treats them as properties and would invoke them
     * too, so transaction_source must be set before any such use.
     */
    public String getTransaction_source_uuid(){
        return this.transaction_source.getTransaction_source_uuid();
    }

    public String getTransaction_source_code(){
        return this.transaction_source.getTransaction_source_code();
    }

    /**
     * The source's titles are exposed directly on this object. Each language is returned as
     * stored, with no fallback from one to another.
     */
    public String getTitle_th(){
        return this.transaction_source.getTitle_th();
    }

    public String getTitle_en(){
        return this.transaction_source.getTitle_en();
    }

    public String getTitle_short(){
        return this.transaction_source.getTitle_short();
    }
}
