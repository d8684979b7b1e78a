/*
 * Builds a modal, borderless, draggable dialog for picking a sequence length from a combo box
 * filled by StringUtil.getList(1, 6), preselecting the caller's value or "01". The constructor
 * records size, listener and preset, positions the window, and then assembles the body. In the
 * body, OK fires the caller's listener and Cancel or the title bar dispose the dialog. getSeq
 * returns the selected entry as text.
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
import server.utility.util.StringUtil;
import server.utility.util.URLUtil;

import utility.borderUI.ShadowRoundBorder;
import utility.buttonUI.ButtonCenter;
import utility.comboboxUI.MyComboBox;
import utility.labelUI.MyLabelUI;
import utility.layout.SpringUtilities;
import utility.panelUI.Draggable;
import utility.panelUI.PanelRounder;

public class DialogSetSequence extends JDialog {

	private JFrame frame = null;

	private int width = 0;

	/**
	 * Used together with width as the rounded panel's preferred size, which pack() then honours.
	 */
	private int hight = 0;

	private ActionListener act = null;

	/**
	 * Preset shown on open; null selects "01".
	 */
	private String tmp_values = null;

	private MyComboBox seqCombo = null;

	public DialogSetSequence(JFrame frame, int x, int y, int w, int h,
			ActionListener act) {
		this(frame, x, y, w, h, act, null);
	}

	public DialogSetSequence(JFrame frame, int x, int y, int w, int h,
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

		// With no parent frame the dialog is placed a quarter of the screen in from the top-left;
		// otherwise at the frame's location plus x and y, e.g. frame at (200,100) with x=40, y=60
		// gives (240,160).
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
		// Decoration can only be changed while the dialog is not yet displayable, so this precedes
		// pack().
		setUndecorated(true);
		setResizable(false);
		pack();
	}

	private JComponent CreateBody() {
		seqCombo = new MyComboBox(StringUtil.getList(1, 6),
				URLUtil.createImageIcon(getClass(), "arrow-black.gif", true),
				FontUtil.angsaNormal14);

		JPanel bodyPanel = new JPanel(new SpringLayout());

		bodyPanel
				.add(new MyLabelUI(LabelUtil.lb_length, FontUtil.angsaNormal14));
		bodyPanel.add(seqCombo);

		SpringUtilities.makeGridColRow(bodyPanel, 1, 2, 15, 10, 10, 40, 0, 0,
				20, 120);

		ButtonCenter btOK = new ButtonCenter("OK", FontUtil.angsaNormal14);
		// The command string tells the shared caller listener which button fired. This dialog does
		// not close on OK.
		btOK.setActionCommand("16");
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
		panel.add(new PanelTitleDialog("Set Sequence Format",
				FontUtil.angsaBOLD16, width, CloseAction),
				BorderLayout.PAGE_START);
		panel.add(bodyPanel, BorderLayout.CENTER);
		panel.add(btPanel, BorderLayout.PAGE_END);

		// Placed after seqCombo is created, since it selects an item in that combo.
		SetDefault();

		return panel;
	}

	private void SetDefault() {
		if (tmp_values == null) {
			seqCombo.setSelectedItem("01");
		} else {
			seqCombo.setSelectedItem(tmp_values);
		}
	}

	public String getSeq() {
		// Assumes a selection exists, which SetDefault ensures at build time.
		return seqCombo.getSelectedItem().toString();
	}

	/**
	 * Initialized before the constructor body runs, so CreateBody can attach it to Cancel and the
	 * title bar.
	 */
	ActionListener CloseAction = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			setVisible(false);
			dispose();
		}
	};

}
