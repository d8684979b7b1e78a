// Stand-in for the outside UI library's rounded shadow border (not available): a rounded grey
// frame with a shadow below and to the right.
package utility.borderUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

public class ShadowRoundBorder extends AbstractBorder {
	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		g.setColor(Color.GRAY);
		g.drawRoundRect(x + 2, y + 2, width - 3, height - 3, 10, 10);
		g.setColor(Color.DARK_GRAY);
		g.drawRoundRect(x, y, width - 3, height - 3, 10, 10);
	}

	@Override
	public Insets getBorderInsets(Component c) {
		return new Insets(3, 3, 5, 5);
	}
}
