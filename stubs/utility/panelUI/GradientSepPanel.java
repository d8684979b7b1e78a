// Stand-in for the outside UI library's separator panel (not available): a panel painted with a
// white-to-grey vertical gradient.
package utility.panelUI;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class GradientSepPanel extends JPanel {
	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setPaint(new GradientPaint(0, 0, Color.WHITE, 0, getHeight(), new Color(220, 220, 220)));
		g2.fillRect(0, 0, getWidth(), getHeight());
	}
}
