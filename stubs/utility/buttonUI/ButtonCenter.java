// Stand-in for the outside UI library's button (not available): a JButton with centred text
// and/or icon in the given font.
package utility.buttonUI;

import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ButtonCenter extends JButton {
	public ButtonCenter(String text, Font font) {
		super(text);
		setFont(font);
		setFocusPainted(false);
	}

	public ButtonCenter(String text, ImageIcon icon, Font font) {
		super(text, icon);
		setFont(font);
		setFocusPainted(false);
	}

	public ButtonCenter(ImageIcon icon) {
		super(icon);
		setFocusPainted(false);
	}
}
