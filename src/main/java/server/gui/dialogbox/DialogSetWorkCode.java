/*
 * Shows a borderless modal dialog, registered with Draggable, with two linked combo boxes, a start
 * digit and a length, both built from StringUtil lists over 1 to max_values. Changing the start
 * fires ItemChange, which rebuilds the length list through GenerateVector so only lengths that fit
 * after that start remain, then selects the longest. The constructor places the dialog and builds
 * it via CreateBody and SetDefault; OK only forwards command "17" to the caller's listener, which
 * can read getNum and getLength, while Cancel and the header share CloseAction.
 */
package server.gui.dialogbox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

import server.util.FontUtil;
import server.util.LabelUtil;
import server.utility.gui.PanelTitleDialog;
import server.utility.util.StringUtil;
import server.utility.util.URLUtil;

import utility.borderUI.ShadowRoundBorder;
import utility.buttonUI.ButtonCenter;
import utility.comboboxUI.MyComboBox;
import utility.labelUI.MyLabelUI;
import utility.layout.SpringUtilities;
import utility.panelUI.Draggable;
import utility.panelUI.PanelRounder;

@SuppressWarnings("serial")
public class DialogSetWorkCode extends JDialog{
	private JFrame frame = null;
	private int width = 0;
	private int hight = 0;
	private ActionListener act = null;
	private String tmp_values = null;
	private MyComboBox startCombo = null;
	private MyComboBox lengthCombo = null;
	/**
	 * Backing list of lengthCombo's entries; ItemChange rewrites it in place and repaints, so it
	 * has to stay the same Vector the combo was built with.
	 */
	private Vector<String> tmpArray =  null;
	
	/**
	 * Highest digit position; bounds both lists and the arithmetic in ItemChange.
	 */
	private int max_values = 3;
	
	public DialogSetWorkCode(JFrame frame, int x , int y, int w, int h, ActionListener act) {
		this(frame, x, y, w, h, act, null);
	}
	
	public DialogSetWorkCode(JFrame frame, int x , int y, int w, int h, ActionListener act, String tmp) {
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
		
		getContentPane().add(CreateBody(), BorderLayout.PAGE_END);
		Draggable.makeDraggable(this);
		
		setUndecorated(true);
		setResizable(false);
		pack();
	}
	
	private JComponent CreateBody() {
		
		startCombo = new MyComboBox(StringUtil.getList(1,max_values),URLUtil.createImageIcon(getClass(),"arrow-black.gif", true), FontUtil.angsaNormal14);
		startCombo.addItemListener(ItemChange);
		
		tmpArray = StringUtil.getListToVector(1,max_values);
		
		lengthCombo = new MyComboBox(tmpArray,URLUtil.createImageIcon(getClass(),"arrow-black.gif", true), FontUtil.angsaNormal14);
		
		JPanel bodyPanel = new JPanel(new SpringLayout());
		
		bodyPanel.add(new MyLabelUI(LabelUtil.lb_start_digit,FontUtil.angsaNormal14));
		bodyPanel.add(startCombo);
		bodyPanel.add(new MyLabelUI(LabelUtil.lb_length,FontUtil.angsaNormal14));
		bodyPanel.add(lengthCombo);
		
		SpringUtilities.makeGridColRow(bodyPanel, 2, 2, 	//rows, cols
			 					   15, 10, 	//initX, initY
			 					   10, 10,	//xPad, yPad
			 					   0, 0, 20, 120);
		
		ButtonCenter btOK = new ButtonCenter("OK",FontUtil.angsaNormal14);
		btOK.setActionCommand("17");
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
		
		panel.add(new PanelTitleDialog("Set Work Code",FontUtil.angsaBOLD16,width,CloseAction),BorderLayout.PAGE_START);
		
		panel.add(bodyPanel,BorderLayout.CENTER);
		
		panel.add(btPanel,BorderLayout.PAGE_END);
		
		SetDefault();
		return panel;
	}
	
	private void SetDefault(){
		if(tmp_values==null){
			startCombo.setSelectedIndex(0);
			// Index 1 is the second length entry, chosen while the length list still holds all
			// max_values entries.
			lengthCombo.setSelectedIndex(1);
		}else{
			String[] tmp_Array = null;
			try{
				tmp_Array = tmp_values.split(",");
			}catch(Exception e){
			}
			// tmp_values is read as "start,length", e.g. "2,01"; anything without exactly two
			// parts leaves the combos as built. Start is set first because a change there fires
			// ItemChange, which rebuilds the length list and picks its last entry, so the length
			// has to be set afterwards.
			if(tmp_Array != null & tmp_Array.length == 2){
				startCombo.setSelectedItem(tmp_Array[0]);
				lengthCombo.setSelectedItem(tmp_Array[1]);
			}
		}
	}
	
	// Rebuilds the length choices so that start digit + length stays within max_values
	ItemListener ItemChange = new ItemListener() {
    	public void itemStateChanged(ItemEvent itemEvent) {
    		String str = (String)startCombo.getSelectedItem();
    		int start_digit = 0;
    		try{
    			// A non-numeric start leaves start_digit at 0, which yields max_values + 1
    			// lengths.
    			start_digit = Integer.parseInt(str);
    		}catch(Exception e){
    		} 
	  		
    		// For max_values 3: start 1 gives 3 lengths and selects index 2, the third; start 3
    		// gives 1 length and selects index 0.
    		GenerateVector(max_values-start_digit+1);
    		
    		// The entries share a two-character width here, so string order matches numeric order.
    		Collections.sort(tmpArray);
    		lengthCombo.repaint();
    		lengthCombo.setSelectedIndex(max_values-start_digit);
    	}
    };
    
	/**
	 * Clears tmpArray and refills it with 1 to length, each passed through padStr to two
	 * characters with '0'; the indexOf check skips a value already present in its "0"+i form.
	 */
	private void GenerateVector(int length){
		tmpArray.clear();
		for(int i=1;i<=length;i++){
			int result = tmpArray.indexOf("0"+i);
			if(result < 0)
				tmpArray.add(StringUtil.padStr(Integer.toString(i), 2, '0', true));
		}
	}
	
	public String getNum(){
		return startCombo.getSelectedItem().toString();
	}
	
	public String getLength(){
		return lengthCombo.getSelectedItem().toString();
	}
	
	ActionListener CloseAction = new ActionListener(){
        public void actionPerformed(ActionEvent e){
            setVisible(false);
            dispose();
        }
    };
}
