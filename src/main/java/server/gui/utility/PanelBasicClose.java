package server.gui.utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import server.gui.GuiCenter;
import server.utility.util.URLUtil;

/**
 * A view of the main window with a title bar and a close box that hides it again; subclasses
 * add their body in the centre. The four Object parameters are always null here and unused.
 */
public class PanelBasicClose extends JPanel {
	/**
	 * Only the first three values, gap, closeIcon and guiCenter are used; the four Object
	 * parameters are never read.
	 */
	public PanelBasicClose(String title, Color background, Font font, Border border, Object unused1, int gap,
			String closeIcon, Object unused2, Object unused3, Object unused4, final GuiCenter guiCenter) {
		super(new BorderLayout());
		setBackground(background);
		setBorder(border);
		JLabel titleLabel = new JLabel(title);
		titleLabel.setFont(font);
		JButton close = new JButton(URLUtil.createImageIcon(getClass(), closeIcon, true));
		close.setName("close");
		close.setToolTipText("Close");
		close.setFocusPainted(false);
		close.setMargin(new Insets(1, 1, 1, 1));
		// guiCenter is read only when the button is clicked. A null guiCenter fails on the click,
		// not while the panel is being built.
		close.addActionListener(e -> guiCenter.ClosePanel(this));
		JPanel titleBar = new JPanel(new BorderLayout());
		titleBar.setBackground(new Color(225, 232, 245));
		// Only the left inset follows gap; the other three sides stay at 2 pixels.
		titleBar.setBorder(new EmptyBorder(2, gap, 2, 2));
		titleBar.add(titleLabel, BorderLayout.CENTER);
		titleBar.add(close, BorderLayout.LINE_END);
		// The title bar takes PAGE_START, which leaves CENTER free for the body a subclass adds.
		add(titleBar, BorderLayout.PAGE_START);
	}
}
