/*
 * Exercises the terminal socket side of the server and the handling of its log files. connected
 * creates a database with two terminal rows, takes a free port for PortConnection, starts the
 * program, presses Connect and waits until both rows are loaded. The frame test writes frames over
 * a plain socket and watches the transfer pane and the table's status column. The log tests put
 * dated files under log/Server in the home folder. They check that Connect removes files past the
 * keep period and that DialogLog shows the file of the chosen day.
 */
package server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import server.gui.GuiCenter;
import server.gui.dialogbox.DialogLog;
import server.utility.util.DatetimeUtil;

class TerminalTest {

	private static GuiCenter connected(String name, String... extra) throws Exception {
		String db = TestProgram.newDatabase("taff_" + name,
				"INSERT INTO taff VALUES ('001', 'L1', 'Gate A', '127.0.0.1', '0', NULL)",
				"INSERT INTO taff VALUES ('002', 'L1', 'Gate B', '127.0.0.2', '0', NULL)");
		int port;
		// Port 0 makes the OS pick a free port. The socket is closed at once so the program can
		// bind that number itself.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// The array holds four database settings, then the port line, then the extras. With two
		// extras, for example, it has 7 slots and the extras start at index 5.
		String[] settings = new String[4 + 1 + extra.length];
		System.arraycopy(TestProgram.dbSettings(db, ""), 0, settings, 0, 4);
		settings[4] = "PortConnection=" + port;
		System.arraycopy(extra, 0, settings, 5, extra.length);
		GuiCenter guiCenter = TestProgram.start(TestProgram.newHome(name), settings);
		TestProgram.press(guiCenter.getSystemPanel(), "Connect");
		assertTrue(TestProgram.waitFor(() -> guiCenter.isConnect() && guiCenter.getTaffTable().getData().length == 2));
		return guiCenter;
	}

	private static String status(GuiCenter guiCenter, int row) {
		try {
			JTable table = TestProgram.field(guiCenter.getTaffTable(), "table");
			// Column 5 holds the online status. Reflection errors are rethrown unchecked so status
			// can run inside BooleanSupplier lambdas.
			return (String) table.getValueAt(row, 5);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Test
	void terminalFramesPutItsRowOnlineAndItsEndOffline() throws Exception {
		GuiCenter guiCenter = connected("terminal");
		JTextPane transfer = TestProgram.field(guiCenter.getTransferPanel(), "txtPane");
		// The frame is $, command ON, client ID 001, =, a running part of exactly 27 characters,
		// the data and a closing #.
		String good = "$ON001=" + "0".repeat(27) + "DATA#";
		// The socket connects from the loopback address, which matches row 0's stored IP, so that
		// row is the one expected to go online.
		try (Socket terminal = new Socket("127.0.0.1", guiCenter.getFileIO().getPortMU())) {
			OutputStream out = terminal.getOutputStream();
			out.write(good.getBytes(StandardCharsets.ISO_8859_1));
			out.flush();
			assertTrue(TestProgram.waitFor(() -> transfer.getText().contains("127.0.0.1 : " + good)));
			assertTrue(TestProgram.waitFor(() -> "1".equals(status(guiCenter, 0))));

			// The running part of this frame is too short, so it must be logged as invalid and
			// change no row.
			out.write("$ON002=short#".getBytes(StandardCharsets.ISO_8859_1));
			out.flush();
			assertTrue(TestProgram.waitFor(() -> transfer.getText().contains("invalid frame $ON002=short#")));
			// The pause gives a wrong status update time to arrive before both rows are checked.
			Thread.sleep(300);
			assertEquals("0", status(guiCenter, 1));
			assertEquals("1", status(guiCenter, 0));
		}
		// Closing the socket at the end of the try block must set row 0 back to 0.
		assertTrue(TestProgram.waitFor(() -> "0".equals(status(guiCenter, 0))));
		TestProgram.close(guiCenter);
	}

	private static String logName(int daysBack) {
		// Builds the name of the log file from daysBack days before today, with the date written
		// year-month-day between Server- and .log.
		return "Server-" + DatetimeUtil.increaseDate("yyyy-MM-dd", new Date(), -daysBack, 0, 0) + ".log";
	}

	@Test
	void connectDeletesServerLogsOlderThanTheKeepPeriod() throws Exception {
		Path home = TestProgram.newHome("logs");
		Path logDir = Files.createDirectories(home.resolve("log").resolve("Server"));
		File old = logDir.resolve(logName(10)).toFile();
		File recent = logDir.resolve(logName(3)).toFile();
		Files.writeString(old.toPath(), "old");
		Files.writeString(recent.toPath(), "recent");
		String[] db = TestProgram.dbSettings(TestProgram.newDatabase("taff_logs"), "");
		// With a keep period of 7 days, the 10-day-old file is past it and the 3-day-old one is
		// not.
		GuiCenter guiCenter = TestProgram.start(home, db[0], db[1], db[2], db[3], "DeleteLog=1", "DayKeepLog=7");
		TestProgram.press(guiCenter.getSystemPanel(), "Connect");
		// Deletion follows Connect without blocking the test, so the old file is polled; the
		// recent one is then checked only once.
		assertTrue(TestProgram.waitFor(() -> !old.exists()));
		assertTrue(recent.exists());
		TestProgram.close(guiCenter);
	}

	@Test
	void viewLogShowsTheChosenDaysLog() throws Exception {
		Path home = TestProgram.newHome("viewlog");
		Path logDir = Files.createDirectories(home.resolve("log").resolve("Server"));
		Files.writeString(logDir.resolve("Server-2026-01-05.log"), "terminal 001 online");
		GuiCenter guiCenter = TestProgram.start(home);
		// invokeLater is used so a modal dialog cannot block this thread; waitForWindow then picks
		// the dialog up once it shows.
		SwingUtilities.invokeLater(() -> new DialogLog(guiCenter.getFrame(), guiCenter.getFileIO().getPathLOG() + "Server", "Server-", false, false));
		DialogLog dialog = TestProgram.waitForWindow(DialogLog.class);
		Calendar day = Calendar.getInstance();
		// Choosing the day of the written file loads its text. The following day has no file, so
		// the pane loses that text.
		day.set(2026, Calendar.JANUARY, 5);
		JSpinner spinner = TestProgram.find(dialog, JSpinner.class).get(0);
		SwingUtilities.invokeAndWait(() -> spinner.setValue(day.getTime()));
		JTextPane pane = TestProgram.find(dialog, JTextPane.class).get(0);
		assertEquals("terminal 001 online", pane.getText());
		day.set(2026, Calendar.JANUARY, 6);
		SwingUtilities.invokeAndWait(() -> spinner.setValue(day.getTime()));
		assertFalse(pane.getText().contains("terminal"));
		SwingUtilities.invokeAndWait(dialog::dispose);
		TestProgram.close(guiCenter);
	}
}
