// Stand-in for the outside UI library's titled border (not available): an etched frame whose
// title is a live component; clicks on the title reach it (a check box title toggles).
package utility.borderUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.border.Border;

public class ComponentTitledBorder implements Border {
	private static final int OFFSET = 5;
	private Component comp = null;
	private JComponent container = null;
	private Color background = null;
	private int gap = 0;
	private Rectangle rect = null;
	private Border border = BorderFactory.createEtchedBorder();
	private CellRendererPane rendererPane = new CellRendererPane();

	public ComponentTitledBorder(Component comp, JComponent container, Font font, Color background, int gap) {
		this.comp = comp;
		this.container = container;
		this.background = background;
		this.gap = gap;
		comp.setFont(font);
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (rect != null && rect.contains(e.getX(), e.getY()) && ComponentTitledBorder.this.comp instanceof AbstractButton) {
					AbstractButton button = (AbstractButton) ComponentTitledBorder.this.comp;
					if (button.isEnabled()) {
						button.doClick();
					}
					ComponentTitledBorder.this.container.repaint();
				}
			}
		};
		container.addMouseListener(mouse);
		if (comp instanceof AbstractButton) {
			((AbstractButton) comp).addChangeListener(e -> ComponentTitledBorder.this.container.repaint());
		}
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		Dimension size = comp.getPreferredSize();
		rect = new Rectangle(x + OFFSET + gap, y, size.width, size.height);
		int top = y + size.height / 2;
		border.paintBorder(c, g, x, top, width, height - top + y);
		g.setColor(background);
		g.fillRect(rect.x, rect.y, rect.width, rect.height);
		rendererPane.paintComponent(g, comp, container, rect);
	}

	@Override
	public Insets getBorderInsets(Component c) {
		Insets insets = border.getBorderInsets(c);
		insets.top = Math.max(insets.top, comp.getPreferredSize().height);
		return insets;
	}

	@Override
	public boolean isBorderOpaque() {
		return true;
	}
}
