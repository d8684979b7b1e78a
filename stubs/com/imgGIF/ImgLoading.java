// Stand-in for the outside UI library's image component (not available): draws the image file
// at the given path, scaled into the component; a missing file leaves the area blank.
package com.imgGIF;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ImgLoading extends JComponent {
	private Image image = null;

	public ImgLoading(String path) {
		ImageIcon icon = new ImageIcon(path);
		if (icon.getIconWidth() > 0) {
			image = icon.getImage();
			setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (image != null) {
			g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
		}
	}
}
