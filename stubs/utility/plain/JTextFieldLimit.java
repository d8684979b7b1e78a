// Stand-in for the outside UI library's length-limited document (not available): text beyond
// the limit is refused; mode 1 also refuses anything but digits (the two flags of the other
// constructor take any text).
package utility.plain;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class JTextFieldLimit extends PlainDocument {
	private int limit = 0;
	private boolean digitsOnly = false;

	public JTextFieldLimit(int limit, int mode) {
		this.limit = limit;
		this.digitsOnly = (mode == 1);
	}

	public JTextFieldLimit(int limit, boolean flag1, boolean flag2) {
		this.limit = limit;
	}

	@Override
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		if (str == null || getLength() + str.length() > limit) {
			return;
		}
		if (digitsOnly && !str.matches("[0-9]*")) {
			return;
		}
		super.insertString(offset, str, attr);
	}
}
