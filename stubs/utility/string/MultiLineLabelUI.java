// Stand-in for the outside UI library's label UI (not available): paints a label's text over
// several lines, split at line breaks, each line aligned as the label is.
package utility.string;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicLabelUI;

public class MultiLineLabelUI extends BasicLabelUI {

	private static String[] lines(JLabel label) {
		String text = label.getText() == null ? "" : label.getText();
		return text.split("\r?\n");
	}

	@Override
	public Dimension getPreferredSize(JComponent c) {
		JLabel label = (JLabel) c;
		FontMetrics fm = label.getFontMetrics(label.getFont());
		int width = 0;
		String[] lines = lines(label);
		for (String line : lines) {
			width = Math.max(width, fm.stringWidth(line));
		}
		Insets insets = label.getInsets();
		return new Dimension(width + insets.left + insets.right,
				fm.getHeight() * lines.length + insets.top + insets.bottom);
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		JLabel label = (JLabel) c;
		FontMetrics fm = g.getFontMetrics(label.getFont());
		g.setFont(label.getFont());
		g.setColor(label.getForeground());
		Insets insets = label.getInsets();
		String[] lines = lines(label);
		int y = insets.top + Math.max(0, (label.getHeight() - insets.top - insets.bottom - fm.getHeight() * lines.length) / 2)
				+ fm.getAscent();
		for (String line : lines) {
			int x = insets.left;
			if (label.getHorizontalAlignment() == SwingConstants.CENTER) {
				x = (label.getWidth() - fm.stringWidth(line)) / 2;
			} else if (label.getHorizontalAlignment() == SwingConstants.RIGHT) {
				x = label.getWidth() - insets.right - fm.stringWidth(line);
			}
			g.drawString(line, x, y);
			y += fm.getHeight();
		}
	}
}
