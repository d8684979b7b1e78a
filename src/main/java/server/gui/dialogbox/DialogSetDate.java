/*
 * Modal, undecorated, draggable dialog for picking one of a fixed list of date-format patterns. It
 * is placed and built the same way as the other set-up dialogs, and the caller must show it. OK
 * forwards to the caller's listener with command "12", and getDateFormat returns the chosen
 * pattern. CloseAction, wired to Cancel and the title panel, hides and disposes the dialog.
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

public class DialogSetDate extends JDialog {
	private JFrame frame = null;
	private int width = 0;
	private int hight = 0;
	private ActionListener act = null;
	/**
	 * Pattern to preselect; null means "DDMMYYYY".
	 */
	private String tmp_values = null;
	private MyComboBox dateFormatCombo = null;

	public DialogSetDate(JFrame frame, int x, int y, int w, int h, ActionListener act) {
		this(frame, x, y, w, h, act, null);
	}

	public DialogSetDate(JFrame frame, int x, int y, int w, int h, ActionListener act, String tmp) {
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
		// With no owner, the dialog is placed at a quarter of the screen size; otherwise it sits
		// at the owner's location plus x and y.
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

		// This must precede pack(), which makes the dialog displayable.
		setUndecorated(true);
		setResizable(false);
		pack();
	}

	private JComponent CreateBody() {
		// The patterns are handed on as plain strings; this dialog never parses them.
		String[] dateList = new String[] { "DDMMYY", "DDMMYYYY", "DDMMMYY", "DDMMMYYYY", "DDYYMM", "DDYYMMM",
				"DDYYYYMM", "DDYYYYMMM", "MMDDYY", "MMDDYYYY", "MMYYDD", "MMYYYYDD", "MMMDDYY", "MMMDDYYYY",
				"MMMYYDD", "MMMYYYYDD", "YYDDMM", "YYDDMMM", "YYMMDD", "YYMMMDD", "YYYYDDMM", "YYYYDDMMM", "YYYYMMDD",
				"YYYYMMMDD" };
		dateFormatCombo = new MyComboBox(dateList, URLUtil.createImageIcon(getClass(), "arrow-black.gif", true),
				FontUtil.angsaNormal14);

		JPanel bodyPanel = new JPanel(new SpringLayout());
		bodyPanel.add(new MyLabelUI(LabelUtil.lb_format, FontUtil.angsaNormal14));
		bodyPanel.add(dateFormatCombo);
		// One row holding the label and the combo.
		SpringUtilities.makeGridColRow(bodyPanel, 1, 2, 15, 10, 10, 40, 0, 0, 20, 120);

		ButtonCenter btOK = new ButtonCenter("OK", FontUtil.angsaNormal14);
		// The listener can tell this OK apart by command "12"; the dialog stays open until
		// CloseAction runs.
		btOK.setActionCommand("12");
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
		panel.add(new PanelTitleDialog("Set Date Format", FontUtil.angsaBOLD16, width, CloseAction),
				BorderLayout.PAGE_START);
		panel.add(bodyPanel, BorderLayout.CENTER);
		panel.add(btPanel, BorderLayout.PAGE_END);

		// Called only after dateFormatCombo exists.
		SetDefault();

		return panel;
	}

	private void SetDefault() {
		if (tmp_values == null) {
			dateFormatCombo.setSelectedItem("DDMMYYYY");
		} else {
			// The saved string goes straight to the combo, so it has to equal one of the dateList
			// entries exactly to match.
			dateFormatCombo.setSelectedItem(tmp_values);
		}
	}

	public String getDateFormat() {
		// Returns the selected pattern text, which is "DDMMYYYY" when no saved value was given and
		// the user changed nothing.
		return dateFormatCombo.getSelectedItem().toString();
	}

	ActionListener CloseAction = new ActionListener() {
		// Hiding ends the modal wait in the caller's setVisible(true), and dispose frees the
		// native window.
		public void actionPerformed(ActionEvent e) {
			setVisible(false);
			dispose();
		}
	};
}
