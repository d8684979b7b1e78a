// Stand-in for the outside UI library's text pane (not available): a read-only JTextPane that
// Display() appends lines to, keeping at most maxLines lines (-1: no limit).
package utility.textPaneUI;

import java.awt.Font;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;

public class MyJTextPane extends JTextPane {
	private int maxLines = -1;

	public MyJTextPane(int fontSize, Font font, int maxLines) {
		this.maxLines = maxLines;
		setEditable(false);
		setFont(font != null ? font : new Font(Font.MONOSPACED, Font.PLAIN, fontSize));
	}

	/** Appends the text as a new line; the document's own lock makes it safe off the Swing thread. */
	public void Display(String text) throws BadLocationException {
		Document doc = getDocument();
		synchronized (doc) {
			doc.insertString(doc.getLength(), (doc.getLength() > 0 ? "\n" : "") + text, null);
			Element root = doc.getDefaultRootElement();
			while (maxLines > 0 && root.getElementCount() > maxLines) {
				doc.remove(0, root.getElement(0).getEndOffset());
			}
		}
	}
}
