/*
 * Shows a modal help dialog on the data format for automatic import of the employee CSV file. The
 * help text from LabelUtil sits inside a white panel with a blue title drawn into its border, and
 * an OK button closes the dialog. The constructor blocks until the dialog is dismissed.
 */
package server.gui.dialogbox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import server.util.FontUtil;
import server.util.LabelUtil;

import utility.borderUI.ComponentTitledBorder;
import utility.buttonUI.ButtonCenter;
import utility.labelUI.MyLabelUI;
import utility.layout.SpringUtilities;
import utility.string.MultiLineLabelUI;

public class DialogFormatFileID extends JDialog 
{
	public DialogFormatFileID(JFrame frame)
	{
		super(frame, "Help of data format for employee file", true);
		setLayout(new BorderLayout());
		getContentPane().add(CreateBody(), BorderLayout.CENTER);
		setResizable(false);
		pack();
		setLocationRelativeTo(frame);
		// Set before the modal setVisible(true), so the close box disposes the dialog as OK does.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setVisible(true);
	}
	
	public JComponent CreateBody( )
	{		
		JLabel labelComment = new JLabel(LabelUtil.lb_auto_import_employee19_help);
		labelComment.setUI(new MultiLineLabelUI());
		labelComment.setFont(FontUtil.angsaNormal14);

		JLabel titleLabel = new MyLabelUI(" Data Format Auto Import Employee.csv File");
		titleLabel.setForeground(Color.BLUE);
		
		JPanel messagePanel = new JPanel(new SpringLayout());
		messagePanel.setBackground(Color.WHITE);
		// The title label is drawn into the border, and the panel's own white background is passed
		// so the title area matches it.
		messagePanel.setBorder(new ComponentTitledBorder(titleLabel,messagePanel,FontUtil.angsaBOLD14, messagePanel.getBackground(),5));
		messagePanel.add(labelComment);
		SpringUtilities.makeGridColRow(messagePanel, 1, 1, 30, 10, 0, 0, 0, 0, 130, 360);
		
		JPanel topPanel = new JPanel(new BorderLayout());
		// The fixed 470 by 400 size gives pack a stable dialog size, and the 20-pixel side borders
		// inset the message panel from the dialog's edges.
		topPanel.setPreferredSize(new Dimension(470,400));
		topPanel.setBackground(Color.WHITE);
		topPanel.add(messagePanel, BorderLayout.CENTER);
		topPanel.setBorder(new EmptyBorder(10, 20, 10, 20));
		
		JPanel buttonPanel = new JPanel(new SpringLayout());
		buttonPanel.setBackground(Color.WHITE);
		
		ButtonCenter button = new ButtonCenter("OK",FontUtil.angsaNormal14);
		button.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent ev) 
			{
				// Hides and then disposes the dialog, releasing its window resources just as the
				// close box does.
				setVisible(false);
				dispose();
			}
		});
		buttonPanel.add(button);
	
		SpringUtilities.makeCompactGridButton(buttonPanel, 1, 1, 340, 5, 0, 0, 10, 10, 25, 100);
		
		JPanel panelBody = new JPanel(new BorderLayout());
		panelBody.add(topPanel, BorderLayout.CENTER);
		panelBody.add(buttonPanel, BorderLayout.PAGE_END);
		
		return panelBody;
	}
}
