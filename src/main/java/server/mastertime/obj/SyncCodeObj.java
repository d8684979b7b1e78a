/*
 * Holds a sync code with its uuid, four action flags for create, read, update and remove, and the
 * hardware resource the code works on. The flags start false, so each one reads false unless the
 * data sets it, and the text fields start empty.
 */
package server.mastertime.obj;

/**
 * The command of a sync job and the actions it allows, as the job JSON gives it.
 */
public class SyncCodeObj {
	private String sync_code_uuid = "";
	private String sync_code = "";
	private boolean is_action_create = false;
	private boolean is_action_read = false;
	private boolean is_action_update = false;
	private boolean is_action_remove = false;
	/**
	 * Null until set, unlike the text fields, so a caller must check it before reading the
	 * resource uuid or resource.
	 */
	private HardwardResourceObj hardware_resource = null;

	public String getSync_code_uuid() {
		return sync_code_uuid;
	}

	public void setSync_code_uuid(String sync_code_uuid) {
		this.sync_code_uuid = sync_code_uuid;
	}

	public String getSync_code() {
		return sync_code;
	}

	/**
	 * Stored as given; a null argument replaces the empty default.
	 */
	public void setSync_code(String sync_code) {
		this.sync_code = sync_code;
	}

	/**
	 * Each flag getter is "is" plus the field name, which gives the doubled isIs_ prefix.
	 */
	public boolean isIs_action_create() {
		return is_action_create;
	}

	public void setIs_action_create(boolean is_action_create) {
		this.is_action_create = is_action_create;
	}

	public boolean isIs_action_read() {
		return is_action_read;
	}

	public void setIs_action_read(boolean is_action_read) {
		this.is_action_read = is_action_read;
	}

	public boolean isIs_action_update() {
		return is_action_update;
	}

	public void setIs_action_update(boolean is_action_update) {
		this.is_action_update = is_action_update;
	}

	public boolean isIs_action_remove() {
		return is_action_remove;
	}

	public void setIs_action_remove(boolean is_action_remove) {
		this.is_action_remove = is_action_remove;
	}

	public HardwardResourceObj getHardware_resource() {
		return hardware_resource;
	}

	public void setHardware_resource(HardwardResourceObj hardware_resource) {
		this.hardware_resource = hardware_resource;
	}
}
