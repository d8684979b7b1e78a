/*
 * Builds a modal dialog with an icon and a multi-line message above Yes, No and Cancel buttons.
 * The constructor stores its arguments in fields for CreateBody, then places the dialog near the
 * owner frame or the screen, locks its size and packs it. Yes and No are wired only to the
 * caller's listeners. Cancel falls back to CloseAction when its listener is null.
 */
package server.gui.utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

import server.util.FontUtil;
import server.utility.util.URLUtil;

import utility.buttonUI.ButtonCenter;
import utility.layout.SpringUtilities;
import utility.string.MultiLineLabelUI;

public class DialogboxWarningYesNoCancel extends JDialog {
	
	private String msg = null;
	private int width = 0;
	private int height = 0;
	private ActionListener alYes = null;
	private ActionListener alNo = null;
	private ActionListener alCancel = null;
	private String imageName = null;

	/**
	 * Modal and packed but not shown; setVisible(true) by the caller blocks until the dialog is
	 * closed.
	 */
	public DialogboxWarningYesNoCancel(JFrame frame, String title, String message, int width, int height,
								   ActionListener alYes, ActionListener alNo, ActionListener alCancel, String imageName) {
		super(frame, title, true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.msg 		= message;
		this.width 		= width;
		this.height 	= height;
		this.alYes 		= alYes;
		this.alNo  		= alNo;
		this.alCancel  	= alCancel;
		this.imageName 	= imageName;
				
		Dimension   screenSize = null;
		int x = 0;
        int y = 0;
		
		// With no owner, the offset is a quarter of the screen size. With an owner, it is the
		// frame's location plus a third of its size: (0, 0) and 600x450 give (200, 150).
		if(frame == null){
			Toolkit tk 		= Toolkit.getDefaultToolkit();
	        screenSize 		= tk.getScreenSize();
	        x = screenSize.width/4;
	        y = screenSize.height/4;
		}else{
			screenSize = frame.getSize();
			Point p = frame.getLocation();
			x = p.x + screenSize.width/3;
			y = p.y + screenSize.height/3;
		}
        setLocation(x, y);
        getContentPane().add(CreateBody(),  BorderLayout.PAGE_END);		
		setResizable(false);
		pack();
	}
	
	private JComponent CreateBody() {
		
		JLabel labelIcon = new JLabel(URLUtil.createImageIcon(getClass(), imageName, true));
		JLabel txtBlank  = new JLabel("   ");
		
		Font   font  = FontUtil.angsaNormal14;
		
		JLabel txtLabel = new JLabel(msg, JLabel.CENTER);
		txtLabel.setFont(font);
		txtLabel.setUI(new MultiLineLabelUI());
		
		JPanel txtPanel = new JPanel(new GridBagLayout()); //Center Align
		txtPanel.setPreferredSize(new Dimension(width, height));
		txtPanel.add(labelIcon);
		txtPanel.add(txtBlank);
		txtPanel.add(txtLabel);
		
		ButtonCenter btYes = new ButtonCenter("Yes", font);
		// Yes and No get no CloseAction fallback, so closing the dialog on either is left to the
		// supplied listener.
		btYes.addActionListener(alYes);
		
		ButtonCenter btNo = new ButtonCenter("No", font);
		btNo.addActionListener(alNo);
		
		ButtonCenter btCancel = new ButtonCenter("Cancel", font);
		// Cancel alone closes the dialog by default when no listener is given.
		if(alCancel==null)
			btCancel.addActionListener(new CloseAction());
		else
			btCancel.addActionListener(alCancel);
	
		//Center Align
		JPanel btPanel = new JPanel(new SpringLayout());
		btPanel.setPreferredSize(new Dimension(0, 40));
		btPanel.add(btYes);
		btPanel.add(btNo);
		btPanel.add(btCancel);
		
		int btWidth = 100;
		// Halves the width left after three 100-wide buttons. Width 500 gives (500-300)/2 = 100,
		// and any width under 300 gives a negative offset.
		int startBt = (width-(btWidth*3))/2;
		// One row of three columns, matching the three buttons added above in order.
		SpringUtilities.makeGridButton(btPanel, 1, 3, startBt, 0, 2, 0, 0, 0, 25, btWidth);
		
		//Create Main Panel
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(txtPanel, BorderLayout.PAGE_START);
		panel.add(btPanel,  BorderLayout.CENTER);
		
		return panel;
	}
	
	public class CloseAction extends AbstractAction {

		protected CloseAction(){
			super("Close Control");
			}

		public void actionPerformed(ActionEvent e) {
			
			setVisible(false);			
			dispose();
		}				
	}
}
