// Stand-in for the outside UI library's drag helper (not available): lets the user move an
// undecorated window by dragging it with the mouse.
package utility.panelUI;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class Draggable {
	public static void makeDraggable(final Window window) {
		MouseAdapter mouse = new MouseAdapter() {
			private Point start = null;

			@Override
			public void mousePressed(MouseEvent e) {
				start = e.getPoint();
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				if (start != null) {
					Point p = window.getLocation();
					window.setLocation(p.x + e.getX() - start.x, p.y + e.getY() - start.y);
				}
			}
		};
		window.addMouseListener(mouse);
		window.addMouseMotionListener(mouse);
	}
}
