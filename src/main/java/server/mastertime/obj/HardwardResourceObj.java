package server.mastertime.obj;

/**
 * The hardware resource a sync code works on, as the job JSON gives it.
 */
public class HardwardResourceObj {
	/**
	 * Both texts start as "", but the setters store whatever they are given, null included.
	 */
	private String hardware_resource_uuid = "";
	private String resource = "";

	public String getHardware_resource_uuid() {
		return hardware_resource_uuid;
	}

	public void setHardware_resource_uuid(String hardware_resource_uuid) {
		this.hardware_resource_uuid = hardware_resource_uuid;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String resource) {
		this.resource = resource;
	}
}
