/*
 * Builds a modal, borderless, draggable dialog with two linked combo boxes: a start digit and a
 * length, each over positions 1 to max_values. Changing the start rebuilds the length list so that
 * start plus length never runs past max_values. An optional preset "start,length" restores both
 * selections. OK forwards to the caller's listener, and the caller then reads getNum and
 * getLength; Cancel and the title bar dispose the dialog.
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

public class DialogSetTAFFID extends JDialog {

	private JFrame frame = null;

	private int width = 0;

	/**
	 * Paired with width as the panel's preferred size used by pack().
	 */
	private int hight = 0;

	private ActionListener act = null;

	/**
	 * Preset in the form "start,length"; null selects the first start and the fifth length.
	 */
	private String tmp_values = null;

	private MyComboBox startCombo = null;

	private MyComboBox lengthCombo = null;

	/**
	 * Backing list for lengthCombo's initial items; GenerateVector refills it whenever the start
	 * digit changes.
	 */
	private Vector<String> tmpArray = null;

	/**
	 * Total number of digit positions; it bounds both combos and the length arithmetic in
	 * ItemChange.
	 */
	private int max_values = 5;

	public DialogSetTAFFID(JFrame frame, int x, int y, int w, int h,
			ActionListener act) {
		this(frame, x, y, w, h, act, null);
	}

	public DialogSetTAFFID(JFrame frame, int x, int y, int w, int h,
			ActionListener act, String tmp) {
		super(frame, true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.frame = frame;
		this.width = w;
		this.hight = h;
		this.act = act;
		this.tmp_values = tmp;

		final Dimension screenSize;
		final int screenWidth, screenHeight;

		// Without a parent the dialog sits a quarter of the screen in from the top-left; otherwise
		// at the frame's corner plus x and y, e.g. frame at (100,50) with x=20, y=30 gives
		// (120,80).
		if (frame == null) {
			final Toolkit tk = Toolkit.getDefaultToolkit();
			screenSize = tk.getScreenSize();
			screenWidth = (screenSize.width / 4);
			screenHeight = (screenSize.height / 4);
		} else {
			screenSize = frame.getSize();
			Point p = frame.getLocation();
			screenWidth = (p.x + x);
			screenHeight = (p.y + y);
		}

		setLocation(screenWidth, screenHeight);
		getContentPane().add(CreateBody(), BorderLayout.PAGE_END);

		Draggable.makeDraggable(this);
		// Must precede pack(), since decoration cannot change once the dialog is displayable.
		setUndecorated(true);
		setResizable(false);
		pack();
	}

	private JComponent CreateBody() {

		startCombo = new MyComboBox(StringUtil.getList(1, max_values),
				URLUtil.createImageIcon(getClass(), "arrow-black.gif", true),
				FontUtil.angsaNormal14);
		// Added before SetDefault runs, so restoring a preset start also rebuilds the length list,
		// and only then is the preset length selected.
		startCombo.addItemListener(ItemChange);

		tmpArray = StringUtil.getListToVector(1, max_values);
		lengthCombo = new MyComboBox(tmpArray, URLUtil.createImageIcon(
				getClass(), "arrow-black.gif", true), FontUtil.angsaNormal14);

		JPanel bodyPanel = new JPanel(new SpringLayout());

		bodyPanel.add(new MyLabelUI(LabelUtil.lb_start_digit,
				FontUtil.angsaNormal14));
		bodyPanel.add(startCombo);
		bodyPanel
				.add(new MyLabelUI(LabelUtil.lb_length, FontUtil.angsaNormal14));
		bodyPanel.add(lengthCombo);

		SpringUtilities.makeGridColRow(bodyPanel, 2, 2, 15, 10, 10, 10, 0, 0,
				20, 120);

		ButtonCenter btOK = new ButtonCenter("OK", FontUtil.angsaNormal14);
		// The caller's listener receives this command string with the event. This dialog stays
		// open on OK.
		btOK.setActionCommand("1");
		btOK.addActionListener(act);

		ButtonCenter btCancel = new ButtonCenter("Cancel",
				FontUtil.angsaNormal14);
		btCancel.addActionListener(CloseAction);

		JPanel btPanel = new JPanel(new SpringLayout());

		btPanel.add(btOK);
		btPanel.add(btCancel);

		SpringUtilities.makeGridButton(btPanel, 1, 2, 5, 0, 3, 0, 0, 0, 25, 100);

		PanelRounder panel = new PanelRounder(frame);
		panel.setBorder(new ShadowRoundBorder());
		panel.setPreferredSize(new Dimension(width, hight));
		panel.add(
				new PanelTitleDialog("Set TAFF ID", FontUtil.angsaBOLD16,
						width, CloseAction), BorderLayout.PAGE_START);
		panel.add(bodyPanel, BorderLayout.CENTER);
		panel.add(btPanel, BorderLayout.PAGE_END);

		SetDefault();

		return panel;
	}

	private void SetDefault() {

		if (tmp_values == null) {
			startCombo.setSelectedIndex(0);
			// Index 4 is the fifth entry, the full length of max_values when the start is the
			// first digit.
			lengthCombo.setSelectedIndex(4);
		} else {
			String tmp_Array[] = null;
			try {
				tmp_Array = tmp_values.split(",");
			} catch (Exception e) {
			}

			// A preset that does not split into exactly two parts leaves the combos at their
			// initial state.
			if ((tmp_Array != null & tmp_Array.length == 2)) {
				startCombo.setSelectedItem(tmp_Array[0]);
				lengthCombo.setSelectedItem(tmp_Array[1]);
			}
		}
	}

	ItemListener ItemChange = new ItemListener() {
		// Swing calls this for both the deselected and the selected item, so the list is rebuilt
		// twice per change; both runs read the current selection.
		public void itemStateChanged(ItemEvent e) {
			String str = (String) startCombo.getSelectedItem();
			int start_digit = 0;
			try {
				// If the text does not parse, start_digit stays 0.
				start_digit = Integer.parseInt(str);
			} catch (Exception e1) {
			}
			// Length options are 1 through max_values - start + 1, e.g. start "02" gives 5-2+1 = 4
			// entries, "01" to "04".
			GenerateVector(max_values - (start_digit) + 1);
			Collections.sort(tmpArray);
			lengthCombo.repaint();
			// Selects the longest allowed length: for start 2, index 5-2 = 3 is "04", so start 2
			// plus length 4 ends at digit 5.
			lengthCombo.setSelectedIndex(max_values - start_digit);
		}
	};

	private void GenerateVector(int length) {
		// Emptied first, so the rebuilt list holds exactly the entries 1 to length.
		tmpArray.clear();
		for (int i = 1; i <= length; i++) {
			int result = tmpArray.indexOf("0" + i);
			if (result < 0) {
				tmpArray.add(StringUtil.padStr(Integer.toString(i), 2, '0',
						true));
			}
		}
	}

	public String getNum() {
		// Relies on a selection existing; the combo is created with items and SetDefault selects
		// one.
		return startCombo.getSelectedItem().toString();
	}

	public String getLength() {
		return lengthCombo.getSelectedItem().toString();
	}

	/**
	 * Initialized before the constructor body, so CreateBody can attach it to Cancel and the title
	 * bar.
	 */
	ActionListener CloseAction = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			setVisible(false);
			dispose();
		}
	};

}
