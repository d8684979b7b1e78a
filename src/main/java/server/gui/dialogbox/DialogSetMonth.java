/*
 * Builds a modal, borderless, draggable dialog that lets the user pick a month format ("MM" or
 * "MMM") from a combo box, preselecting an optional value passed in by the caller. The constructor
 * stores the caller's size, listener and preset, places the window, then builds the body. In the
 * body, OK forwards to the caller's listener, while Cancel and the title bar share one close
 * action. The caller reads the choice back through getMonth.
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

public class DialogSetMonth extends JDialog {

	private JFrame frame = null;

	/**
	 * Width and height of the rounded panel's preferred size; pack() sizes the dialog from them.
	 */
	private int width = 0;

	private int hight = 0;

	private ActionListener act = null;

	/**
	 * Preset selection; null makes SetDefault fall back to "MM".
	 */
	private String tmp_values = null;

	private MyComboBox monthFormatCombo = null;

	public DialogSetMonth(JFrame frame, int x, int y, int w, int h,
			ActionListener act) {
		this(frame, x, y, w, h, act, null);
	}

	public DialogSetMonth(JFrame frame, int x, int y, int w, int h,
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

		// Without a parent frame the dialog sits at a quarter of the screen size from the
		// top-left; with one, x and y are offsets from the frame's corner, e.g. frame at (100,50)
		// with x=20, y=30 gives (120,80).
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
		// Must come before pack(), because Swing refuses to change decoration once the dialog is
		// displayable, and pack() makes it so.
		setUndecorated(true);
		setResizable(false);
		pack();
	}

	private JComponent CreateBody() {
		String monthList[] = { "MM", "MMM" };
		monthFormatCombo = new MyComboBox(monthList, URLUtil.createImageIcon(
				getClass(), "arrow-black.gif", true), FontUtil.angsaNormal14);

		JPanel bodyPanel = new JPanel(new SpringLayout());

		bodyPanel.add(new MyLabelUI(LabelUtil.lb_format,
				FontUtil.angsaNormal14));
		bodyPanel.add(monthFormatCombo);

		SpringUtilities.makeGridColRow(bodyPanel, 1, 2, 15, 10, 10, 40, 0, 0,
				20, 120);

		ButtonCenter btOK = new ButtonCenter("OK", FontUtil.angsaNormal14);
		// The caller's listener receives this command string. OK does not close the dialog itself,
		// so closing is left to that listener.
		btOK.setActionCommand("4");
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
		// The panel takes the caller's w and h, and the title bar gets the same width so it spans
		// the panel.
		panel.setPreferredSize(new Dimension(width, hight));
		panel.add(new PanelTitleDialog("Set Month Format",
				FontUtil.angsaBOLD16, width, CloseAction),
				BorderLayout.PAGE_START);
		panel.add(bodyPanel, BorderLayout.CENTER);
		panel.add(btPanel, BorderLayout.PAGE_END);

		// Runs here because it needs monthFormatCombo, which is only created at the top of this
		// method.
		SetDefault();

		return panel;
	}

	private void SetDefault() {
		if (tmp_values == null) {
			monthFormatCombo.setSelectedItem("MM");
		} else {
			monthFormatCombo.setSelectedItem(tmp_values);
		}
	}

	public String getMonth() {
		// Relies on an item being selected, which SetDefault arranges when the body is built.
		return monthFormatCombo.getSelectedItem().toString();
	}

	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * CreateBody wires it to Cancel and the title bar.
	 */
	ActionListener CloseAction = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			setVisible(false);
			dispose();
		}
	};

}
