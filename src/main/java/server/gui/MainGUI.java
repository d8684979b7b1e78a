/*
 * Builds and shows the main window, and registers it with GuiCenter so other parts can swap what
 * the body shows and update the status bar. The body holds either mainView or one configuration
 * panel passed to showBody. mainView is a vertical split with the TAFF table area above a
 * horizontal split of the process and transfer views. The menus route to GuiCenter for the
 * configuration panels and open the log, format and about dialogs.
 */
package server.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.EtchedBorder;

import server.gui.dialogbox.DialogAbout;
import server.gui.dialogbox.DialogFormatFileID;
import server.gui.dialogbox.DialogLog;
import server.util.FontUtil;
import server.util.LabelUtil;
import server.utility.util.URLUtil;

/**
 * The main window: the TAFF connection table above the process and transfer views, a status
 * bar with the connection icon, and the menus that open the other screens.
 */
public class MainGUI extends JFrame {
	private GuiCenter guiCenter = null;
	private JPanel panelBody = new JPanel(new BorderLayout());
	private JPanel panelBodyTop = new JPanel(new BorderLayout());
	private JSplitPane mainView = null;
	private JLabel statusLabel = new JLabel();

	public MainGUI(GuiCenter guiCenter) {
		super(LabelUtil.project_name + " " + LabelUtil.project_version);
		this.guiCenter = guiCenter;
		// Registers the frame before it is shown, so GuiCenter.ini can later set the title and
		// ShowPanel can reach showBody.
		guiCenter.setMainGUI(this);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setJMenuBar(CreateMenu());

		JSplitPane views = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, guiCenter.getProcessPanel(), guiCenter.getTransferPanel());
		// A weight of 0.5 shares extra space equally between the two sides when the window grows.
		views.setResizeWeight(0.5);
		mainView = new JSplitPane(JSplitPane.VERTICAL_SPLIT, panelBodyTop, views);
		mainView.setResizeWeight(0.5);
		panelBody.add(mainView, BorderLayout.CENTER);

		statusLabel.setFont(FontUtil.angsaNormal14);
		statusLabel.setBorder(new EtchedBorder());
		// The window starts with the disconnected icon and text until
		// GuiCenter.UpdateIconStatusBar reports a connection.
		setStatus(false);

		getContentPane().add(panelBody, BorderLayout.CENTER);
		getContentPane().add(statusLabel, BorderLayout.PAGE_END);
		setPreferredSize(new Dimension(LabelUtil.appWidth, LabelUtil.appHeight));
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}

	private JMenuBar CreateMenu() {
		JMenu setup = new JMenu("Setup");
		// The panels are fetched when the item is chosen, not here, because GuiCenter builds the
		// configuration panels later in ini.
		setup.add(item(LabelUtil.menuSystemConfig, () -> guiCenter.ShowPanel(guiCenter.getSystemPanel())));
		setup.add(item(LabelUtil.menuDataConfig, () -> guiCenter.ShowPanel(guiCenter.getDataPanel())));
		JMenu view = new JMenu("View");
		view.add(item(LabelUtil.viewProcess, () -> showView(guiCenter.getProcessPanel())));
		view.add(item(LabelUtil.viewOnline, () -> showView(guiCenter.getTransferPanel())));
		view.add(item(LabelUtil.menuViewLog, () -> new DialogLog(this, guiCenter.getFileIO().getPathLOG() + "Server", "Server-", false, false)));
		JMenu help = new JMenu("Help");
		help.add(item("Data Format Employee File", () -> new DialogFormatFileID(this)));
		help.add(item(LabelUtil.menuAbout, () -> new DialogAbout(this)));
		JMenuBar bar = new JMenuBar();
		bar.add(setup);
		bar.add(view);
		bar.add(help);
		return bar;
	}

	private static JMenuItem item(String text, Runnable action) {
		JMenuItem item = new JMenuItem(text);
		item.setFont(FontUtil.angsaNormal14);
		item.addActionListener(e -> action.run());
		return item;
	}

	private void showView(JComponent view) {
		// Puts mainView back first, so a view hidden by its close box reappears even if a
		// configuration panel was showing.
		showBody(null);
		view.setVisible(true);
		validate();
	}

	/** Shows the panel in the body, or the main views again for null. */
	void showBody(JComponent panel) {
		// Removing everything first keeps a single component in CENTER; revalidate and repaint
		// make the swap visible at once.
		panelBody.removeAll();
		panelBody.add(panel == null ? mainView : panel, BorderLayout.CENTER);
		panelBody.revalidate();
		panelBody.repaint();
	}

	void setStatus(boolean connected) {
		statusLabel.setIcon(URLUtil.createImageIcon(getClass(), connected ? "connect.png" : "disconnect.png", true));
		statusLabel.setText(connected ? " Connected" : " Disconnected");
	}

	/** The panel of the main views that holds the TAFF connection table. */
	public JPanel getPanelBodyTop() {
		return panelBodyTop;
	}
}
