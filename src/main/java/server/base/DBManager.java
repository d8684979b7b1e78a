package server.base;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import server.obj.ServerConfigInfo;
import server.utility.util.DatetimeUtil;

/**
 * The program's database (schema: server/resource/schema.sql): MySQL when DbType is "0", SQL
 * Server when "1". Nothing is read while it is not connected.
 */
public class DBManager {
	private DBParameter dbParam = null;
	private String serverIP = null;
	private Connection conn = null;

	public DBManager(DBParameter dbParam, String serverIP) {
		this.dbParam = dbParam;
		this.serverIP = serverIP;
	}

	public void setDbParam(DBParameter dbParam) {
		this.dbParam = dbParam;
	}

	/** The JDBC URL of the settings: host (with an optional :port) and database name. */
	public String getURL() {
		// Any DbType other than "1", empty included, gives MySQL.
		if (dbParam.getDbType().equals("1")) {
			return "jdbc:sqlserver://" + dbParam.getDbHost() + ";databaseName=" + dbParam.getDbName()
					+ ";encrypt=false;loginTimeout=10";
		}
		return "jdbc:mysql://" + dbParam.getDbHost() + "/" + dbParam.getDbName() + "?connectTimeout=10000";
	}

	/** Opens the database; the exception says why it could not be opened. */
	public synchronized void connect() throws SQLException {
		// The old connection is closed first. When getConnection throws, conn stays null and
		// isConnect is false.
		close();
		conn = DriverManager.getConnection(getURL(), dbParam.getDbUser(), dbParam.getDbPass());
	}

	public synchronized void close() {
		if (conn != null) {
			try {
				conn.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			conn = null;
		}
	}

	public synchronized boolean isConnect() {
		return conn != null;
	}

	/**
	 * The TAFF terminals ordered by TAFF ID: "No." ("1.", "2.", ...), TAFF ID, Location ID,
	 * Description, IP address, status ("1" online, "0" offline) and update time.
	 */
	public synchronized Object[][] getTAFFConnection() {
		List<Object[]> rows = new ArrayList<Object[]>();
		if (conn != null) {
			String sql = "SELECT taff_id, location_id, description, ip_address, status, update_time FROM taff ORDER BY taff_id";
			try (PreparedStatement ps = conn.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
				// Uses the pattern of DatetimeUtil.formatDateTime with English month and day
				// names.
				SimpleDateFormat format = new SimpleDateFormat(DatetimeUtil.formatDateTime.toPattern(), Locale.ENGLISH);
				while (rs.next()) {
					Timestamp update = rs.getTimestamp(6);
					// The running number counts rows already added, so the first row is "1.".
					// Status is "0" for anything but "1", null included.
					rows.add(new Object[] {(rows.size() + 1) + ".", text(rs.getString(1)), text(rs.getString(2)),
							text(rs.getString(3)), text(rs.getString(4)), "1".equals(rs.getString(5)) ? "1" : "0",
							update == null ? "" : format.format(update)});
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// The result is empty when not connected or when the query fails.
		return rows.toArray(new Object[0][]);
	}

	private static String text(String value) {
		return value == null ? "" : value.trim();
	}

	/**
	 * The location IDs for the Branch Code list, an empty first item when withBlank. While not
	 * connected they are read through a connection of their own.
	 */
	public synchronized String[] getDataIDLocation(boolean withBlank) {
		List<String> list = new ArrayList<String>();
		if (withBlank) {
			list.add("");
		}
		String sql = "SELECT location_id FROM location ORDER BY location_id";
		// A null resource is skipped on close, so the shared conn stays open and only a connection
		// of its own is closed.
		try (Connection own = conn == null ? DriverManager.getConnection(getURL(), dbParam.getDbUser(), dbParam.getDbPass()) : null;
				PreparedStatement ps = (own != null ? own : conn).prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				list.add(text(rs.getString(1)));
			}
		} catch (SQLException e) {
			System.err.println("Location list: " + e.getMessage());
		}
		return list.toArray(new String[0]);
	}

	/** The servers whose masterTime jobs are synced: server code and company uuid. */
	public synchronized List<ServerConfigInfo> getServerConfig() {
		List<ServerConfigInfo> list = new ArrayList<ServerConfigInfo>();
		// The list is empty when not connected or when the query fails.
		if (conn != null) {
			try (PreparedStatement ps = conn.prepareStatement("SELECT server_code, company_uuid FROM server_config ORDER BY server_code");
					ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					list.add(new ServerConfigInfo(text(rs.getString(1)), text(rs.getString(2))));
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
}
