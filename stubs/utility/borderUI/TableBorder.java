// Stand-in for the outside UI library's table border (not available): grey lines as thick as
// the given insets on each side.
package utility.borderUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

public class TableBorder extends AbstractBorder {
	private Insets insets = null;

	public TableBorder(Insets insets) {
		this.insets = insets;
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		g.setColor(Color.GRAY);
		g.fillRect(x, y, width, insets.top);
		g.fillRect(x, y + height - insets.bottom, width, insets.bottom);
		g.fillRect(x, y, insets.left, height);
		g.fillRect(x + width - insets.right, y, insets.right, height);
	}

	@Override
	public Insets getBorderInsets(Component c) {
		return (Insets) insets.clone();
	}
}
