/*
 * Starts the whole program and checks its windows. Main.main opens the main window with the
 * process and transfer views and writes Server.ini. A second JVM on the same home finds the lock
 * held and stops before starting. Each menu item must open its screen or dialog, and chosen rows
 * and labels must not be cut off at the start size.
 */
package server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.nio.file.Path;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import server.gui.GuiCenter;
import server.gui.dialogbox.DialogAbout;
import server.gui.dialogbox.DialogFormatFileID;
import server.gui.dialogbox.DialogLog;

import server.gui.DataProcessPanel;
import server.gui.DataTransferPanel;
import server.gui.MainGUI;
import server.gui.utility.CellIndependentTable;
import server.util.LabelUtil;

class MainTest {

	/**
	 * Scans every frame for a showing MainGUI. It returns null until the window is up, so callers
	 * poll it with waitFor.
	 */
	private static MainGUI findMain() {
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof MainGUI && frame.isShowing()) {
				return (MainGUI) frame;
			}
		}
		return null;
	}

	@Test
	void mainOpensMainWindowWithTheThreeViews() throws Exception {
		Path home = TestProgram.newHome("main");
		Main.main(new String[0]);
		assertTrue(TestProgram.waitFor(() -> findMain() != null));
		MainGUI main = findMain();
		// Exactly one CellIndependentTable must sit in the top body panel.
		assertEquals(1, TestProgram.find(main.getPanelBodyTop(), CellIndependentTable.class).size());
		assertTrue(TestProgram.find(main.getContentPane(), DataProcessPanel.class).get(0).isShowing());
		assertTrue(TestProgram.find(main.getContentPane(), DataTransferPanel.class).get(0).isShowing());
		assertTrue(TestProgram.file(home, "Server.ini").isFile());

		// A second copy finds the lock held: it goes to its error message (headless here, so that
		// throws) without starting.
		Process second = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
				"-Dtaff.home=" + home, "-cp", System.getProperty("java.class.path"), "server.Main").redirectErrorStream(true).start();
		// readAllBytes returns only when the second process closes its output, which in effect
		// means when it exits. redirectErrorStream puts its stack trace in the same stream.
		String output = new String(second.getInputStream().readAllBytes());
		assertTrue(output.contains("HeadlessException"), output);
		assertFalse(output.contains("Start Program"), output);
		// appName is set here because Main.main ran setProperties in this JVM. The lock file is
		// looked for in the working folder.
		assertTrue(new java.io.File(server.util.LabelUtil.appName + ".lock").exists());
		main.dispose();
	}

	/**
	 * Searches every menu for an item with exactly this text, and fails the test when no item has
	 * it. Renaming a menu text in LabelUtil must be matched here.
	 */
	private static JMenuItem menuItem(MainGUI main, String text) {
		for (int m = 0; m < main.getJMenuBar().getMenuCount(); m++) {
			for (int i = 0; i < main.getJMenuBar().getMenu(m).getItemCount(); i++) {
				if (main.getJMenuBar().getMenu(m).getItem(i).getText().equals(text)) {
					return main.getJMenuBar().getMenu(m).getItem(i);
				}
			}
		}
		throw new AssertionError("no menu item " + text);
	}

	private static <T extends JDialog> T openDialog(MainGUI main, String item, Class<T> type) throws Exception {
		// invokeLater because the dialog may be modal and would block invokeAndWait; waitForWindow
		// then picks it up from the test thread.
		SwingUtilities.invokeLater(() -> menuItem(main, item).doClick());
		return TestProgram.waitForWindow(type);
	}

	private static void opensDialog(MainGUI main, String item, Class<? extends JDialog> type) throws Exception {
		JDialog dialog = openDialog(main, item, type);
		SwingUtilities.invokeAndWait(dialog::dispose);
	}

	@Test
	void eachMenuItemOpensItsScreenAndTheCloseBoxHidesIt() throws Exception {
		GuiCenter guiCenter = TestProgram.start(TestProgram.newHome("menu"));
		MainGUI main = guiCenter.getTaffConnection();
		SwingUtilities.invokeAndWait(() -> menuItem(main, "System Configuration").doClick());
		assertTrue(guiCenter.getSystemPanel().isShowing());
		// Finds the close button by the name "close" that PanelTitleDialog gives it. After the
		// click, the process panel is showing again.
		SwingUtilities.invokeAndWait(() -> TestProgram.find(guiCenter.getSystemPanel(), javax.swing.JButton.class).stream()
				.filter(b -> "close".equals(b.getName())).findFirst().get().doClick());
		assertTrue(!guiCenter.getSystemPanel().isShowing() && guiCenter.getProcessPanel().isShowing());
		SwingUtilities.invokeAndWait(() -> menuItem(main, "Data Configuration").doClick());
		assertTrue(guiCenter.getDataPanel().isShowing());
		opensDialog(main, "View Log", DialogLog.class);
		opensDialog(main, "About", DialogAbout.class);
		opensDialog(main, "Data Format Employee File", DialogFormatFileID.class);
		TestProgram.close(guiCenter);
	}

	private static JLabel label(java.awt.Container root, String text) {
		return TestProgram.find(root, JLabel.class).stream().filter(l -> text.equals(l.getText())).findFirst().get();
	}

	/** Nothing of the component is cut off by the panels around it. */
	private static void shownWhole(JComponent c, String what) {
		java.awt.Rectangle visible = c.getVisibleRect();
		// The visible rectangle equals the full size only when no enclosing panel clips the
		// component. The height check rejects a zero-size component, which would otherwise pass.
		assertTrue(c.getHeight() > 0 && visible.width == c.getWidth() && visible.height == c.getHeight(), what + " " + visible);
	}

	@Test
	void screensShowWholeAtTheStartSize() throws Exception {
		GuiCenter guiCenter = TestProgram.start(TestProgram.newHome("size"));
		MainGUI main = guiCenter.getTaffConnection();
		SwingUtilities.invokeAndWait(() -> {
			menuItem(main, "System Configuration").doClick();
			// The row with txtDayKeepLog is on tab 1; validate lays it out before it is measured.
			TestProgram.find(guiCenter.getSystemPanel(), JTabbedPane.class).get(0).setSelectedIndex(1);
			main.validate();
		});
		shownWhole(TestProgram.field(guiCenter.getSystemPanel(), "txtDayKeepLog"), "Delete Log row");

		DialogFormatFileID helpDialog = openDialog(main, "Data Format Employee File", DialogFormatFileID.class);
		JLabel help = label(helpDialog, LabelUtil.lb_auto_import_employee19_help);
		// A label narrower than its preferred width would show its text cut off.
		assertTrue(help.getWidth() >= help.getPreferredSize().width, "help text " + help.getSize());
		SwingUtilities.invokeAndWait(helpDialog::dispose);

		shownWhole(label(openDialog(main, "About", DialogAbout.class), LabelUtil.about_lib), "Libraries line");
		TestProgram.close(guiCenter);
	}
}
