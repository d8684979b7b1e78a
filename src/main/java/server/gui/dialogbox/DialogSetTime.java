/*
 * Shows a borderless modal dialog, registered with Draggable, in which the user picks a time
 * format, HHMM or HHMMSS, from one combo box. The constructor stores its arguments, places the
 * dialog, then builds the body through CreateBody, which ends by applying the starting selection
 * via SetDefault. OK does not close the dialog; it only forwards command "13" to the caller's
 * listener, which can read the choice through getTimeFormat.
 */
package server.gui.dialogbox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

import server.util.FontUtil;
import server.util.LabelUtil;
import server.utility.gui.PanelTitleDialog;
import server.utility.util.URLUtil;

import utility.borderUI.ShadowRoundBorder;
import utility.buttonUI.ButtonCenter;
import utility.comboboxUI.MyComboBox;
import utility.labelUI.MyLabelUI;
import utility.layout.SpringUtilities;
import utility.panelUI.Draggable;
import utility.panelUI.PanelRounder;

@SuppressWarnings("serial")
public class DialogSetTime extends JDialog{

	private JFrame frame = null;
	private int width = 0;
	private int hight = 0;
	private ActionListener act = null;
	/**
	 * Format to preselect, as passed by the caller; null means HHMMSS.
	 */
	private String tmp_values = null;
	private MyComboBox timeFormatCombo = null;
	
	public DialogSetTime(JFrame frame, int x , int y, int w, int h, ActionListener act) {
		this(frame, x, y, w, h, act, null);
	}
	
	/**
	 * x and y are offsets from the owner frame's top-left corner; w and h become the rounded
	 * panel's preferred size, which pack() turns into the dialog size.
	 */
	public DialogSetTime(JFrame frame, int x , int y, int w, int h, ActionListener act, String tmp) {
		super(frame, true); // modal
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		
		this.frame = frame;
		this.width = w;
		this.hight = h;
		this.act = act;
		this.tmp_values = tmp;
		
		Dimension screenSize = null;
		int screenWidth, screenHeight;
		// Without an owner the dialog sits at a quarter of the screen size, e.g. (480, 270) on
		// 1920x1080; with one, a frame at (100, 50) and offsets (200, 80) give (300, 130).
		if(frame == null){
			Toolkit tk = Toolkit.getDefaultToolkit();
			screenSize = tk.getScreenSize();
			screenWidth = screenSize.width/4;
			screenHeight = screenSize.height/4;
		}else{
			screenSize = frame.getSize();
			Point p = frame.getLocation();
			screenWidth = p.x+x;
			screenHeight = p.y+y;
		}
		
		this.setLocation(screenWidth, screenHeight);
		
		// CloseAction is a field initializer, so it is already set when CreateBody wires it to
		// Cancel and the PanelTitleDialog header.
		getContentPane().add(CreateBody(), BorderLayout.PAGE_END);
		Draggable.makeDraggable(this);
		
		// Must come before pack(), because decoration cannot be changed once the dialog is
		// displayable.
		setUndecorated(true);
		setResizable(false);
		pack();
	}
	
	private JComponent CreateBody() {
		String[] timeList = {"HHMM", "HHMMSS"};
		timeFormatCombo = new MyComboBox(timeList,URLUtil.createImageIcon(getClass(),"arrow-black.gif", true), FontUtil.angsaNormal14);
		
		JPanel bodyPanel = new JPanel(new SpringLayout());
		
		bodyPanel.add(new MyLabelUI(LabelUtil.lb_format,FontUtil.angsaNormal14));
		bodyPanel.add(timeFormatCombo);
		
		SpringUtilities.makeGridColRow(bodyPanel, 1, 2, //rows, cols
					    			    15, 10, //initX, initY
					    			    10, 40, //xPad, yPad
					    			    0, 0, 20, 120);
		
		ButtonCenter btOK = new ButtonCenter("OK",FontUtil.angsaNormal14);
		// The caller's listener receives this command string; the dialog itself does nothing else
		// on OK.
		btOK.setActionCommand("13");
		btOK.addActionListener(act);
		ButtonCenter btCancel = new ButtonCenter("Cancel",FontUtil.angsaNormal14);
		btCancel.addActionListener(CloseAction);
		
		JPanel btPanel = new JPanel(new SpringLayout());
		btPanel.add(btOK);
		btPanel.add(btCancel);
		
		SpringUtilities.makeGridButton(btPanel, 1, 2,	//rows, cols
				    			    5, 0,	//x, y
				    			    3, 0, //xPad, yPad
				    			    0, 0, 25, 100);
		
		JPanel panel = new PanelRounder(frame);
		panel.setBorder(new ShadowRoundBorder());
		panel.setPreferredSize(new Dimension(width, hight));
		
		panel.add(new PanelTitleDialog("Set Time Format",FontUtil.angsaBOLD16,width,CloseAction),BorderLayout.PAGE_START);
		
		panel.add(bodyPanel,BorderLayout.CENTER);
		
		panel.add(btPanel,BorderLayout.PAGE_END);
		
		SetDefault();
		
		return panel;
	}
	
	private void SetDefault(){
		// A non-null value goes to setSelectedItem as is, so it has to match "HHMM" or "HHMMSS"
		// exactly to name an entry.
		if(tmp_values==null){
			timeFormatCombo.setSelectedItem("HHMMSS");
			
		}else{
			timeFormatCombo.setSelectedItem(tmp_values);
		}
	}
	
	public String getTimeFormat(){
		return timeFormatCombo.getSelectedItem().toString();
	}
	
	/**
	 * Shared by Cancel and the PanelTitleDialog header; OK never triggers it.
	 */
	ActionListener CloseAction = new ActionListener(){
        public void actionPerformed(ActionEvent e){
            setVisible(false);
            dispose();
        }
    };
    
}
