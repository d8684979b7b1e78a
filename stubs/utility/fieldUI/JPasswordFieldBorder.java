// Stand-in for the outside UI library's password field (not available): a JPasswordField with a
// line border of the given colour.
package utility.fieldUI;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPasswordField;

public class JPasswordFieldBorder extends JPasswordField {
	public JPasswordFieldBorder(Color color) {
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(color),
				BorderFactory.createEmptyBorder(0, 3, 0, 3)));
	}
}
