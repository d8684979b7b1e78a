// Stand-in for the outside UI library's shadow border (not available): a grey frame with a
// darker shadow on the right and bottom edges.
package utility.borderUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

public class ShadowBorder extends AbstractBorder {
	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		g.setColor(Color.LIGHT_GRAY);
		g.drawRect(x, y, width - 3, height - 3);
		g.setColor(Color.GRAY);
		g.fillRect(x + 3, y + height - 2, width - 3, 2);
		g.fillRect(x + width - 2, y + 3, 2, height - 3);
	}

	@Override
	public Insets getBorderInsets(Component c) {
		return new Insets(1, 1, 3, 3);
	}
}
