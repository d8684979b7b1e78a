/*
 * Shows a borderless modal dialog, registered with Draggable, for choosing a year format, YY or
 * YYYY, and a year style, THAI or ENGLISH. The constructor places the dialog relative to its
 * owner, or at a quarter of the screen without one, and builds the body via CreateBody, which ends
 * with SetDefault. OK only forwards command "5" to the caller's listener, which can read getYear
 * and getStyle; Cancel and the PanelTitleDialog header share CloseAction, which hides and disposes
 * the dialog.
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
public class DialogSetYear extends JDialog{

	private JFrame frame = null;
	private int width = 0;
	private int hight = 0;
	private ActionListener act = null;
	/**
	 * Preselection as "format,style", e.g. "YYYY,TH"; null picks the first entry of each list, YY
	 * and THAI.
	 */
	private String tmp_values = null;
	private MyComboBox yearFormatCombo = null;
	private MyComboBox yearStyleCombo = null;
	
	public DialogSetYear(JFrame frame, int x , int y, int w, int h, ActionListener act) {
		this(frame, x, y, w, h, act, null);
	}
	
	public DialogSetYear(JFrame frame, int x , int y, int w, int h, ActionListener act, String tmp) {
		super(frame, true); // modal
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		
		this.frame = frame;
		this.width = w;
		this.hight = h;
		this.act = act;
		this.tmp_values = tmp;
		
		Dimension screenSize = null;
		int screenWidth, screenHeight;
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
		
		// CloseAction, a field initializer, is already assigned when CreateBody hands it to Cancel
		// and the header.
		getContentPane().add(CreateBody(), BorderLayout.PAGE_END);
		Draggable.makeDraggable(this);
		
		// Kept before pack(), since decoration cannot change once the dialog is displayable.
		setUndecorated(true);
		setResizable(false);
		pack();
	}
	
	private JComponent CreateBody() {
		String[] yearList = {"YY", "YYYY"};
		String[] yearStyle = {"THAI", "ENGLISH"};
		
		yearFormatCombo = new MyComboBox(yearList,URLUtil.createImageIcon(getClass(),"arrow-black.gif", true), FontUtil.angsaNormal14);
		yearStyleCombo = new MyComboBox(yearStyle,URLUtil.createImageIcon(getClass(),"arrow-black.gif", true), FontUtil.angsaNormal14);
		
		JPanel bodyPanel = new JPanel(new SpringLayout());
		
		bodyPanel.add(new MyLabelUI(LabelUtil.lb_format,FontUtil.angsaNormal14));
		bodyPanel.add(yearFormatCombo);
		
		bodyPanel.add(new MyLabelUI(LabelUtil.lb_style,FontUtil.angsaNormal14));
		bodyPanel.add(yearStyleCombo);
		
		SpringUtilities.makeGridColRow(bodyPanel, 2, 2, //rows, cols
					    			    15, 10, //initX, initY
					    			    10, 10, //xPad, yPad
					    			    0, 0, 20, 120);
		
		ButtonCenter btOK = new ButtonCenter("OK",FontUtil.angsaNormal14);
		btOK.setActionCommand("5");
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
		
		panel.add(new PanelTitleDialog("Set Year Format",FontUtil.angsaBOLD16,width,CloseAction),BorderLayout.PAGE_START);
		
		panel.add(bodyPanel,BorderLayout.CENTER);
		
		panel.add(btPanel,BorderLayout.PAGE_END);
		
		SetDefault();
		
		return panel;
	}
	
	private void SetDefault(){
		if(tmp_values==null){
			yearFormatCombo.setSelectedIndex(0);
			yearStyleCombo.setSelectedIndex(0);
		}else{
			String[] tmp_Array = null;
			try{
				tmp_Array = tmp_values.split(",");
			}catch(Exception e){
			}
			// Only a value with exactly two comma-separated parts is applied; otherwise both
			// combos keep their initial selection.
			if(tmp_Array != null & tmp_Array.length == 2){
				yearFormatCombo.setSelectedItem(tmp_Array[0]);
				// The style code is "TH" rather than the shown "THAI"; after trimming, "TH"
				// selects THAI and any other code, e.g. "EN", selects ENGLISH.
				if(tmp_Array[1].trim().equals("TH"))
					yearStyleCombo.setSelectedIndex(0);
				else
					yearStyleCombo.setSelectedIndex(1);				
			}
		}
	}
	
	public String getYear(){
		return yearFormatCombo.getSelectedItem().toString();
	}
	
	/**
	 * Returns the displayed text, THAI or ENGLISH, not the short code SetDefault accepts.
	 */
	public String getStyle(){
		return yearStyleCombo.getSelectedItem().toString();
	}
	
	/**
	 * Shared by Cancel and the header; OK never triggers it.
	 */
	ActionListener CloseAction = new ActionListener(){
        public void actionPerformed(ActionEvent e){
            setVisible(false);
            dispose();
        }
    };
    
}
