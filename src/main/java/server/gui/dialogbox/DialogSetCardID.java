/*
 * Modal, undecorated, draggable dialog for choosing a start digit and a stop digit for a card ID,
 * both up to max_values. Changing the start rebuilds tmpArray, the vector the stop combo was built
 * from, so it lists only stops from the start to max_values. OK forwards to the caller's listener
 * with command "0", and getCardID gives the choice as "start,stop". CloseAction, given to Cancel
 * and the title panel, hides and disposes the dialog. The caller must show the dialog itself.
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

public class DialogSetCardID extends JDialog {
	private JFrame frame = null;
	private int width = 0;
	private int hight = 0;
	private ActionListener act = null;
	/**
	 * Earlier choice in the "start,stop" form that getCardID returns; null selects the defaults.
	 */
	private String tmp_values = null;
	private MyComboBox cardFormatCombo = null;
	private MyComboBox lengthFormatCombo = null;
	/**
	 * This is the vector the stop combo is built from; ItemChange edits it in place.
	 */
	private Vector<String> tmpArray = null;
	private int max_values = 16;

	public DialogSetCardID(JFrame frame, int x, int y, int w, int h, ActionListener act) {
		this(frame, x, y, w, h, act, null);
	}

	public DialogSetCardID(JFrame frame, int x, int y, int w, int h, ActionListener act, String tmp) {
		super(frame, true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.frame = frame;
		width = w;
		hight = h;
		this.act = act;
		this.tmp_values = tmp;

		Dimension screenSize = null;
		int screenWidth = 0;
		int screenHeight = 0;
		// With no owner, the dialog sits at a quarter of the screen's width and height. Otherwise
		// x and y are offsets from the owner's corner: an owner at (100,50) with x=20 and y=30
		// gives (120,80).
		if (frame == null) {
			Toolkit tk = Toolkit.getDefaultToolkit();
			screenSize = tk.getScreenSize();
			screenWidth = screenSize.width / 4;
			screenHeight = screenSize.height / 4;
		} else {
			screenSize = frame.getSize();
			Point p = frame.getLocation();
			screenWidth = p.x + x;
			screenHeight = p.y + y;
		}
		setLocation(screenWidth, screenHeight);

		getContentPane().add(CreateBody(), BorderLayout.PAGE_END);
		Draggable.makeDraggable(this);

		// This must come before pack(), which makes the dialog displayable; changing decoration
		// after that throws.
		setUndecorated(true);
		setResizable(false);
		pack();
	}

	private JComponent CreateBody() {
		cardFormatCombo = new MyComboBox(StringUtil.getList(1, max_values),
				URLUtil.createImageIcon(getClass(), "arrow-black.gif", true), FontUtil.angsaNormal14);
		cardFormatCombo.addItemListener(ItemChange);

		tmpArray = StringUtil.getListToVector(1, max_values);

		lengthFormatCombo = new MyComboBox(tmpArray,
				URLUtil.createImageIcon(getClass(), "arrow-black.gif", true), FontUtil.angsaNormal14);

		JPanel bodyPanel = new JPanel(new SpringLayout());
		bodyPanel.add(new MyLabelUI(LabelUtil.lb_start_digit, FontUtil.angsaNormal14));
		bodyPanel.add(cardFormatCombo);
		bodyPanel.add(new MyLabelUI(LabelUtil.lb_stop_digit, FontUtil.angsaNormal14));
		bodyPanel.add(lengthFormatCombo);
		SpringUtilities.makeGridColRow(bodyPanel, 2, 2, 15, 10, 10, 10, 0, 0, 20, 120);

		ButtonCenter btOK = new ButtonCenter("OK", FontUtil.angsaNormal14);
		// OK does not close the dialog; the listener receives command "0" and decides what happens
		// next.
		btOK.setActionCommand("0");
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
		panel.add(new PanelTitleDialog("Set Card ID Format", FontUtil.angsaBOLD16, width, CloseAction),
				BorderLayout.PAGE_START);
		panel.add(bodyPanel, BorderLayout.CENTER);
		panel.add(btPanel, BorderLayout.PAGE_END);

		// This runs after ItemChange is attached, so selecting a start item also rebuilds the stop
		// list.
		SetDefault();

		return panel;
	}

	private void SetDefault() {
		if (tmp_values == null) {
			cardFormatCombo.setSelectedItem("01");
			lengthFormatCombo.setSelectedItem("07");
		} else {
			String[] tmp_Array = null;
			try {
				tmp_Array = tmp_values.split(",");
			} catch (Exception e) {

			}
			// A value without exactly two comma-separated parts leaves the selections unchanged.
			// The start is set first because its item event reselects the stop combo; setting the
			// stop second keeps the saved stop.
			if (tmp_Array != null & tmp_Array.length == 2) {
				cardFormatCombo.setSelectedItem(tmp_Array[0]);
				lengthFormatCombo.setSelectedItem(tmp_Array[1]);
			}
		}
	}

	ItemListener ItemChange = new ItemListener() {
		// This runs on every item event, so one change fires it for both the deselected and the
		// selected item.
		public void itemStateChanged(ItemEvent e) {
			String str = (String) cardFormatCombo.getSelectedItem();

			int start_digit = 0;
			try {
				start_digit = Integer.parseInt(str);
			} catch (Exception e1) {
			}
			GenerateVector(start_digit);

			// With two-digit padding, string order matches numeric order. The repaint shows the
			// edited vector, since the model is not replaced.
			Collections.sort(tmpArray);
			lengthFormatCombo.repaint();

			// Selects the last entry, the highest stop. A start of 5 gives "05".."16", 12 items,
			// and index 16-5=11 is "16".
			lengthFormatCombo.setSelectedIndex(max_values - start_digit);
		}
	};

	private void GenerateVector(int length) {
		tmpArray.clear();
		// Refills tmpArray with every value from length to max_values, each padded to two
		// characters.
		for (int i = length; i <= max_values; i++) {
			int result = tmpArray.indexOf("0" + i);
			if (result < 0) {
				tmpArray.add(StringUtil.padStr(Integer.toString(i), 2, '0', true));
			}
		}
	}

	public String getCardID() {
		// Gives "01,07" for the defaults; SetDefault parses this same form.
		return cardFormatCombo.getSelectedItem().toString() + "," + lengthFormatCombo.getSelectedItem().toString();
	}

	ActionListener CloseAction = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			setVisible(false);
			dispose();
		}
	};
}
