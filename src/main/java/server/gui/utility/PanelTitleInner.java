/*
 * Lays out a white header with the icon at the line start and, to its right, a text block holding
 * the title above the description.
 */
package server.gui.utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import server.utility.util.URLUtil;

/**
 * Header of a configuration panel: icon, title and a line of description.
 */
public class PanelTitleInner extends JPanel {
	public PanelTitleInner(String iconName, String title, Font titleFont, String description, Font descriptionFont) {
		// The 10-pixel horizontal gap keeps the icon apart from the text block.
		super(new BorderLayout(10, 0));
		setBackground(Color.WHITE);
		// A border of 5 pixels above and below and 10 at the sides keeps the labels off the panel
		// edge.
		setBorder(new EmptyBorder(5, 10, 5, 10));
		JLabel titleLabel = new JLabel(title);
		titleLabel.setFont(titleFont);
		JLabel descriptionLabel = new JLabel(description);
		descriptionLabel.setFont(descriptionFont);
		JPanel textPanel = new JPanel(new BorderLayout());
		// The inner panel is painted white as well, so no other background shows between or around
		// the two labels.
		textPanel.setBackground(Color.WHITE);
		textPanel.add(titleLabel, BorderLayout.NORTH);
		textPanel.add(descriptionLabel, BorderLayout.CENTER);
		add(new JLabel(URLUtil.createImageIcon(getClass(), iconName, true)), BorderLayout.LINE_START);
		add(textPanel, BorderLayout.CENTER);
	}
}
