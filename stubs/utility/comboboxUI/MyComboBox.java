// Stand-in for the outside UI library's combo box (not available): a non-editable JComboBox of
// texts whose arrow button shows the given icon; a Vector passed in stays its live list.
package utility.comboboxUI;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.plaf.basic.BasicComboBoxUI;

public class MyComboBox extends JComboBox<String> {
	public MyComboBox(String[] items, ImageIcon arrow, Font font) {
		super(items);
		init(this, arrow, font);
	}

	public MyComboBox(Vector<String> items, ImageIcon arrow, Font font) {
		super(items);
		init(this, arrow, font);
	}

	/** Gives a combo box the font, a white background and an arrow button with the icon. */
	public static void init(JComboBox<String> combo, ImageIcon arrow, Font font) {
		combo.setFont(font);
		combo.setBackground(Color.WHITE);
		combo.setUI(new BasicComboBoxUI() {
			@Override
			protected JButton createArrowButton() {
				JButton button = new JButton(arrow);
				button.setBackground(Color.WHITE);
				return button;
			}
		});
	}
}
