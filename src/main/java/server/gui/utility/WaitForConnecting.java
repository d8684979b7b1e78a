/*
 * Runs a connect or a disconnect of ServerManagement on a worker thread while a modal dialog with
 * an indeterminate progress bar blocks the caller. The worker starts only once the dialog has
 * opened. When the worker ends, whether it returned or threw, the screen refresh and the dialog's
 * disposal are queued on the event thread, and that disposal is what lets the constructor return.
 */
package server.gui.utility;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import server.ServerManagement;
import server.gui.GuiCenter;
import server.util.FontUtil;

/**
 * Connects (true) or disconnects (false) the program through ServerManagement while a modal
 * wait dialog is shown; returns when it is done and the screens show the new state.
 */
public class WaitForConnecting {
	public WaitForConnecting(final GuiCenter guiCenter, final boolean connect) {
		final ServerManagement servM = guiCenter.getServerManagement();
		final JDialog dialog = new JDialog(guiCenter.getFrame(), connect ? "Connect" : "Disconnect", true);
		JLabel label = new JLabel(connect ? "Connecting, please wait ..." : "Disconnecting, please wait ...",
				SwingConstants.CENTER);
		label.setFont(FontUtil.angsaNormal14);
		JProgressBar bar = new JProgressBar();
		bar.setIndeterminate(true);
		dialog.getContentPane().add(label, BorderLayout.CENTER);
		dialog.getContentPane().add(bar, BorderLayout.PAGE_END);
		label.setBorder(new EmptyBorder(15, 30, 15, 30));
		// The user cannot close the dialog, so the wait ends only through the worker's dispose.
		dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				// Starting the worker from windowOpened rather than before setVisible means
				// dispose cannot run before the dialog is shown, which would leave an open modal
				// dialog that nothing closes.
				new Thread(() -> {
					try {
						if (connect) {
							servM.connect();
						} else {
							servM.disconnect();
						}
					} finally {
						// showState runs before dispose on the event thread, so the screens
						// already show the new state when the constructor returns.
						SwingUtilities.invokeLater(() -> {
							servM.showState();
							dialog.dispose();
						});
					}
				}, "WaitForConnecting").start();
			}
		});
		dialog.pack();
		dialog.setLocationRelativeTo(guiCenter.getFrame());
		// Modal, so this call blocks until the worker's queued dispose runs.
		dialog.setVisible(true);
	}
}
