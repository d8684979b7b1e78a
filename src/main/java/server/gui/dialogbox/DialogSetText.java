/*
 * Builds a modal, borderless, draggable dialog holding a single text field for a free-text format,
 * filled from an optional preset. The constructor stores size, listener and preset, positions the
 * window, then builds the body. In the body, OK forwards to the caller's listener, while Cancel
 * and the title bar dispose the dialog. getText returns the field's contents trimmed of
 * surrounding whitespace.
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
import server.utility.util.ColorUtil;

import utility.borderUI.ShadowRoundBorder;
import utility.buttonUI.ButtonCenter;
import utility.fieldUI.JTextFieldBorder;
import utility.labelUI.MyLabelUI;
import utility.layout.SpringUtilities;
import utility.panelUI.Draggable;
import utility.panelUI.PanelRounder;

public class DialogSetText extends JDialog {

	private JFrame frame = null;

	private int width = 0;

	/**
	 * Paired with width as the panel's preferred size that pack() honours.
	 */
	private int hight = 0;

	private ActionListener act = null;

	/**
	 * Initial field text; null leaves the field empty.
	 */
	private String tmp_values = null;

	private JTextFieldBorder txtText = null;

	public DialogSetText(JFrame frame, int x, int y, int w, int h,
			ActionListener act) {
		this(frame, x, y, w, h, act, null);
	}

	public DialogSetText(JFrame frame, int x, int y, int w, int h,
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

		// A null parent places the dialog a quarter of the screen in from the top-left; otherwise
		// at the frame's location plus x and y, e.g. frame at (50,40) with x=10, y=20 gives
		// (60,60).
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
		// Comes before pack(), since decoration can only be set while the dialog is not yet
		// displayable.
		setUndecorated(true);
		setResizable(false);
		pack();
	}

	private JComponent CreateBody() {
		txtText = new JTextFieldBorder(ColorUtil.colorBorderTxt,
				FontUtil.angsaNormal14);

		JPanel bodyPanel = new JPanel(new SpringLayout());

		bodyPanel.add(new MyLabelUI(LabelUtil.lb_format,
				FontUtil.angsaNormal14));
		bodyPanel.add(txtText);

		SpringUtilities.makeGridColRow(bodyPanel, 1, 2, 15, 10, 10, 40, 0, 0,
				20, 120);

		ButtonCenter btOK = new ButtonCenter("OK", FontUtil.angsaNormal14);
		// The command string reaches the caller's listener with the event. OK does not close the
		// dialog here.
		btOK.setActionCommand("11");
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
		panel.add(new PanelTitleDialog("Set Text Format", FontUtil.angsaBOLD16,
				width, CloseAction), BorderLayout.PAGE_START);
		panel.add(bodyPanel, BorderLayout.CENTER);
		panel.add(btPanel, BorderLayout.PAGE_END);

		// Must run after txtText exists, which is why it sits at the end of body construction.
		SetDefault();

		return panel;
	}

	private void SetDefault() {
		if (tmp_values == null) {
			txtText.setText("");
		} else {
			txtText.setText(tmp_values);
		}
	}

	public String getText() {
		// Trimmed, so input made only of spaces comes back as an empty string.
		return txtText.getText().trim();
	}

	/**
	 * Runs as a field initializer before the constructor body, so it is non-null when CreateBody
	 * wires it up.
	 */
	ActionListener CloseAction = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			setVisible(false);
			dispose();
		}
	};

}
