/*
 * Builds the tabbed system configuration screen, fills its widgets from the INI file through
 * SystemConfigToINI, and drives connecting and disconnecting the server from one button. Pressing
 * Connect reads every widget into a SystemSetupInfo, which also copies the database fields into
 * the shared DBParameter, and compares it with the saved INI. If nothing differs the parameters go
 * straight to the database object; otherwise a three-action dialog runs SaveValueAction (validate,
 * then write), NoAction (reload the saved values) or CancelAction (abort). SetEnabledDefault locks
 * or unlocks every field and calls ChangeControl to swap the button between Connect and
 * Disconnect. The constructor has to build the widgets before SetObjToGUI fills them, because the
 * Create* builders are what assign the widget fields.
 */
package server.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import server.ServerManagement;
import server.base.DBParameter;
import server.file.FileIOManager;
import server.file.INIFileManager;
import server.file.SystemConfigToINI;
import server.gui.utility.Dialogbox;
import server.gui.utility.PanelBasicClose;
import server.gui.utility.PanelTitleInner;
import server.gui.utility.WaitForConnecting;
import server.obj.SystemSetupInfo;
import server.util.FontUtil;
import server.util.LabelUtil;
import server.utility.util.ColorUtil;
import server.utility.util.DatetimeUtil;
import server.utility.util.InetAddrUtil;
import server.utility.util.StringUtil;
import server.utility.util.URLUtil;

import utility.borderUI.ComponentTitledBorder;
import utility.borderUI.ShadowBorder;
import utility.buttonUI.ButtonCenter;
import utility.comboboxUI.MyComboBox;
import utility.fieldUI.JPasswordFieldBorder;
import utility.fieldUI.JTextFieldBorder;
import utility.fieldUI.MyComboboxCustom;
import utility.labelUI.MyLabelUI;
import utility.layout.SpringUtilities;
import utility.plain.JTextFieldLimit;

/**
 * Holds every input widget in a field so that SetObjToGUI, SetValueToObj, SetEnabledDefault and
 * the checks in SaveValueAction can all reach the same instances once the Create* builders have
 * run. The class listens only to btControl, whose action command "1" or "0" selects connect or
 * disconnect in actionPerformed.
 */
public class SystemConfigurationPanel extends PanelBasicClose implements ActionListener{
	private GuiCenter guiCenter = null;
	/**
	 * Supplies the defaults written into blank numeric fields in SaveValueAction, the stored
	 * server address used to build the IP list, and the network feature compared with the chosen
	 * network mode at save time.
	 */
	private FileIOManager fileIO = null;
	private ServerManagement servM = null;
	/**
	 * Shared database parameters: SetValueToObj overwrites host, name, user, password and type
	 * from the form, and SaveValueToINI and the connect branch hand this same object to
	 * guiCenter's database.
	 */
	private DBParameter dbParam = null;
	/**
	 * Owner window for the dialogs; showDialogboxConfirmControl fetches it again from guiCenter if
	 * it is null.
	 */
	private JFrame frame = null;
	private SystemConfigToINI sysConfigToINI = null;
	/**
	 * Static because the constructor passes it to super(...), and Java does not allow instance
	 * fields to be read before the superclass constructor returns.
	 */
	private static Border emptyBorder = new EmptyBorder(0, 0, 0, 0);
	private MyComboBox cbNetworkMode = null;
	private MyComboBox cbSeverIPAddr = null;
	/**
	 * The selected index plus one is stored as the network mode, so "Local" is saved as "1" and
	 * "Cloud" as "2"; SetObjToGUI subtracts one on the way back.
	 */
	private String[] typeNetworkList = {"Local", "Cloud"};
	private JTextFieldBorder txtPortConnection = null;
	private JTextFieldBorder txtPortTimeOut = null;
	private JTextFieldBorder txtMaxConnetion = null;
	private JCheckBox chkSpecifyIP = null;
	private JCheckBox chkAutoStart = null;
	private JCheckBox chkAutoOnline = null;
	private JCheckBox chkThreadOnline = null;
	private JCheckBox chkActiveRequest = null;
	private JCheckBox chkThreadRequest = null;
	private JCheckBox chkDebugLib = null;
	private JCheckBox chkOnlineSche = null;
	private JTextFieldBorder txtOnlineTimeHH1 = null;
	private JTextFieldBorder txtOnlineTimeMM1 = null;
	private JTextFieldBorder txtOnlineTimeHH2 = null;
	private JTextFieldBorder txtOnlineTimeMM2 = null;
	private JTextFieldBorder txtOnlineTimeHH3 = null;
	private JTextFieldBorder txtOnlineTimeMM3 = null;
	private JTextFieldBorder txtOnlineTimeHH4 = null;
	private JTextFieldBorder txtOnlineTimeMM4 = null;
	private JTextFieldBorder txtOnlineInterval = null;
	/**
	 * Kept so that SetEnabledOnlineSche can repaint the group whose titled border carries
	 * chkOnlineSche.
	 */
	private JPanel onlineSchePanel = null;
	
	private JTextFieldBorder txtServerName = null;
	private JTextFieldBorder txtDBName = null;
	private JTextFieldBorder txtDBUserName = null;
	private JPasswordFieldBorder txtDBPassWord = null;
	private MyComboBox cbBaseType = null;
	/**
	 * The selected index itself is stored as the database type, so the first entry is saved as "0"
	 * and the second as "1", and SetObjToGUI selects by that number.
	 */
	private String[] typeBaseList = {"MySQL", "SQL Server"};
	private JCheckBox chkAutoProcess = null;
	private JCheckBox chkAutoDelID = null;
	private JTextFieldBorder txtDayExpire = null;
	private JTextFieldBorder txtDelIDTimeHH1 = null;
	private JTextFieldBorder txtDelIDTimeMM1 = null;
	private JTextFieldBorder txtDelIDTimeHH2 = null;
	private JTextFieldBorder txtDelIDTimeMM2 = null;
	private JTextFieldBorder txtDelIDInterval = null;
	private JCheckBox chkChangeGroupIDExpire = null;
	private JTextFieldBorder txtChangeGroupIDExpireTo = null;
	private JCheckBox chkImportEmp = null;
	private JTextFieldBorder txtImportTimeHH1 = null;
	private JTextFieldBorder txtImportTimeMM1 = null;
	private JTextFieldBorder txtImportTimeHH2 = null;
	private JTextFieldBorder txtImportTimeMM2 = null;
	private JCheckBox chkUseRefId = null;
	private JCheckBox chkUseSerial = null;
	private JCheckBox chkTimeIncreased = null;
	private JCheckBox chkIDTransCurrDate = null;
	private JCheckBox chkWriteLog = null;
	private JCheckBox chkDeleteLog = null;
	private JTextFieldBorder txtDayKeepLog = null;
	private JCheckBox chkMinimizeApp = null;
	private JCheckBox chkResetApp = null;
	private JTextFieldBorder txtResetTimeHH1 = null;
	private JTextFieldBorder txtResetTimeMM1 = null;
	private JTextFieldBorder txtResetTimeHH2 = null;
	private JTextFieldBorder txtResetTimeMM2 = null;
	
	private JTextFieldBorder txtBranchCode = null;
	/**
	 * Its items come from the database's location list at construction, and its selection is the
	 * value SetValueToObj finally stores as the branch code.
	 */
	private MyComboboxCustom cbBranchCode = null;
	private JCheckBox chkAPILocalServer = null;
	private JTextFieldBorder txtAPIURL = null;
	private JCheckBox chkGetTransaction = null;
	private JCheckBox chkGetTransactionBranch = null;
	private JCheckBox chkFilterTracking = null;
	private JCheckBox chkFilterTrackingOnly = null;
	private JCheckBox chkFilterTAStatus = null;
	private JCheckBox chkFilterTAStatusSuccess = null;
	private JTextFieldBorder txtGetLimit = null;
	private JTextFieldBorder txtGetTimeHH1 = null;
	private JTextFieldBorder txtGetTimeMM1 = null;
	private JTextFieldBorder txtGetTimeHH2 = null;
	private JTextFieldBorder txtGetTimeMM2 = null;
	private JTextFieldBorder txtGetTimeHH3 = null;
	private JTextFieldBorder txtGetTimeMM3 = null;
	private JTextFieldBorder txtGetTimeHH4 = null;
	private JTextFieldBorder txtGetTimeMM4 = null;
	private JCheckBox chkPostTransaction = null;
	private JCheckBox chkPostStatusOnline = null;
	private JCheckBox chkPostEnrollEmployee = null;
	private JCheckBox chkActivePortOnline = null;
	private JCheckBox chkActivePortCommunicate = null;
	private JTextFieldBorder txtHanvonPortOnline = null;
	private JTextFieldBorder txtHanvonPortCommunicate = null;
	
	/**
	 * A new button is created on each ChangeControl call; SetButtonControl enables or disables
	 * whichever instance is current.
	 */
	private ButtonCenter btControl = null;
	/**
	 * Stays empty until ChangeControl is called, which CreateBody and the constructor never do;
	 * SetEnabledDefault is the shown path that fills it.
	 */
	private JPanel buttonPanel = null;
	/**
	 * Holds whichever confirmation dialog is open at the moment; every inner action closes it by
	 * hiding and disposing this field, so only one dialog is expected at a time.
	 */
	private JDialog dlgConfirmControl = null;
	/**
	 * Snapshot of the IP settings and the reference-ID and serial options taken in the disconnect
	 * branch; SaveValueAction compares the current choices with it to decide which restart or
	 * check-data warnings to show. Before any disconnect it holds "" and false, so a non-empty
	 * selected address always differs from it.
	 */
	private String ckSeverIp = "";
	private boolean ckSpecIp = false;
	private boolean ckRefId = false;
	private boolean ckSerial = false;
	/**
	 * Set true at the start of each button command and cleared by CancelAction or a failed
	 * validation; the connect branch starts WaitForConnecting only while it is still true.
	 */
	private boolean ckSaveError = true;
	
	/**
	 * Assigned as the last step of the constructor, so nothing called during construction may log.
	 */
	private Logger log = null;
	
	/**
	 * Stores the collaborators, builds the three tab pages, then loads the saved configuration
	 * into them. The order matters: CreateBody assigns every widget field that SetObjToGUI writes
	 * to, so reversing the two calls would hit null fields. isAutoStart is accepted but not read
	 * here.
	 */
	public SystemConfigurationPanel(GuiCenter guiCenter, FileIOManager fileIO, INIFileManager iniFile, ServerManagement servM, boolean isAutoStart, DBParameter dbParam) {
		super(LabelUtil.menuSystemConfig, Color.WHITE, FontUtil.angsaBOLD14, emptyBorder, null, 10, "close-box-red.png", null, null, null, guiCenter);
	  this.guiCenter = guiCenter;
	  this.fileIO = fileIO;
	  this.servM = servM;
	  this.dbParam = dbParam;
	  frame = guiCenter.getFrame();
	  sysConfigToINI = new SystemConfigToINI(iniFile);
	  // Builds all widgets and places them in the centre of the PanelBasicClose frame supplied by
	  // the superclass.
	  add(CreateBody(),BorderLayout.CENTER);
	  // Reads the INI once and copies each stored value into its widget; it throws if a stored
	  // time is shorter than five characters or a stored type or mode is not numeric.
	  SetObjToGUI();
	  log = LogManager.getLogger(getClass().getName());
	}
	
	/**
	 * Assembles the panel: an intro header on top, and below it a shadowed tab pane with three
	 * pages plus the initially empty button row. Each page is nested BorderLayout panels that
	 * place the group builders on the west or east edge so they keep their preferred widths.
	 */
	private JComponent CreateBody() {
		// Header with icon, title and the description text shown above the tabs.
		JPanel introPanel = new PanelTitleInner("network-server.png", LabelUtil.menuSystemConfig, FontUtil.angsaBOLD14, LabelUtil.lb_desc_system_setup, FontUtil.angsaNormal14);
		
		JPanel innerPanel11 = new JPanel(new BorderLayout());
		innerPanel11.setBackground(Color.WHITE);
		innerPanel11.add(CreateServerSetup(), BorderLayout.CENTER);
		innerPanel11.add(CreateHanvonServerSetup(), BorderLayout.SOUTH);
		
		JPanel innerPanel12 = new JPanel(new BorderLayout());
		innerPanel12.setBackground(Color.WHITE);
		innerPanel12.add(CreateDatabaseSetup(), BorderLayout.NORTH);
		
		// First page: server setup with the port group below it on the west, and database setup on
		// the east.
		JPanel pagePanel1 = new JPanel(new BorderLayout());
		pagePanel1.setBorder(new EmptyBorder(5, 10, 10, 10));
		pagePanel1.setBackground(Color.WHITE);
		pagePanel1.add(innerPanel11, BorderLayout.WEST);
		pagePanel1.add(innerPanel12, BorderLayout.EAST);
		
		JPanel innerPanel21 = new JPanel(new BorderLayout());
		innerPanel21.setBackground(Color.WHITE);
		innerPanel21.add(CreateAutoProcess(), BorderLayout.NORTH);
		innerPanel21.add(CreateAutoImportEmployee(), BorderLayout.CENTER);
		
		// Second page stacks auto process and employee import above the software and application
		// groups, all pinned to the west edge.
		JPanel innerPanel22 = new JPanel(new BorderLayout());
		innerPanel22.setBackground(Color.WHITE);
		innerPanel22.add(innerPanel21, BorderLayout.NORTH);
		innerPanel22.add(CreateSoftwareSetup(), BorderLayout.CENTER);
		innerPanel22.add(CreateApplicationSetup(), BorderLayout.SOUTH);
		
		JPanel pagePanel2 = new JPanel(new BorderLayout());
		pagePanel2.setBorder(new EmptyBorder(5, 10, 10, 10));
		pagePanel2.setBackground(Color.WHITE);
		pagePanel2.add(innerPanel22, BorderLayout.WEST);
		
		JPanel innerPanel31 = new JPanel(new BorderLayout());
		innerPanel31.setBackground(Color.WHITE);
		innerPanel31.add(CreateSoftware3rdPartySetup(), BorderLayout.CENTER);
		
		// Third page holds only the API group built by CreateSoftware3rdPartySetup.
		JPanel pagePanel3 = new JPanel(new BorderLayout());
		pagePanel3.setBorder(new EmptyBorder(5, 10, 10, 10));
		pagePanel3.setBackground(Color.WHITE);
		pagePanel3.add(innerPanel31, BorderLayout.WEST);
		
	  //Create a tabbed pane
		JTabbedPane mainTab = new JTabbedPane(JTabbedPane.TOP);
	  mainTab.setFont(FontUtil.angsaNormal14);
		// The tab titles are also used as tooltips; the order of these calls fixes the tab order.
		mainTab.addTab("Server & Database", null, pagePanel1, "Server & Database");
		mainTab.addTab("Software & Process", null, pagePanel2, "Software & Process");
		mainTab.addTab("Software 3rd Party", null, pagePanel3, "Software 3rd Party");
		
		JPanel outPanel = new JPanel(new BorderLayout());
		outPanel.setBorder(new ShadowBorder());
		// Width follows the application width minus a 30-pixel margin; the height of 0 is left for
		// the enclosing BorderLayout to stretch.
		outPanel.setPreferredSize(new Dimension(LabelUtil.appWidth-30, 0));
		outPanel.setBackground(Color.WHITE);
		outPanel.add(mainTab, BorderLayout.CENTER);
		
		buttonPanel = new JPanel(new BorderLayout());
		
		JPanel outlinePanel = new JPanel(new BorderLayout());
		outlinePanel.setBorder(new EmptyBorder(5, 5, 5, 0));
		outlinePanel.add(outPanel, BorderLayout.CENTER);
		// The button row sits under the tabs; ChangeControl later fills it with Connect or
		// Disconnect.
		outlinePanel.add(buttonPanel, BorderLayout.PAGE_END);
		
		JPanel panelBody = new JPanel(new BorderLayout());
		panelBody.add(introPanel, BorderLayout.PAGE_START);
		// LINE_START keeps the body at its preferred width instead of letting BorderLayout stretch
		// it across the frame.
		panelBody.add(outlinePanel, BorderLayout.LINE_START);
		return panelBody;
	}
	
	/**
	 * Builds the server group: network mode and the specify-IP option, the server address list,
	 * the three connection fields, the six runtime checkboxes and the online schedule group. Every
	 * widget that the load, save and lock methods use is assigned to its field here.
	 */
	private JComponent CreateServerSetup() {
	  cbNetworkMode = new MyComboBox(typeNetworkList, URLUtil.createImageIcon(getClass(), "arrow-black.gif", true), FontUtil.angsaNormal14);
		
		chkSpecifyIP = new JCheckBox();
		chkSpecifyIP.setBackground(Color.WHITE);
		
		JPanel checkBoxIPPanel = new JPanel(new SpringLayout());
		checkBoxIPPanel.setBackground(Color.WHITE);
		checkBoxIPPanel.add(chkSpecifyIP);
		checkBoxIPPanel.add(new MyLabelUI("Specify Server IP", SwingConstants.LEFT, FontUtil.angsaNormal14));
		SpringUtilities.makeGridRow(checkBoxIPPanel, 1, 2, -4, 0, 0, 2, 0, 0, 20);
		
		JPanel checkBoxServerPanel = new JPanel(new SpringLayout());
		checkBoxServerPanel.setBackground(Color.WHITE);
		checkBoxServerPanel.add(cbNetworkMode);
		checkBoxServerPanel.add(checkBoxIPPanel);
		SpringUtilities.makeGridRow(checkBoxServerPanel, 1, 2, 0, 0, 4, 2, 0, 0, 20);
		
		// The address list comes from InetAddrUtil seeded with the address stored in fileIO;
		// SetObjToGUI later selects the saved address by value, and SetValueToObj reads the
		// selection back with toString, which fails if nothing is selected.
		String[] listIPAddr = InetAddrUtil.listIpAddress(fileIO.getServerIPAddr());
		cbSeverIPAddr = new MyComboBox(listIPAddr, URLUtil.createImageIcon(getClass(), "arrow-black.gif", true), FontUtil.angsaNormal14);
		txtPortConnection = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtPortConnection.setDocument(new JTextFieldLimit(5, 1));
		txtPortTimeOut = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtPortTimeOut.setDocument(new JTextFieldLimit(5, 1));
		txtMaxConnetion = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtMaxConnetion.setDocument(new JTextFieldLimit(5, 1));
		
		JPanel txtServerPanel = new JPanel(new SpringLayout());
		txtServerPanel.setBackground(Color.WHITE);
		txtServerPanel.add(new MyLabelUI("Network Properties:", FontUtil.angsaNormal14));
		txtServerPanel.add(checkBoxServerPanel);
		txtServerPanel.add(new MyLabelUI("Server IP Address:", FontUtil.angsaNormal14));
		txtServerPanel.add(cbSeverIPAddr);
		txtServerPanel.add(new MyLabelUI("Port Connection:", FontUtil.angsaNormal14));
		txtServerPanel.add(txtPortConnection);
		txtServerPanel.add(new MyLabelUI("Connection Time Out:", FontUtil.angsaNormal14));
		txtServerPanel.add(txtPortTimeOut);
		txtServerPanel.add(new MyLabelUI("Maximum Connection:", FontUtil.angsaNormal14));
		txtServerPanel.add(txtMaxConnetion);
		// Five label-and-widget rows, ten children in all, matching the 5 and 2 passed here;
		// adding or removing a row means changing these counts too.
		SpringUtilities.makeGridColRow(txtServerPanel, 5, 2, 0, 0, 15, 2, 0, 0, 20, 205);
		
		chkAutoStart = new JCheckBox();
		chkAutoStart.setBackground(Color.WHITE);
		chkAutoOnline = new JCheckBox();
		chkAutoOnline.setBackground(Color.WHITE);
		// The "Auto" action command is what ChkListener tests before it toggles the online
		// schedule fields.
		chkAutoOnline.setActionCommand("Auto");
		chkAutoOnline.setForeground(Color.BLUE);
		// Ticking Automatic Online locks the online schedule group and unticking it unlocks it,
		// through ChkListener.
		chkAutoOnline.addActionListener(ChkListener);
		chkThreadOnline = new JCheckBox();
		chkThreadOnline.setBackground(Color.WHITE);
		chkActiveRequest = new JCheckBox();
		chkActiveRequest.setBackground(Color.WHITE);
		chkThreadRequest = new JCheckBox();
		chkThreadRequest.setBackground(Color.WHITE);
		chkDebugLib = new JCheckBox();
		chkDebugLib.setBackground(Color.WHITE);
		
		JPanel checkBoxPanel = new JPanel(new SpringLayout());
		checkBoxPanel.setBackground(Color.WHITE);
		checkBoxPanel.add(chkAutoStart);
		checkBoxPanel.add(new MyLabelUI("Automatic Start", SwingConstants.LEFT, FontUtil.angsaNormal14));
		checkBoxPanel.add(chkAutoOnline);
		checkBoxPanel.add(new MyLabelUI("Automatic Online", SwingConstants.LEFT, FontUtil.angsaNormal14));
		checkBoxPanel.add(chkThreadOnline);
		checkBoxPanel.add(new MyLabelUI("Online Thread", SwingConstants.LEFT, FontUtil.angsaNormal14));
		checkBoxPanel.add(chkActiveRequest);
		checkBoxPanel.add(new MyLabelUI("Active Request", SwingConstants.LEFT, FontUtil.angsaNormal14));
		checkBoxPanel.add(chkThreadRequest);
		checkBoxPanel.add(new MyLabelUI("Request Thread", SwingConstants.LEFT, FontUtil.angsaNormal14));
		checkBoxPanel.add(chkDebugLib);
		checkBoxPanel.add(new MyLabelUI("Debug Library", SwingConstants.LEFT, FontUtil.angsaNormal14));
		// Six checkbox-label pairs give twelve children, matching the 6 rows and 2 columns passed
		// here.
		SpringUtilities.makeGridRow(checkBoxPanel, 6, 2, -4, 8, 0, 2, 0, 0, 20);
		
		JPanel bottomPanel = new JPanel(new BorderLayout());
		bottomPanel.setPreferredSize(new Dimension(487, 0));
		bottomPanel.setBorder(new EmptyBorder(0, 0, 0, 125));
		bottomPanel.setBackground(Color.WHITE);
		bottomPanel.add(checkBoxPanel, BorderLayout.WEST);
		// The online schedule group sits to the right of the checkboxes in the same bottom row.
		bottomPanel.add(CreateOnlineSchedule(), BorderLayout.EAST);
		
    JLabel labelHRTitle = new JLabel(" Server Setup ");
    labelHRTitle.setForeground(Color.BLUE);
    JPanel serverPanel = new JPanel(new SpringLayout());
    serverPanel.setBackground(Color.WHITE);
    serverPanel.setBorder(new ComponentTitledBorder(labelHRTitle, serverPanel, FontUtil.angsaBOLD14, serverPanel.getBackground(), 5));
		serverPanel.add(txtServerPanel);
		serverPanel.add(bottomPanel);
		// Two rows in one column: the field grid on top and the checkbox and schedule row below.
		SpringUtilities.makeCompactGrid(serverPanel, 2, 1, 13, 20, 0, 0);
		
		return serverPanel;
	}
	
	/**
	 * Builds the online schedule group: an interval in minutes and four HH:MM slots, titled by the
	 * chkOnlineSche checkbox. The fields are stored so that SetEnabledOnlineSche can lock them as
	 * a set, and SaveValueAction requires at least one filled slot when the title checkbox is
	 * ticked.
	 */
	private JComponent CreateOnlineSchedule() {
		chkOnlineSche = new JCheckBox("Online Schedule");
		chkOnlineSche.setBackground(Color.WHITE);
		chkOnlineSche.setForeground(Color.BLUE);
		txtOnlineInterval = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtOnlineInterval.setDocument(new JTextFieldLimit(2, 1));
		txtOnlineTimeHH1 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtOnlineTimeHH1.setDocument(new JTextFieldLimit(2, 1));
		txtOnlineTimeMM1 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtOnlineTimeMM1.setDocument(new JTextFieldLimit(2, 1));
		txtOnlineTimeHH2 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtOnlineTimeHH2.setDocument(new JTextFieldLimit(2, 1));
		txtOnlineTimeMM2 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtOnlineTimeMM2.setDocument(new JTextFieldLimit(2, 1));
		txtOnlineTimeHH3 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtOnlineTimeHH3.setDocument(new JTextFieldLimit(2, 1));
		txtOnlineTimeMM3 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtOnlineTimeMM3.setDocument(new JTextFieldLimit(2, 1));
		txtOnlineTimeHH4 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtOnlineTimeHH4.setDocument(new JTextFieldLimit(2, 1));
		txtOnlineTimeMM4 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtOnlineTimeMM4.setDocument(new JTextFieldLimit(2, 1));
		
		JPanel timePanelLeft = new JPanel(new SpringLayout());
		timePanelLeft.setBackground(Color.WHITE);
		timePanelLeft.add(new MyLabelUI("Interval:", FontUtil.angsaNormal14));
		timePanelLeft.add(new MyLabelUI("Time1:", FontUtil.angsaNormal14));
		timePanelLeft.add(new MyLabelUI("Time2:", FontUtil.angsaNormal14));
		timePanelLeft.add(new MyLabelUI("Time3:", FontUtil.angsaNormal14));
		timePanelLeft.add(new MyLabelUI("Time4:", FontUtil.angsaNormal14));
		// Five labels, one per row, stand beside the five rows of the right-hand grid.
		SpringUtilities.makeGridColRow(timePanelLeft, 5, 1, 0, 0, 15, 2, 0, 0, 20, 40);
		
		JPanel timePanelRight = new JPanel(new SpringLayout());
		timePanelRight.setBackground(Color.WHITE);
		timePanelRight.add(txtOnlineInterval);
		timePanelRight.add(new MyLabelUI(" "));
		timePanelRight.add(new MyLabelUI("Minute",SwingConstants.LEFT,FontUtil.angsaNormal14));
		timePanelRight.add(txtOnlineTimeHH1);
		timePanelRight.add(new MyLabelUI(":",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		timePanelRight.add(txtOnlineTimeMM1);
		timePanelRight.add(txtOnlineTimeHH2);
		timePanelRight.add(new MyLabelUI(":",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		timePanelRight.add(txtOnlineTimeMM2);
		timePanelRight.add(txtOnlineTimeHH3);
		timePanelRight.add(new MyLabelUI(":",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		timePanelRight.add(txtOnlineTimeMM3);
		timePanelRight.add(txtOnlineTimeHH4);
		timePanelRight.add(new MyLabelUI(":",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		timePanelRight.add(txtOnlineTimeMM4);
		// Fifteen cells in 5 rows by 3 columns: the first row is interval, a blank spacer and
		// "Minute", and each of the next four rows is hour, ":" and minute. The spacer keeps the
		// interval row three cells wide so the grid stays aligned.
		SpringUtilities.makeCompactGridTime(timePanelRight, 5, 3, 0, 0, 2, 2, 0, 20, 10, 45);
		
		onlineSchePanel = new JPanel(new SpringLayout());
		onlineSchePanel.setBackground(Color.WHITE);
		// The checkbox itself is drawn in the border title, so ticking the title sets the online
		// schedule flag that SetValueToObj saves.
		onlineSchePanel.setBorder(new ComponentTitledBorder(chkOnlineSche, onlineSchePanel, FontUtil.angsaBOLD14, onlineSchePanel.getBackground(), 5));
		onlineSchePanel.add(timePanelLeft);
		onlineSchePanel.add(timePanelRight);
		SpringUtilities.makeGridColRow(onlineSchePanel, 1, 2, 13, 25, 0, 0, 0, 0, 108, 117);
		return onlineSchePanel;
	}
	
	/**
	 * Builds the group with two port fields, each beside an activation checkbox. In
	 * SaveValueAction a blank port is first replaced by the fileIO default, and only after that is
	 * a port required for a ticked checkbox.
	 */
	private JComponent CreateHanvonServerSetup() {
		chkActivePortOnline = new JCheckBox();
		chkActivePortOnline.setBackground(Color.WHITE);
		
		JPanel cbOnlinePanel = new JPanel(new SpringLayout());
		cbOnlinePanel.setBackground(Color.WHITE);
		cbOnlinePanel.add(chkActivePortOnline);
		cbOnlinePanel.add(new MyLabelUI("Active Port Online:", SwingConstants.LEFT, FontUtil.angsaNormal14));
		SpringUtilities.makeGridRow(cbOnlinePanel, 1, 2, -4, 0, 0, 0, 0, 0, 20);
		
		chkActivePortCommunicate = new JCheckBox();
		chkActivePortCommunicate.setBackground(Color.WHITE);
		
		JPanel cbCommunicatePanel = new JPanel(new SpringLayout());
		cbCommunicatePanel.setBackground(Color.WHITE);
		cbCommunicatePanel.add(chkActivePortCommunicate);
		cbCommunicatePanel.add(new MyLabelUI("Active Port Communicate:", SwingConstants.LEFT, FontUtil.angsaNormal14));
		SpringUtilities.makeGridRow(cbCommunicatePanel, 1, 2, -4, 0, 0, 0, 0, 0, 20);
		
		txtHanvonPortOnline = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtHanvonPortOnline.setDocument(new JTextFieldLimit(5, 1));
		txtHanvonPortCommunicate = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtHanvonPortCommunicate.setDocument(new JTextFieldLimit(5, 1));
		
		JPanel txtServerPanel = new JPanel(new SpringLayout());
		txtServerPanel.setBackground(Color.WHITE);
		txtServerPanel.add(cbOnlinePanel);
		txtServerPanel.add(txtHanvonPortOnline);
		txtServerPanel.add(cbCommunicatePanel);
		txtServerPanel.add(txtHanvonPortCommunicate);
		// Two rows of checkbox panel plus port field, four children, matching the 2 and 2 passed
		// here.
		SpringUtilities.makeGridColRow(txtServerPanel, 2, 2, 0, 0, 15, 2, 0, 0, 20, 100);
		
    JLabel labelHRTitle = new JLabel(" Hanvon Server Setup ");
    labelHRTitle.setForeground(Color.BLUE);
    JPanel serverPanel = new JPanel(new SpringLayout());
    serverPanel.setBackground(Color.WHITE);
    serverPanel.setBorder(new ComponentTitledBorder(labelHRTitle, serverPanel, FontUtil.angsaBOLD14, serverPanel.getBackground(), 5));
		serverPanel.add(txtServerPanel);
		SpringUtilities.makeCompactGrid(serverPanel, 1, 1, 13, 20, 0, 0);
		
		return serverPanel;
	}

	/**
	 * Builds the database group: host, database name, user, password and type. These are the five
	 * values SetValueToObj copies into dbParam as well as into the INI object, and SaveValueAction
	 * rejects a blank host, name or user.
	 */
	private JComponent CreateDatabaseSetup() {		
		txtServerName = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtServerName.setDocument(new JTextFieldLimit(100, true, true));
		
		txtDBName = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtDBName.setDocument(new JTextFieldLimit(50, true, true));
		
		txtDBUserName = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtDBUserName.setDocument(new JTextFieldLimit(50, true, true));
		
		// A password field is used so the saved password is masked on screen; SetObjToGUI still
		// fills it from the INI in plain text.
		txtDBPassWord = new JPasswordFieldBorder(ColorUtil.colorBorderTxt);
		txtDBPassWord.setDocument(new JTextFieldLimit(50, true, true));
		
		cbBaseType = new MyComboBox(typeBaseList, URLUtil.createImageIcon(getClass(), "arrow-black.gif", true), FontUtil.angsaNormal14);

		JPanel databasePanel = new JPanel(new SpringLayout());
		databasePanel.setBackground(Color.WHITE);
		databasePanel.add(new MyLabelUI("Server Host/IP:", FontUtil.angsaNormal14));
		databasePanel.add(txtServerName);
		databasePanel.add(new MyLabelUI("Database Name:", FontUtil.angsaNormal14));
		databasePanel.add(txtDBName);
		databasePanel.add(new MyLabelUI("Username:", FontUtil.angsaNormal14));
		databasePanel.add(txtDBUserName);
		databasePanel.add(new MyLabelUI("Password:", FontUtil.angsaNormal14));
		databasePanel.add(txtDBPassWord);
		databasePanel.add(new MyLabelUI("Database Type:", FontUtil.angsaNormal14));
		databasePanel.add(cbBaseType);
		// Five label-and-widget rows, ten children, matching the 5 by 2 grid.
		SpringUtilities.makeGridColRow(databasePanel, 5, 2, 0, 0, 15, 2, 0, 0, 20, 205);
		
    JLabel labelHRTitle = new JLabel(" Database Setup ");
    labelHRTitle.setForeground(Color.BLUE);
		JPanel panelBody = new JPanel(new SpringLayout());
		panelBody.setBackground(Color.WHITE);
	  panelBody.setBorder(new ComponentTitledBorder(labelHRTitle, databasePanel, FontUtil.angsaBOLD14, databasePanel.getBackground(),5));
		panelBody.add(databasePanel);
		SpringUtilities.makeCompactGrid(panelBody, 1, 1, 13, 20, 15, 0);
		
		return panelBody;
	}

	/**
	 * Builds the software group: five transaction-output and logging checkboxes and the
	 * delete-logs-after-N-days row. SaveValueAction rejects fewer than 7 days when delete logs is
	 * ticked.
	 */
	private JComponent CreateSoftwareSetup() {		
		chkUseRefId = new JCheckBox();
		chkUseRefId.setBackground(Color.WHITE);
		chkUseSerial = new JCheckBox();
		chkUseSerial.setBackground(Color.WHITE);
		chkTimeIncreased = new JCheckBox();
		chkTimeIncreased.setBackground(Color.WHITE);
		chkIDTransCurrDate = new JCheckBox();
		chkIDTransCurrDate.setBackground(Color.WHITE);
		chkWriteLog = new JCheckBox();
		chkWriteLog.setBackground(Color.WHITE);
		
		JPanel cbCheckUsePanel = new JPanel(new SpringLayout());
		cbCheckUsePanel.setBackground(Color.WHITE);
		cbCheckUsePanel.add(chkUseRefId);
		cbCheckUsePanel.add(new MyLabelUI("Use Reference ID. for transaction file output", SwingConstants.LEFT, FontUtil.angsaNormal14));
		cbCheckUsePanel.add(chkUseSerial);
		cbCheckUsePanel.add(new MyLabelUI("Change Serial No. to IDCard for transaction file output", SwingConstants.LEFT, FontUtil.angsaNormal14));
		cbCheckUsePanel.add(chkTimeIncreased);
		cbCheckUsePanel.add(new MyLabelUI("Use Time Increased by TAFF ID for transaction file output                           ", SwingConstants.LEFT, FontUtil.angsaNormal14));
		cbCheckUsePanel.add(chkIDTransCurrDate);
		cbCheckUsePanel.add(new MyLabelUI("Check Request ID by count number of times on transaction", SwingConstants.LEFT, FontUtil.angsaNormal14));
		cbCheckUsePanel.add(chkWriteLog);
		cbCheckUsePanel.add(new MyLabelUI("Write command Request ID to log file", SwingConstants.LEFT, FontUtil.angsaNormal14));
		// Five checkbox-label pairs, ten children, for a 5 by 2 grid.
		SpringUtilities.makeGridRow(cbCheckUsePanel, 5, 2, -4, 0, 0, 0, 0, 0, 20);
		
		chkDeleteLog = new JCheckBox();
		chkDeleteLog.setBackground(Color.WHITE);
		
		JPanel cbDeleteLogPanel = new JPanel(new SpringLayout());
		cbDeleteLogPanel.setBackground(Color.WHITE);
		cbDeleteLogPanel.add(chkDeleteLog);
		cbDeleteLogPanel.add(new MyLabelUI("Delete Log files older than:", SwingConstants.LEFT, FontUtil.angsaNormal14));
		SpringUtilities.makeGridRow(cbDeleteLogPanel, 1, 2, -4, 0, 0, 0, 0, 0, 20);
		
		txtDayKeepLog = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtDayKeepLog.setDocument(new JTextFieldLimit(3, 1));
		JPanel txtLinePanel = new JPanel(new SpringLayout());
		txtLinePanel.setBackground(Color.WHITE);
		txtLinePanel.add(cbDeleteLogPanel);
		txtLinePanel.add(txtDayKeepLog);
		txtLinePanel.add(new MyLabelUI("Days.", SwingConstants.LEFT, FontUtil.angsaNormal14));
		// The blank label fills the fourth cell so the row has the four children the 1 by 4 grid
		// expects.
		txtLinePanel.add(new MyLabelUI("                      ", SwingConstants.LEFT, FontUtil.angsaNormal14));
		SpringUtilities.makeGridRow(txtLinePanel, 1, 4, 0, 0, 15, 0, 0, 30, 20);
		
    JLabel labelHRTitle = new JLabel(" Software Setup ");
    labelHRTitle.setForeground(Color.BLUE);
    JPanel softwarePanel = new JPanel(new SpringLayout());
    softwarePanel.setBackground(Color.WHITE);
    softwarePanel.setBorder(new ComponentTitledBorder(labelHRTitle, softwarePanel, FontUtil.angsaBOLD14, softwarePanel.getBackground(), 5));
		softwarePanel.add(cbCheckUsePanel);
		softwarePanel.add(txtLinePanel);
		SpringUtilities.makeCompactGrid(softwarePanel, 2, 1, 13, 20, 0, 0);
		
		return softwarePanel;
	}
	
	/**
	 * Builds the application group titled by the Reset Application checkbox: two HH:MM reset times
	 * and the minimize option. SaveValueAction requires at least one reset time while the title
	 * checkbox is ticked.
	 */
	private JComponent CreateApplicationSetup() {
		chkMinimizeApp = new JCheckBox();
		chkMinimizeApp.setBackground(Color.WHITE);
		
		JPanel cbMinimizePanel = new JPanel(new SpringLayout());
		cbMinimizePanel.setBackground(Color.WHITE);
		cbMinimizePanel.add(chkMinimizeApp);
		cbMinimizePanel.add(new MyLabelUI("Minimize application on runtime not use bat file", SwingConstants.LEFT, FontUtil.angsaNormal14));
		SpringUtilities.makeGridRow(cbMinimizePanel, 1, 2, -4, 0, 0, 0, 0, 0, 20);
		
		JPanel cbCheckUsePanel = new JPanel(new SpringLayout());
		cbCheckUsePanel.setBackground(Color.WHITE);
		cbCheckUsePanel.add(cbMinimizePanel);
		SpringUtilities.makeGridRow(cbCheckUsePanel, 1, 1, 0, 0, 0, 0, 0, 0, 20);
		
		chkResetApp = new JCheckBox("Reset Application");
		chkResetApp.setBackground(Color.WHITE);
		chkResetApp.setForeground(Color.BLUE);
		txtResetTimeHH1 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtResetTimeHH1.setDocument(new JTextFieldLimit(2, 1));
		txtResetTimeMM1 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtResetTimeMM1.setDocument(new JTextFieldLimit(2, 1));
		
		JPanel resetTime1Panel = new JPanel(new SpringLayout());
		resetTime1Panel.setBackground(Color.WHITE);
		resetTime1Panel.add(new MyLabelUI("Time1:", FontUtil.angsaNormal14));
		resetTime1Panel.add(new MyLabelUI(" "));
		resetTime1Panel.add(txtResetTimeHH1);
		resetTime1Panel.add(new MyLabelUI(":",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		resetTime1Panel.add(txtResetTimeMM1);
		// One row of five cells: label, spacer, hour, ":" and minute.
		SpringUtilities.makeCompactGridTime(resetTime1Panel, 1, 5, 0, 0, 2, 2, 0, 20, 10, 45);
		
		txtResetTimeHH2 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtResetTimeHH2.setDocument(new JTextFieldLimit(2, 1));
		txtResetTimeMM2 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtResetTimeMM2.setDocument(new JTextFieldLimit(2, 1));
		
		JPanel resetTime2Panel = new JPanel(new SpringLayout());
		resetTime2Panel.setBackground(Color.WHITE);
		resetTime2Panel.add(new MyLabelUI("Time2:", FontUtil.angsaNormal14));
		resetTime2Panel.add(new MyLabelUI(" "));
		resetTime2Panel.add(txtResetTimeHH2);
		resetTime2Panel.add(new MyLabelUI(":",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		resetTime2Panel.add(txtResetTimeMM2);
		SpringUtilities.makeCompactGridTime(resetTime2Panel, 1, 5, 0, 0, 2, 2, 0, 20, 10, 45);
		
		JPanel configTimePanel = new JPanel(new SpringLayout());
		configTimePanel.setBackground(Color.WHITE);
	  configTimePanel.add(resetTime1Panel);
	  configTimePanel.add(resetTime2Panel);
	  SpringUtilities.makeCompactGrid(configTimePanel, 1, 2, 0, 4, 10, 0);
		
		JPanel resetSWPanel = new JPanel(new SpringLayout());
		resetSWPanel.setBackground(Color.WHITE);
		resetSWPanel.setBorder(new ComponentTitledBorder(chkResetApp, resetSWPanel, FontUtil.angsaBOLD14, resetSWPanel.getBackground(), 5));
		resetSWPanel.add(configTimePanel);
		resetSWPanel.add(cbCheckUsePanel);
		// Two rows: the pair of reset times on top and the minimize option below.
		SpringUtilities.makeCompactGrid(resetSWPanel, 2, 1, 13, 20, 0, 0);
		
		return resetSWPanel;
	}

	/**
	 * Builds the employee import group titled by its checkbox, with two HH:MM import times laid
	 * out like the reset times. At least one time must be filled when the title checkbox is
	 * ticked.
	 */
	private JComponent CreateAutoImportEmployee() {
		chkImportEmp = new JCheckBox("Import Employee.csv File");
		chkImportEmp.setBackground(Color.WHITE);
		chkImportEmp.setForeground(Color.BLUE);
		
		txtImportTimeHH1 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtImportTimeHH1.setDocument(new JTextFieldLimit(2, 1));
		txtImportTimeMM1 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtImportTimeMM1.setDocument(new JTextFieldLimit(2, 1));
		
		JPanel importTime1Panel = new JPanel(new SpringLayout());
		importTime1Panel.setBackground(Color.WHITE);
		importTime1Panel.add(new MyLabelUI("Time1:", FontUtil.angsaNormal14));
		importTime1Panel.add(new MyLabelUI(" "));
		importTime1Panel.add(txtImportTimeHH1);
		importTime1Panel.add(new MyLabelUI(":",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		importTime1Panel.add(txtImportTimeMM1);
		SpringUtilities.makeCompactGridTime(importTime1Panel, 1, 5, 0, 0, 2, 2, 0, 20, 10, 45);
		
		txtImportTimeHH2 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtImportTimeHH2.setDocument(new JTextFieldLimit(2, 1));
		txtImportTimeMM2 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtImportTimeMM2.setDocument(new JTextFieldLimit(2, 1));
		
		JPanel importTime2Panel = new JPanel(new SpringLayout());
		importTime2Panel.setBackground(Color.WHITE);
		importTime2Panel.add(new MyLabelUI("Time2:", FontUtil.angsaNormal14));
		importTime2Panel.add(new MyLabelUI(" "));
		importTime2Panel.add(txtImportTimeHH2);
		importTime2Panel.add(new MyLabelUI(":",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		importTime2Panel.add(txtImportTimeMM2);
		SpringUtilities.makeCompactGridTime(importTime2Panel, 1, 5, 0, 0, 2, 2, 0, 20, 10, 45);
		
		JPanel configTimePanel = new JPanel(new SpringLayout());
		configTimePanel.setBackground(Color.WHITE);
	  configTimePanel.add(importTime1Panel);
	  configTimePanel.add(importTime2Panel);
	  SpringUtilities.makeCompactGrid(configTimePanel, 1, 2, 0, 4, 10, 0);
		
		JPanel importEmpPanel = new JPanel(new SpringLayout());
		importEmpPanel.setBackground(Color.WHITE);
		importEmpPanel.setBorder(new ComponentTitledBorder(chkImportEmp, importEmpPanel, FontUtil.angsaBOLD14, importEmpPanel.getBackground(), 5));
		importEmpPanel.add(configTimePanel);
		SpringUtilities.makeCompactGrid(importEmpPanel, 1, 1, 13, 20, 0, 0);
		
		return importEmpPanel;
	}
	
	/**
	 * Builds the auto process group: delete-expired-IDs with a day count, an interval in minutes,
	 * a start and end time, and the change-group option with its code field. SaveValueAction
	 * checks these times with the same hour and minute rules as the other schedules.
	 */
	private JComponent CreateAutoProcess() {
		chkAutoProcess = new JCheckBox("Auto Process");
		chkAutoProcess.setBackground(Color.WHITE);
		chkAutoProcess.setForeground(Color.BLUE);
		
		chkAutoDelID = new JCheckBox();
		chkAutoDelID.setBackground(Color.WHITE);
		
		JPanel ckAutoDelIDPanel = new JPanel(new SpringLayout());
		ckAutoDelIDPanel.setBackground(Color.WHITE);
		ckAutoDelIDPanel.add(chkAutoDelID);
		ckAutoDelIDPanel.add(new MyLabelUI("Delete ID Expire Date between:  ", FontUtil.angsaNormal14));
		SpringUtilities.makeGridRow(ckAutoDelIDPanel, 1, 2, -4, 0, 0, 0, 0, 0, 20);
		
		txtDayExpire = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		// The day count defaults to fileIO.getDayExpire() when left blank and must then parse as
		// an integer, or the save is refused.
		txtDayExpire.setDocument(new JTextFieldLimit(3, true, true));
		
		JPanel deleteIDPanelTop = new JPanel(new SpringLayout());
		deleteIDPanelTop.setBackground(Color.WHITE);
		deleteIDPanelTop.add(ckAutoDelIDPanel);
		deleteIDPanelTop.add(txtDayExpire);
		deleteIDPanelTop.add(new MyLabelUI("Days.", 2, FontUtil.angsaNormal14));
		SpringUtilities.makeGridColRow(deleteIDPanelTop, 1, 3, 0, 0, 10, 2, 0, 0, 20, 45);
		
		txtDelIDInterval = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtDelIDInterval.setDocument(new JTextFieldLimit(2, 1));
		txtDelIDTimeHH1 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtDelIDTimeHH1.setDocument(new JTextFieldLimit(2, 1));
		txtDelIDTimeMM1 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtDelIDTimeMM1.setDocument(new JTextFieldLimit(2, 1));
		txtDelIDTimeHH2 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtDelIDTimeHH2.setDocument(new JTextFieldLimit(2, 1));
		txtDelIDTimeMM2 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtDelIDTimeMM2.setDocument(new JTextFieldLimit(2, 1));
		
		JPanel deleteIDPanelLeft = new JPanel(new SpringLayout());
		deleteIDPanelLeft.setBackground(Color.WHITE);
		deleteIDPanelLeft.add(new MyLabelUI("Interval:", FontUtil.angsaNormal14));
		deleteIDPanelLeft.add(new MyLabelUI("Start Time:", FontUtil.angsaNormal14));
		// Two labels stand beside the two rows of the right-hand grid.
		SpringUtilities.makeGridColRow(deleteIDPanelLeft, 2, 1, 30, 0, 15, 2, 0, 0, 20, 45);
		
		JPanel deleteIDPanelRight = new JPanel(new SpringLayout());
		deleteIDPanelRight.setBackground(Color.WHITE);
		deleteIDPanelRight.add(txtDelIDInterval);
		deleteIDPanelRight.add(new MyLabelUI(" "));
		deleteIDPanelRight.add(new MyLabelUI("Minute",SwingConstants.LEFT,FontUtil.angsaNormal14));
		deleteIDPanelRight.add(new MyLabelUI(" "));
		deleteIDPanelRight.add(new MyLabelUI(" "));
		deleteIDPanelRight.add(new MyLabelUI(" "));
		deleteIDPanelRight.add(new MyLabelUI(" "));
		deleteIDPanelRight.add(txtDelIDTimeHH1);
		deleteIDPanelRight.add(new MyLabelUI(":",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		deleteIDPanelRight.add(txtDelIDTimeMM1);
		deleteIDPanelRight.add(new MyLabelUI("-",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		deleteIDPanelRight.add(txtDelIDTimeHH2);
		deleteIDPanelRight.add(new MyLabelUI(":",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		deleteIDPanelRight.add(txtDelIDTimeMM2);
		// Fourteen cells in 2 rows by 7 columns: the first row is interval, spacer, "Minute" and
		// four spacers, the second is hour ":" minute "-" hour ":" minute. The four spacers exist
		// only to make the first row as wide as the second.
		SpringUtilities.makeCompactGridTime(deleteIDPanelRight, 2, 7, 0, 0, 2, 2, 0, 20, 10, 45);
		
		JPanel deleteIDTimePanel = new JPanel(new SpringLayout());
		deleteIDTimePanel.setBackground(Color.WHITE);
		deleteIDTimePanel.add(deleteIDPanelLeft);
		deleteIDTimePanel.add(deleteIDPanelRight);
		SpringUtilities.makeGridColRow(deleteIDTimePanel, 1, 2, 0, 0, 0, 0, 0, 0, 48, 222);
		
		chkChangeGroupIDExpire = new JCheckBox();
		chkChangeGroupIDExpire.setBackground(Color.WHITE);
		
		JPanel ckChangeGropPanel = new JPanel(new SpringLayout());
		ckChangeGropPanel.setBackground(Color.WHITE);
		ckChangeGropPanel.add(chkChangeGroupIDExpire);
		ckChangeGropPanel.add(new MyLabelUI("Change ID Expire Date to Group Code:  ", FontUtil.angsaNormal14));
		SpringUtilities.makeGridRow(ckChangeGropPanel, 1, 2, -4, 0, 0, 0, 0, 0, 20);
		
		txtChangeGroupIDExpireTo = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		// Group code target; SaveValueAction requires it to be non-blank only while the
		// change-group checkbox is ticked.
		txtChangeGroupIDExpireTo.setDocument(new JTextFieldLimit(6, true, false));
		
		JPanel changeGroupPanel = new JPanel(new SpringLayout());
		changeGroupPanel.setBackground(Color.WHITE);
		changeGroupPanel.add(ckChangeGropPanel);
		changeGroupPanel.add(txtChangeGroupIDExpireTo);
		SpringUtilities.makeGridColRow(changeGroupPanel, 1, 2, 0, 0, 10, 2, 0, 0, 20, 56);
		
		JPanel deleteIDPanel = new JPanel(new BorderLayout());
		deleteIDPanel.setBackground(Color.WHITE);
		deleteIDPanel.add(deleteIDPanelTop, BorderLayout.NORTH);
		deleteIDPanel.add(deleteIDTimePanel, BorderLayout.CENTER);
		// Three stacked rows: days, interval and times, then the change-group row.
		deleteIDPanel.add(changeGroupPanel, BorderLayout.SOUTH);
		
		JPanel autoProcessPanel = new JPanel(new SpringLayout());
		autoProcessPanel.setBackground(Color.WHITE);
		autoProcessPanel.setBorder(new ComponentTitledBorder(chkAutoProcess, autoProcessPanel, FontUtil.angsaBOLD14, autoProcessPanel.getBackground(), 5));
		autoProcessPanel.add(deleteIDPanel);
		SpringUtilities.makeCompactGrid(autoProcessPanel, 1, 1, 13, 20, 14, 0);
		
		return autoProcessPanel;
	}
	
	/**
	 * Builds the API group: branch code list, local-server option, API URL, a get-transaction
	 * section (limit, two filters and four times) and three post options. The branch list is read
	 * from guiCenter's database during construction, so that database object must already be
	 * available when the panel is created.
	 */
	private JComponent CreateSoftware3rdPartySetup() {
		String[] listLocationID = guiCenter.getDb().getDataIDLocation(false);
		cbBranchCode = new MyComboboxCustom(listLocationID, URLUtil.createImageIcon(getClass(), "arrow-black.gif", true), FontUtil.angsaNormal14);
		txtBranchCode = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		
		chkAPILocalServer = new JCheckBox();
		chkAPILocalServer.setBackground(Color.WHITE);
		chkAPILocalServer.setActionCommand("Local");
		// The "Local" action command is what ChkAPILocalListener checks before replacing the API
		// URL.
		chkAPILocalServer.addActionListener(ChkAPILocalListener);
		
		JPanel apiLocalPanel = new JPanel(new SpringLayout());
		apiLocalPanel.setBackground(Color.WHITE);
		apiLocalPanel.add(chkAPILocalServer);
		apiLocalPanel.add(new MyLabelUI("Local Server Mode", SwingConstants.LEFT, FontUtil.angsaNormal14));
		SpringUtilities.makeGridRow(apiLocalPanel, 1, 2, -4, 0, 0, 0, 0, 0, 20);
		
		JPanel txtLinePanel = new JPanel(new SpringLayout());
		txtLinePanel.setBackground(Color.WHITE);
		txtLinePanel.add(cbBranchCode);
		txtLinePanel.add(new MyLabelUI("        "));
		txtLinePanel.add(apiLocalPanel);
		SpringUtilities.makeGridRow(txtLinePanel, 1, 3, 0, 0, 0, 0, 0, 0, 20);
		
		txtAPIURL = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		
		JPanel txtAPIPanel = new JPanel(new SpringLayout());
		txtAPIPanel.setBackground(Color.WHITE);
		txtAPIPanel.add(new MyLabelUI("Branch Code:", FontUtil.angsaNormal14));
		txtAPIPanel.add(txtLinePanel);
		txtAPIPanel.add(new MyLabelUI("API URL:", FontUtil.angsaNormal14));
		txtAPIPanel.add(txtAPIURL);
		// Two label-and-widget rows; the 370 passed last is a wider setting than the 205 used in
		// the server and database groups, giving the URL field more room.
		SpringUtilities.makeGridColRow(txtAPIPanel, 2, 2, 0, 0, 15, 2, 0, 0, 20, 370);
		
		chkGetTransactionBranch = new JCheckBox();
		chkGetTransactionBranch.setBackground(Color.WHITE);
		
		JPanel getBranchPanel = new JPanel(new SpringLayout());
		getBranchPanel.setBackground(Color.WHITE);
		getBranchPanel.add(chkGetTransactionBranch);
		getBranchPanel.add(new MyLabelUI("Get by specify branch code",SwingConstants.LEFT,FontUtil.angsaNormal14));
		SpringUtilities.makeGridRow(getBranchPanel, 1, 2, -4, 0, 0, 0, 0, 0, 20);
		
		txtGetLimit = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtGetLimit.setDocument(new JTextFieldLimit(3, 1));
		
		JPanel limitGetPanel = new JPanel(new SpringLayout());
		limitGetPanel.setBackground(Color.WHITE);
		limitGetPanel.add(new MyLabelUI("Limit:  ", FontUtil.angsaNormal14));
		limitGetPanel.add(txtGetLimit);
		SpringUtilities.makeGridColRow(limitGetPanel, 1, 2, 10, 0, 5, 2, 0, 0, 20, 45);
		
		JPanel configGetPanel = new JPanel(new SpringLayout());
		configGetPanel.setBackground(Color.WHITE);
		configGetPanel.add(limitGetPanel);
		configGetPanel.add(new MyLabelUI("Rec.", 2, FontUtil.angsaNormal14));
		configGetPanel.add(new MyLabelUI("                             ", FontUtil.angsaNormal14));
		// Limit row, "Rec." label and a blank label, three children for the 1 by 3 grid.
		SpringUtilities.makeCompactGrid(configGetPanel, 1, 3, 0, 0, 0, 0);
		
		chkFilterTracking = new JCheckBox("Filter Tracking");
		chkFilterTracking.setBackground(Color.WHITE);
		chkFilterTracking.setForeground(Color.BLUE);
		
		chkFilterTrackingOnly = new JCheckBox("Transaction is tracking");
		chkFilterTrackingOnly.setBackground(Color.WHITE);
		chkFilterTrackingOnly.setFont(FontUtil.angsaNormal14);
		
		JPanel filterTrackingPanel = new JPanel(new SpringLayout());
		filterTrackingPanel.setBackground(Color.WHITE);
		filterTrackingPanel.setBorder(new ComponentTitledBorder(chkFilterTracking, filterTrackingPanel, FontUtil.angsaBOLD14, filterTrackingPanel.getBackground(), 5));
		filterTrackingPanel.add(chkFilterTrackingOnly);
		// The filter checkbox titles the border and the only child is the detail checkbox; both
		// are saved as separate flags.
		SpringUtilities.makeCompactGrid(filterTrackingPanel, 1, 1, 8, 20, 0, 0);
		
		chkFilterTAStatus = new JCheckBox("Filter TA Status");
		chkFilterTAStatus.setBackground(Color.WHITE);
		chkFilterTAStatus.setForeground(Color.BLUE);
		
		chkFilterTAStatusSuccess = new JCheckBox("Transaction is success");
		chkFilterTAStatusSuccess.setBackground(Color.WHITE);
		chkFilterTAStatusSuccess.setFont(FontUtil.angsaNormal14);
		
		JPanel filterTAStatusPanel = new JPanel(new SpringLayout());
		filterTAStatusPanel.setBackground(Color.WHITE);
		filterTAStatusPanel.setBorder(new ComponentTitledBorder(chkFilterTAStatus, filterTAStatusPanel, FontUtil.angsaBOLD14, filterTAStatusPanel.getBackground(), 5));
		filterTAStatusPanel.add(chkFilterTAStatusSuccess);
		SpringUtilities.makeCompactGrid(filterTAStatusPanel, 1, 1, 8, 20, 0, 0);
		
		chkGetTransaction = new JCheckBox("Active Get Transaction");
		chkGetTransaction.setBackground(Color.WHITE);
		chkGetTransaction.setForeground(Color.BLUE);
		
		txtGetTimeHH1 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtGetTimeHH1.setDocument(new JTextFieldLimit(2, 1));
		txtGetTimeMM1 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtGetTimeMM1.setDocument(new JTextFieldLimit(2, 1));
		txtGetTimeHH2 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtGetTimeHH2.setDocument(new JTextFieldLimit(2, 1));
		txtGetTimeMM2 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtGetTimeMM2.setDocument(new JTextFieldLimit(2, 1));
		txtGetTimeHH3 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtGetTimeHH3.setDocument(new JTextFieldLimit(2, 1));
		txtGetTimeMM3 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtGetTimeMM3.setDocument(new JTextFieldLimit(2, 1));
		txtGetTimeHH4 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtGetTimeHH4.setDocument(new JTextFieldLimit(2, 1));
		txtGetTimeMM4 = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtGetTimeMM4.setDocument(new JTextFieldLimit(2, 1));
		
		JPanel timeGetPanel = new JPanel(new SpringLayout());
		timeGetPanel.setBackground(Color.WHITE);
		timeGetPanel.add(new MyLabelUI("Time1:    ", FontUtil.angsaNormal14));
		timeGetPanel.add(txtGetTimeHH1);
		timeGetPanel.add(new MyLabelUI(":",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		timeGetPanel.add(txtGetTimeMM1);
		timeGetPanel.add(new MyLabelUI("Time2:    ", FontUtil.angsaNormal14));
		timeGetPanel.add(txtGetTimeHH2);
		timeGetPanel.add(new MyLabelUI(":",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		timeGetPanel.add(txtGetTimeMM2);
		timeGetPanel.add(new MyLabelUI("Time3:    ", FontUtil.angsaNormal14));
		timeGetPanel.add(txtGetTimeHH3);
		timeGetPanel.add(new MyLabelUI(":",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		timeGetPanel.add(txtGetTimeMM3);
		timeGetPanel.add(new MyLabelUI("Time4:    ", FontUtil.angsaNormal14));
		timeGetPanel.add(txtGetTimeHH4);
		timeGetPanel.add(new MyLabelUI(":",SwingConstants.CENTER,FontUtil.angsaBOLD14));
		timeGetPanel.add(txtGetTimeMM4);
		// Sixteen cells in 4 rows by 4 columns, each row being label, hour, ":" and minute.
		SpringUtilities.makeGridRow(timeGetPanel, 4, 4, 0, 0, 5, 2, 0, 25, 20);
		
		JPanel activeTimeGetPanel = new JPanel(new SpringLayout());
		activeTimeGetPanel.setBackground(Color.WHITE);
		activeTimeGetPanel.setBorder(new ComponentTitledBorder(chkGetTransaction, activeTimeGetPanel, FontUtil.angsaBOLD14, activeTimeGetPanel.getBackground(), 5));
		activeTimeGetPanel.add(timeGetPanel);
		SpringUtilities.makeGridColRow(activeTimeGetPanel, 1, 1, 13, 25, 0, 0, 0, 0, 90, 117);
		
    JLabel labelHGTitle = new JLabel(" Get Transaction From masterTime ");
    labelHGTitle.setForeground(Color.BLUE);
    JPanel activeGetTransPanel = new JPanel(new SpringLayout());
    activeGetTransPanel.setBackground(Color.WHITE);
    activeGetTransPanel.setBorder(new ComponentTitledBorder(labelHGTitle, activeGetTransPanel, FontUtil.angsaBOLD14, activeGetTransPanel.getBackground(), 5));
    activeGetTransPanel.add(configGetPanel);
    activeGetTransPanel.add(filterTrackingPanel);
    activeGetTransPanel.add(filterTAStatusPanel);
    activeGetTransPanel.add(activeTimeGetPanel);
    // Four stacked rows: limit, tracking filter, status filter and the timed get section.
    SpringUtilities.makeCompactGrid(activeGetTransPanel, 4, 1, 13, 25, 0, 0);
		
		chkPostTransaction = new JCheckBox();
		chkPostTransaction.setBackground(Color.WHITE);
		chkPostStatusOnline = new JCheckBox();
		chkPostStatusOnline.setBackground(Color.WHITE);
		chkPostEnrollEmployee = new JCheckBox();
		chkPostEnrollEmployee.setBackground(Color.WHITE);
		
		JPanel configPostPanel = new JPanel(new SpringLayout());
		configPostPanel.setBackground(Color.WHITE);
		configPostPanel.add(chkPostTransaction);
		configPostPanel.add(new MyLabelUI("Post Transaction", SwingConstants.LEFT, FontUtil.angsaNormal14));
		configPostPanel.add(chkPostStatusOnline);
		configPostPanel.add(new MyLabelUI("Post Status Online", SwingConstants.LEFT, FontUtil.angsaNormal14));
		configPostPanel.add(chkPostEnrollEmployee);
		configPostPanel.add(new MyLabelUI("Post Enroll Employee", SwingConstants.LEFT, FontUtil.angsaNormal14));
		SpringUtilities.makeGridRow(configPostPanel, 3, 2, -4, 0, 0, 0, 0, 0, 20);
		
    JLabel labelPostTitle = new JLabel(" Active Post Data ");
    labelPostTitle.setForeground(Color.BLUE);
    JPanel activePostPanel = new JPanel(new SpringLayout());
    activePostPanel.setBackground(Color.WHITE);
    activePostPanel.setBorder(new ComponentTitledBorder(labelPostTitle, activePostPanel, FontUtil.angsaBOLD14, activePostPanel.getBackground(), 5));
    activePostPanel.add(configPostPanel);
    SpringUtilities.makeCompactGrid(activePostPanel, 1, 1, 13, 20, 0, 5);
    
		JPanel configLeftPanel = new JPanel(new BorderLayout());
		configLeftPanel.setBorder(new EmptyBorder(0, 10, 0, 0));
  	configLeftPanel.setBackground(Color.WHITE);
  	configLeftPanel.add(activePostPanel, BorderLayout.NORTH);
		
		JPanel configAPIPanel = new JPanel(new BorderLayout());
		configAPIPanel.setBorder(new EmptyBorder(0, 0, 0, 15));
  	configAPIPanel.setBackground(Color.WHITE);
  	configAPIPanel.add(activeGetTransPanel, BorderLayout.WEST);
  	// The get-transaction column keeps its preferred width on the west and the post options take
  	// the remaining centre space.
  	configAPIPanel.add(configLeftPanel, BorderLayout.CENTER);

		JPanel innerPanel = new JPanel(new BorderLayout());
		innerPanel.setBackground(Color.WHITE);
		innerPanel.add(txtAPIPanel, BorderLayout.NORTH);
		innerPanel.add(configAPIPanel, BorderLayout.CENTER);
		
    JLabel labelHRTitle = new JLabel(" masterTime API Setup ");
    labelHRTitle.setForeground(Color.BLUE);
    JPanel apiSchePanel = new JPanel(new SpringLayout());
    apiSchePanel.setBackground(Color.WHITE);
    apiSchePanel.setBorder(new ComponentTitledBorder(labelHRTitle, apiSchePanel, FontUtil.angsaBOLD14, apiSchePanel.getBackground(), 5));
		apiSchePanel.add(innerPanel);
		SpringUtilities.makeCompactGrid(apiSchePanel, 1, 1, 13, 20, 0, 0);
		
		return apiSchePanel;
	}
	
	/**
	 * Creates a fresh Connect or Disconnect button right-aligned in a 35-pixel-high row. isConnect
	 * true gives action command "1" and false gives "0", matching the switch in actionPerformed;
	 * the panel itself is the listener.
	 */
	private JComponent CreateButtonConnectSetup(boolean isConnect) {
		if (isConnect) {
			btControl = new ButtonCenter("Connect", FontUtil.angsaNormal14);
			btControl.setName("Connect system");
			btControl.setActionCommand("1");
			btControl.addActionListener(this);
		} else {
			btControl = new ButtonCenter("Disconnect", FontUtil.angsaNormal14);
			btControl.setName("Disconnect system");
			btControl.setActionCommand("0");
			btControl.addActionListener(this);
		}
		
		JPanel innerPanel = new JPanel(new SpringLayout());
		innerPanel.add(btControl);
		SpringUtilities.makeGridButton(innerPanel, 1, 1, 0, 5, 0, 0, 0, 9, 25, 120);
		
    Component[] compArray = {btControl};
    // Each new button is registered with guiCenter's mouse handling; since ChangeControl makes a
    // new button every time, registration repeats on every switch.
    guiCenter.RegisterMouseListener(compArray);
    
    JPanel btPanel = new JPanel(new BorderLayout());
    btPanel.setPreferredSize(new Dimension(0, 35));
    btPanel.add(innerPanel, BorderLayout.LINE_END);
		return btPanel;
	}
	
	/**
	 * Optionally writes the form to the INI, then always hands dbParam to the database and relocks
	 * the form if guiCenter reports a live connection. SaveValueAction calls it with true after
	 * validation, and NoAction with false after restoring the saved values.
	 */
	private boolean SaveValueToINI(boolean isSave) {
		boolean result = false;
		if(isSave) {
			// SetValueToObj is rebuilt here rather than reused from the connect branch, so the
			// defaults SaveValueAction wrote into blank fields are included; the string returned
			// by setConfigToINI is logged.
			log.info(sysConfigToINI.setConfigToINI(SetValueToObj()));
		}
		log.info("Connect Program");
		// dbParam has just been refreshed by SetValueToObj, so the database receives the values
		// from the form.
		guiCenter.getDb().setDbParam(dbParam);
		
		if (guiCenter.isConnect()) {
			// Passing true locks every field and swaps the button to Disconnect.
			SetEnabledDefault(true);
		}
		return result;
	}
	
	/**
	 * Enables or disables the current connect button; it does nothing before the first
	 * ChangeControl call has created one.
	 */
	public void SetButtonControl(boolean visible) {
		if(btControl != null) {
			btControl.setEnabled(visible);
		}
	}
	/**
	 * Replaces the button row: status 0 shows Connect and sets the status bar icon to false, any
	 * other value shows Disconnect and sets it to true.
	 */
	public void ChangeControl(int status) {
		buttonPanel.removeAll();
		if(status == 0) {
			buttonPanel.add(CreateButtonConnectSetup(true));
			guiCenter.UpdateIconStatusBar(false);
		} else {
			buttonPanel.add(CreateButtonConnectSetup(false));
			guiCenter.UpdateIconStatusBar(true);
		}
		// Components are added after the row is already displayed, so invalidate and validate make
		// the layout include the new button.
		buttonPanel.invalidate();
		buttonPanel.validate();
	}
	
	/**
	 * Applies the connected (true) or disconnected (false) state: every field's enabled or
	 * editable flag becomes the opposite of isStatus, and the button row is rebuilt through
	 * ChangeControl. Text fields use setEditable so their values stay readable, while checkboxes
	 * and lists use setEnabled.
	 */
	public void SetEnabledDefault(boolean isStatus) {
		int status = 0;
		if(isStatus) {
			status = 1;
			// While connected the online schedule is locked too.
			SetEnabledOnlineSche(false);
		} else {
			// When disconnected the online schedule is editable only if Automatic Online is
			// unticked, the same rule ChkListener applies when that box is clicked.
			if(chkAutoOnline.isSelected()) {
				SetEnabledOnlineSche(false);
			} else {
				SetEnabledOnlineSche(true);
			}
		}
		// Called before the field loop, so the button row already reflects the new state while the
		// fields are updated.
		ChangeControl(status);
		cbNetworkMode.setEnabled(!isStatus);
		chkSpecifyIP.setEnabled(!isStatus);
		cbSeverIPAddr.setEnabled(!isStatus);
		txtPortConnection.setEditable(!isStatus);
		txtPortTimeOut.setEditable(!isStatus);
		txtMaxConnetion.setEditable(!isStatus);
		chkAutoStart.setEnabled(!isStatus);
		chkAutoOnline.setEnabled(!isStatus);
		chkThreadOnline.setEnabled(!isStatus);
		chkActiveRequest.setEnabled(!isStatus);
		chkThreadRequest.setEnabled(!isStatus);
		chkDebugLib.setEnabled(!isStatus);
		
		txtServerName.setEditable(!isStatus);
		txtDBName.setEditable(!isStatus);
		txtDBUserName.setEditable(!isStatus);
		txtDBPassWord.setEditable(!isStatus);
		cbBaseType.setEnabled(!isStatus);
		
		chkAutoProcess.setEnabled(!isStatus);
		chkAutoDelID.setEnabled(!isStatus);
		txtDayExpire.setEditable(!isStatus);
		txtDelIDInterval.setEditable(!isStatus);
		txtDelIDTimeHH1.setEditable(!isStatus);
		txtDelIDTimeMM1.setEditable(!isStatus);
		txtDelIDTimeHH2.setEditable(!isStatus);
		txtDelIDTimeMM2.setEditable(!isStatus);
		chkChangeGroupIDExpire.setEnabled(!isStatus);
		txtChangeGroupIDExpireTo.setEditable(!isStatus);
		
		chkUseRefId.setEnabled(!isStatus);
		chkUseSerial.setEnabled(!isStatus);
		chkTimeIncreased.setEnabled(!isStatus);
		chkIDTransCurrDate.setEnabled(!isStatus);
		chkWriteLog.setEnabled(!isStatus);
		chkDeleteLog.setEnabled(!isStatus);
		txtDayKeepLog.setEditable(!isStatus);
		
		chkMinimizeApp.setEnabled(!isStatus);
		chkResetApp.setEnabled(!isStatus);
		txtResetTimeHH1.setEditable(!isStatus);
		txtResetTimeMM1.setEditable(!isStatus);
		txtResetTimeHH2.setEditable(!isStatus);
		txtResetTimeMM2.setEditable(!isStatus);
		
		chkImportEmp.setEnabled(!isStatus);
		txtImportTimeHH1.setEditable(!isStatus);
		txtImportTimeMM1.setEditable(!isStatus);
		txtImportTimeHH2.setEditable(!isStatus);
		txtImportTimeMM2.setEditable(!isStatus);
		
		txtBranchCode.setEditable(!isStatus);
		cbBranchCode.setEnabled(!isStatus);
		chkAPILocalServer.setEnabled(!isStatus);
		txtAPIURL.setEditable(!isStatus);
		txtGetLimit.setEditable(!isStatus);
		chkFilterTracking.setEnabled(!isStatus);
		chkFilterTrackingOnly.setEnabled(!isStatus);
		chkFilterTAStatus.setEnabled(!isStatus);
		chkFilterTAStatusSuccess.setEnabled(!isStatus);
		chkGetTransaction.setEnabled(!isStatus);
		txtGetTimeHH1.setEditable(!isStatus);
		txtGetTimeMM1.setEditable(!isStatus);
		txtGetTimeHH2.setEditable(!isStatus);
		txtGetTimeMM2.setEditable(!isStatus);
		txtGetTimeHH3.setEditable(!isStatus);
		txtGetTimeMM3.setEditable(!isStatus);
		txtGetTimeHH4.setEditable(!isStatus);
		txtGetTimeMM4.setEditable(!isStatus);
		chkPostTransaction.setEnabled(!isStatus);
		chkPostStatusOnline.setEnabled(!isStatus);
		chkPostEnrollEmployee.setEnabled(!isStatus);
		
		chkActivePortOnline.setEnabled(!isStatus);
		txtHanvonPortOnline.setEditable(!isStatus);
		chkActivePortCommunicate.setEnabled(!isStatus);
		txtHanvonPortCommunicate.setEditable(!isStatus);
	}
	
	/**
	 * Locks or unlocks the online schedule checkbox and its nine fields together; callers pass
	 * false while Automatic Online is ticked or the server is connected.
	 */
	public void SetEnabledOnlineSche(boolean isStatus) {
		chkOnlineSche.setEnabled(isStatus);
		txtOnlineInterval.setEditable(isStatus);
		txtOnlineTimeHH1.setEditable(isStatus);
		txtOnlineTimeMM1.setEditable(isStatus);
		txtOnlineTimeHH2.setEditable(isStatus);
		txtOnlineTimeMM2.setEditable(isStatus);
		txtOnlineTimeHH3.setEditable(isStatus);
		txtOnlineTimeMM3.setEditable(isStatus);
		txtOnlineTimeHH4.setEditable(isStatus);
		txtOnlineTimeMM4.setEditable(isStatus);
		// Repaints the panel so the border that carries chkOnlineSche is drawn again with its new
		// enabled state.
		onlineSchePanel.repaint();
	}
	
	/**
	 * Copies each value of the SystemSetupInfo read from the INI into its widget. Flags go through
	 * checkObjString, so only "1" ticks a box. Times are split from an "HH:MM" string by position:
	 * for "08:30", substring(0, 2) gives "08" and substring(3, 5) gives "30", so a stored time
	 * shorter than five characters throws.
	 */
	private void SetObjToGUI() {
		SystemSetupInfo obj = sysConfigToINI.getConfigFromINI();
		txtServerName.setText(obj.getDbHost());
		txtDBName.setText(obj.getDbName());
		txtDBUserName.setText(obj.getDbUser());
		txtDBPassWord.setText(obj.getDbPass());
		// The stored type is used directly as the list index: "1" selects the second database
		// type.
		cbBaseType.setSelectedIndex(Integer.parseInt(obj.getDbType()));
		// The stored mode is one-based: "2" minus one selects index 1, "Cloud".
		cbNetworkMode.setSelectedIndex(Integer.parseInt(obj.getNetworkMode())-1);
		chkSpecifyIP.setSelected(checkObjString(obj.getSpecifyServerIP()));
		// Selected by value, so an address that is not in the list built from InetAddrUtil leaves
		// the selection as it was.
		cbSeverIPAddr.setSelectedItem(obj.getServerIPAddress());
		txtPortConnection.setText(obj.getPortConnection());
		txtPortTimeOut.setText(obj.getPortTimeout());
		txtMaxConnetion.setText(obj.getMaxConnection());
		chkAutoStart.setSelected(checkObjString(obj.getAutoStart()));
		chkAutoOnline.setSelected(checkObjString(obj.getAutoOnline()));
		chkThreadOnline.setSelected(checkObjString(obj.getThreadOnline()));
		chkActiveRequest.setSelected(checkObjString(obj.getActiveRequest()));
		chkThreadRequest.setSelected(checkObjString(obj.getThreadRequest()));
		chkDebugLib.setSelected(checkObjString(obj.getDebugLib()));
		chkOnlineSche.setSelected(checkObjString(obj.getOnlineSche()));
		txtOnlineInterval.setText(obj.getScheInterval());
		txtOnlineTimeHH1.setText(obj.getScheTime1().substring(0, 2));
		txtOnlineTimeMM1.setText(obj.getScheTime1().substring(3, 5));
		txtOnlineTimeHH2.setText(obj.getScheTime2().substring(0, 2));
		txtOnlineTimeMM2.setText(obj.getScheTime2().substring(3, 5));
		txtOnlineTimeHH3.setText(obj.getScheTime3().substring(0, 2));
		txtOnlineTimeMM3.setText(obj.getScheTime3().substring(3, 5));
		txtOnlineTimeHH4.setText(obj.getScheTime4().substring(0, 2));
		txtOnlineTimeMM4.setText(obj.getScheTime4().substring(3, 5));
		
		chkUseRefId.setSelected(checkObjString(obj.getUseRefId()));
		chkUseSerial.setSelected(checkObjString(obj.getUseSerialNo()));
		chkTimeIncreased.setSelected(checkObjString(obj.getTimeIncreased()));
		chkIDTransCurrDate.setSelected(checkObjString(obj.getIdTransCurrDate()));
		chkWriteLog.setSelected(checkObjString(obj.getWriteLog()));
		
		chkDeleteLog.setSelected(checkObjString(obj.getDeleteLog()));
		txtDayKeepLog.setText(obj.getDayKeepLog());
		
		chkMinimizeApp.setSelected(checkObjString(obj.getUseMinimize()));
		chkResetApp.setSelected(checkObjString(obj.getResetApp()));
		txtResetTimeHH1.setText(obj.getResetTime1().substring(0, 2));
		txtResetTimeMM1.setText(obj.getResetTime1().substring(3, 5));
		txtResetTimeHH2.setText(obj.getResetTime2().substring(0, 2));
		txtResetTimeMM2.setText(obj.getResetTime2().substring(3, 5));
		
		chkImportEmp.setSelected(checkObjString(obj.getImportEmp()));
		txtImportTimeHH1.setText(obj.getImportTime1().substring(0, 2));
		txtImportTimeMM1.setText(obj.getImportTime1().substring(3, 5));
		txtImportTimeHH2.setText(obj.getImportTime2().substring(0, 2));
		txtImportTimeMM2.setText(obj.getImportTime2().substring(3, 5));
		
		chkAutoProcess.setSelected(checkObjString(obj.getAutoProcess()));
		chkAutoDelID.setSelected(checkObjString(obj.getDelIDAuto()));
		txtDayExpire.setText(obj.getDayExpire());
		txtDelIDInterval.setText(obj.getDelIDInterval());
		txtDelIDTimeHH1.setText(obj.getDelIDTime1().substring(0, 2));
		txtDelIDTimeMM1.setText(obj.getDelIDTime1().substring(3, 5));
		txtDelIDTimeHH2.setText(obj.getDelIDTime2().substring(0, 2));
		txtDelIDTimeMM2.setText(obj.getDelIDTime2().substring(3, 5));
		chkChangeGroupIDExpire.setSelected(checkObjString(obj.getChangeGroupIDExpire()));
		txtChangeGroupIDExpireTo.setText(obj.getChangeGroupIDExpireTo());
		
		txtBranchCode.setText(obj.getBranchCode());
		// The same stored branch code fills both the text field and the list; the list selects it
		// only if the code is one of the location IDs.
		cbBranchCode.setSelectedItem(obj.getBranchCode());
		chkAPILocalServer.setSelected(checkObjString(obj.getApiLocalServer()));
		txtAPIURL.setText(obj.getApiURL());
		txtGetLimit.setText(obj.getGetTransLimit());
		chkFilterTracking.setSelected(checkObjString(obj.getFilterTracking()));
		chkFilterTrackingOnly.setSelected(checkObjString(obj.getFilterTrackingOnly()));
		chkFilterTAStatus.setSelected(checkObjString(obj.getFilterTAStatus()));
		chkFilterTAStatusSuccess.setSelected(checkObjString(obj.getFilterTAStatusSuccess()));
		chkGetTransaction.setSelected(checkObjString(obj.getGetTransaction()));
		txtGetTimeHH1.setText(obj.getGetTransTime1().substring(0, 2));
		txtGetTimeMM1.setText(obj.getGetTransTime1().substring(3, 5));
		txtGetTimeHH2.setText(obj.getGetTransTime2().substring(0, 2));
		txtGetTimeMM2.setText(obj.getGetTransTime2().substring(3, 5));
		txtGetTimeHH3.setText(obj.getGetTransTime3().substring(0, 2));
		txtGetTimeMM3.setText(obj.getGetTransTime3().substring(3, 5));
		txtGetTimeHH4.setText(obj.getGetTransTime4().substring(0, 2));
		txtGetTimeMM4.setText(obj.getGetTransTime4().substring(3, 5));
		chkPostTransaction.setSelected(checkObjString(obj.getPostTransaction()));
		chkPostStatusOnline.setSelected(checkObjString(obj.getPostStatusOnline()));
		chkPostEnrollEmployee.setSelected(checkObjString(obj.getPostEnrollEmployee()));
		
		chkActivePortOnline.setSelected(checkObjString(obj.getActiveHanvonOnline()));
		txtHanvonPortOnline.setText(obj.getHanvonPortOnline());
		chkActivePortCommunicate.setSelected(checkObjString(obj.getActiveHanvonCommunicate()));
		txtHanvonPortCommunicate.setText(obj.getHanvonPortCommunicate());
	}
	
	/**
	 * Reads every widget into a new SystemSetupInfo and, as a side effect, overwrites the database
	 * fields of dbParam and reformats half-filled time fields on screen. Checkbox flags become "1"
	 * or "0" through checkObjIsSelected and text values are trimmed. A time slot is written only
	 * when its hour or minute is non-blank, so a fully blank slot leaves that property as
	 * SystemSetupInfo's own default.
	 */
	private SystemSetupInfo SetValueToObj() {
		SystemSetupInfo obj = new SystemSetupInfo();
		obj.setDbHost(txtServerName.getText().trim());
		obj.setDbName(txtDBName.getText().trim());
		obj.setDbUser(txtDBUserName.getText().trim());
		obj.setDbPass(txtDBPassWord.getText().trim());
		obj.setDbType(Integer.toString(cbBaseType.getSelectedIndex()));
		// Index plus one, so "Local" becomes "1" and "Cloud" becomes "2", mirroring SetObjToGUI.
		obj.setNetworkMode(Integer.toString(cbNetworkMode.getSelectedIndex()+1));
		obj.setSpecifyServerIP(checkObjIsSelected(chkSpecifyIP.isSelected()));
		// Needs a selected address, because toString is called on the selection.
		obj.setServerIPAddress(cbSeverIPAddr.getSelectedItem().toString());
		obj.setPortConnection(txtPortConnection.getText().trim());
		obj.setPortTimeout(txtPortTimeOut.getText().trim());
		obj.setMaxConnection(txtMaxConnetion.getText().trim());
		
		obj.setAutoStart(checkObjIsSelected(chkAutoStart.isSelected()));
		obj.setAutoOnline(checkObjIsSelected(chkAutoOnline.isSelected()));
		obj.setThreadOnline(checkObjIsSelected(chkThreadOnline.isSelected()));
		obj.setActiveRequest(checkObjIsSelected(chkActiveRequest.isSelected()));
		obj.setThreadRequest(checkObjIsSelected(chkThreadRequest.isSelected()));
		obj.setDebugLib(checkObjIsSelected(chkDebugLib.isSelected()));
		obj.setOnlineSche(checkObjIsSelected(chkOnlineSche.isSelected()));
		obj.setScheInterval(txtOnlineInterval.getText().trim());
		
		// A slot with only an hour or only a minute still counts as filled; both parts are padded
		// to two characters with '0' and written back into the widgets so the screen shows the
		// saved form.
		if(!txtOnlineTimeHH1.getText().trim().equals("") || !txtOnlineTimeMM1.getText().trim().equals("")) {
			txtOnlineTimeHH1.setText(StringUtil.padStr(txtOnlineTimeHH1.getText(), 2, '0', true));
			txtOnlineTimeMM1.setText(StringUtil.padStr(txtOnlineTimeMM1.getText(), 2, '0', true));
			// Joined as "HH:MM", the five-character layout that SetObjToGUI cuts apart by
			// position.
			obj.setScheTime1(txtOnlineTimeHH1.getText().trim()+":"+txtOnlineTimeMM1.getText().trim());
		}
		if(!txtOnlineTimeHH2.getText().trim().equals("") || !txtOnlineTimeMM2.getText().trim().equals("")) {
			txtOnlineTimeHH2.setText(StringUtil.padStr(txtOnlineTimeHH2.getText(), 2, '0', true));
			txtOnlineTimeMM2.setText(StringUtil.padStr(txtOnlineTimeMM2.getText(), 2, '0', true));
			obj.setScheTime2(txtOnlineTimeHH2.getText().trim()+":"+txtOnlineTimeMM2.getText().trim());
		}
		if(!txtOnlineTimeHH3.getText().trim().equals("") || !txtOnlineTimeMM3.getText().trim().equals("")) {
			txtOnlineTimeHH3.setText(StringUtil.padStr(txtOnlineTimeHH3.getText(), 2, '0', true));
			txtOnlineTimeMM3.setText(StringUtil.padStr(txtOnlineTimeMM3.getText(), 2, '0', true));
			obj.setScheTime3(txtOnlineTimeHH3.getText().trim()+":"+txtOnlineTimeMM3.getText().trim());
		}
		if(!txtOnlineTimeHH4.getText().trim().equals("") || !txtOnlineTimeMM4.getText().trim().equals("")) {
			txtOnlineTimeHH4.setText(StringUtil.padStr(txtOnlineTimeHH4.getText(), 2, '0', true));
			txtOnlineTimeMM4.setText(StringUtil.padStr(txtOnlineTimeMM4.getText(), 2, '0', true));
			obj.setScheTime4(txtOnlineTimeHH4.getText().trim()+":"+txtOnlineTimeMM4.getText().trim());
		}
		
		obj.setUseRefId(checkObjIsSelected(chkUseRefId.isSelected()));
		obj.setUseSerialNo(checkObjIsSelected(chkUseSerial.isSelected()));
		obj.setTimeIncreased(checkObjIsSelected(chkTimeIncreased.isSelected()));
		obj.setIdTransCurrDate(checkObjIsSelected(chkIDTransCurrDate.isSelected()));
		obj.setWriteLog(checkObjIsSelected(chkWriteLog.isSelected()));
		
		obj.setDeleteLog(checkObjIsSelected(chkDeleteLog.isSelected()));
		obj.setDayKeepLog(txtDayKeepLog.getText().trim());
		
		obj.setUseMinimize(checkObjIsSelected(chkMinimizeApp.isSelected()));
		obj.setResetApp(checkObjIsSelected(chkResetApp.isSelected()));
		if(!txtResetTimeHH1.getText().trim().equals("") || !txtResetTimeMM1.getText().trim().equals("")) {
			txtResetTimeHH1.setText(StringUtil.padStr(txtResetTimeHH1.getText(), 2, '0', true));
			txtResetTimeMM1.setText(StringUtil.padStr(txtResetTimeMM1.getText(), 2, '0', true));
			obj.setResetTime1(txtResetTimeHH1.getText().trim()+":"+txtResetTimeMM1.getText().trim());
		}
		if(!txtResetTimeHH2.getText().trim().equals("") || !txtResetTimeMM2.getText().trim().equals("")) {
			txtResetTimeHH2.setText(StringUtil.padStr(txtResetTimeHH2.getText(), 2, '0', true));
			txtResetTimeMM2.setText(StringUtil.padStr(txtResetTimeMM2.getText(), 2, '0', true));
			obj.setResetTime2(txtResetTimeHH2.getText().trim()+":"+txtResetTimeMM2.getText().trim());
		}
		
		obj.setImportEmp(checkObjIsSelected(chkImportEmp.isSelected()));
		if(!txtImportTimeHH1.getText().trim().equals("") || !txtImportTimeMM1.getText().trim().equals("")) {
			txtImportTimeHH1.setText(StringUtil.padStr(txtImportTimeHH1.getText(), 2, '0', true));
			txtImportTimeMM1.setText(StringUtil.padStr(txtImportTimeMM1.getText(), 2, '0', true));
			obj.setImportTime1(txtImportTimeHH1.getText().trim()+":"+txtImportTimeMM1.getText().trim());
		}
		if(!txtImportTimeHH2.getText().trim().equals("") || !txtImportTimeMM2.getText().trim().equals("")) {
			txtImportTimeHH2.setText(StringUtil.padStr(txtImportTimeHH2.getText(), 2, '0', true));
			txtImportTimeMM2.setText(StringUtil.padStr(txtImportTimeMM2.getText(), 2, '0', true));
			obj.setImportTime2(txtImportTimeHH2.getText().trim()+":"+txtImportTimeMM2.getText().trim());
		}
		
		obj.setAutoProcess(checkObjIsSelected(chkAutoProcess.isSelected()));
		obj.setDelIDAuto(checkObjIsSelected(chkAutoDelID.isSelected()));
		obj.setDelIDInterval(txtDelIDInterval.getText().trim());
		obj.setDayExpire(txtDayExpire.getText().trim());
		if(!txtDelIDTimeHH1.getText().trim().equals("") || !txtDelIDTimeMM1.getText().trim().equals("")) {
			txtDelIDTimeHH1.setText(StringUtil.padStr(txtDelIDTimeHH1.getText(), 2, '0', true));
			txtDelIDTimeMM1.setText(StringUtil.padStr(txtDelIDTimeMM1.getText(), 2, '0', true));
			obj.setDelIDTime1(txtDelIDTimeHH1.getText().trim()+":"+txtDelIDTimeMM1.getText().trim());
		}
		if(!txtDelIDTimeHH2.getText().trim().equals("") || !txtDelIDTimeMM2.getText().trim().equals("")) {
			txtDelIDTimeHH2.setText(StringUtil.padStr(txtDelIDTimeHH2.getText(), 2, '0', true));
			txtDelIDTimeMM2.setText(StringUtil.padStr(txtDelIDTimeMM2.getText(), 2, '0', true));
			obj.setDelIDTime2(txtDelIDTimeHH2.getText().trim()+":"+txtDelIDTimeMM2.getText().trim());
		}
		obj.setChangeGroupIDExpire(checkObjIsSelected(chkChangeGroupIDExpire.isSelected()));
		obj.setChangeGroupIDExpireTo(txtChangeGroupIDExpireTo.getText().trim());
		
		obj.setBranchCode(txtBranchCode.getText().trim());
		// This second call replaces the value from the line above, so the saved branch code is the
		// list selection; like the server address, it must be non-null.
		obj.setBranchCode(cbBranchCode.getSelectedItem().toString());
		obj.setApiLocalServer(checkObjIsSelected(chkAPILocalServer.isSelected()));
		obj.setApiURL(txtAPIURL.getText().trim());
		obj.setGetTransLimit(txtGetLimit.getText().trim());
		obj.setFilterTracking(checkObjIsSelected(chkFilterTracking.isSelected()));
		obj.setFilterTrackingOnly(checkObjIsSelected(chkFilterTrackingOnly.isSelected()));
		obj.setFilterTAStatus(checkObjIsSelected(chkFilterTAStatus.isSelected()));
		obj.setFilterTAStatusSuccess(checkObjIsSelected(chkFilterTAStatusSuccess.isSelected()));
		obj.setGetTransaction(checkObjIsSelected(chkGetTransaction.isSelected()));
		if(!txtGetTimeHH1.getText().trim().equals("") || !txtGetTimeMM1.getText().trim().equals("")) {
			txtGetTimeHH1.setText(StringUtil.padStr(txtGetTimeHH1.getText(), 2, '0', true));
			txtGetTimeMM1.setText(StringUtil.padStr(txtGetTimeMM1.getText(), 2, '0', true));
			obj.setGetTransTime1(txtGetTimeHH1.getText().trim()+":"+txtGetTimeMM1.getText().trim());
		}
		if(!txtGetTimeHH2.getText().trim().equals("") || !txtGetTimeMM2.getText().trim().equals("")) {
			txtGetTimeHH2.setText(StringUtil.padStr(txtGetTimeHH2.getText(), 2, '0', true));
			txtGetTimeMM2.setText(StringUtil.padStr(txtGetTimeMM2.getText(), 2, '0', true));
			obj.setGetTransTime2(txtGetTimeHH2.getText().trim()+":"+txtGetTimeMM2.getText().trim());
		}
		if(!txtGetTimeHH3.getText().trim().equals("") || !txtGetTimeMM3.getText().trim().equals("")) {
			txtGetTimeHH3.setText(StringUtil.padStr(txtGetTimeHH3.getText(), 2, '0', true));
			txtGetTimeMM3.setText(StringUtil.padStr(txtGetTimeMM3.getText(), 2, '0', true));
			obj.setGetTransTime3(txtGetTimeHH3.getText().trim()+":"+txtGetTimeMM3.getText().trim());
		}
		if(!txtGetTimeHH4.getText().trim().equals("") || !txtGetTimeMM4.getText().trim().equals("")) {
			txtGetTimeHH4.setText(StringUtil.padStr(txtGetTimeHH4.getText(), 2, '0', true));
			txtGetTimeMM4.setText(StringUtil.padStr(txtGetTimeMM4.getText(), 2, '0', true));
			obj.setGetTransTime4(txtGetTimeHH4.getText().trim()+":"+txtGetTimeMM4.getText().trim());
		}
		obj.setPostTransaction(checkObjIsSelected(chkPostTransaction.isSelected()));
		obj.setPostStatusOnline(checkObjIsSelected(chkPostStatusOnline.isSelected()));
		obj.setPostEnrollEmployee(checkObjIsSelected(chkPostEnrollEmployee.isSelected()));
		
		obj.setActiveHanvonOnline(checkObjIsSelected(chkActivePortOnline.isSelected()));
		obj.setHanvonPortOnline(txtHanvonPortOnline.getText().trim());
		obj.setActiveHanvonCommunicate(checkObjIsSelected(chkActivePortCommunicate.isSelected()));
		obj.setHanvonPortCommunicate(txtHanvonPortCommunicate.getText().trim());
		
		// Copies the same five database values into the shared dbParam; the connect branch,
		// SaveValueToINI and NoAction rely on this side effect before passing dbParam to the
		// database.
		dbParam.setDbHost(txtServerName.getText().trim());
		dbParam.setDbName(txtDBName.getText().trim());
		dbParam.setDbUser(txtDBUserName.getText().trim());
		dbParam.setDbPass(txtDBPassWord.getText().trim());
		dbParam.setDbType(Integer.toString(cbBaseType.getSelectedIndex()));
		
		return obj;
	}
	
	/**
	 * Turns a stored flag into a checkbox state: only "1" after trimming gives true, so " 1 " is
	 * true and "0", "" or "yes" are false. A null value throws on trim.
	 */
	private boolean checkObjString(String strValue) {
		boolean result = false;
		if(strValue.trim().equals("1")) {
			result = true;
		}
		return result;
	}
	
	/**
	 * Inverse of checkObjString: true is stored as "1" and false as "0".
	 */
	private String checkObjIsSelected(boolean objValue) {
		String result = "0";
		if(objValue) {
			result = "1";
		}
		return result;
	}
	
	/**
	 * Shows the three-action confirmation for a connect with changed settings; the change list is
	 * handed to SaveValueAction so it can be logged after validation.
	 */
	private void showDialogboxConfirmControl(Vector vector) {
		if(frame == null) {
			frame = guiCenter.getFrame();
		}
		// The three AbstractAction instances each close this dialog through the dlgConfirmControl
		// field before doing their own work.
		dlgConfirmControl = Dialogbox.createDialogSelectConfirm(frame,
				LabelUtil.dlg_program_connect,
				"Data to change ! Are you sure to save data ?", 350, 70, new SaveValueAction(vector),
				new NoAction(),
				new CancelAction());
		dlgConfirmControl.setVisible(true);
	}
	
	/**
	 * Handles the connect button. The action command must parse as an integer: "1" connects, "0"
	 * disconnects, and anything else falls into default after the parse error is printed. Both
	 * branches do nothing when servM is null.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		String action = e.getActionCommand();
		int cmd = -1;
		try {
			cmd = Integer.parseInt(action);
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		// Reset before every command so a Cancel or a validation failure from a previous attempt
		// does not block this one.
		ckSaveError = true;
		switch(cmd) {
			case 1: //connect
				if(servM != null) {
					// CheckDataToChange compares the form with the saved INI and returns the
					// differences; SetValueToObj also refreshes dbParam here.
					Vector vector = sysConfigToINI.CheckDataToChange(SetValueToObj());
					// An empty list means nothing changed, so dbParam is passed on without asking
					// and without writing the INI.
					if(vector.size() <= 0) {
						guiCenter.getDb().setDbParam(dbParam);
						log.info("Connect Program");
					} else {
						showDialogboxConfirmControl(vector);
					}
					// Read after the dialog's setVisible call; Cancel or a failed validation can
					// clear ckSaveError before this point only if that call waits until the dialog
					// closes.
					if(ckSaveError) {
						new WaitForConnecting(guiCenter, true);
						guiCenter.getFrame().setTitle(guiCenter.setTitleFrame());
					}
				}
				break;
			case 0: //disconnect
				if(servM != null) {
					// The disconnect confirmation runs DisconnectProgram for its confirm action
					// and passes null for the other two.
					dlgConfirmControl = Dialogbox.createDialogDisconnectConfirm(frame, 
							LabelUtil.dlg_program_dis, LabelUtil.msg_confirm_program_dis,  
							new DisconnectProgram(), null, null);
					dlgConfirmControl.setVisible(true);
					
					// Records the IP and transaction-output options as they stand at disconnect,
					// so the next save can warn only about choices that changed since then.
					ckSpecIp = chkSpecifyIP.isSelected();
					ckSeverIp = cbSeverIPAddr.getSelectedItem().toString();
					ckRefId = chkUseRefId.isSelected();
					ckSerial = chkUseSerial.isSelected();
				}
				break;
			default:
				break;	
		}
	}
	
	/**
	 * Confirm action of the save dialog: fills blank numeric fields with fileIO defaults, runs an
	 * ordered list of checks, and either saves or shows the first problem. The checks form one
	 * else-if chain, so only the first failing field gets focus and a message, and nothing is
	 * written unless every check passes.
	 */
	public class SaveValueAction extends AbstractAction {
		private Vector vector = null;
		protected SaveValueAction(Vector vector) {
			super("SaveValue Control");
			this.vector = vector;
		}
		public void actionPerformed(ActionEvent e) {
			// The dialog is closed first so the warning dialogs raised below do not stack on top
			// of it.
			dlgConfirmControl.setVisible(false);
			dlgConfirmControl.dispose();
			
			// Blank port, timeout, maximum connection, interval, device port, day-expire and
			// delete-interval fields take their fileIO defaults before validation; for example, an
			// empty connection port becomes Integer.toString(fileIO.getPortMU()).
			if(txtPortConnection.getText().trim().equals("")) {
				txtPortConnection.setText(Integer.toString(fileIO.getPortMU()));
			}
			if(txtPortTimeOut.getText().trim().equals("")) {
				txtPortTimeOut.setText(Integer.toString(fileIO.getPortTimeout()));
			}
			if(txtMaxConnetion.getText().trim().equals("")) {
				txtMaxConnetion.setText(Integer.toString(fileIO.getMaxConnection()));
			}
			if(txtOnlineInterval.getText().trim().equals("")) {
				txtOnlineInterval.setText(Integer.toString(fileIO.getOnlineIntervalMinute()));
			}
			if(txtHanvonPortOnline.getText().trim().equals("")) {
				txtHanvonPortOnline.setText(Integer.toString(fileIO.getHanvonPortOnline()));
			}
			if(txtHanvonPortCommunicate.getText().trim().equals("")) {
				txtHanvonPortCommunicate.setText(Integer.toString(fileIO.getHanvonPortCommunicate()));
			}
			if(txtDayExpire.getText().trim().equals("")) {
				txtDayExpire.setText(Integer.toString(fileIO.getDayExpire()));
			}
			if(txtDelIDInterval.getText().trim().equals("")) {
				txtDelIDInterval.setText(Integer.toString(fileIO.getDelIDIntervalMinute()));
			}
			
			// Parses the raw, untrimmed day count; since a blank was already replaced by the
			// default, this flag stays true only for text that is not a plain integer.
			boolean isDayExpireError = true;
			try{
				Integer.parseInt(txtDayExpire.getText());
				isDayExpireError = false;
			} catch(Exception ex) {}
			// A day count that does not parse stays 0, so with Delete Log ticked a blank or bad
			// entry fails the 7-day minimum just like "5" would; "7" passes.
			int DayLog = 0;
			try{
				DayLog = Integer.parseInt(txtDayKeepLog.getText());
			} catch(Exception ex) {}
			
			String msg = "";
			// Host, database name and user must be non-blank; the password may be empty.
			if(txtServerName.getText().trim().equals("")) {
				txtServerName.grabFocus();
				msg = "Server Host/IP incorrect, set new parameter.";
			} else if(txtDBName.getText().trim().equals("")) {
				txtDBName.grabFocus();
				msg = "Database Name incorrect, set new parameter.";
			} else if(txtDBUserName.getText().trim().equals("")) {
				txtDBUserName.grabFocus();
				msg = "Database Username incorrect, set new parameter.";
			} else if(!txtOnlineTimeHH1.getText().trim().equals("") && !DatetimeUtil.checkHour(txtOnlineTimeHH1.getText())) {
				txtOnlineTimeHH1.grabFocus();
				msg = "Online Schedule Time 1 Hour incorrect, set new parameter.";
			} else if(!txtOnlineTimeMM1.getText().trim().equals("") && !DatetimeUtil.checkMinute(txtOnlineTimeMM1.getText())) {
				txtOnlineTimeMM1.grabFocus();
				msg = "Online Schedule Time 1 Minute incorrect, set new parameter.";
			} else if(!txtOnlineTimeHH2.getText().trim().equals("") && !DatetimeUtil.checkHour(txtOnlineTimeHH2.getText())) {
				txtOnlineTimeHH2.grabFocus();
				msg = "Online Schedule Time 2 Hour incorrect, set new parameter.";
			} else if(!txtOnlineTimeMM2.getText().trim().equals("") && !DatetimeUtil.checkMinute(txtOnlineTimeMM2.getText())) {
				txtOnlineTimeMM2.grabFocus();
				msg = "Online Schedule Time 2 Minute incorrect, set new parameter.";
			} else if(!txtOnlineTimeHH3.getText().trim().equals("") && !DatetimeUtil.checkHour(txtOnlineTimeHH3.getText())) {
				txtOnlineTimeHH3.grabFocus();
				msg = "Online Schedule Time 3 Hour incorrect, set new parameter.";
			} else if(!txtOnlineTimeMM3.getText().trim().equals("") && !DatetimeUtil.checkMinute(txtOnlineTimeMM3.getText())) {
				txtOnlineTimeMM3.grabFocus();
				msg = "Online Schedule Time 3 Minute incorrect, set new parameter.";
			} else if(!txtOnlineTimeHH4.getText().trim().equals("") && !DatetimeUtil.checkHour(txtOnlineTimeHH4.getText())) {
				txtOnlineTimeHH4.grabFocus();
				msg = "Online Schedule Time 4 Hour incorrect, set new parameter.";
			} else if(!txtOnlineTimeMM4.getText().trim().equals("") && !DatetimeUtil.checkMinute(txtOnlineTimeMM4.getText())) {
				txtOnlineTimeMM4.grabFocus();
				msg = "Online Schedule Time 4 Minute incorrect, set new parameter.";
			} else if(chkOnlineSche.isSelected() && (txtOnlineTimeHH1.getText().trim().equals("") && txtOnlineTimeMM1.getText().trim().equals("")) &&
					(txtOnlineTimeHH2.getText().trim().equals("") && txtOnlineTimeMM2.getText().trim().equals("")) &&
					(txtOnlineTimeHH3.getText().trim().equals("") && txtOnlineTimeMM3.getText().trim().equals("")) &&
					(txtOnlineTimeHH4.getText().trim().equals("") && txtOnlineTimeMM4.getText().trim().equals(""))) {
				txtOnlineTimeHH1.grabFocus();
				msg = "Online Schedule Time 1 is empty, set new parameter.";
			} else if(chkDeleteLog.isSelected() && DayLog < 7) {
				txtDayKeepLog.grabFocus();
				msg = "Delete Log must not be less than 7 days , set new parameter.";
			} else if(!txtResetTimeHH1.getText().trim().equals("") && !DatetimeUtil.checkHour(txtResetTimeHH1.getText())) {
				txtResetTimeHH1.grabFocus();
				msg = "Reset Application Time 1 Hour incorrect, set new parameter.";
			} else if(!txtResetTimeMM1.getText().trim().equals("") && !DatetimeUtil.checkMinute(txtResetTimeMM1.getText())) {
				txtResetTimeMM1.grabFocus();
				msg = "Reset Application Time 1 Minute incorrect, set new parameter.";
			} else if(!txtResetTimeHH2.getText().trim().equals("") && !DatetimeUtil.checkHour(txtResetTimeHH2.getText())) {
				txtResetTimeHH2.grabFocus();
				msg = "Reset Application Time 2 Hour incorrect, set new parameter.";
			} else if(!txtResetTimeMM2.getText().trim().equals("") && !DatetimeUtil.checkMinute(txtResetTimeMM2.getText())) {
				txtResetTimeMM2.grabFocus();
				msg = "Reset Application Time 2 Minute incorrect, set new parameter.";
			} else if(chkResetApp.isSelected() && (txtResetTimeHH1.getText().trim().equals("") && txtResetTimeMM1.getText().trim().equals("")) &&
					(txtResetTimeHH2.getText().trim().equals("") && txtResetTimeMM2.getText().trim().equals(""))) {
				txtResetTimeHH1.grabFocus();
				msg = "Reset Application Time 1 is empty, set new parameter.";
			} else if(!txtImportTimeHH1.getText().trim().equals("") && !DatetimeUtil.checkHour(txtImportTimeHH1.getText())) {
				txtImportTimeHH1.grabFocus();
				msg = "Import Employee Time 1 Hour incorrect, set new parameter.";
			} else if(!txtImportTimeMM1.getText().trim().equals("") && !DatetimeUtil.checkMinute(txtImportTimeMM1.getText())) {
				txtImportTimeMM1.grabFocus();
				msg = "Import Employee Time 1 Minute incorrect, set new parameter.";
			} else if(!txtImportTimeHH2.getText().trim().equals("") && !DatetimeUtil.checkHour(txtImportTimeHH2.getText())) {
				txtImportTimeHH2.grabFocus();
				msg = "Import Employee Time 2 Hour incorrect, set new parameter.";
			} else if(!txtImportTimeMM2.getText().trim().equals("") && !DatetimeUtil.checkMinute(txtImportTimeMM2.getText())) {
				txtImportTimeMM2.grabFocus();
				msg = "Import Employee Time 2 Minute incorrect, set new parameter.";
			} else if(chkImportEmp.isSelected() && (txtImportTimeHH1.getText().trim().equals("") && txtImportTimeMM1.getText().trim().equals("")) &&
					(txtImportTimeHH2.getText().trim().equals("") && txtImportTimeMM2.getText().trim().equals(""))) {
				txtImportTimeHH1.grabFocus();
				msg = "Import Import Time 1 is empty, set new parameter.";
			} else if(isDayExpireError) {
				txtDayExpire.grabFocus();
				msg = "Day Expire incorrect, set new parameter.";
			} else if(chkAutoDelID.isSelected() && txtDayExpire.getText().trim().equals("")) {
				txtDayExpire.grabFocus();
				msg = "Auto Delete ID Expire Date between is empty, set new parameter.";
			} else if(!txtDelIDTimeHH1.getText().trim().equals("") && !DatetimeUtil.checkHour(txtDelIDTimeHH1.getText())) {
				txtDelIDTimeHH1.grabFocus();
				msg = "Auto Delete ID Time 1 Hour incorrect, set new parameter.";
			} else if(!txtDelIDTimeMM1.getText().trim().equals("") && !DatetimeUtil.checkMinute(txtDelIDTimeMM1.getText())) {
				txtDelIDTimeMM1.grabFocus();
				msg = "Auto Delete ID Time 1 Minute incorrect, set new parameter.";
			} else if(!txtDelIDTimeHH2.getText().trim().equals("") && !DatetimeUtil.checkHour(txtDelIDTimeHH2.getText())) {
				txtDelIDTimeHH2.grabFocus();
				msg = "Auto Delete ID Time 2 Hour incorrect, set new parameter.";
			} else if(!txtDelIDTimeMM2.getText().trim().equals("") && !DatetimeUtil.checkMinute(txtDelIDTimeMM2.getText())) {
				txtDelIDTimeMM2.grabFocus();
				msg = "Auto Delete ID Time 2 Minute incorrect, set new parameter.";
			} else if(chkAutoDelID.isSelected() && (txtDelIDTimeHH1.getText().trim().equals("") && txtDelIDTimeMM1.getText().trim().equals("")) &&
					(txtDelIDTimeHH2.getText().trim().equals("") && txtDelIDTimeMM2.getText().trim().equals(""))) {
				txtDelIDTimeHH1.grabFocus();
				msg = "Auto Delete ID Time 1 is empty, set new parameter.";
			} else if(chkChangeGroupIDExpire.isSelected() && txtChangeGroupIDExpireTo.getText().trim().equals("")) {
				txtChangeGroupIDExpireTo.grabFocus();
				msg = "Change ID Expire to group is empty, set new parameter.";
			} else if(chkGetTransaction.isSelected() && txtAPIURL.getText().trim().equals("")) {
				txtAPIURL.grabFocus();
				msg = "API URL is empty, set new parameter.";
			} else if(chkGetTransaction.isSelected() && txtGetLimit.getText().trim().equals("")) {
				txtGetLimit.grabFocus();
				msg = "Limit is empty, set new parameter.";
			} else if(!txtGetTimeHH1.getText().trim().equals("") && !DatetimeUtil.checkHour(txtGetTimeHH1.getText())) {
				txtGetTimeHH1.grabFocus();
				msg = "Get Transaction Time 1 Hour incorrect, set new parameter.";
			} else if(!txtGetTimeMM1.getText().trim().equals("") && !DatetimeUtil.checkMinute(txtGetTimeMM1.getText())) {
				txtGetTimeMM1.grabFocus();
				msg = "Get Transaction Time 1 Minute incorrect, set new parameter.";
			} else if(!txtGetTimeHH2.getText().trim().equals("") && !DatetimeUtil.checkHour(txtGetTimeHH2.getText())) {
				txtGetTimeHH2.grabFocus();
				msg = "Get Transaction Time 2 Hour incorrect, set new parameter.";
			} else if(!txtGetTimeMM2.getText().trim().equals("") && !DatetimeUtil.checkMinute(txtGetTimeMM2.getText())) {
				txtGetTimeMM2.grabFocus();
				msg = "Get Transaction Time 2 Minute incorrect, set new parameter.";
			} else if(!txtGetTimeHH3.getText().trim().equals("") && !DatetimeUtil.checkHour(txtGetTimeHH3.getText())) {
				txtGetTimeHH3.grabFocus();
				msg = "Get Transaction Time 3 Hour incorrect, set new parameter.";
			} else if(!txtGetTimeMM3.getText().trim().equals("") && !DatetimeUtil.checkMinute(txtGetTimeMM3.getText())) {
				txtGetTimeMM3.grabFocus();
				msg = "Get Transaction Time 3 Minute incorrect, set new parameter.";
			} else if(!txtGetTimeHH4.getText().trim().equals("") && !DatetimeUtil.checkHour(txtGetTimeHH4.getText())) {
				txtGetTimeHH4.grabFocus();
				msg = "Get Transaction Time 4 Hour incorrect, set new parameter.";
			} else if(!txtGetTimeMM4.getText().trim().equals("") && !DatetimeUtil.checkMinute(txtGetTimeMM4.getText())) {
				txtGetTimeMM4.grabFocus();
				msg = "Get Transaction Time 4 Minute incorrect, set new parameter.";
			} else if(chkGetTransaction.isSelected() && (txtGetTimeHH1.getText().trim().equals("") && txtGetTimeMM1.getText().trim().equals("")) &&
					(txtGetTimeHH2.getText().trim().equals("") && txtGetTimeMM2.getText().trim().equals("")) &&
					(txtGetTimeHH3.getText().trim().equals("") && txtGetTimeMM3.getText().trim().equals("")) &&
					(txtGetTimeHH4.getText().trim().equals("") && txtGetTimeMM4.getText().trim().equals(""))) {
				txtGetTimeHH1.grabFocus();
				msg = "Get Transaction Time 1 is empty, set new parameter.";
			} else if(chkActivePortOnline.isSelected() && txtHanvonPortOnline.getText().trim().equals("")) {
				txtHanvonPortOnline.grabFocus();
				msg = "Server Port Online is empty, set new parameter.";
			} else if(chkActivePortCommunicate.isSelected() && txtHanvonPortCommunicate.getText().trim().equals("")) {
				txtHanvonPortCommunicate.grabFocus();
				msg = "Server Port Communication is empty, set new parameter.";
			}
			
			// An empty message means every check passed; the warnings that follow are
			// informational and do not stop the save.
			if(msg.equals("")) {
				// A restart warning is shown when the specify-IP choice or the selected address
				// differs from the snapshot taken at the last disconnect.
				if(chkSpecifyIP.isSelected() != ckSpecIp || !cbSeverIPAddr.getSelectedItem().toString().equals(ckSeverIp)) {
					Dialogbox.createDialogWarning(frame, LabelUtil.dlg_warning_save_file, "If you want the program to use as set. Restart the program", 450, 70);
				}
				// Warns only when the option has just been turned on; unticking it or leaving it
				// unchanged shows nothing.
				if(chkUseRefId.isSelected() && (chkUseRefId.isSelected() != ckRefId)) {
					Dialogbox.createDialogWarning(frame, LabelUtil.dlg_warning_save_file, "Please check data of Reference ID. at Employee File for use", 450, 70);
				}
				if(chkUseSerial.isSelected() && (chkUseSerial.isSelected() != ckSerial)) {
					Dialogbox.createDialogWarning(frame, LabelUtil.dlg_warning_save_file, "Please check data of Serial No. at Employee File for use", 450, 70);
				}
				
				// Builds a log line from the change list: each inner list a, b, c becomes "[a] :
				// a-then-b-then-c" in the form "[a] : b --> c", and entries are joined with ",
				// \n"; an element after the third is appended with no separator.
				msg = "New System Configuration ::: ";
				for (int i = 0; i < vector.size(); i++) {
					Vector tmp = (Vector) vector.get(i);
					if (tmp != null) {
						for (int j = 0; j < tmp.size(); j++) {
							if (j == 0) {
								msg += "["+tmp.get(j)+"] : ";
							} else if (j == 1) {
								msg += tmp.get(j)+" --> ";
							} else {
								msg += tmp.get(j);
							}
						}
					}
					if((i+1) != vector.size()) {
						msg += ", \n";
					}
				}
				// The duplicate-IP check flag is cleared when the chosen mode equals fileIO's
				// network feature and set when it differs; choosing "Cloud" (2) while the feature
				// is 1 sets it to true.
				if(cbNetworkMode.getSelectedIndex()+1 == fileIO.getNetworkFeature()) {
					guiCenter.getFileIO().setCkDuplicateIP(false);
				} else {
					guiCenter.getFileIO().setCkDuplicateIP(true);
				}
				log.info(msg);
				// Writes the INI, passes dbParam to the database and relocks the form if a
				// connection is live.
				SaveValueToINI(true);
			} else {
				log.info(msg);
				// Clearing ckSaveError here is what keeps the connect branch from starting
				// WaitForConnecting with invalid settings.
				ckSaveError = false;
				Dialogbox.createDialogWarning(frame, LabelUtil.msg_warning_config_save, msg);
			}
		}
	}
	
	/**
	 * Second action of the save dialog: drops the edits and carries on with the saved settings.
	 */
	public class NoAction extends AbstractAction {
		protected NoAction() {
			super("No Control");
		}
		public void actionPerformed(ActionEvent e) {
			dlgConfirmControl.setVisible(false);
			dlgConfirmControl.dispose();
			// Restores every widget from the INI, discarding what the user typed.
			SetObjToGUI();
			// Run only for its side effect: it copies the restored database values back into
			// dbParam, since the connect branch had already filled dbParam from the discarded
			// edits.
			SetValueToObj();
			// false skips the INI write but still passes the restored dbParam to the database;
			// ckSaveError stays true, so the connect branch still connects.
			SaveValueToINI(false);
		}
	}
	
	/**
	 * Third action of the save dialog: closes it and clears ckSaveError so the connect branch does
	 * not start connecting; the edited values stay on screen unsaved.
	 */
	public class CancelAction extends AbstractAction {
		protected CancelAction() {
			super("Cancel Control");
		}
		public void actionPerformed(ActionEvent e) {
			dlgConfirmControl.setVisible(false);
			dlgConfirmControl.dispose();
			ckSaveError = false;
		}
	}
	
	/**
	 * Confirm action of the disconnect dialog: closes it and starts WaitForConnecting with false.
	 */
	class DisconnectProgram extends AbstractAction {
		protected DisconnectProgram() {
			super("DisconnectProgram Control");
		}
		
		public void actionPerformed(ActionEvent e) {
			dlgConfirmControl.setVisible(false);
			dlgConfirmControl.dispose();
			new WaitForConnecting(guiCenter, false);
		}
	}
	
	/**
	 * Keeps the online schedule group locked while Automatic Online is ticked and unlocks it when
	 * unticked; only events with the "Auto" command set in CreateServerSetup are acted on.
	 */
	ActionListener ChkListener = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			String cmdAction = e.getActionCommand();
			if(cmdAction.equals("Auto")) {
				if(chkAutoOnline.isSelected()) {
					SetEnabledOnlineSche(false);
				} else {
					SetEnabledOnlineSche(true);
				}
			}
		}
	};
	
	/**
	 * Replaces the API URL with LabelUtil.apiLocal when local server mode is ticked and with
	 * LabelUtil.apiCloud when it is unticked, overwriting whatever URL was typed.
	 */
	ActionListener ChkAPILocalListener = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			String cmdAction = e.getActionCommand();
			if(cmdAction.equals("Local")) {
				if(chkAPILocalServer.isSelected()) {
					txtAPIURL.setText(LabelUtil.apiLocal);
				} else {
					txtAPIURL.setText(LabelUtil.apiCloud);
				}
			}
		}
	};
	
	public GuiCenter getGuiCenter() {
		return guiCenter;
	}
	
	/**
	 * Replaces only the reference; frame, the button registration and the branch list built from
	 * the old guiCenter are not rebuilt.
	 */
	public void setGuiCenter(GuiCenter guiCenter) {
		this.guiCenter = guiCenter;
	}
}
