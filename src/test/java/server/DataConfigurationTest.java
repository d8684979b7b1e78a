/*
 * Drives the data configuration panel through Swing the way a user would. Combo boxes and text
 * fields are reached by field name through TestProgram, and elements are added with the + button.
 * Modal dialogs are found as windows and answered. Each case then checks the saved Config.set or
 * the panel state that is read back.
 */
package server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import server.gui.DataConfigurationPanel;
import server.gui.GuiCenter;
import server.gui.dialogbox.DialogSetText;
import server.gui.utility.DialogboxWarningConfirmFrame;

class DataConfigurationTest {

	/**
	 * invokeAndWait makes the selection, and the listeners it fires, finish before the next step
	 * reads the panel.
	 */
	private static void select(DataConfigurationPanel panel, String combo, int index) throws Exception {
		JComboBox<?> box = TestProgram.field(panel, combo);
		SwingUtilities.invokeAndWait(() -> box.setSelectedIndex(index));
	}

	private static void setText(DataConfigurationPanel panel, String field, String text) throws Exception {
		JTextField txt = TestProgram.field(panel, field);
		SwingUtilities.invokeAndWait(() -> txt.setText(text));
	}

	/** The file-name lines and the data list that the panel shows. */
	private static String shown(DataConfigurationPanel panel) throws Exception {
		// getFileNameFormat is private, so it is reached by reflection. Joined with the list
		// model's text, it gives one string to compare before the save and after the open.
		Method names = DataConfigurationPanel.class.getDeclaredMethod("getFileNameFormat");
		names.setAccessible(true);
		return names.invoke(panel) + " " + TestProgram.field(panel, "listModel");
	}

	/** Adds the data-format element at that index of the list with the + button. */
	private static void add(DataConfigurationPanel panel, int element) throws Exception {
		select(panel, "dataFormat", element);
		// invokeLater, not invokeAndWait, because a click may open a modal DialogSetText, as
		// element 11 does. invokeAndWait would then wait until that dialog closed, and the test
		// thread could not answer it.
		SwingUtilities.invokeLater(() -> {
			try {
				((javax.swing.AbstractButton) TestProgram.field(panel, "btAdd")).doClick();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
	}

	private static void setTextInDialog(String text) throws Exception {
		DialogSetText dialog = TestProgram.waitForWindow(DialogSetText.class);
		JTextField txt = TestProgram.find(dialog, JTextField.class).get(0);
		SwingUtilities.invokeAndWait(() -> txt.setText(text));
		TestProgram.press(dialog, "OK");
		// Waits until the dialog is gone, so the element it edits is in the list before the caller
		// checks.
		TestProgram.waitFor(() -> !dialog.isShowing());
	}

	private static void confirm(DataConfigurationPanel panel, String button) throws Exception {
		TestProgram.press(panel, button);
		DialogboxWarningConfirmFrame dialog = TestProgram.waitForWindow(DialogboxWarningConfirmFrame.class);
		TestProgram.press(dialog, "Yes");
		TestProgram.waitFor(() -> !dialog.isShowing());
		// The short sleep lets the work that follows Yes finish before the test reads the file or
		// the fields.
		Thread.sleep(200);
	}

	@Test
	void eachFileNameTypeIsSavedAndReadBackThroughOpen() throws Exception {
		Path home = TestProgram.newHome("dataconfig");
		GuiCenter guiCenter = TestProgram.start(home);
		DataConfigurationPanel panel = guiCenter.getDataPanel();
		// The expected first line of Config.set for each file-name type index, 0 to 3, in the
		// order of typeFileNameFormat.
		String[] nameLines = {"@NAME=01,DATA", "@NAME=02,01,DDMMYY", "@NAME=03,02,DDMMYYYY", "@NAME=04,0001"};
		for (int type = 0; type < 4; type++) {
			select(panel, "typeFileNameFormat", type);
			select(panel, "subFolderFormat", 3);
			switch (type) {
				case 0:
					setText(panel, "txtNameFixedName", "DATA");
					setText(panel, "txtExFixedName", "TXT");
					select(panel, "prefixFixedName", 1);
					break;
				case 1:
					select(panel, "dateStyleSysDateName", 1);
					select(panel, "yearStyleSysDateName", 1);
					select(panel, "timeStyleSysDateName", 2);
					setText(panel, "txtExSysDateName", "DAT");
					break;
				case 2:
					select(panel, "dateStyleDataDateName", 2);
					select(panel, "yearStyleDataDateName", 2);
					select(panel, "suffixDataDateName", 3);
					setText(panel, "txtExDataDateName", "CSV");
					break;
				default:
					setText(panel, "txtSerialName", "0001");
					setText(panel, "txtExSerialName", "SER");
					break;
			}
			DefaultListModel<?> list = TestProgram.field(panel, "listModel");
			SwingUtilities.invokeAndWait(list::clear);
			// Element 2 adds DUTY directly. Element 11 asks for a text, which is answered with T
			// plus the type, so each round writes a different TEXT line.
			add(panel, 2);
			add(panel, 11);
			setTextInDialog("T" + type);
			assertTrue(TestProgram.waitFor(() -> list.size() == 2));
			String saved = shown(panel);
			confirm(panel, "Save");
			String file = Files.readString(home.resolve("Config.set"));
			assertTrue(file.startsWith(nameLines[type] + System.lineSeparator()), file);
			assertTrue(file.contains("#DUTY" + System.lineSeparator() + "#TEXT=T" + type), file);

			// Switching to the next type and emptying the list makes the shown state differ. The
			// equality after Open then shows that the file was read back, not just left on screen.
			select(panel, "typeFileNameFormat", (type + 1) % 4);
			SwingUtilities.invokeAndWait(list::clear);
			assertNotEquals(saved, shown(panel));
			confirm(panel, "Open");
			assertEquals(saved, shown(panel));
		}
		TestProgram.close(guiCenter);
	}

	@Test
	void savedFifteenDigitIdCardFormatComesBackSelected() throws Exception {
		GuiCenter guiCenter = TestProgram.start(TestProgram.newHome("idcard"));
		DataConfigurationPanel panel = guiCenter.getDataPanel();
		setText(panel, "txtNameFixedName", "DATA");
		setText(panel, "txtExFixedName", "TXT");
		select(panel, "stdFormatCombo", 1);
		select(panel, "stdIDCombo", 2);
		DefaultListModel<?> model = TestProgram.field(panel, "listModel");
		add(panel, 2);
		assertTrue(TestProgram.waitFor(() -> model.size() == 1));
		confirm(panel, "Save");
		DataConfigurationPanel[] again = new DataConfigurationPanel[1];
		// A second panel, built on the EDT over guiCenter's file objects, must come up with index
		// 2 of stdIDCombo selected. GenerateSTD reports that selection as a 15-digit format.
		SwingUtilities.invokeAndWait(() -> again[0] = new DataConfigurationPanel(guiCenter, guiCenter.getFileIO(), guiCenter.getIniFile(), true));
		assertEquals(2, ((JComboBox<?>) TestProgram.field(again[0], "stdIDCombo")).getSelectedIndex());
		assertEquals(15, again[0].GenerateSTD().getFormatSTD());
		TestProgram.close(guiCenter);
	}

	@Test
	void saveWithAnEmptyDataListGivesTheMessageAndWritesNothing() throws Exception {
		Path home = TestProgram.newHome("emptylist");
		GuiCenter guiCenter = TestProgram.start(home);
		DataConfigurationPanel panel = guiCenter.getDataPanel();
		setText(panel, "txtNameFixedName", "DATA");
		setText(panel, "txtExFixedName", "TXT");
		TestProgram.press(panel, "Save");
		// With no data elements, Save only shows the message, and no Config.set appears in the
		// home folder.
		assertTrue(TestProgram.answerMessage().endsWith("Please insert Data Format."));
		assertFalse(Files.exists(home.resolve("Config.set")));
		TestProgram.close(guiCenter);
	}

	@Test
	void listElementsAreEditedByDoubleClickMovedAndDeleted() throws Exception {
		GuiCenter guiCenter = TestProgram.start(TestProgram.newHome("listedit"));
		DataConfigurationPanel panel = guiCenter.getDataPanel();
		// The panel is shown so the list's cells have real bounds to click on.
		SwingUtilities.invokeAndWait(() -> guiCenter.ShowPanel(panel));
		DefaultListModel<?> model = TestProgram.field(panel, "listModel");
		add(panel, 2);
		add(panel, 11);
		setTextInDialog("A");
		assertTrue(TestProgram.waitFor(() -> model.size() == 2));
		JList<?> list = TestProgram.field(panel, "list");
		// A MOUSE_CLICKED event with a click count of 2 inside row 1 acts as a double click. It
		// opens the edit dialog for that element, which is answered with B; invokeLater keeps the
		// modal dialog from blocking.
		SwingUtilities.invokeLater(() -> {
			Rectangle cell = list.getCellBounds(1, 1);
			list.setSelectedIndex(1);
			list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 2, cell.y + 2, 2, false));
		});
		setTextInDialog("B");
		assertEquals("[DUTY, TEXT=B]", model.toString());
		// Up moves the selected TEXT=B to the top and the selection moves with it, so Delete then
		// removes TEXT=B and leaves DUTY.
		TestProgram.press(panel, "Up");
		assertTrue(TestProgram.waitFor(() -> model.toString().equals("[TEXT=B, DUTY]")));
		TestProgram.press(panel, "Delete");
		assertTrue(TestProgram.waitFor(() -> model.toString().equals("[DUTY]")));
		TestProgram.close(guiCenter);
	}

	@Test
	void defaultSetsTheDefaultDataDateFormat() throws Exception {
		GuiCenter guiCenter = TestProgram.start(TestProgram.newHome("default"));
		DataConfigurationPanel panel = guiCenter.getDataPanel();
		confirm(panel, "Default");
		// Default selects file-name type index 2 and fills in eleven data elements, the fourth of
		// which is YEAR=YY,EN.
		assertEquals(2, ((JComboBox<?>) TestProgram.field(panel, "typeFileNameFormat")).getSelectedIndex());
		DefaultListModel<?> model = TestProgram.field(panel, "listModel");
		assertEquals(11, model.size());
		assertEquals("YEAR=YY,EN", model.get(3));
		TestProgram.close(guiCenter);
	}
}
