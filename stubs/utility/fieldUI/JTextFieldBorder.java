// Stand-in for the outside UI library's text field (not available): a JTextField with a line
// border of the given colour and the given font.
package utility.fieldUI;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

public class JTextFieldBorder extends JTextField {
	public JTextFieldBorder(Color color, Font font) {
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(color),
				BorderFactory.createEmptyBorder(0, 3, 0, 3)));
		setFont(font);
	}
}
