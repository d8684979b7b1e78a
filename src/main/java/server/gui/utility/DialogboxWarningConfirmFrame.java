/*
 * Builds a modal Yes/No dialog with an icon and a multi-line message above two buttons. The
 * constructor stores its arguments in fields that CreateBody reads, then positions, locks and
 * packs the dialog. Unlike the variant that takes an offset, the button row's start offset is
 * computed from the dialog width. Each button runs the caller's listener, or CloseAction when none
 * is given.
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

public class DialogboxWarningConfirmFrame extends JDialog {
	
	private String msg = null;
	private int width = 0;
	private int height = 0;
	private ActionListener alYes = null;
	private ActionListener alNo = null;
	private String cmdAct = null;
	private String imageName = null;

	/**
	 * The dialog is modal and packed but not made visible, so the caller shows it with
	 * setVisible(true).
	 */
	public DialogboxWarningConfirmFrame(JFrame frame, String title, String message, int width, int height, 
								   ActionListener alYes, ActionListener alNo, String cmdAct, String imageName) {
		super(frame, title, true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.msg 		= message;
		this.width 		= width;
		this.height 	= height;
		this.alYes 		= alYes;
		this.alNo  		= alNo;
		this.cmdAct  	= cmdAct;
		this.imageName 	= imageName;
				
		Dimension   screenSize = null;
		int x = 0;
        int y = 0;
		
		// With no owner, the dialog is a quarter of the screen in: 1280x1024 gives (320, 256).
		// With an owner, it is a third of the frame's size in from the frame's location.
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
		// Listeners read cmdAct through the event's action command to know which dialog's Yes
		// fired.
		btYes.setActionCommand(cmdAct);
		// With a listener supplied, nothing here closes the dialog; that listener must do it.
		if(alYes==null)
			btYes.addActionListener(new CloseAction());
		else
			btYes.addActionListener(alYes);
		
		ButtonCenter btNo = new ButtonCenter("No", font);
		if(alNo==null)
			btNo.addActionListener(new CloseAction());
		else
			btNo.addActionListener(alNo);
	
		//Center Align
		JPanel btPanel = new JPanel(new SpringLayout());
		btPanel.setPreferredSize(new Dimension(0, 40));
		btPanel.add(btYes);
		btPanel.add(btNo);
		
		int btWidth = 100;
		// Halves the width left after two 100-wide buttons. Width 400 gives 100, and 401 also
		// gives 100 because integer division truncates. Width 150 gives -25.
		int startBt = (width-(btWidth*2))/2;
		SpringUtilities.makeGridButton(btPanel, 1, 2, startBt, 0, 2, 0, 0, 0, 25, btWidth);
		
		//Create Main Panel
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(txtPanel, BorderLayout.PAGE_START);
		panel.add(btPanel,  BorderLayout.CENTER);
		
		return panel;
	}
	
	/**
	 * As an inner class, it hides and then disposes the dialog that created it.
	 */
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
