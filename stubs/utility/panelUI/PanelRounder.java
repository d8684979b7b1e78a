// Stand-in for the outside UI library's rounded panel (not available): a BorderLayout panel
// painted as a white rounded rectangle.
package utility.panelUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class PanelRounder extends JPanel {
	public PanelRounder(JFrame frame) {
		super(new BorderLayout());
		setOpaque(false);
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(Color.WHITE);
		g.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 10, 10);
	}
}
