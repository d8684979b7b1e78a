// Stand-in for the outside UI library's link button (not available): a flat, underlined button
// with a hand cursor that shows its URL as tool tip; the caller's listener opens it.
package utility.buttonUI;

import java.awt.Cursor;
import java.net.URL;

import javax.swing.JButton;

public class JLinkButton extends JButton {
	public JLinkButton(String text, URL url) {
		super("<html><u>" + text + "</u></html>");
		setBorderPainted(false);
		setContentAreaFilled(false);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		if (url != null) {
			setToolTipText(url.toString());
		}
	}
}
