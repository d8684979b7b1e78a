package server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import server.gui.DataProcessPanel;
import server.gui.DataTransferPanel;
import server.gui.MainGUI;
import server.gui.utility.CellIndependentTable;

class MainTest {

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
		assertEquals(1, TestProgram.find(main.getPanelBodyTop(), CellIndependentTable.class).size());
		assertTrue(TestProgram.find(main.getContentPane(), DataProcessPanel.class).get(0).isShowing());
		assertTrue(TestProgram.find(main.getContentPane(), DataTransferPanel.class).get(0).isShowing());
		assertTrue(TestProgram.file(home, "Server.ini").isFile());
		main.dispose();
	}
}
