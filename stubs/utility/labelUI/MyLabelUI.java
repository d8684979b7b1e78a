// Stand-in for the outside UI library's label (not available): a JLabel with font and
// horizontal alignment.
package utility.labelUI;

import java.awt.Font;

import javax.swing.JLabel;

public class MyLabelUI extends JLabel {
	public MyLabelUI(String text) {
		super(text);
	}

	public MyLabelUI(String text, Font font) {
		super(text);
		setFont(font);
	}

	public MyLabelUI(String text, int horizontalAlignment, Font font) {
		super(text, horizontalAlignment);
		setFont(font);
	}
}
