/*
 * Swing panel for editing the data configuration: how output file names are built, which
 * standard-file options apply, and the ordered list of data-format fields. The constructor builds
 * every component through the Create methods, then calls SetConfigToGUI to fill them from the
 * INI-backed STDSetManager and the config file, or from hard-coded defaults. Changing the
 * file-name type swaps in a matching sub-panel, and each rebuild blanks all name fields through
 * SetEmptyFormatFile, so any loader must select the type before filling fields. Data-format
 * entries are added or edited through per-type dialogs whose callbacks read the dialog kept in a
 * field. Save validates the form, asks for confirmation, writes both settings stores, then reloads
 * the panel from disk.
 */
package server.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SpringLayout;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import server.file.FileIOManager;
import server.file.INIFileManager;
import server.file.STDSetManager;
import server.gui.dialogbox.DialogSetCardID;
import server.gui.dialogbox.DialogSetDate;
import server.gui.dialogbox.DialogSetLocationID;
import server.gui.dialogbox.DialogSetMonth;
import server.gui.dialogbox.DialogSetSequence;
import server.gui.dialogbox.DialogSetSpace;
import server.gui.dialogbox.DialogSetTAFFID;
import server.gui.dialogbox.DialogSetText;
import server.gui.dialogbox.DialogSetTime;
import server.gui.dialogbox.DialogSetWorkCode;
import server.gui.dialogbox.DialogSetYear;
import server.gui.utility.Dialogbox;
import server.gui.utility.PanelBasicClose;
import server.gui.utility.PanelTitleInner;
import server.obj.DataConfigInfo;
import server.obj.FormatFileSTD;
import server.util.FontUtil;
import server.util.LabelUtil;
import server.utility.file.FileUtility;
import server.utility.util.ColorUtil;
import server.utility.util.URLUtil;

import utility.borderUI.ComponentTitledBorder;
import utility.borderUI.ShadowBorder;
import utility.buttonUI.ButtonCenter;
import utility.comboboxUI.MyComboBox;
import utility.fieldUI.JTextFieldBorder;
import utility.labelUI.MyLabelUI;
import utility.layout.SpringUtilities;
import utility.panelUI.GradientSepPanel;
import utility.plain.JTextFieldLimit;

/**
 * Panel shown for the data-configuration menu. The panel itself is the ActionListener for the Add
 * button only; the other buttons, the confirm dialogs and the entry dialogs report to the listener
 * fields declared near the end of the class.
 */
public class DataConfigurationPanel extends PanelBasicClose implements ActionListener {
	private GuiCenter guiCenter = null;
	private FileIOManager fileIO = null;
	private JFrame frame = null;
	/**
	 * Reads and writes the standard-file options through the INI manager given to the constructor,
	 * and also parses the config file when SetConfigToGUI loads it.
	 */
	private STDSetManager stdSet = null;
	/**
	 * Static because it is passed to the super constructor, where instance fields cannot yet be
	 * referenced.
	 */
	private static Border emptyBorder = new EmptyBorder(0, 0, 0, 0); // Top Left
																		// Bottom
																		// Right
	private ButtonCenter btDefault = null, btSave = null, btOpen = null, btAdd = null, btUp = null, btDown = null,
			btDelete = null;
	/**
	 * Kept in fields because the shared dataConfig listener, not the button handler that opened
	 * them, hides and disposes them once the user confirms.
	 */
	private JDialog dlgConfirmDefault = null, dlgConfirmSave = null, dlgConfirmOpen = null;
	private Logger log = null;

	// Format FileName Field
	private JPanel formatPanel = null;
	/**
	 * Combos for the four file-name types. Each type has its own prefix, suffix and style combos;
	 * CreateTypeName shows only the set for the selected type, and getFileNameFormat reads only
	 * that set.
	 */
	private MyComboBox typeFileNameFormat = null, subFolderFormat = null, prefixFixedName = null, prefixSysDateName = null,
			prefixDataDateName = null, prefixSerialName = null, suffixFixedName = null, suffixSysDateName = null,
			suffixDataDateName = null, suffixSerialName = null, dateStyleSysDateName = null, dateStyleDataDateName = null,
			yearStyleSysDateName = null, yearStyleDataDateName = null, timeStyleSysDateName = null,
			timeStyleDataDateName = null;
	/**
	 * Name, extension and serial fields, again one set per type, placed on screen and read the
	 * same way as the combos above.
	 */
	private JTextFieldBorder txtNameFixedName = null, txtExFixedName = null, txtExSysDateName = null, txtExDataDateName = null,
			txtExSerialName = null, txtSerialName = null;

	// Format FileName Data
	private String[] prefixList = { "", "%LOCATION", "%TAFF", "%DUTY", "%DAY", "%MONTH", "%YEAR", "%HOUR" };
	private String[] dateDetail = { "", "DDMMYY", "DDMMYYYY", "DDMMMYY", "DDMMMYYYY", "DDYYMM", "DDYYMMM", "DDYYYYMM",
			"DDYYYYMMM", "MMDDYY", "MMDDYYYY", "MMYYDD", "MMYYYYDD", "MMMDDYY", "MMMDDYYYY", "MMMYYDD", "MMMYYYYDD",
			"YYDDMM", "YYDDMMM", "YYMMDD", "YYMMMDD", "YYYYDDMM", "YYYYDDMMM", "YYYYMMDD", "YYYYMMMDD" };
	/**
	 * Only the position is saved, as "0" plus the index: ENGLISH at index 2 becomes "02". Index 0
	 * is empty and means no year code is written.
	 */
	private String[] yearDetail = { "", "THAI", "ENGLISH" };
	private String[] typeList = { "Fixed Name", "System Date Name", "Data Date Name", "Serial Name" };
	private String[] folderDetail = { "", "YY", "YYYY", "YY/MM", "YY/MMM", "YYYY/MM", "YYYY/MMM" };
	private String[] timeDetail = { "", "HHMN+Prefix", "Prefix+HHMN", "HHMN+Subfix", "Subfix+HHMN" };

	// Include File Field
	private MyComboBox stdFormatCombo = null, stdIDCombo = null;
	/**
	 * Standard-file options. GenerateSTD copies them into a FormatFileSTD and SetConfigToGUI
	 * restores them from one.
	 */
	private JCheckBox chkSaveSecond = null, chkSubDir = null, chkTaffId1 = null, chkTaffId2 = null, chkTaffId3 = null,
			chkTaffId4 = null, chkTaffId5 = null;

	// Include File Format
	private String[] typeIncludeFile = { "", "File Standard(CRU43)", "File Standard(CRU65)" };
	/**
	 * Index maps to a digit count: 0, 7, 15 and 16. GenerateSTD converts index to count and
	 * SetConfigToGUI converts back.
	 */
	private String[] typeIDCard = { "", "7 Digits", "15 Digits", "16 Digits" };

	// Data Format Field
	private MyComboBox dataFormat = null;
	/**
	 * Positions here act as command numbers. actionPerformed switches on the selected index, each
	 * dialog reports the same number back as its action command, and the callbacks use it to index
	 * this array for the entry name, so reordering entries changes which dialog and name go
	 * together.
	 */
	private String[] dataFormatList = { "CARD_ID", "TAFF_ID", "DUTY", "DAY", "MONTH", "YEAR", "HOUR", "MINUTE", "SECOND",
			"SPACE", "TAB", "TEXT", "DATE_NOW", "TIME_NOW", "LOCATION_ID", "EVENT_CODE", "SEQUENCE", "WORKCODE",
			"TEMPERATURE", "MASK" };
	/**
	 * Holds the data-format entries as plain strings, either a bare name such as "DUTY" or
	 * "NAME=value" such as "SPACE=01". getDataFormat prefixes each with "#" when saving.
	 */
	private DefaultListModel listModel;
	private JList list;

	/**
	 * Entry dialogs are kept in fields because the callback reads the entered value from the same
	 * field after the dialog fires. A dialog must therefore be stored here before its callback
	 * runs, and opening another of the same kind replaces the older reference.
	 */
	private DialogSetTAFFID dlgSetTAFFID = null;
	private DialogSetCardID dlgSetCardID = null;
	private DialogSetMonth dlgSetMonth = null;
	private DialogSetYear dlgSetYear = null;
	private DialogSetSpace dlgSetSpace = null;
	private DialogSetText dlgSetText = null;
	private DialogSetDate dlgSetDate = null;
	private DialogSetTime dlgSetTime = null;
	private DialogSetLocationID dlgSetLocationID = null;
	private DialogSetSequence dlgSetSeq = null;
	private DialogSetWorkCode dlgSetWorkCode = null;
	/**
	 * Arrow icon shared by every combo built in this panel.
	 */
	private ImageIcon imageArrow = null;

	/**
	 * True while SetEnabledDefault has disabled the controls; ActionJList then ignores
	 * double-clicks, so entries cannot be edited from the list.
	 */
	private boolean ckConnect = false;

	/**
	 * The checkFile argument passed to SetConfigToGUI is whether the data config file exists in
	 * the config path. isEnabled decides whether the loaded form can be edited and is applied last
	 * through SetEnabledDefault.
	 */
	public DataConfigurationPanel(GuiCenter guiCenter,
			FileIOManager fileIO,
			INIFileManager iniFile,
			boolean isEnabled) {
		super(LabelUtil.menuDataConfig,
				Color.WHITE,
				FontUtil.angsaBOLD14,
				emptyBorder,
				null,
				10,
				"close-box-red.png",
				null,
				null,
				null,
				guiCenter);
		this.guiCenter = guiCenter;
		this.fileIO = fileIO;
		// Owner frame for every warning, confirm and entry dialog this panel opens.
		this.frame = guiCenter.getFrame();
		log = LogManager.getLogger(this.getClass().getName());
		this.stdSet = new STDSetManager(iniFile);
		imageArrow = URLUtil.createImageIcon(this.getClass(), "arrow-black.gif", true);
		// The body must exist before SetConfigToGUI runs, because the loader writes straight into
		// the combos, fields and list model that CreateBody builds.
		add(CreateBody(), BorderLayout.CENTER);
		SetConfigToGUI(FileUtility.checkFileExists(fileIO.getPathConfig(),
				LabelUtil.fileConfigData),
				LabelUtil.fileConfigData,
				false,
				isEnabled);
	}

	/**
	 * Stacks the title panel above a shadowed detail panel whose left column holds the file-name
	 * and standard-file sections and whose centre holds the data-format section. The detail width
	 * is the application width minus 30 pixels.
	 */
	private JComponent CreateBody() {
		PanelTitleInner introPanel = new PanelTitleInner("data-config.png",
				LabelUtil.menuDataConfig,
				FontUtil.angsaBOLD16,
				LabelUtil.lb_desc_data_setup,
				FontUtil.angsaNormal14);

		JPanel detailPanel = new JPanel(new BorderLayout());
		detailPanel.setBackground(Color.WHITE);
		detailPanel.setBorder(new ShadowBorder());
		detailPanel.setPreferredSize(new Dimension(LabelUtil.appWidth - 30, 0));
		detailPanel.add(CreateFileNameFormat(), BorderLayout.LINE_START);
		detailPanel.add(CreateDataFormat(), BorderLayout.CENTER);

		JPanel resultPanel = new JPanel(new BorderLayout());
		resultPanel.setBorder(new EmptyBorder(5, 5, 5, 0));
		resultPanel.add(detailPanel, BorderLayout.CENTER);

		JPanel panelBody = new JPanel(new BorderLayout());
		panelBody.add(introPanel, BorderLayout.PAGE_START);
		panelBody.add(resultPanel, BorderLayout.LINE_START);
		return panelBody;
	}

	// FileName Format Element
	private JComponent CreateFileNameFormat() {
		// Part Top
		JLabel labelTitleFileNameFormat = new JLabel(LabelUtil.title_border_data_FNF);
		labelTitleFileNameFormat.setForeground(Color.BLUE);
		// Sub-directory and type combos sit together at the top of the file-name section; the type
		// combo's listener drives the sub-panel swap below.
		subFolderFormat = new MyComboBox(this.folderDetail, imageArrow, FontUtil.angsaNormal14);
		typeFileNameFormat = new MyComboBox(this.typeList, imageArrow, FontUtil.angsaNormal14);
		// Fires on every selection change, including programmatic ones from SetConfigToGUI. Swing
		// reports both the deselected and the selected item, so a single change rebuilds the
		// sub-panel twice; either way the fields end up blank.
		typeFileNameFormat.addItemListener(ChangeItemListener);
		JPanel typePanel = new JPanel(new SpringLayout());
		typePanel.setBackground(Color.WHITE);
		typePanel.add(new MyLabelUI("Sub Directory:", FontUtil.angsaNormal14));
		typePanel.add(subFolderFormat);
		typePanel.add(new MyLabelUI("Type File Name:", FontUtil.angsaNormal14));
		typePanel.add(typeFileNameFormat);
		SpringUtilities.makeGridColRow(typePanel, 2, 2, 0, 0, 10, 3, 0, 0, 20, 220);

		JPanel filePanel = new GradientSepPanel();
		filePanel.setBackground(Color.WHITE);
		filePanel.add(typePanel);

		// Create Fixed Name
		prefixFixedName = new MyComboBox(prefixList, imageArrow, FontUtil.angsaNormal14);

		// All four types' fields are created here before formatPanel, because CreateTypeName ends
		// in SetEmptyFormatFile, which touches every one of them and would fail on a field not yet
		// built.
		txtNameFixedName = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);

		suffixFixedName = new MyComboBox(prefixList, imageArrow, FontUtil.angsaNormal14);

		txtExFixedName = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtExFixedName.setDocument(new JTextFieldLimit(4, 0));

		// Create System Date Name
		prefixSysDateName = new MyComboBox(prefixList, imageArrow, FontUtil.angsaNormal14);

		dateStyleSysDateName = new MyComboBox(dateDetail, imageArrow, FontUtil.angsaNormal14);

		yearStyleSysDateName = new MyComboBox(yearDetail, imageArrow, FontUtil.angsaNormal14);

		suffixSysDateName = new MyComboBox(prefixList, imageArrow, FontUtil.angsaNormal14);

		txtExSysDateName = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtExSysDateName.setDocument(new JTextFieldLimit(4, 0));

		timeStyleSysDateName = new MyComboBox(timeDetail, imageArrow, FontUtil.angsaNormal14);

		// Create Data Date Name
		prefixDataDateName = new MyComboBox(prefixList, imageArrow, FontUtil.angsaNormal14);

		dateStyleDataDateName = new MyComboBox(dateDetail, imageArrow, FontUtil.angsaNormal14);

		yearStyleDataDateName = new MyComboBox(yearDetail, imageArrow, FontUtil.angsaNormal14);

		suffixDataDateName = new MyComboBox(prefixList, imageArrow, FontUtil.angsaNormal14);

		txtExDataDateName = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtExDataDateName.setDocument(new JTextFieldLimit(4, 0));

		timeStyleDataDateName = new MyComboBox(timeDetail, imageArrow, FontUtil.angsaNormal14);

		// Serial Format
		prefixSerialName = new MyComboBox(prefixList, imageArrow, FontUtil.angsaNormal14);

		txtSerialName = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtSerialName.setDocument(new JTextFieldLimit(5, 1));

		suffixSerialName = new MyComboBox(prefixList, imageArrow, FontUtil.angsaNormal14);

		txtExSerialName = new JTextFieldBorder(ColorUtil.colorBorderTxt, FontUtil.angsaNormal14);
		txtExSerialName.setDocument(new JTextFieldLimit(4, 0));

		// Swappable Type Format
		formatPanel = new JPanel(new BorderLayout());
		// formatPanel is the container that GenerateTypeName empties and refills; its first
		// content matches the type combo's initial selection, index 0, Fixed Name.
		formatPanel.add(CreateTypeName(typeFileNameFormat.getSelectedIndex()));

		JPanel topPanel = new JPanel(new SpringLayout());
		topPanel.setPreferredSize(new Dimension(380, 0));
		topPanel.setBackground(Color.WHITE);
		topPanel.setBorder(new ComponentTitledBorder(labelTitleFileNameFormat,
				topPanel,
				FontUtil.angsaBOLD14,
				topPanel.getBackground(),
				5));
		topPanel.add(filePanel);
		topPanel.add(formatPanel);
		SpringUtilities.makeGridColDifRow(topPanel, 2, 1, 0, 20, 0, 10, 0, 0, 55, 140, 0);
		// Part Bottom
		JPanel bodyPanel = new JPanel(new SpringLayout());
		bodyPanel.setBackground(Color.WHITE);
		bodyPanel.add(topPanel);
		// The standard-file section sits under the file-name section in the same column.
		bodyPanel.add(CreateSTD());
		SpringUtilities.makeGridColDifRow(bodyPanel, 2, 1, 10, 4, 0, 2, 0, 10, 240, 155, 0);
		return bodyPanel;
	}

	/**
	 * Builds the standard-file section: format and ID card combos on top, five TAFF digit
	 * checkboxes with the numbers 1 to 5 laid out above them, and the sub directory and save
	 * second checkboxes at the bottom. GenerateSTD reads these controls in the same order.
	 */
	private JComponent CreateSTD() {
		JLabel labelTitleSTD = new JLabel(LabelUtil.title_border_data_ISF);
		labelTitleSTD.setForeground(Color.BLUE);
		// Part Top
		stdFormatCombo = new MyComboBox(typeIncludeFile, imageArrow, FontUtil.angsaNormal14);

		stdIDCombo = new MyComboBox(typeIDCard, imageArrow, FontUtil.angsaNormal14);

		JPanel topPanel = new JPanel(new SpringLayout());
		topPanel.setBackground(Color.WHITE);
		topPanel.add(new MyLabelUI("File " + LabelUtil.lb_format, FontUtil.angsaNormal14));
		topPanel.add(stdFormatCombo);
		topPanel.add(new MyLabelUI(LabelUtil.lb_id_card, FontUtil.angsaNormal14));

		topPanel.add(stdIDCombo);
		SpringUtilities.makeGridColRow(topPanel, 2, 2, 32, 0, 10, 3, 0, 0, 20, 220);

		JPanel panelNo = new JPanel(new SpringLayout());
		panelNo.setBackground(Color.WHITE);
		// Number labels line up with the checkboxes below only through the grid offsets passed to
		// makeGridRow; the first label belongs to chkTaffId1 and so on.
		panelNo.add(new MyLabelUI("1", FontUtil.angsaNormal14));
		panelNo.add(new MyLabelUI("2", FontUtil.angsaNormal14));
		panelNo.add(new MyLabelUI("3", FontUtil.angsaNormal14));
		panelNo.add(new MyLabelUI("4", FontUtil.angsaNormal14));
		panelNo.add(new MyLabelUI("5", FontUtil.angsaNormal14));
		SpringUtilities.makeGridRow(panelNo, 1, 5, 2, 0, 13, 0, 0, 0, 12);
		chkTaffId1 = new JCheckBox();
		chkTaffId1.setBackground(Color.WHITE);
		chkTaffId2 = new JCheckBox();
		chkTaffId2.setBackground(Color.WHITE);
		chkTaffId3 = new JCheckBox();
		chkTaffId3.setBackground(Color.WHITE);
		chkTaffId4 = new JCheckBox();
		chkTaffId4.setBackground(Color.WHITE);
		chkTaffId5 = new JCheckBox();
		chkTaffId5.setBackground(Color.WHITE);
		JPanel panelChk = new JPanel(new SpringLayout());
		panelChk.setBackground(Color.WHITE);
		panelChk.add(chkTaffId1);
		panelChk.add(chkTaffId2);
		panelChk.add(chkTaffId3);
		panelChk.add(chkTaffId4);
		panelChk.add(chkTaffId5);
		SpringUtilities.makeGridRow(panelChk, 1, 5, -4, 0, 0, 0, 0, 0, 20);
		JPanel chkNoPanel = new JPanel(new BorderLayout());
		chkNoPanel.add(panelNo, BorderLayout.NORTH);
		chkNoPanel.add(panelChk, BorderLayout.CENTER);

		JPanel labelPanel = new JPanel(new SpringLayout());
		labelPanel.setBackground(Color.WHITE);
		labelPanel.add(new MyLabelUI("TAFF Digit:", FontUtil.angsaNormal14));
		SpringUtilities.makeGridRow(labelPanel, 1, 1, 0, 12, 0, 0, 0, 0, 20);

		JPanel taffPanel = new JPanel(new SpringLayout());
		taffPanel.setBackground(Color.WHITE);
		taffPanel.add(labelPanel);
		taffPanel.add(chkNoPanel);
		SpringUtilities.makeGridColRow(taffPanel, 1, 2, 37, 2, 10, 0, 0, 0, 32, 236);
		// Part Bottom
		chkSubDir = new JCheckBox();
		chkSubDir.setBackground(Color.WHITE);
		chkSaveSecond = new JCheckBox();
		chkSaveSecond.setBackground(Color.WHITE);

		JPanel bottomPanel = new JPanel(new SpringLayout());
		bottomPanel.setBackground(Color.WHITE);
		bottomPanel.add(chkSubDir);
		bottomPanel.add(new MyLabelUI(LabelUtil.lb_sub_directory, 2, FontUtil.angsaNormal14));
		bottomPanel.add(chkSaveSecond);
		bottomPanel.add(new MyLabelUI(LabelUtil.lb_save_second, 2, FontUtil.angsaNormal14));
		SpringUtilities.makeGridRow(bottomPanel, 2, 2, 115, 0, 0, 0, 0, 0, 20);

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(topPanel, BorderLayout.NORTH);
		panel.add(taffPanel, BorderLayout.CENTER);
		panel.add(bottomPanel, BorderLayout.SOUTH);

		JPanel bodyPanel = new JPanel(new SpringLayout());
		bodyPanel.setBackground(Color.WHITE);
		bodyPanel.setBorder(new ComponentTitledBorder(labelTitleSTD,
				bodyPanel,
				FontUtil.angsaBOLD14,
				bodyPanel.getBackground(),
				5));
		bodyPanel.add(panel);
		SpringUtilities.makeGridColRow(bodyPanel, 1, 1, 10, 20, 0, 0, 0, 0, 120, 0);
		return bodyPanel;
	}

	/**
	 * Builds a fresh label and field grid for the given type: Fixed Name and Serial get four rows,
	 * the two date types six rows including year and time. The fields are the shared instance
	 * fields, moved into the new panel, and an index outside 0 to 3 yields an empty panel.
	 */
	private JComponent CreateTypeName(int index) {
		JPanel panel = new JPanel(new SpringLayout());
		panel.setBackground(Color.WHITE);
		switch (index) {
			case 0: // Fixed Name
				panel.add(new MyLabelUI(LabelUtil.lb_type_prefix, FontUtil.angsaNormal14));
				panel.add(prefixFixedName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_name, FontUtil.angsaNormal14));
				panel.add(txtNameFixedName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_suffix, FontUtil.angsaNormal14));
				panel.add(suffixFixedName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_extension, FontUtil.angsaNormal14));
				panel.add(txtExFixedName);
				SpringUtilities.makeGridColRow(panel, 4, 2, 70, 0, 10, 3, 0, 0, 20, 200);
				break;
			case 1: // System Date Name
				panel.add(new MyLabelUI(LabelUtil.lb_type_prefix, FontUtil.angsaNormal14));
				panel.add(prefixSysDateName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_date, FontUtil.angsaNormal14));
				panel.add(dateStyleSysDateName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_year, FontUtil.angsaNormal14));
				panel.add(yearStyleSysDateName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_suffix, FontUtil.angsaNormal14));
				panel.add(suffixSysDateName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_extension, FontUtil.angsaNormal14));
				panel.add(txtExSysDateName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_time, FontUtil.angsaNormal14));
				panel.add(timeStyleSysDateName);
				SpringUtilities.makeGridColRow(panel, 6, 2, 67, 0, 10, 3, 0, 0, 20, 200);
				break;
			case 2: // Data Date Name
				panel.add(new MyLabelUI(LabelUtil.lb_type_prefix, FontUtil.angsaNormal14));
				panel.add(prefixDataDateName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_date, FontUtil.angsaNormal14));
				panel.add(dateStyleDataDateName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_year, FontUtil.angsaNormal14));
				panel.add(yearStyleDataDateName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_suffix, FontUtil.angsaNormal14));
				panel.add(suffixDataDateName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_extension, FontUtil.angsaNormal14));
				panel.add(txtExDataDateName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_time, FontUtil.angsaNormal14));
				panel.add(timeStyleDataDateName);
				SpringUtilities.makeGridColRow(panel, 6, 2, 67, 0, 10, 3, 0, 0, 20, 200);
				break;
			case 3: // Serial
				panel.add(new MyLabelUI(LabelUtil.lb_type_prefix, FontUtil.angsaNormal14));
				panel.add(prefixSerialName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_serial, FontUtil.angsaNormal14));
				panel.add(txtSerialName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_suffix, FontUtil.angsaNormal14));
				panel.add(suffixSerialName);
				panel.add(new MyLabelUI(LabelUtil.lb_type_extension, FontUtil.angsaNormal14));
				panel.add(txtExSerialName);
				SpringUtilities.makeGridColRow(panel, 4, 2, 70, 0, 10, 3, 0, 0, 20, 200);
				break;
		}
		// Resetting here means every type switch, including one caused by loading, wipes the
		// values of all four types. SetConfigToGUI therefore selects the type first and fills
		// fields only afterwards.
		SetEmptyFormatFile();
		return panel;
	}

	/**
	 * Data-format column: the combo and Add button, the entry list, and the Up, Down and Delete
	 * buttons form the titled upper block; the Open, Default and Save buttons sit below it.
	 */
	private JComponent CreateDataFormat() {
		JLabel titleLabel = new JLabel(LabelUtil.title_border_data_DF);
		titleLabel.setForeground(Color.BLUE);

		JPanel topPanel = new JPanel(new SpringLayout());
		topPanel.setPreferredSize(new Dimension(350, 0));
		topPanel.setBackground(Color.WHITE);
		topPanel.setBorder(new ComponentTitledBorder(titleLabel,
				topPanel,
				FontUtil.angsaBOLD14,
				topPanel.getBackground(),
				5));
		topPanel.add(CreateTypeDataFormat());
		topPanel.add(CreateLocationDataFormat());
		topPanel.add(CreateButtonDataFormat());
		SpringUtilities.makeGridColDifRow3(topPanel, 3, 1, 10, 20, 0, 0, 0, 10, 25, 280, 35, 0);

		JPanel bottomPanel = new JPanel(new BorderLayout());
		bottomPanel.add(CreateButtonControl(), BorderLayout.CENTER);

		JPanel bodyPanel = new JPanel(new SpringLayout());
		bodyPanel.setBackground(Color.WHITE);
		bodyPanel.add(topPanel);
		bodyPanel.add(bottomPanel);
		SpringUtilities.makeGridColDifRow(bodyPanel, 2, 1, 0, 4, 0, 7, 0, 10, 370, 30, 0);
		return bodyPanel;
	}

	private JComponent CreateTypeDataFormat() {
		dataFormat = new MyComboBox(dataFormatList, imageArrow, FontUtil.angsaNormal14);

		// ADD Button
		btAdd = new ButtonCenter(URLUtil.createImageIcon(this.getClass(), "plus.png", true));
		// Add reports to this panel's own actionPerformed, which either opens an entry dialog or
		// appends the bare name.
		btAdd.addActionListener(this);
		btAdd.setToolTipText("Add Data Format");

		JPanel bodyPanel = new JPanel(new SpringLayout());
		bodyPanel.setBackground(Color.WHITE);
		bodyPanel.add(dataFormat);
		bodyPanel.add(btAdd);
		SpringUtilities.makeCompactGridSouthDifXcolLast(bodyPanel, 1, 2, 0, 0, 0, 0, 0, 20, 20, 0);
		return bodyPanel;
	}

	private JComponent CreateLocationDataFormat() {
		// Create Model and JList.
		listModel = new DefaultListModel<>();
		list = new JList<>(listModel);
		list.setFont(FontUtil.angsaNormal14);
		// Single-interval selection matters to two listeners: Delete removes the whole range from
		// minimum to maximum index, while Up and Down move only the entry at getSelectedIndex.
		list.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		// The model is still empty here, so this selects nothing; SetEnabledDefault selects row 0
		// again once entries have been loaded.
		list.setSelectedIndex(0);
		list.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, ColorUtil.colorBorderTxt));
		// Double-clicks open the edit dialog for an entry; mouse motion switches to a hand cursor
		// over entries that have one.
		list.addMouseListener(new ActionJList(list));
		list.addMouseMotionListener(new ActionMotionJList(list));

		// Scroll
		JScrollPane listScrollPane = new JScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		JPanel bodyPanel = new JPanel(new SpringLayout());
		bodyPanel.setBackground(Color.WHITE);
		bodyPanel.add(listScrollPane);
		SpringUtilities.makeGridRow(bodyPanel, 1, 1, 0, 0, 0, 0, 0, 20, 280);
		return bodyPanel;
	}

	private JComponent CreateButtonDataFormat() {
		// UP Button
		btUp = new ButtonCenter("Up",
				URLUtil.createImageIcon(this.getClass(), "arrow-blue-up.png", true),
				FontUtil.angsaNormal14);
		btUp.setName("Data Format Up");
		// Up and Down share updownDataConfig and are told apart by these action commands; Delete
		// has its own listener.
		btUp.setActionCommand("UP");
		btUp.addActionListener(updownDataConfig);

		// DOWN Button
		btDown = new ButtonCenter("Down",
				URLUtil.createImageIcon(this.getClass(), "arrow-blue-down.png", true),
				FontUtil.angsaNormal14);
		btDown.setName("Data Format Down");
		btDown.setActionCommand("DOWN");
		btDown.addActionListener(updownDataConfig);

		// DELETE Button
		btDelete = new ButtonCenter("Delete",
				URLUtil.createImageIcon(this.getClass(), "x-cross.png", true),
				FontUtil.angsaNormal14);
		btDelete.setName("Data Format Delete");
		btDelete.addActionListener(delDataConfig);

		Component[] compArray = { btUp, btDown, btDelete };
		guiCenter.RegisterMouseListener(compArray);

		JPanel bodyPanel = new JPanel(new SpringLayout());
		bodyPanel.setBackground(Color.WHITE);
		bodyPanel.add(btUp);
		bodyPanel.add(btDown);
		bodyPanel.add(btDelete);
		SpringUtilities.makeGridButton(bodyPanel, 1, 3, 45, 5, 3, 0, 0, 10, 25, 100);
		return bodyPanel;
	}

	private JComponent CreateButtonControl() {
		// Default Button
		btDefault = new ButtonCenter("Default", FontUtil.angsaNormal14);
		btDefault.setName("Data Configuration File Default");
		btDefault.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent ev) {
				// Nothing changes until the user confirms; the dialog then sends the "Default"
				// command to dataConfig, which rebuilds the form from the hard-coded defaults.
				dlgConfirmDefault = Dialogbox.createDialogWarningConfirm(frame,
						LabelUtil.dlg_confirm_open_file,
						"Do you want to set data format to default ?",
						dataConfig,
						null,
						"Default");
				dlgConfirmDefault.setVisible(true);
			}
		});

		// Save Button
		btSave = new ButtonCenter("Save", FontUtil.angsaNormal14);
		btSave.setName("Data Configuration File Save");
		btSave.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent ev) {
				// Checks run in a fixed order and each runs only while result is still true, so
				// the user sees one warning at a time, with focus moved to the field that caused
				// it.
				boolean result = true;
				switch (typeFileNameFormat.getSelectedIndex()) {
					case 0: // Fixed Name
						// Fixed Name needs at least one of name, prefix or suffix, where index 0
						// in a combo counts as empty, and then an extension.
						if (txtNameFixedName.getText().trim().equals("") && prefixFixedName.getSelectedIndex() == 0
								&& suffixFixedName.getSelectedIndex() == 0) {
							result = false;
							Dialogbox.createDialogWarning(frame,
									LabelUtil.dlg_warning_save_file,
									LabelUtil.msg_warning_config_save + "\n Please insert Prefix or Name or Suffix.");
							txtNameFixedName.grabFocus();
						}

						if (result) {
							if (txtExFixedName.getText().trim().equals("")) {
								result = false;
								Dialogbox.createDialogWarning(frame,
										LabelUtil.dlg_warning_save_file,
										LabelUtil.msg_warning_config_save + "\n Please insert Extension.");
								txtExFixedName.grabFocus();
							}
						}
						break;
					case 1: // System Date Name
						// System Date Name needs at least a prefix, date style or suffix. A date
						// style without a year style is refused, and an extension is required
						// last.
						if (prefixSysDateName.getSelectedIndex() == 0 && dateStyleSysDateName.getSelectedIndex() == 0
								&& suffixSysDateName.getSelectedIndex() == 0) {
							result = false;
							Dialogbox.createDialogWarning(frame,
									LabelUtil.dlg_warning_save_file,
									LabelUtil.msg_warning_config_save
											+ "\n Please insert Prefix or Date Style or Suffix.");
							dateStyleSysDateName.grabFocus();
						}

						if (result) {
							if (dateStyleSysDateName.getSelectedIndex() != 0) {
								if (yearStyleSysDateName.getSelectedIndex() == 0) {
									result = false;
									Dialogbox.createDialogWarning(frame,
											LabelUtil.dlg_warning_save_file,
											LabelUtil.msg_warning_config_save + "\n Please select Year Style.");
									yearStyleSysDateName.grabFocus();
								}
							}
						}

						if (result) {
							if (txtExSysDateName.getText().trim().equals("")) {
								result = false;
								Dialogbox.createDialogWarning(frame,
										LabelUtil.dlg_warning_save_file,
										LabelUtil.msg_warning_config_save + "\n Please insert Extension.");
								txtExSysDateName.grabFocus();
							}
						}
						break;
					case 2: // Data Date Name
						// Data Date Name follows exactly the same three rules as System Date Name,
						// using its own set of combos and fields.
						if (prefixDataDateName.getSelectedIndex() == 0 && dateStyleDataDateName.getSelectedIndex() == 0
								&& suffixDataDateName.getSelectedIndex() == 0) {
							result = false;
							Dialogbox.createDialogWarning(frame,
									LabelUtil.dlg_warning_save_file,
									LabelUtil.msg_warning_config_save
											+ "\n Please insert Prefix or Date Style or Suffix.");
							dateStyleDataDateName.grabFocus();
						}

						if (result) {
							if (dateStyleDataDateName.getSelectedIndex() != 0) {
								if (yearStyleDataDateName.getSelectedIndex() == 0) {
									result = false;
									Dialogbox.createDialogWarning(frame,
											LabelUtil.dlg_warning_save_file,
											LabelUtil.msg_warning_config_save + "\n Please select Year Style.");
									yearStyleDataDateName.grabFocus();
								}
							}
						}

						if (result) {
							if (txtExDataDateName.getText().trim().equals("")) {
								result = false;
								Dialogbox.createDialogWarning(frame,
										LabelUtil.dlg_warning_save_file,
										LabelUtil.msg_warning_config_save + "\n Please insert Extension.");
								txtExDataDateName.grabFocus();
							}
						}
						break;
					case 3: // Serial
						// Serial needs the serial text itself, and its parsed value must not be
						// zero: "00000" parses to 0 and is refused, while "00010" parses to 10 and
						// passes.
						if (txtSerialName.getText().trim().equals("") && prefixSerialName.getSelectedIndex() == 0
								&& suffixSerialName.getSelectedIndex() == 0) {
							result = false;
							Dialogbox.createDialogWarning(frame,
									LabelUtil.dlg_warning_save_file,
									LabelUtil.msg_warning_config_save
											+ "\n Please insert Prefix or Serial or Suffix.");
							txtSerialName.grabFocus();
						}

						if (result) {
							if (txtSerialName.getText().trim().equals("")) {
								result = false;
								Dialogbox.createDialogWarning(frame,
										LabelUtil.dlg_warning_save_file,
										LabelUtil.msg_warning_config_save + "\n Please insert Serial.");
								txtSerialName.grabFocus();
							}
						}

						if (result) {
							int serialNo = Integer.parseInt(txtSerialName.getText().trim());
							if (serialNo == 0) {
								result = false;
								Dialogbox.createDialogWarning(frame,
										LabelUtil.dlg_warning_save_file,
										LabelUtil.msg_warning_config_save + "\n Last digit isn't zero Serial.");
								txtSerialName.grabFocus();
							}
						}

						if (result) {
							if (txtExSerialName.getText().trim().equals("")) {
								result = false;
								Dialogbox.createDialogWarning(frame,
										LabelUtil.dlg_warning_save_file,
										LabelUtil.msg_warning_config_save + "\n Please insert Extension.");
								txtExSerialName.grabFocus();
							}
						}
						break;
				}

				if (result) {
					// When a standard file is chosen, that is any index other than 0, an ID card
					// format must be chosen too; this is the only check that also beeps.
					if (stdFormatCombo.getSelectedIndex() != 0) {
						if (stdIDCombo.getSelectedIndex() == 0) {
							result = false;
							Toolkit.getDefaultToolkit().beep();
							Dialogbox.createDialogWarning(frame,
									LabelUtil.dlg_warning_save_file,
									LabelUtil.msg_warning_config_save + "\n Please select ID Card Format.");
							stdIDCombo.grabFocus();
						}
					}
				}

				if (result) {
					// At least one data-format entry is required before anything can be saved.
					if (listModel.size() <= 0) {
						result = false;
						Dialogbox.createDialogWarning(frame,
								LabelUtil.dlg_warning_save_file,
								LabelUtil.msg_warning_config_save + "\n Please insert Data Format.");
						dataFormat.grabFocus();
					}
				}

				if (result) {
					// Validation only opens the confirmation; the actual writing happens in
					// dataConfig when the "Save" command comes back from this dialog.
					dlgConfirmSave = Dialogbox.createDialogSaveConfirm(frame,
							LabelUtil.dlg_confirm_save_file,
							"Do you want to save Data Configuration file ?",
							dataConfig,
							null,
							"Save");
					dlgConfirmSave.setVisible(true);
				}
			}
		});

		// Open Button
		btOpen = new ButtonCenter("Open", FontUtil.angsaNormal14);
		btOpen.setName("Data Configuration File Currently");
		btOpen.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent ev) {
				// Open discards on-screen edits by reloading from disk, but only after the user
				// confirms.
				dlgConfirmOpen = Dialogbox.createDialogWarningConfirm(frame,
						LabelUtil.dlg_confirm_open_file,
						"Do you want open current data format file ?",
						dataConfig,
						null,
						"Open");
				dlgConfirmOpen.setVisible(true);
			}
		});

		Component[] compArray = { btDefault, btSave, btOpen };
		guiCenter.RegisterMouseListener(compArray);

		JPanel innerPanel = new JPanel(new SpringLayout());
		innerPanel.setBackground(Color.WHITE);
		// On screen the order is Open, Default, Save, which differs from the order the buttons are
		// created in.
		innerPanel.add(btOpen);
		innerPanel.add(btDefault);
		innerPanel.add(btSave);
		SpringUtilities.makeGridButton(innerPanel, 1, 3, 62, 0, 3, 0, 0, 9, 25, 100);

		JPanel btPanel = new JPanel(new BorderLayout());
		btPanel.setPreferredSize(new Dimension(0, 200));
		btPanel.add(innerPanel, BorderLayout.CENTER);
		return btPanel;
	}

	/**
	 * Three paths. With chkDefault the form gets hard-coded defaults and checkFile and fileName
	 * are ignored. Otherwise the standard options come from stdSet, and the config file under the
	 * config path is read when checkFile is true, or the form is reset to Fixed Name with an empty
	 * list when it is false. Every path ends in SetEnabledDefault, which decides the final enabled
	 * state of all controls.
	 */
	public void SetConfigToGUI(boolean checkFile,
			String fileName,
			boolean chkDefault,
			boolean isEnableButton) {
		if (chkDefault) {
			this.subFolderFormat.setSelectedItem(folderDetail[0]);
			// The type is selected before its fields are set, because the selection change
			// rebuilds and blanks them. If the type is already index 2, no item event fires, which
			// is why the Default handler calls GenerateTypeName(2) first.
			this.typeFileNameFormat.setSelectedIndex(2);

			this.prefixDataDateName.setSelectedItem(prefixList[0]);
			this.dateStyleDataDateName.setSelectedItem(dateDetail[3]);
			this.yearStyleDataDateName.setSelectedItem(yearDetail[2]);
			this.suffixDataDateName.setSelectedItem(prefixList[0]);
			this.txtExDataDateName.setText("TAF");

			this.stdFormatCombo.setSelectedItem(this.typeIncludeFile[0]);
			this.stdIDCombo.setSelectedItem(this.typeIDCard[0]);
			this.chkSaveSecond.setSelected(false);
			this.chkSubDir.setSelected(false);
			this.chkTaffId1.setSelected(true);
			this.chkTaffId2.setSelected(true);
			this.chkTaffId3.setSelected(true);
			this.chkTaffId4.setSelected(true);
			this.chkTaffId5.setSelected(true);

			this.dataFormat.setSelectedItem(dataFormatList[0]);
			listModel.removeAllElements();
			// Eleven default entries, in this order: CARD_ID=01,07, DUTY, SPACE=01, YEAR=YY,EN,
			// MONTH=MM, DAY, SPACE=01, HOUR, MINUTE, SPACE=01 and TAFF_ID=01,05.
			listModel.add(0, dataFormatList[0] + "=01,07");
			listModel.add(1, dataFormatList[2]);
			listModel.add(2, dataFormatList[9] + "=01");
			listModel.add(3, dataFormatList[5] + "=YY,EN");
			listModel.add(4, dataFormatList[4] + "=MM");
			listModel.add(5, dataFormatList[3]);
			listModel.add(6, dataFormatList[9] + "=01");
			listModel.add(7, dataFormatList[6]);
			listModel.add(8, dataFormatList[7]);
			listModel.add(9, dataFormatList[9] + "=01");
			listModel.add(10, dataFormatList[1] + "=01,05");
			SetButtonEnable(true);
		} else {
			// Get STD Format
			FormatFileSTD obj = stdSet.SetSTDToSystemConfig();
			if (obj != null) {
				this.stdFormatCombo.setSelectedIndex(obj.getFileNameSTD());
				// Maps the stored digit count back to a combo index: 0 gives 0, 7 gives 1, 15
				// gives 2 and 16 gives 3. Any other count gives -1, which clears the combo
				// selection.
				this.stdIDCombo.setSelectedIndex(java.util.Arrays.asList(0, 7, 15, 16).indexOf(obj.getFormatSTD()));
				this.chkSaveSecond.setSelected(obj.isSecond());
				this.chkSubDir.setSelected(obj.isSubDir());
				this.chkTaffId1.setSelected(obj.isTaffId1());
				this.chkTaffId2.setSelected(obj.isTaffId2());
				this.chkTaffId3.setSelected(obj.isTaffId3());
				this.chkTaffId4.setSelected(obj.isTaffId4());
				this.chkTaffId5.setSelected(obj.isTaffId5());
			}

			if (checkFile) {
				// When getSystemConfig returns null, the name fields keep their current values,
				// but the list below is still cleared.
				DataConfigInfo configObj = stdSet.getSystemConfig(fileIO.getPathConfig() + fileName);
				if (configObj != null) {
					// Set DataFormatFile
					this.subFolderFormat.setSelectedItem(configObj.getSubDir());
					// As in the default path, selecting the type rebuilds and blanks the fields
					// before the switch below fills them.
					this.typeFileNameFormat.setSelectedIndex(configObj.getTypeNameFormat());
					switch (configObj.getTypeNameFormat()) {
						case 0: // Fixed Name
							this.prefixFixedName.setSelectedItem(configObj.getPrefix());
							this.txtNameFixedName.setText(configObj.getName());
							this.suffixFixedName.setSelectedItem(configObj.getSuffix());
							this.txtExFixedName.setText(configObj.getExtension());
							break;
						case 1: // System Date Name
							this.prefixSysDateName.setSelectedItem(configObj.getPrefix());
							this.dateStyleSysDateName.setSelectedItem(configObj.getDateStyle());
							// The year style is restored by index, matching getFileNameFormat,
							// which saves the index; every other combo is restored by its item
							// text.
							this.yearStyleSysDateName.setSelectedIndex(configObj.getYearStyle());
							this.suffixSysDateName.setSelectedItem(configObj.getSuffix());
							this.txtExSysDateName.setText(configObj.getExtension());
							this.timeStyleSysDateName.setSelectedItem(configObj.getTimeStyle());
							break;
						case 2: // Data Date Name
							this.prefixDataDateName.setSelectedItem(configObj.getPrefix());
							this.dateStyleDataDateName.setSelectedItem(configObj.getDateStyle());
							this.yearStyleDataDateName.setSelectedIndex(configObj.getYearStyle());
							this.suffixDataDateName.setSelectedItem(configObj.getSuffix());
							this.txtExDataDateName.setText(configObj.getExtension());
							this.timeStyleDataDateName.setSelectedItem(configObj.getTimeStyle());
							break;
						case 3: // Serial
							this.prefixSerialName.setSelectedItem(configObj.getPrefix());
							this.txtSerialName.setText(configObj.getSerial());
							this.suffixSerialName.setSelectedItem(configObj.getSuffix());
							this.txtExSerialName.setText(configObj.getExtension());
							break;
					}
				}

				// Data Format File
				listModel.clear();
				Vector temp = configObj != null ? configObj.getDataFormat() : null;
				if (temp != null) {
					for (int i = 0; i < temp.size(); i++) {
						listModel.addElement(temp.get(i));
					}

					if (temp.size() > 0) {
						if (isEnableButton) {
							SetButtonEnable(true);
						}
					} else {
						SetButtonEnable(false);
					}
				}
			} else {
				// With no file, the type goes back to Fixed Name, which also rebuilds and blanks
				// the fields when the type actually changes.
				this.typeFileNameFormat.setSelectedIndex(0);
				listModel.clear();
			}
		}
		// Applied after loading, so it overrides the button states set above; an empty list still
		// ends with Up, Down and Delete disabled.
		SetEnabledDefault(isEnableButton);
	}

	/**
	 * Touches only the three list-editing buttons; Add and the file buttons are handled by
	 * SetEnabledDefault.
	 */
	private void SetButtonEnable(boolean isStatus) {
		btDelete.setEnabled(isStatus);
		btUp.setEnabled(isStatus);
		btDown.setEnabled(isStatus);
	}

	/**
	 * Blanks all four types at once. The date styles go to index 3, DDMMMYY, and the year styles
	 * to index 2, ENGLISH, rather than empty, so a fresh date form already passes the year-style
	 * check on Save.
	 */
	private void SetEmptyFormatFile() {
		prefixFixedName.setSelectedIndex(0);
		txtNameFixedName.setText("");
		suffixFixedName.setSelectedIndex(0);
		txtExFixedName.setText("");

		prefixSysDateName.setSelectedIndex(0);
		dateStyleSysDateName.setSelectedIndex(3);
		yearStyleSysDateName.setSelectedIndex(2);
		suffixSysDateName.setSelectedIndex(0);
		txtExSysDateName.setText("");
		timeStyleSysDateName.setSelectedIndex(0);

		prefixDataDateName.setSelectedIndex(0);
		dateStyleDataDateName.setSelectedIndex(3);
		yearStyleDataDateName.setSelectedIndex(2);
		suffixDataDateName.setSelectedIndex(0);
		txtExDataDateName.setText("");
		timeStyleDataDateName.setSelectedIndex(0);

		prefixSerialName.setSelectedIndex(0);
		txtSerialName.setText("");
		suffixSerialName.setSelectedIndex(0);
		txtExSerialName.setText("");
	}// SetEmptyFormatFile

	private boolean saveDataToConfig(Vector fileNameFormat, Vector dataFormat) {
		boolean result = true;
		String data = "";
		try {
			for (int i = 0; i < fileNameFormat.size(); i++) {
				data += fileNameFormat.get(i) + LabelUtil.endline;
			}// for

			data += LabelUtil.endline;
			for (int i = 0; i < dataFormat.size(); i++) {
				data += dataFormat.get(i) + LabelUtil.endline;
			}// for
			fileIO.writeDataToConfig(data);
			log.info("Save Config.set --> " + data);
		} catch (Exception e) {
			log.error("Save Config.set failed", e);
			result = false;
		}// try_catch
		return result;
	}// saveDataToConfig

	/**
	 * Converts the ID card index into a digit count: 1 gives 7, 2 gives 15, 3 gives 16, and 0 or
	 * no selection keep 0. This is the inverse of the mapping SetConfigToGUI uses when loading.
	 */
	public FormatFileSTD GenerateSTD() {
		int stdID = 0;
		FormatFileSTD obj = new FormatFileSTD();
		switch (this.stdIDCombo.getSelectedIndex()) {
			case 1:
				stdID = 7;
				break;
			case 2:
				stdID = 15;
				break;
			case 3:
				stdID = 16;
				break;
		}
		obj.setFileNameSTD(this.stdFormatCombo.getSelectedIndex());
		obj.setFormatSTD(stdID);
		obj.setSecond(this.chkSaveSecond.isSelected());
		obj.setSubDir(this.chkSubDir.isSelected());
		obj.setTaffId1(this.chkTaffId1.isSelected());
		obj.setTaffId2(this.chkTaffId2.isSelected());
		obj.setTaffId3(this.chkTaffId3.isSelected());
		obj.setTaffId4(this.chkTaffId4.isSelected());
		obj.setTaffId5(this.chkTaffId5.isSelected());
		return obj;
	}// GenerateSTD

	private Vector getFileNameFormat() {
		Vector result = new Vector<>();

		String prefix = "";
		String suffix = "";
		String extension = "";
		String yearFormat = "";
		String dateFormat = "";
		String fixName = "";
		String serial = "";
		String timeFormat = "";
		// The sub directory is read whatever the file-name type is, so it can apply to all four.
		String subDir = this.subFolderFormat.getSelectedItem().toString().trim();

		// Index plus one, prefixed with a single "0", gives two digits only because there are four
		// types: index 3 becomes "04".
		String typFileformat = "0" + Integer.toString(this.typeFileNameFormat.getSelectedIndex() + 1);
		String name = "@NAME=" + typFileformat;

		if (typFileformat.equals("01")) {// Fixed Name
			fixName = this.txtNameFixedName.getText().trim();
			prefix = this.prefixFixedName.getSelectedItem().toString().trim();
			suffix = this.suffixFixedName.getSelectedItem().toString().trim();
			extension = this.txtExFixedName.getText().trim();
			if (!fixName.equals("")) {
				name += "," + fixName;
			}
		} else if (typFileformat.equals("02")) {// System Date Name
			prefix = this.prefixSysDateName.getSelectedItem().toString().trim();
			dateFormat = this.dateStyleSysDateName.getSelectedItem().toString().trim();
			// The test is on the item text, but the index is what gets written, with the year code
			// ahead of the date style: ENGLISH with DDMMMYY gives "@NAME=02,02,DDMMMYY".
			if (!this.yearStyleSysDateName.getSelectedItem().toString().trim().equals("")) {
				yearFormat = Integer.toString(this.yearStyleSysDateName.getSelectedIndex());
				name += "," + "0" + yearFormat;
			}

			suffix = this.suffixSysDateName.getSelectedItem().toString().trim();
			extension = this.txtExSysDateName.getText().trim();
			// Only the two date types set timeFormat, so Fixed Name and Serial never produce an
			// @HHMN line.
			timeFormat = this.timeStyleSysDateName.getSelectedItem().toString().trim();
			if (!dateFormat.equals("")) {
				name += "," + dateFormat;
			}
		} else if (typFileformat.equals("03")) {// Data Date Name
			prefix = this.prefixDataDateName.getSelectedItem().toString().trim();
			dateFormat = this.dateStyleDataDateName.getSelectedItem().toString().trim();
			if (!this.yearStyleDataDateName.getSelectedItem().toString().trim().equals("")) {
				yearFormat = Integer.toString(this.yearStyleDataDateName.getSelectedIndex());
				name += "," + "0" + yearFormat;
			}

			suffix = this.suffixDataDateName.getSelectedItem().toString().trim();
			extension = this.txtExDataDateName.getText().trim();
			timeFormat = this.timeStyleDataDateName.getSelectedItem().toString().trim();
			if (!dateFormat.equals("")) {
				name += "," + dateFormat;
			}

		} else if (typFileformat.equals("04")) {// Serial
			serial = this.txtSerialName.getText().trim();
			prefix = this.prefixSerialName.getSelectedItem().toString().trim();
			suffix = this.suffixSerialName.getSelectedItem().toString().trim();
			extension = this.txtExSerialName.getText().trim();
			// The serial text goes into @NAME as typed, for example "@NAME=04,00010".
			if (!serial.equals("")) {
				name += "," + serial;
			}

		}// if_else

		// Add Name
		result.add(name);
		if (!prefix.equals("")) {
			prefix = "@PREFIX=" + prefix;
			result.add(prefix);
		}// if
		if (!suffix.equals("")) {
			suffix = "@SUFFIX=" + suffix;
			result.add(suffix);
		}// if
		if (!extension.equals("")) {
			extension = "@EXTENSION=" + extension;
			result.add(extension);
		}// if
		if (!timeFormat.equals("")) {
			timeFormat = "@HHMN=" + timeFormat;
			result.add(timeFormat);
		}// if
		if (!subDir.equals("")) {
			subDir = "@SUB_DIR=" + subDir;
			result.add(subDir);
		}// if
		return result;
	}// getFileNameFormat

	/**
	 * Copies the list in its on-screen order, adding "#" in front of each entry: "SPACE=01"
	 * becomes "#SPACE=01".
	 */
	private Vector getDataFormat() {
		Vector result = new Vector<>();
		for (int i = 0; i < listModel.size(); i++) {
			result.add("#" + listModel.getElementAt(i));
		}// for
		return result;
	}// getDataFormat

	// ////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Event
	ItemListener ChangeItemListener = new ItemListener() {
		@Override
		public void itemStateChanged(ItemEvent e) {
			// The event source is the type combo, so its new index picks which sub-panel is built.
			JComboBox cb = (JComboBox) e.getSource();
			GenerateTypeName(cb.getSelectedIndex());
		}
	};

	/**
	 * Replaces the shown sub-panel with one built for the given index. Because CreateTypeName
	 * resets every name field, each call also blanks all values entered so far.
	 */
	private void GenerateTypeName(int index) {
		formatPanel.removeAll();
		formatPanel.add(CreateTypeName(index));
		formatPanel.validate();
		formatPanel.invalidate();
	}// GenerateTypeName

	/**
	 * Both entries are read before either is written; callers must pass valid indexes, which
	 * updownDataConfig ensures before calling.
	 */
	private void swap(int a, int b) {
		Object aObject = listModel.getElementAt(a);
		Object bObject = listModel.getElementAt(b);
		listModel.set(a, bObject);
		listModel.set(b, aObject);
	}// swap

	/**
	 * Both branches put the new entry at position size, the end of the list, and select it: with 3
	 * entries and row 0 selected, the text lands at index 3. Only the first branch, with nothing
	 * selected or the last row selected, re-enables Up, Down and Delete.
	 */
	private void addElementList(int index, int size, String text) {
		if (index == -1 || index + 1 == size) {// Nothing or the last item selected.
			btDelete.setEnabled(true);
			btUp.setEnabled(true);
			btDown.setEnabled(true);
			listModel.addElement(text);
			list.setSelectedIndex(size);
		} else {
			listModel.insertElementAt(text, size);
			list.setSelectedIndex(size);
		}
	}// addElementList

	/**
	 * The position replaced comes from the list's current selection, not from the index argument;
	 * with no selection nothing changes.
	 */
	private void editElementList(int index, int size, String text) {
		int isSelect = list.getSelectedIndex();
		if (isSelect != -1) {
			listModel.set(isSelect, text);
		}
	}// editElementList

	/**
	 * Enables or disables every control in the panel. Prefix and suffix combos also become
	 * editable while enabled, so the user may type free text, and getFileNameFormat then writes
	 * whatever getSelectedItem returns; the date, year and time combos are only enabled.
	 */
	public void SetEnabledDefault(boolean isStatus) {
		subFolderFormat.setEnabled(isStatus);
		typeFileNameFormat.setEnabled(isStatus);

		prefixFixedName.setEnabled(isStatus);
		prefixFixedName.setEditable(isStatus);
		txtNameFixedName.setEnabled(isStatus);
		txtNameFixedName.setEditable(isStatus);
		suffixFixedName.setEnabled(isStatus);
		suffixFixedName.setEditable(isStatus);
		txtExFixedName.setEnabled(isStatus);
		txtExFixedName.setEditable(isStatus);

		prefixSysDateName.setEnabled(isStatus);
		prefixSysDateName.setEditable(isStatus);
		dateStyleSysDateName.setEnabled(isStatus);
		yearStyleSysDateName.setEnabled(isStatus);
		suffixSysDateName.setEnabled(isStatus);
		suffixSysDateName.setEditable(isStatus);
		txtExSysDateName.setEnabled(isStatus);
		txtExSysDateName.setEditable(isStatus);
		timeStyleSysDateName.setEnabled(isStatus);

		prefixDataDateName.setEnabled(isStatus);
		prefixDataDateName.setEditable(isStatus);
		dateStyleDataDateName.setEnabled(isStatus);
		yearStyleDataDateName.setEnabled(isStatus);
		suffixDataDateName.setEnabled(isStatus);
		suffixDataDateName.setEditable(isStatus);
		txtExDataDateName.setEnabled(isStatus);
		txtExDataDateName.setEditable(isStatus);
		timeStyleDataDateName.setEnabled(isStatus);

		prefixSerialName.setEnabled(isStatus);
		prefixSerialName.setEditable(isStatus);
		txtSerialName.setEnabled(isStatus);
		txtSerialName.setEditable(isStatus);
		suffixSerialName.setEnabled(isStatus);
		suffixSerialName.setEditable(isStatus);
		txtExSerialName.setEnabled(isStatus);
		txtExSerialName.setEditable(isStatus);

		stdFormatCombo.setEnabled(isStatus);
		stdIDCombo.setEnabled(isStatus);
		chkSaveSecond.setEnabled(isStatus);
		chkSubDir.setEnabled(isStatus);
		chkTaffId1.setEnabled(isStatus);
		chkTaffId2.setEnabled(isStatus);
		chkTaffId3.setEnabled(isStatus);
		chkTaffId4.setEnabled(isStatus);
		chkTaffId5.setEnabled(isStatus);

		dataFormat.setEnabled(isStatus);
		list.setEnabled(isStatus);
		// When enabled, row 0 is selected with the normal highlight; when disabled, selection and
		// background share one grey, so the selection is no longer visible.
		if (isStatus) {
			list.setSelectedIndex(0);
			list.setSelectionBackground(new Color(184, 207, 229));
			list.setBackground(Color.WHITE);
		} else {
			list.setSelectionBackground(new Color(238, 238, 238));
			list.setBackground(new Color(238, 238, 238));
		}
		list.setRequestFocusEnabled(isStatus);

		btAdd.setEnabled(isStatus);
		btDelete.setEnabled(isStatus);
		btUp.setEnabled(isStatus);
		btDown.setEnabled(isStatus);

		btDefault.setEnabled(isStatus);
		btSave.setEnabled(isStatus);
		btOpen.setEnabled(isStatus);

		// Even when enabling, an empty list leaves Up, Down and Delete disabled.
		if (listModel.size() <= 0) {
			SetButtonEnable(false);
		}
		// Recorded so the list's double-click handler knows the form is locked.
		ckConnect = !isStatus;
	}// SetEnabledDefault

	@Override
	public void actionPerformed(ActionEvent e) {
		// The combo index picks the action. Eleven types open an entry dialog that reports back to
		// addDataConfig; the rest, such as DUTY, DAY, HOUR, MINUTE, SECOND, TAB, EVENT_CODE,
		// TEMPERATURE and MASK, are appended right away as a bare name.
		int indexType = dataFormat.getSelectedIndex();
		int index = list.getSelectedIndex(); // get
												// selected
												// index
		int size = listModel.getSize();
		// Position and size shared by every entry dialog this panel opens.
		int x = 500, y = 250, width = 250, higth = 150;
		switch (indexType) {
			case 0: // CARD_ID
				dlgSetCardID = new DialogSetCardID(this.frame, x, y, width, higth, addDataConfig);
				dlgSetCardID.setVisible(true);
				break;
			case 1: // TAFF_ID
				dlgSetTAFFID = new DialogSetTAFFID(this.frame, x, y, width, higth, addDataConfig);
				dlgSetTAFFID.setVisible(true);
				break;
			case 4: // MONTH
				dlgSetMonth = new DialogSetMonth(this.frame, x, y, width, higth, addDataConfig);
				dlgSetMonth.setVisible(true);
				break;
			case 5: // YEAR
				dlgSetYear = new DialogSetYear(this.frame, x, y, width, higth, addDataConfig);
				dlgSetYear.setVisible(true);
				break;
			case 9: // SPACE
				dlgSetSpace = new DialogSetSpace(this.frame, x, y, width, higth, addDataConfig);
				dlgSetSpace.setVisible(true);
				break;
			case 11: // TEXT
				dlgSetText = new DialogSetText(this.frame, x, y, width, higth, addDataConfig);
				dlgSetText.setVisible(true);
				break;
			case 12: // Date Now
				dlgSetDate = new DialogSetDate(this.frame, x, y, width, higth, addDataConfig);
				dlgSetDate.setVisible(true);
				break;
			case 13: // TIME Now
				dlgSetTime = new DialogSetTime(this.frame, x, y, width, higth, addDataConfig);
				dlgSetTime.setVisible(true);
				break;
			case 14: // LOCATION_ID
				dlgSetLocationID = new DialogSetLocationID(this.frame, x, y, width, higth, addDataConfig);
				dlgSetLocationID.setVisible(true);
				break;
			case 16: // SEQUENCE
				dlgSetSeq = new DialogSetSequence(this.frame, x, y, width, higth, addDataConfig);
				dlgSetSeq.setVisible(true);
				break;
			case 17: // WORKCODE
				dlgSetWorkCode = new DialogSetWorkCode(this.frame, x, y, width, higth, addDataConfig);
				dlgSetWorkCode.setVisible(true);
				break;
			default:
				// index and size are used only here; the dialog callbacks read the selection and
				// size again when they fire.
				addElementList(index, size, dataFormat.getSelectedItem().toString().trim());
		}// switch
	}// actionPerformed

	/**
	 * Shared by the Default, Save and Open confirm dialogs; each dialog's action command says
	 * which one was confirmed.
	 */
	ActionListener dataConfig = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			String action = e.getActionCommand();
			if (action.equals("Default")) {
				// Rebuilding first resets every name field even when the type is already Data Date
				// Name, in which case setSelectedIndex(2) inside SetConfigToGUI fires no item
				// event.
				GenerateTypeName(2);
				SetConfigToGUI(false, null, true, true);
				dlgConfirmDefault.setVisible(false);
				dlgConfirmDefault.dispose();
				log.info("Data Configuration File Default");
			} else if (action.equals("Save")) {
				// The standard settings go to the INI file first, then the config file is written.
				// The panel is then reloaded from disk, so it shows what was actually saved. If the
				// write fails, the user is told and the edits stay on screen.
				log.info(stdSet.SetSTDToINI(GenerateSTD()));
				if (!saveDataToConfig(getFileNameFormat(), getDataFormat())) {
					dlgConfirmSave.setVisible(false);
					dlgConfirmSave.dispose();
					Dialogbox.createDialogWarning(frame,
							LabelUtil.dlg_warning_save_file,
							LabelUtil.msg_warning_config_save + "\n Cannot write " + LabelUtil.fileConfigData + ".");
					return;
				}
				SetConfigToGUI(FileUtility.checkFileExists(fileIO.getPathConfig(), LabelUtil.fileConfigData),
						LabelUtil.fileConfigData,
						false,
						true);
				dlgConfirmSave.setVisible(false);
				dlgConfirmSave.dispose();
				log.info("Data Configuration File Save");
			} else if (action.equals("Open")) {
				// Open reloads with the form enabled, whatever isEnabled the panel was constructed
				// with.
				SetConfigToGUI(FileUtility.checkFileExists(fileIO.getPathConfig(), LabelUtil.fileConfigData),
						LabelUtil.fileConfigData,
						false,
						true);
				dlgConfirmOpen.setVisible(false);
				dlgConfirmOpen.dispose();
				log.info("Data Configuration File Currently");
			}// if_else
		}
	};

	/**
	 * Receives confirmations from dialogs opened by Add. The action command must be the
	 * dataFormatList index as text; a non-numeric command is printed and leaves cmd at -1, which
	 * matches no case, so nothing is added and the dialog stays open. Year entries store THAI as
	 * TH and anything else as EN, for example "YEAR=YY,EN".
	 */
	ActionListener addDataConfig = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			String button = e.getActionCommand();
			// Selection and size are read when the dialog confirms, not when it was opened, so
			// they reflect any list change made in between.
			int index = list.getSelectedIndex();
			int size = listModel.getSize();
			int cmd = -1;
			try {
				cmd = Integer.parseInt(button);
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			switch (cmd) {
				case 0: // CARD_ID
					addElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetCardID.getCardID());
					dlgSetCardID.setVisible(false);
					dlgSetCardID.dispose();
					break;
				case 1: // TAFF_ID
					addElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetTAFFID.getNum() + "," + dlgSetTAFFID.getLength());
					dlgSetTAFFID.setVisible(false);
					dlgSetTAFFID.dispose();
					break;
				case 4: // MONTH
					addElementList(index, size, dataFormatList[cmd] + "=" + dlgSetMonth.getMonth());
					dlgSetMonth.setVisible(false);
					dlgSetMonth.dispose();
					break;
				case 5: // YEAR
					String temp = "";
					if (dlgSetYear.getStyle().equals("THAI")) {
						temp = "TH";
					} else {
						temp = "EN";
					}
					addElementList(index, size, dataFormatList[cmd] + "=" + dlgSetYear.getYear() + "," + temp);
					dlgSetYear.setVisible(false);
					dlgSetYear.dispose();
					break;
				case 9: // SPACE
					addElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetSpace.getSpace());
					dlgSetSpace.setVisible(false);
					dlgSetSpace.dispose();
					break;
				case 11: // TEXT
					addElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetText.getText());
					dlgSetText.setVisible(false);
					dlgSetText.dispose();
					break;
				case 12: // Date Now
					addElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetDate.getDateFormat());
					dlgSetDate.setVisible(false);
					dlgSetDate.dispose();
					break;
				case 13: // Time Now
					addElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetTime.getTimeFormat());
					dlgSetTime.setVisible(false);
					dlgSetTime.dispose();
					break;
				case 14: // LOCATION_ID
					addElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetLocationID.getNum() + "," + dlgSetLocationID.getLength());
					dlgSetLocationID.setVisible(false);
					dlgSetLocationID.dispose();
					break;
				case 16: // SEQUENCE
					addElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetSeq.getSeq());
					dlgSetSeq.setVisible(false);
					dlgSetSeq.dispose();
					break;
				case 17: // WORKCODE
					addElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetWorkCode.getNum() + "," + dlgSetWorkCode.getLength());
					dlgSetWorkCode.setVisible(false);
					dlgSetWorkCode.dispose();
					break;
			}// switch
		}
	};

	/**
	 * Same commands and entry formats as addDataConfig, but for dialogs opened by CheckIsPopup
	 * with an existing value; the result replaces the selected entry instead of adding a new one.
	 */
	ActionListener EditDataConfig = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			String button = e.getActionCommand();
			int index = list.getSelectedIndex(); // get
													// selected
													// index
			int size = listModel.getSize();
			int cmd = -1;
			try {
				cmd = Integer.parseInt(button);
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			switch (cmd) {
				case 0: // CARD_ID
					editElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetCardID.getCardID());
					dlgSetCardID.setVisible(false);
					dlgSetCardID.dispose();
					break;
				case 1: // TAFF_ID
					editElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetTAFFID.getNum() + "," + dlgSetTAFFID.getLength());
					dlgSetTAFFID.setVisible(false);
					dlgSetTAFFID.dispose();
					break;
				case 4: // MONTH
					editElementList(index, size, dataFormatList[cmd] + "=" + dlgSetMonth.getMonth());
					dlgSetMonth.setVisible(false);
					dlgSetMonth.dispose();
					break;
				case 5: // YEAR
					String temp = "";
					if (dlgSetYear.getStyle().equals("THAI")) {
						temp = "TH";
					} else {
						temp = "EN";
					}
					editElementList(index, size, dataFormatList[cmd] + "=" + dlgSetYear.getYear() + "," + temp);
					dlgSetYear.setVisible(false);
					dlgSetYear.dispose();
					break;
				case 9: // SPACE
					editElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetSpace.getSpace());
					dlgSetSpace.setVisible(false);
					dlgSetSpace.dispose();
					break;
				case 11: // TEXT
					editElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetText.getText());
					dlgSetText.setVisible(false);
					dlgSetText.dispose();
					break;
				case 12: // Date Now
					editElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetDate.getDateFormat());
					dlgSetDate.setVisible(false);
					dlgSetDate.dispose();
					break;
				case 13: // Time Now
					editElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetTime.getTimeFormat());
					dlgSetTime.setVisible(false);
					dlgSetTime.dispose();
					break;
				case 14: // LOCATION_ID
					editElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetLocationID.getNum() + "," + dlgSetLocationID.getLength());
					dlgSetLocationID.setVisible(false);
					dlgSetLocationID.dispose();
					break;
				case 16: // SEQUENCE
					editElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetSeq.getSeq());
					dlgSetSeq.setVisible(false);
					dlgSetSeq.dispose();
					break;
				case 17: // WORKCODE
					editElementList(index,
							size,
							dataFormatList[cmd] + "=" + dlgSetWorkCode.getNum() + "," + dlgSetWorkCode.getLength());
					dlgSetWorkCode.setVisible(false);
					dlgSetWorkCode.dispose();
					break;
			}// switch
		}
	};

	/**
	 * Deletes the selected range, then either disables the list buttons when the list is now empty
	 * or selects a remaining entry.
	 */
	ActionListener delDataConfig = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Get all indexes:
			ListSelectionModel lsm = list.getSelectionModel();
			int firstSelected = lsm.getMinSelectionIndex();
			int lastSelected = lsm.getMaxSelectionIndex();
			int isSelect = list.getSelectedIndex();
			if (isSelect != -1) {
				// removeRange removes both end indexes inclusively; with nothing selected the list
				// is left unchanged.
				listModel.removeRange(firstSelected, lastSelected);
			}// if

			int size = listModel.size();
			if (size == 0) { // Nobody's left, disable firing.
				btDelete.setEnabled(false);
				btUp.setEnabled(false);
				btDown.setEnabled(false);
			} else { // Select an index.
				// With 3 entries and the last one, index 2, deleted, the size becomes 2, so the
				// selection steps back to index 1. Deleting a middle entry keeps the same index,
				// which now shows the entry that followed it.
				if (firstSelected == listModel.getSize()) {
					// removed item in last position
					firstSelected--;
				} // if
				list.setSelectedIndex(firstSelected);
			} // if_else
		}
	};

	/**
	 * Moves the selected entry one place and keeps it selected and scrolled into view.
	 */
	ActionListener updownDataConfig = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			int moveMe = list.getSelectedIndex();
			if (moveMe != -1) {
				if (e.getActionCommand().equals("UP")) { // move up
					// The first entry cannot move up and the last cannot move down; both cases are
					// silently ignored.
					if (moveMe == 0) {
						// can't move item 0
					} else {
						swap(moveMe, moveMe - 1); // swap the item above
						list.setSelectedIndex(moveMe - 1);
						list.ensureIndexIsVisible(moveMe - 1);
					}// if_else
				} else { // move down
					if (moveMe == listModel.getSize() - 1) {
						// can't move last item down
					} else {
						swap(moveMe, moveMe + 1); // swap the item below
						list.setSelectedIndex(moveMe + 1);
						list.ensureIndexIsVisible(moveMe + 1);
					}// if_else
				}// if_else
			}
		}
	};

	/**
	 * Opens the edit dialog for a double-clicked entry, unless SetEnabledDefault has locked the
	 * form.
	 */
	private class ActionJList extends MouseAdapter {
		protected JList list;

		public ActionJList(JList l) {
			list = l;
		}

		public void mouseClicked(MouseEvent e) {
			if (!ckConnect) {
				if (e.getClickCount() == 2) {
					Point p = e.getPoint();
					int index = list.locationToIndex(p);
					if (index >= 0) {
						ListModel dlm = list.getModel();
						Object item = dlm.getElementAt(index);
						// getCellBounds(index, 0) spans row 0 through the clicked row, so its
						// height is that row's bottom edge. locationToIndex returns the nearest
						// row even for clicks below the last one, and this check drops those
						// clicks.
						Rectangle rec_max = list.getCellBounds(index, 0);
						if (p.y <= rec_max.height) { // click lies within the cells
							CheckIsPopup((String) item);
						}// if
					}
				}// if double click
			}
		}// mouseClicked
	}// ActionJList

	/**
	 * Splits the entry at "=" and opens the matching dialog, primed with the current value and
	 * wired to EditDataConfig. "TEXT=" gets a space first because split drops trailing empty
	 * strings, so "TEXT=" alone would give one part. Entries without "=", such as "DUTY", or with
	 * more than one, such as "TEXT=a=b", do not give exactly two parts and open nothing.
	 */
	private void CheckIsPopup(String str) {
		int x = 500, y = 250, width = 250, higth = 150;
		if (str != null) {
			str = str.trim();
			String[] tmp_array = null;
			try {
				if (str.equals("TEXT=")) {
					// Add Space
					str += " ";
				}// if
				tmp_array = str.split("=");
			} catch (Exception e) {
			}

			if (tmp_array != null) {
				if (tmp_array.length == 2) {
					// CARD_ID
					if (str.startsWith("CARD_ID")) {
						dlgSetCardID = new DialogSetCardID(frame, x, y, width, higth, EditDataConfig, tmp_array[1]);
						dlgSetCardID.setVisible(true);
					}
					// TAFF_ID
					else if (str.startsWith("TAFF_ID")) {
						dlgSetTAFFID = new DialogSetTAFFID(frame, x, y, width, higth, EditDataConfig, tmp_array[1]);
						dlgSetTAFFID.setVisible(true);
					}
					// MONTH
					else if (str.startsWith("MONTH")) {
						dlgSetMonth = new DialogSetMonth(frame, x, y, width, higth, EditDataConfig, tmp_array[1]);
						dlgSetMonth.setVisible(true);
					}
					// YEAR
					else if (str.startsWith("YEAR")) {
						dlgSetYear = new DialogSetYear(frame, x, y, width, higth, EditDataConfig, tmp_array[1]);
						dlgSetYear.setVisible(true);
					}
					// SPACE
					else if (str.startsWith("SPACE")) {
						dlgSetSpace = new DialogSetSpace(frame, x, y, width, higth, EditDataConfig, tmp_array[1]);
						dlgSetSpace.setVisible(true);
					}
					// TEXT
					else if (str.startsWith("TEXT")) {
						dlgSetText = new DialogSetText(frame, x, y, width, higth, EditDataConfig, tmp_array[1]);
						dlgSetText.setVisible(true);
					}
					// DATE_NOW
					else if (str.startsWith("DATE_NOW")) {
						dlgSetDate = new DialogSetDate(frame, x, y, width, higth, EditDataConfig, tmp_array[1]);
						dlgSetDate.setVisible(true);
					}
					// TIME_NOW
					else if (str.startsWith("TIME_NOW")) {
						dlgSetTime = new DialogSetTime(frame, x, y, width, higth, EditDataConfig, tmp_array[1]);
						dlgSetTime.setVisible(true);
					}
					// LOCATION_ID
					else if (str.startsWith("LOCATION_ID")) {
						dlgSetLocationID = new DialogSetLocationID(frame,
								x,
								y,
								width,
								higth,
								EditDataConfig,
								tmp_array[1]);
						dlgSetLocationID.setVisible(true);
					}
					// SEQUENCE
					else if (str.startsWith("SEQUENCE")) {
						dlgSetSeq = new DialogSetSequence(frame, x, y, width, higth, EditDataConfig, tmp_array[1]);
						dlgSetSeq.setVisible(true);
					}
					// WORKCODE
					else if (str.startsWith("WORKCODE")) {
						dlgSetWorkCode = new DialogSetWorkCode(frame, x, y, width, higth, EditDataConfig, tmp_array[1]);
						dlgSetWorkCode.setVisible(true);
					}
				}// if
			}// if
		}// if
	}// CheckIsPopup

	/**
	 * Shows a hand cursor over entries that CheckIsCurser accepts and the default cursor
	 * elsewhere.
	 */
	private class ActionMotionJList extends MouseAdapter {
		protected JList list;

		public ActionMotionJList(JList l) {
			list = l;
		}

		public void mouseMoved(MouseEvent e) {
			Point p = e.getPoint();
			int index = list.locationToIndex(p);
			ListModel dlm = list.getModel();
			if (index >= 0) {
				Object item = dlm.getElementAt(index);
				Rectangle rec_max = list.getCellBounds(index, 0);
				// Uses the same row-bottom test as ActionJList, so empty space below the last row
				// gets the default cursor.
				if (p.y <= rec_max.height) { // pointer lies within the cells
					if (CheckIsCurser((String) item)) {
						list.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
					} else {
						list.setCursor(Cursor.getDefaultCursor());
					}
				} else {
					list.setCursor(Cursor.getDefaultCursor());
				}
				list.repaint();
			}// if_index
		}
	}// ActionMotionJList

	/**
	 * Accepts the same eleven name prefixes that CheckIsPopup handles, but only the prefix is
	 * tested, not whether the entry splits into exactly two parts at "=".
	 */
	private boolean CheckIsCurser(String str) {
		boolean result = false;
		if (str != null) {
			str = str.trim();
			if (str.startsWith("CARD_ID")) {
				return true;
			} else if (str.startsWith("TAFF_ID")) {
				return true;
			} else if (str.startsWith("MONTH")) {
				return true;
			} else if (str.startsWith("YEAR")) {
				return true;
			} else if (str.startsWith("SPACE")) {
				return true;
			} else if (str.startsWith("TEXT")) {
				return true;
			} else if (str.startsWith("DATE_NOW")) {
				return true;
			} else if (str.startsWith("TIME_NOW")) {
				return true;
			} else if (str.startsWith("LOCATION_ID")) {
				return true;
			} else if (str.startsWith("SEQUENCE")) {
				return true;
			} else if (str.startsWith("WORKCODE")) {
				return true;
			}// if_else
		}// if
		return result;
	}// CheckIsCurser
}// class
