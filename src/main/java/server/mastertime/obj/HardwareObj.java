/*
 * Holds the hardware part of a sync job: its uuid, code, serial number and two titles as text,
 * plus a nested model object. Every text field starts as an empty string.
 */
package server.mastertime.obj;

/**
 * The hardware of a sync job, as the job JSON gives it.
 */
public class HardwareObj {
	private String hardware_uuid = "";
	private String hardware_code = "";
	private String hardware_serial_number = "";
	private String title_th = "";
	private String title_en = "";
	/**
	 * Null until set, unlike the text fields, so a caller must check it before reading the model
	 * code or title.
	 */
	private HardwareModelObj hardware_model = null;

	public String getHardware_uuid() {
		return hardware_uuid;
	}

	/**
	 * The setters store the value as given, so passing null replaces the empty default and the
	 * getter then returns null.
	 */
	public void setHardware_uuid(String hardware_uuid) {
		this.hardware_uuid = hardware_uuid;
	}

	public String getHardware_code() {
		return hardware_code;
	}

	public void setHardware_code(String hardware_code) {
		this.hardware_code = hardware_code;
	}

	public String getHardware_serial_number() {
		return hardware_serial_number;
	}

	public void setHardware_serial_number(String hardware_serial_number) {
		this.hardware_serial_number = hardware_serial_number;
	}

	public String getTitle_th() {
		return title_th;
	}

	public void setTitle_th(String title_th) {
		this.title_th = title_th;
	}

	public String getTitle_en() {
		return title_en;
	}

	public void setTitle_en(String title_en) {
		this.title_en = title_en;
	}

	public HardwareModelObj getHardware_model() {
		return hardware_model;
	}

	public void setHardware_model(HardwareModelObj hardware_model) {
		this.hardware_model = hardware_model;
	}
}
