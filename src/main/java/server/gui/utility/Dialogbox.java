/*
 * Builds the program's modal dialogs through static factories. The three confirm factories pass a
 * fixed 350 by 70 size, the caller's listeners, a command string and an icon name to
 * DialogboxWarningConfirmFrame. The select factory passes the caller's own size and three
 * listeners to DialogboxWarningYesNoCancel, and the warning goes straight to JOptionPane.
 */
package server.gui.utility;

import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Makes the program's modal dialogs. The confirm dialogs come back unshown: the caller keeps
 * them and shows them; the warnings show themselves with an OK button.
 */
public class Dialogbox {
	/**
	 * Icon file names handed to the dialog classes; each factory picks one of these two and no
	 * other.
	 */
	private static final String ICON_QUESTION = "question.png";
	private static final String ICON_WARNING = "warning.png";

	public static JDialog createDialogSelectConfirm(JFrame frame, String title, String message, int width, int height,
			ActionListener alYes, ActionListener alNo, ActionListener alCancel) {
		return new DialogboxWarningYesNoCancel(frame, title, message, width, height, alYes, alNo, alCancel, ICON_QUESTION);
	}

	public static JDialog createDialogDisconnectConfirm(JFrame frame, String title, String message, ActionListener alYes,
			ActionListener alNo, String cmdAct) {
		// The disconnect and save confirms take the same arguments, size and question icon, so
		// they differ only in the text the caller gives.
		return new DialogboxWarningConfirmFrame(frame, title, message, 350, 70, alYes, alNo, cmdAct, ICON_QUESTION);
	}

	public static JDialog createDialogWarningConfirm(JFrame frame, String title, String message, ActionListener alYes,
			ActionListener alNo, String cmdAct) {
		return new DialogboxWarningConfirmFrame(frame, title, message, 350, 70, alYes, alNo, cmdAct, ICON_WARNING);
	}

	public static JDialog createDialogSaveConfirm(JFrame frame, String title, String message, ActionListener alYes,
			ActionListener alNo, String cmdAct) {
		return new DialogboxWarningConfirmFrame(frame, title, message, 350, 70, alYes, alNo, cmdAct, ICON_QUESTION);
	}

	/**
	 * Blocks the caller until the user presses OK, because showMessageDialog is modal.
	 */
	public static void createDialogWarning(JFrame frame, String title, String message) {
		JOptionPane.showMessageDialog(frame, message, title, JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * The width and height are not passed on; the message dialog sizes itself to its text, exactly
	 * as in the shorter overload.
	 */
	public static void createDialogWarning(JFrame frame, String title, String message, int width, int height) {
		createDialogWarning(frame, title, message);
	}
}
