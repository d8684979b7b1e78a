/*
 * Writes masterTime sync job records into a SQLite file in the program's folder. Each insert opens
 * its own connection through open(), which first creates the twelve-column table when it is
 * missing. The connection is closed once the statement is done, so none is kept between calls.
 */
package server.base;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

import server.file.FileIOManager;
import server.mastertime.obj.SyncJobInfoObj;

/**
 * The local SQLite file (SyncJob.db in the program's folder) that keeps the masterTime sync
 * jobs; its table is made when missing.
 */
public class SQLiteManager {
	private String path = null;

	public SQLiteManager() {
		// The path is fixed here from FileIOManager.getHome(), so a later change of the taff.home
		// property does not move the file.
		path = new File(FileIOManager.getHome(), "SyncJob.db").getPath();
	}

	private Connection open() throws Exception {
		Connection conn = DriverManager.getConnection("jdbc:sqlite:" + path);
		try (Statement st = conn.createStatement()) {
			st.execute("CREATE TABLE IF NOT EXISTS sync_job_info (sync_job_uuid TEXT, sync_code TEXT, device_ip TEXT, "
					+ "device_sn TEXT, company_uuid TEXT, datetimestamp TEXT, data_request TEXT, response_json TEXT, "
					+ "is_confirm_job INTEGER, is_response_job INTEGER, is_response_success INTEGER, can_fail INTEGER)");
		}
		return conn;
	}

	/**
	 * Synchronized, so inserts through one instance run one at a time. Returns true only when
	 * exactly one row was written, and false on any exception, which is printed rather than
	 * thrown.
	 */
	public synchronized boolean insertSyncJobInfo(SyncJobInfoObj obj) {
		String sql = "INSERT INTO sync_job_info VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		try (Connection conn = open(); PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.setString(1, obj.getSync_job_uuid());
			ps.setString(2, obj.getSync_code());
			ps.setString(3, obj.getDevice_ip());
			ps.setString(4, obj.getDevice_sn());
			ps.setString(5, obj.getCompany_uuid());
			ps.setString(6, obj.getDatetimestamp());
			ps.setString(7, obj.getData_request());
			ps.setString(8, obj.getResponse_json());
			ps.setBoolean(9, obj.isIs_confirm_job());
			ps.setBoolean(10, obj.isIs_response_job());
			ps.setBoolean(11, obj.isIs_response_success());
			ps.setBoolean(12, obj.isCan_fail());
			return ps.executeUpdate() == 1;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
