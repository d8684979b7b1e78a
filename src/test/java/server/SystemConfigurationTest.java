/*
 * Drives the system configuration panel against a started program. Helpers type into the panel's
 * private text fields on the Swing thread and press Connect, answering the save prompt when one
 * appears. The tests check five things: saved settings reach FileIOManager and come back in a
 * freshly built panel; an empty host is refused without touching Server.ini; Connect fills the
 * table and locks fields, and Disconnect unlocks them; No puts back the stored values; a wrong
 * password leaves the program disconnected. A last test checks that AutoStart=1 connects during
 * startup. Each test builds its own home folder and closes the frame at the end.
 */
package server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import server.gui.GuiCenter;
import server.gui.SystemConfigurationPanel;
import server.gui.utility.DialogboxWarningConfirmFrame;
import server.gui.utility.DialogboxWarningYesNoCancel;

class SystemConfigurationTest {

	/**
	 * Runs setText through invokeAndWait, so the change and the document events it fires finish on
	 * the Swing thread before the test presses or reads anything next.
	 */
	private static void setText(SystemConfigurationPanel panel, String field, String text) throws Exception {
		JTextField txt = TestProgram.field(panel, field);
		SwingUtilities.invokeAndWait(() -> txt.setText(text));
	}

	/**
	 * Reads straight from the test thread. Callers use it only after the panel was built with
	 * invokeAndWait or after a waitFor has seen the change settle.
	 */
	private static String text(SystemConfigurationPanel panel, String field) throws Exception {
		return ((JTextField) TestProgram.field(panel, field)).getText();
	}

	/** Connect with changed values, answered with Save. */
	private static void connectAndSave(GuiCenter guiCenter) throws Exception {
		// press only queues the click, so waitForWindow polls until the Yes/No/Cancel prompt is
		// showing before Yes is pressed on it.
		TestProgram.press(guiCenter.getSystemPanel(), "Connect");
		TestProgram.press(TestProgram.waitForWindow(DialogboxWarningYesNoCancel.class), "Yes");
	}

	@Test
	void savedSettingsComeBackInANewPanelAndTheProgramRunsOnThem() throws Exception {
		// This test never creates the database it names with newDatabase. The assertions look only
		// at stored settings and at FileIOManager values.
		GuiCenter guiCenter = TestProgram.start(TestProgram.newHome("save"), TestProgram.dbSettings("taff_none", "x"));
		SystemConfigurationPanel panel = guiCenter.getSystemPanel();
		setText(panel, "txtPortConnection", "6001");
		// Hour 7 and minute 5 are typed without a leading zero, so the reopened panel's 07 and 05
		// show the values are stored and shown two digits wide.
		setText(panel, "txtOnlineTimeHH1", "7");
		setText(panel, "txtOnlineTimeMM1", "5");
		setText(panel, "txtHanvonPortCommunicate", "9102");
		JCheckBox deleteLog = TestProgram.field(panel, "chkDeleteLog");
		SwingUtilities.invokeAndWait(() -> deleteLog.setSelected(true));
		setText(panel, "txtDayKeepLog", "14");
		connectAndSave(guiCenter);
		// answerMessage waits for the JOptionPane, takes its message and clicks OK. After saving,
		// the message asks for a restart.
		assertTrue(TestProgram.answerMessage().contains("Restart the program"));
		// The port is polled because the save may still be finishing after the dialog closes. Once
		// the port is 6001, the day count is read only once.
		assertTrue(TestProgram.waitFor(() -> guiCenter.getFileIO().getPortMU() == 6001));
		assertEquals(14, guiCenter.getFileIO().getDayKeepLog());

		// A one-element array lets the lambda hand back the panel built on the Swing thread, since
		// a captured local cannot be assigned.
		SystemConfigurationPanel[] again = new SystemConfigurationPanel[1];
		// The second panel is built from the same FileIOManager and ini file, so its fields show
		// what was stored rather than what the first panel holds.
		SwingUtilities.invokeAndWait(() -> again[0] = new SystemConfigurationPanel(guiCenter, guiCenter.getFileIO(),
				guiCenter.getIniFile(), guiCenter.getServerManagement(), false, new server.base.DBParameter()));
		assertEquals("6001", text(again[0], "txtPortConnection"));
		assertEquals("07", text(again[0], "txtOnlineTimeHH1"));
		assertEquals("05", text(again[0], "txtOnlineTimeMM1"));
		assertEquals("9102", text(again[0], "txtHanvonPortCommunicate"));
		assertTrue(((JCheckBox) TestProgram.field(again[0], "chkDeleteLog")).isSelected());
		TestProgram.close(guiCenter);
	}

	@Test
	void emptyServerHostGivesTheMessageAndStoresNothing() throws Exception {
		Path home = TestProgram.newHome("host");
		GuiCenter guiCenter = TestProgram.start(home);
		// The settings file is read before the change so its bytes can be compared after the
		// refused save.
		byte[] before = Files.readAllBytes(home.resolve("Server.ini"));
		setText(guiCenter.getSystemPanel(), "txtServerName", "");
		connectAndSave(guiCenter);
		assertEquals("Server Host/IP incorrect, set new parameter.", TestProgram.answerMessage());
		// The pause gives a late write time to reach the disk; without it, the byte comparison
		// could pass too early.
		Thread.sleep(500);
		assertArrayEquals(before, Files.readAllBytes(home.resolve("Server.ini")));
		assertFalse(guiCenter.isConnect());
		TestProgram.close(guiCenter);
	}

	@Test
	void connectFillsTheTaffTableAndDisconnectPutsItBack() throws Exception {
		// Rows go in with the higher key first, and one has a NULL time. The check below then
		// shows the rows ordered by key, numbered from 1., and the stored time rewritten
		// day/month/year with the clock part unchanged.
		String db = TestProgram.newDatabase("taff_connect",
				"INSERT INTO taff VALUES ('002', 'L1', 'Gate B', '10.0.0.2', '0', NULL)",
				"INSERT INTO taff VALUES ('001', 'L1', 'Gate A', '10.0.0.1', '0', '2026-01-02 03:04:05')");
		GuiCenter guiCenter = TestProgram.start(TestProgram.newHome("connect"), TestProgram.dbSettings(db, ""));
		TestProgram.press(guiCenter.getSystemPanel(), "Connect");
		// Both conditions are awaited so the later checks of title and field states run only after
		// the panel has swapped out the Connect button.
		assertTrue(TestProgram.waitFor(() -> guiCenter.isConnect()
				&& !TestProgram.find(guiCenter.getSystemPanel(), javax.swing.JButton.class).stream().anyMatch(b -> b.getText().equals("Connect"))));
		Object[][] rows = guiCenter.getTaffTable().getData();
		assertEquals(2, rows.length);
		assertArrayEquals(new Object[] {"1.", "001", "L1", "Gate A", "10.0.0.1", "0", "02/01/2026 03:04:05"}, rows[0]);
		assertEquals("002", rows[1][1]);
		assertTrue(guiCenter.getFrame().getTitle().contains("Connected"));
		// While connected, the server fields are read-only and the data panel's name field is
		// disabled.
		assertFalse(((JTextField) TestProgram.field(guiCenter.getSystemPanel(), "txtServerName")).isEditable());
		assertFalse(((JTextField) TestProgram.field(guiCenter.getDataPanel(), "txtNameFixedName")).isEnabled());

		TestProgram.press(guiCenter.getSystemPanel(), "Disconnect");
		// Disconnect asks for confirmation in its own dialog type, which is answered Yes.
		TestProgram.press(TestProgram.waitForWindow(DialogboxWarningConfirmFrame.class), "Yes");
		assertTrue(TestProgram.waitFor(() -> !guiCenter.isConnect()
				&& TestProgram.find(guiCenter.getSystemPanel(), javax.swing.JButton.class).stream().anyMatch(b -> b.getText().equals("Connect"))));
		assertTrue(guiCenter.getFrame().getTitle().contains("Disconnected"));
		assertTrue(((JTextField) TestProgram.field(guiCenter.getSystemPanel(), "txtServerName")).isEditable());
		assertTrue(((JTextField) TestProgram.field(guiCenter.getSystemPanel(), "txtHanvonPortCommunicate")).isEditable());
		assertTrue(((JTextField) TestProgram.field(guiCenter.getDataPanel(), "txtNameFixedName")).isEnabled());
		TestProgram.close(guiCenter);
	}

	@Test
	void noPutsTheStoredValuesBackAndConnectsWithThem() throws Exception {
		String db = TestProgram.newDatabase("taff_no");
		GuiCenter guiCenter = TestProgram.start(TestProgram.newHome("no"), TestProgram.dbSettings(db, ""));
		// The database name is changed to one that was never created. Answering No must put the
		// stored name back and connect with it.
		setText(guiCenter.getSystemPanel(), "txtDBName", "taff_missing");
		TestProgram.press(guiCenter.getSystemPanel(), "Connect");
		TestProgram.press(TestProgram.waitForWindow(DialogboxWarningYesNoCancel.class), "No");
		// The title carries host, port and database name. Matching the created database proves the
		// stored name was the one used.
		assertTrue(TestProgram.waitFor(() -> guiCenter.getFrame().getTitle().contains("Connected [127.0.0.1:3306 / " + db)));
		assertTrue(guiCenter.isConnect());
		assertEquals(db, text(guiCenter.getSystemPanel(), "txtDBName"));
		TestProgram.close(guiCenter);
	}

	@Test
	void wrongPasswordLeavesTheProgramDisconnected() throws Exception {
		String db = TestProgram.newDatabase("taff_password");
		// newDatabase logs in as root with an empty password, so the stored password wrong makes
		// this login fail.
		GuiCenter guiCenter = TestProgram.start(TestProgram.newHome("password"), TestProgram.dbSettings(db, "wrong"));
		TestProgram.press(guiCenter.getSystemPanel(), "Connect");
		javax.swing.JTextPane pane = TestProgram.field(guiCenter.getProcessPanel(), "txtPane");
		// Failure is shown in the process panel's text pane rather than a dialog. The pause then
		// lets a late state change appear before isConnect is checked.
		assertTrue(TestProgram.waitFor(() -> pane.getText().contains("Connect database failed")));
		Thread.sleep(500);
		assertFalse(guiCenter.isConnect());
		assertTrue(TestProgram.find(guiCenter.getSystemPanel(), javax.swing.JButton.class).stream().anyMatch(b -> b.getText().equals("Connect")));
		TestProgram.close(guiCenter);
	}

	@Test
	void automaticStartConnectsAtStart() throws Exception {
		String db = TestProgram.newDatabase("taff_auto");
		String[] settings = TestProgram.dbSettings(db, "");
		// The four database settings are spread out so AutoStart=1 can be a fifth line. isConnect
		// is asserted at once, with no press or wait, so the connect must finish inside ini, which
		// start runs in invokeAndWait.
		GuiCenter guiCenter = TestProgram.start(TestProgram.newHome("auto"), settings[0], settings[1], settings[2], settings[3], "AutoStart=1");
		assertTrue(guiCenter.isConnect());
		TestProgram.close(guiCenter);
	}
}
