/*
 * Tests sync job polling against MasterTimeServer, a local HTTP API that serves the jobs written
 * to jobs.json in the home folder. start writes the jobs and starts that server on a free port. It
 * then creates a database whose server_config row names company C1, points ApiURL at the server
 * with a one-second interval, connects, and waits for one sync server. stored reads back what the
 * program kept in SyncJob.db through SQLite. stop disconnects after each test, waits for the sync
 * servers to end and shuts the API down.
 */
package server.mastertime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import mastertime.MasterTimeServer;
import server.TestProgram;
import server.gui.GuiCenter;

class SyncJobTest {
	/**
	 * start sets both fields and stop reads them, so cleanup reaches the server and the program of
	 * the test that just ran.
	 */
	private MasterTimeServer api = null;
	private GuiCenter guiCenter = null;

	private static JSONObject job(String uuid, String company, String model, String ip) {
		// The serial number is built from the uuid, and data is a JSON string. ip_v4 is left out
		// when ip is null, which makes a job with no device IP.
		JSONObject request = new JSONObject().put("hardware_serial_number", "SN-" + uuid).put("data", "{\"id\":\"" + uuid + "\"}");
		if (ip != null) {
			request.put("ip_v4", ip);
		}
		return new JSONObject().put("sync_job_uuid", uuid).put("company_uuid", company).put("create_datetime", "2026-12-01 08:00:00")
				.put("hardware", new JSONObject().put("hardware_model", new JSONObject().put("hardware_model_code", model)))
				.put("sync_code", new JSONObject().put("sync_code", "ADD_USER")).put("request_json", request);
	}

	/** Starts the stand-in on the jobs, and the program connected to a database naming company C1. */
	private Path start(String name, JSONObject... jobs) throws Exception {
		Path home = TestProgram.newHome(name);
		Path jobFile = home.resolve("jobs.json");
		Files.writeString(jobFile, new JSONArray(jobs).toString());
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		api = new MasterTimeServer(port, jobFile);
		api.start();
		// The server_config row names company C1, and the jobs of other companies are not expected
		// to be stored.
		String[] db = TestProgram.dbSettings(TestProgram.newDatabase("taff_" + name, "INSERT INTO server_config VALUES ('S1', 'C1')"), "");
		// SyncIntervalSec=1 makes the poll run every second, so the waits below stay short.
		guiCenter = TestProgram.start(home, db[0], db[1], db[2], db[3], "ApiURL=http://127.0.0.1:" + port + "/api/",
				"SyncIntervalSec=1", "PortConnection=0");
		TestProgram.press(guiCenter.getSystemPanel(), "Connect");
		assertTrue(TestProgram.waitFor(() -> guiCenter.getSyncServers().size() == 1));
		return home;
	}

	private static List<Map<String, String>> stored(Path home) {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		// A fresh connection on each call reads the current state. Columns go into a TreeMap by
		// name and are read with getString whatever their stored type.
		try (Connection conn = DriverManager.getConnection("jdbc:sqlite:" + home.resolve("SyncJob.db"));
				ResultSet rs = conn.createStatement().executeQuery("SELECT * FROM sync_job_info ORDER BY sync_job_uuid")) {
			while (rs.next()) {
				Map<String, String> row = new TreeMap<String, String>();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					row.put(rs.getMetaData().getColumnName(i), rs.getString(i));
				}
				rows.add(row);
			}
		} catch (Exception e) {
			// no table yet
		}
		return rows;
	}

	@AfterEach
	void stop() throws Exception {
		// guiCenter stays null when start failed before the program was built; then only the API
		// server is stopped.
		if (guiCenter != null) {
			TestProgram.press(guiCenter.getSystemPanel(), "Disconnect");
			TestProgram.press(TestProgram.waitForWindow(server.gui.utility.DialogboxWarningConfirmFrame.class), "Yes");
			// Waiting for an empty sync server list makes polling stop before the API goes away.
			assertTrue(TestProgram.waitFor(() -> guiCenter.getSyncServers().isEmpty()));
			TestProgram.close(guiCenter);
		}
		api.stop();
	}

	@Test
	void twoJobsAreConfirmedAndStoredWithTheirFields() throws Exception {
		// Of the four jobs, only J1 and J2 are for company C1 and model TAFF, so exactly two rows
		// are expected.
		Path home = start("sync", job("J1", "C1", "TAFF", "10.0.0.1"), job("J2", "C1", "TAFF", "10.0.0.2"),
				job("J3", "C2", "TAFF", "10.0.0.3"), job("J4", "C1", "OTHER", "10.0.0.4"));
		assertTrue(TestProgram.waitFor(() -> stored(home).size() == 2));
		// The pause spans two more polls at the one-second interval. It shows that the same jobs
		// are not stored twice and that no skipped job arrives later.
		Thread.sleep(2500);
		List<Map<String, String>> rows = stored(home);
		assertEquals(2, rows.size());
		Map<String, String> first = rows.get(0);
		assertEquals("J1", first.get("sync_job_uuid"));
		assertEquals("ADD_USER", first.get("sync_code"));
		assertEquals("10.0.0.1", first.get("device_ip"));
		assertEquals("SN-J1", first.get("device_sn"));
		assertEquals("C1", first.get("company_uuid"));
		assertEquals("2026-12-01 08:00:00", first.get("datetimestamp"));
		assertEquals("{\"id\":\"J1\"}", first.get("data_request"));
		// A stored job is marked confirmed but not yet responded.
		assertEquals("1", first.get("is_confirm_job"));
		assertEquals("0", first.get("is_response_job"));
		assertEquals("J2", rows.get(1).get("sync_job_uuid"));
	}

	@Test
	void aJobWithNoDeviceIpIsStoredAsAFailedAnsweredJob() throws Exception {
		// A job without ip_v4 is stored as both confirmed and responded, but unsuccessful, with
		// can_fail set and the reason in response_json.
		Path home = start("noip", job("J5", "C1", "TAFF", null));
		assertTrue(TestProgram.waitFor(() -> stored(home).size() == 1));
		Map<String, String> row = stored(home).get(0);
		assertEquals("1", row.get("is_confirm_job"));
		assertEquals("1", row.get("is_response_job"));
		assertEquals("0", row.get("is_response_success"));
		assertEquals("1", row.get("can_fail"));
		assertTrue(new JSONObject(row.get("response_json")).getString("message").contains("device_ip is null"));
	}

	@Test
	void anUnknownAccessTokenIsRenewedAndThePollGoesOn() throws Exception {
		Path home = start("token", job("J6", "C1", "TAFF", "10.0.0.6"));
		assertTrue(TestProgram.waitFor(() -> stored(home).size() == 1));
		// After revoking, requests fail on their access token. J7, added to the rewritten file,
		// can only be stored if the program renews its token and polls again.
		api.revokeAccessTokens();
		Files.writeString(home.resolve("jobs.json"), new JSONArray(new JSONObject[] {job("J6", "C1", "TAFF", "10.0.0.6"),
				job("J7", "C1", "TAFF", "10.0.0.7")}).toString());
		javax.swing.JTextPane pane = TestProgram.field(guiCenter.getProcessPanel(), "txtPane");
		assertTrue(TestProgram.waitFor(() -> stored(home).size() == 2));
		assertEquals("J7", stored(home).get(1).get("sync_job_uuid"));
		assertTrue(pane.getText().contains("invalid access token"));
	}
}
