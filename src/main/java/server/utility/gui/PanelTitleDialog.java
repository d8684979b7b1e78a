/*
 * A title bar for undecorated dialogs. The title label fills the center and a close button sits at
 * the line end; the caller gives the font, the width and the close action.
 */
package server.utility.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Title bar of an undecorated dialog: the title and a close button that runs the listener.
 */
public class PanelTitleDialog extends JPanel {
	public PanelTitleDialog(String title, Font font, int width, ActionListener closeAction) {
		super(new BorderLayout());
		setBackground(new Color(60, 90, 150));
		setBorder(new EmptyBorder(3, 8, 3, 3));
		// The height is fixed at 28; only the width follows the caller.
		setPreferredSize(new Dimension(width, 28));
		JLabel label = new JLabel(title);
		label.setFont(font);
		label.setForeground(Color.WHITE);
		JButton close = new JButton("X");
		// MainTest finds this button by the name "close" to click it.
		close.setName("close");
		close.setToolTipText("Close");
		close.setFocusPainted(false);
		close.setMargin(new java.awt.Insets(0, 4, 0, 4));
		close.addActionListener(closeAction);
		add(label, BorderLayout.CENTER);
		add(close, BorderLayout.LINE_END);
	}
}
