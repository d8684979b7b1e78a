/*
 * Modal, undecorated, draggable dialog for placing a location ID within max_values (6) digits by
 * choosing a start digit and a length. Changing the start rebuilds tmpArray, the vector behind the
 * length combo. The combo then lists only lengths that end at or before digit 6 and selects the
 * longest of them. OK forwards to the caller's listener with command "14", and getNum and
 * getLength return the two choices. CloseAction, wired to Cancel and the title panel, hides and
 * disposes the dialog; the caller must show it after construction.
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

public class DialogSetLocationID extends JDialog {
    private JFrame frame = null;
	private int width = 0;
	private int hight = 0;
	private ActionListener act = null;
	/**
	 * Earlier choice as "start,length"; null selects the defaults.
	 */
	private String tmp_values = null;
	private MyComboBox startCombo = null;
	private MyComboBox lengthCombo = null;
	private Vector<String> tmpArray = null;
	/**
	 * Total digit count; it bounds both lists.
	 */
	private int max_values = 6;

    public DialogSetLocationID(JFrame frame, int x, int y, int w, int h, ActionListener act){
        this(frame, x, y, w, h, act, null);
    }
    
    public DialogSetLocationID(JFrame frame, int x, int y, int w, int h, ActionListener act, String tmp){
		super(frame, true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.frame = frame;
		this.width = w;
		this.hight = h;
        this.act = act;
        this.tmp_values = tmp;
        
        Dimension screenSize = null;
        int screenWidth = 0;
        int screenHeight = 0;
        // With no owner, the dialog goes at a quarter of the screen size; otherwise it sits at the
        // owner's location plus x and y.
        if(frame == null){
            Toolkit tk = Toolkit.getDefaultToolkit();
            screenSize = tk.getScreenSize();
        	screenWidth = screenSize.width/4;
        	screenHeight = screenSize.height/4;
        }else{
            screenSize = frame.getSize();
            Point p = frame.getLocation();
            screenWidth = p.x + x;
            screenHeight = p.y + y;
        }
        setLocation(screenWidth, screenHeight);
        
		getContentPane().add(CreateBody(), BorderLayout.PAGE_END);
		Draggable.makeDraggable(this);

		// This must come before pack(), which makes the dialog displayable, after which this call
		// would throw.
		this.setUndecorated(true);
		setResizable(false);
		this.pack();
	}

	private JComponent CreateBody(){
		startCombo = new MyComboBox(StringUtil.getList(1,max_values), 
				URLUtil.createImageIcon(this.getClass(), "arrow-black.gif", true), FontUtil.angsaNormal14);
		startCombo.addItemListener(ItemChange);
		
    	tmpArray = StringUtil.getListToVector(1,max_values);
		
		lengthCombo = new MyComboBox(tmpArray, 
				URLUtil.createImageIcon(this.getClass(), "arrow-black.gif", true), FontUtil.angsaNormal14);
		
		JPanel bodyPanel = new JPanel(new SpringLayout());
		bodyPanel.add(new MyLabelUI(LabelUtil.lb_start_digit, FontUtil.angsaNormal14));
		bodyPanel.add(startCombo);
		bodyPanel.add(new MyLabelUI(LabelUtil.lb_length, FontUtil.angsaNormal14));
		bodyPanel.add(lengthCombo);
        SpringUtilities.makeGridColRow(bodyPanel, 2, 2, 15, 10, 10, 10, 0, 0, 20, 120);
        
        ButtonCenter btOK = new ButtonCenter("OK", FontUtil.angsaNormal14);
        btOK.setActionCommand("14");
        btOK.addActionListener(act);
        
        ButtonCenter btCancel = new ButtonCenter("Cancel", FontUtil.angsaNormal14);
        btCancel.addActionListener(CloseAction);
        
        JPanel btPanel = new JPanel(new SpringLayout());
        btPanel.add(btOK);
        btPanel.add(btCancel);
        SpringUtilities.makeGridButton(btPanel, 1, 2, 5, 0, 3, 0, 0, 0, 25, 100);
		
		JPanel panel = new PanelRounder(frame);
		panel.setBorder(new ShadowRoundBorder());
		panel.setPreferredSize(new Dimension(width, hight));
		panel.add(new PanelTitleDialog("Set Location ID", FontUtil.angsaBOLD16, width, CloseAction), BorderLayout.PAGE_START);
		panel.add(bodyPanel, BorderLayout.CENTER);
		panel.add(btPanel, BorderLayout.PAGE_END);
		
		// This runs after ItemChange is attached, so setting the start also rebuilds the length
		// list.
		SetDefault();

		return panel;
	}
	
	private void SetDefault(){
        if(tmp_values == null){
        	// Index 0 fires no item event if it is already selected, so the length list keeps its
        	// initial 1..max_values entries, and index max_values-1 picks the last of them.
        	startCombo.setSelectedIndex(0);
        	lengthCombo.setSelectedIndex(max_values-1);
        }else{
            String[] tmp_Array = null;
            try{
                tmp_Array = tmp_values.split(",");
            }catch(Exception e){
                
            }
            // Anything other than exactly two comma-separated parts leaves the selections
            // unchanged. The start is set before the length because its item event reselects the
            // length.
            if(tmp_Array != null &  tmp_Array.length == 2){
            	startCombo.setSelectedItem(tmp_Array[0]);
            	lengthCombo.setSelectedItem(tmp_Array[1]);
            }
        }
	}
    
    ItemListener ItemChange = new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
            // This fires for deselection and selection alike, so one change rebuilds the list
            // twice.
            String str = (String)startCombo.getSelectedItem();
            
            int start_digit = 0;
            try{
            	// A non-numeric start leaves 0, which gives lengths 1 to 7.
            	start_digit = Integer.parseInt(str);
            }catch(Exception e1){
            	
            }
            // Lengths run from 1 to max_values-start+1, so start plus length stays within 6
            // digits: a start of 3 gives "01".."04".
            GenerateVector(max_values-start_digit+1);
            
			// Padded two-digit strings sort in numeric order; the repaint shows the in-place
			// change because the model is not replaced.
			Collections.sort(tmpArray);
			lengthCombo.repaint();
			
			// Picks the last, longest length. A start of 3 leaves four items, and index 6-3=3 is
			// "04", which covers digits 3 to 6.
			lengthCombo.setSelectedIndex(max_values-start_digit);
        }
    };
    
	private void GenerateVector(int length){
		tmpArray.clear();
		// Refills tmpArray with 1..length, each padded to two characters.
		for(int i=1; i <= length; i++){
			int result = tmpArray.indexOf("0"+i);
			if(result < 0){
				tmpArray.add(StringUtil.padStr(Integer.toString(i), 2, '0', true));
			}
		}
	}
	
	public String getNum(){
		// Both getters return the selected item's text, not a number; callers must parse it.
		return startCombo.getSelectedItem().toString();
	}
	public String getLength(){
		return lengthCombo.getSelectedItem().toString();
	}
    
    ActionListener CloseAction = new ActionListener() {
        public void actionPerformed(ActionEvent e){
            setVisible(false);
            dispose();
        }
    };
}
