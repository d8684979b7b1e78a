package server.obj;

/**
 * A server code and the company uuid it syncs masterTime jobs for (table server_config).
 */
public class ServerConfigInfo {
	private String server_code = "";
	private String company_uuid = "";

	/**
	 * Both values are fixed at construction with no setters. A changed config needs a new object,
	 * and null is stored as given.
	 */
	public ServerConfigInfo(String server_code, String company_uuid) {
		this.server_code = server_code;
		this.company_uuid = company_uuid;
	}

	public String getServer_code() {
		return server_code;
	}

	public String getCompany_uuid() {
		return company_uuid;
	}
}
