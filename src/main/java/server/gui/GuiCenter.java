package server.gui;

import java.awt.Component;
import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import server.ServerManagement;
import server.base.DBManager;
import server.base.DBParameter;
import server.base.SQLiteManager;
import server.file.FileIOManager;
import server.file.INIFileManager;
import server.gui.utility.PanelBasicClose;
import server.gui.utility.WaitForConnecting;
import server.mastertime.SyncJobProcessAPI;
import server.util.LabelUtil;

/**
 * Joins the parts of the program: settings, databases, the main window and its views, the
 * server management and the running sync jobs.
 */
public class GuiCenter {
	private FileIOManager fileIO = null;
	private INIFileManager iniFile = null;
	private SQLiteManager sqLite = null;
	private DBManager db = null;
	private DBParameter dbParam = null;
	private ServerManagement servM = null;
	private MainGUI mainGUI = null;
	private DataProcessPanel processPanel = null;
	private DataTransferPanel transferPanel = null;
	private TAFFConnectionTablePanel taffTable = null;
	private SystemConfigurationPanel systemPanel = null;
	private DataConfigurationPanel dataPanel = null;
	private List<SyncJobProcessAPI> syncServers = new ArrayList<SyncJobProcessAPI>();

	public GuiCenter(FileIOManager fileIO, INIFileManager iniFile, SQLiteManager sqLite, DBManager db, DBParameter dbParam) {
		this.fileIO = fileIO;
		this.iniFile = iniFile;
		this.sqLite = sqLite;
		this.db = db;
		this.dbParam = dbParam;
		// These two are built here, before MainGUI, because its constructor puts them into its
		// split pane.
		processPanel = new DataProcessPanel(this);
		transferPanel = new DataTransferPanel(this);
	}

	/** Called by MainGUI once the main window is built. */
	void setMainGUI(MainGUI mainGUI) {
		this.mainGUI = mainGUI;
	}

	/**
	 * Takes the server management and builds the views that need it; with Automatic Start set it
	 * connects at once.
	 */
	public void ini(ServerManagement servM) {
		// ini must run after MainGUI has called setMainGUI, since it sets the window title.
		this.servM = servM;
		// These views take servM, so they are built only now.
		taffTable = new TAFFConnectionTablePanel(this);
		boolean autoStart = iniFile.getValue("AutoStart").equals("1");
		systemPanel = new SystemConfigurationPanel(this, fileIO, iniFile, servM, autoStart, dbParam);
		// The panel starts as showState leaves it when disconnected.
		systemPanel.SetEnabledDefault(false);
		dataPanel = new DataConfigurationPanel(this, fileIO, iniFile, true);
		if (autoStart) {
			new WaitForConnecting(this, true);
		}
		mainGUI.setTitle(setTitleFrame());
	}

	public void ShowProcess(String msg) {
		processPanel.DisplayMsg(msg);
	}

	/** Shows one of the configuration panels in place of the main views. */
	public void ShowPanel(PanelBasicClose panel) {
		mainGUI.showBody(panel);
	}

	/** The close box: a configuration panel gives way to the main views, a view is hidden. */
	public void ClosePanel(PanelBasicClose panel) {
		// Panels are compared by identity: only these two are swapped into the body, and any other
		// is hidden in place.
		if (panel == systemPanel || panel == dataPanel) {
			mainGUI.showBody(null);
		} else {
			panel.setVisible(false);
			mainGUI.validate();
		}
	}

	/** The buttons show the hand cursor while the mouse is over them. */
	public void RegisterMouseListener(Component[] components) {
		for (Component component : components) {
			component.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}
	}

	public void UpdateIconStatusBar(boolean connected) {
		mainGUI.setStatus(connected);
	}

	/** The window title for the connection state. */
	public String setTitleFrame() {
		String title = LabelUtil.project_name + " " + LabelUtil.project_version;
		// Reads the database state at call time; showState sets the title again from it.
		if (isConnect()) {
			return title + " - Connected [" + dbParam.getDbHost() + " / " + dbParam.getDbName() + "]";
		}
		return title + " - Disconnected";
	}

	public boolean isConnect() {
		return db.isConnect();
	}

	/**
	 * The list changes under the same lock that getSyncServers copies under.
	 */
	public synchronized void AddSyncServer(SyncJobProcessAPI sync) {
		syncServers.add(sync);
	}

	public synchronized void RemoveSyncServer(SyncJobProcessAPI sync) {
		syncServers.remove(sync);
	}

	/** The sync jobs running now. */
	public synchronized List<SyncJobProcessAPI> getSyncServers() {
		// Returns a copy, so callers can loop over it while jobs add or remove themselves.
		return new ArrayList<SyncJobProcessAPI>(syncServers);
	}

	public JFrame getFrame() {
		return mainGUI;
	}

	public MainGUI getTaffConnection() {
		return mainGUI;
	}

	public FileIOManager getFileIO() {
		return fileIO;
	}

	public INIFileManager getIniFile() {
		return iniFile;
	}

	public SQLiteManager getSqLite() {
		return sqLite;
	}

	public DBManager getDb() {
		return db;
	}

	public ServerManagement getServerManagement() {
		return servM;
	}

	public DataProcessPanel getProcessPanel() {
		return processPanel;
	}

	public DataTransferPanel getTransferPanel() {
		return transferPanel;
	}

	public TAFFConnectionTablePanel getTaffTable() {
		return taffTable;
	}

	public SystemConfigurationPanel getSystemPanel() {
		return systemPanel;
	}

	public DataConfigurationPanel getDataPanel() {
		return dataPanel;
	}
}
