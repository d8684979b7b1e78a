package server.mastertime.obj;

/**
 * The request of a sync job: the device it is for and its data, as the job JSON gives it.
 */
public class RequestSyncJobObj {
	private String hardware_serial_number = "";
	/**
	 * ip_v4 is plain text; nothing here checks that it is an address.
	 */
	private String ip_v4 = "";
	/**
	 * data stays "" until it is set; a null passed in is stored as null.
	 */
	private String data = "";

	public String getHardware_serial_number() {
		return hardware_serial_number;
	}

	public void setHardware_serial_number(String hardware_serial_number) {
		this.hardware_serial_number = hardware_serial_number;
	}

	public String getIp_v4() {
		return ip_v4;
	}

	public void setIp_v4(String ip_v4) {
		this.ip_v4 = ip_v4;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
