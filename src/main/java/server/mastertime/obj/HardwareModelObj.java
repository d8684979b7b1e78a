package server.mastertime.obj;

/**
 * The model of a sync job's hardware, as the job JSON gives it.
 */
public class HardwareModelObj {
	/**
	 * Both texts start as ""; the setters store null as given.
	 */
	private String hardware_model_code = "";
	private String title = "";

	public String getHardware_model_code() {
		return hardware_model_code;
	}

	public void setHardware_model_code(String hardware_model_code) {
		this.hardware_model_code = hardware_model_code;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
