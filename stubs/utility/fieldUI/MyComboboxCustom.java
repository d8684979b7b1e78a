// Stand-in for the outside UI library's custom combo box (not available): a JComboBox of texts
// that also takes a text typed in or set that is not in its list.
package utility.fieldUI;

import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;

import utility.comboboxUI.MyComboBox;

public class MyComboboxCustom extends JComboBox<String> {
	public MyComboboxCustom(String[] items, ImageIcon arrow, Font font) {
		super(items);
		MyComboBox.init(this, arrow, font);
		setEditable(true);
	}
}
