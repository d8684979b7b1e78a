/*
 * Holds the five database settings as plain strings that INIFileManager fills from the settings
 * file and DBManager reads to build its URL and log in.
 */
package server.base;

/**
 * Database connection settings: DbType "0" is MySQL, "1" SQL Server.
 */
public class DBParameter {
	private String dbHost = "";
	private String dbName = "";
	private String dbUser = "";
	private String dbPass = "";
	/**
	 * Starts at "0", so a fresh object makes DBManager.getURL build the MySQL URL.
	 */
	private String dbType = "0";

	public String getDbHost() {
		return dbHost;
	}

	public void setDbHost(String dbHost) {
		this.dbHost = dbHost;
	}

	public String getDbName() {
		return dbName;
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public String getDbUser() {
		return dbUser;
	}

	public void setDbUser(String dbUser) {
		this.dbUser = dbUser;
	}

	public String getDbPass() {
		return dbPass;
	}

	public void setDbPass(String dbPass) {
		this.dbPass = dbPass;
	}

	public String getDbType() {
		return dbType;
	}

	public void setDbType(String dbType) {
		this.dbType = dbType;
	}
}
