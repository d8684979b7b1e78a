/*
 * Program-wide names, sizes, paths and screen texts, kept as public static fields. Every field
 * stays null or 0 until setProperties assigns it, so code that reads one before that call gets
 * null or 0. Other classes read the fields directly. URLUtil puts pathImages in front of image
 * names, and MainTest finds menu items and labels by these exact texts, so changing a text changes
 * what those lookups match.
 */
package server.util;

/**
 * Texts, names and sizes of the program. setProperties() fills them when the program starts;
 * it must not start the logging.
 */
public class LabelUtil {
	public static String appName = null;
	public static String project_name = null;
	public static String project_version = null;
	public static String endline = null;
	public static int appWidth = 0;
	public static int appHeight = 0;
	public static String pathImages = null;
	public static String pathBrowser = null;
	public static String fileConfigData = null;
	public static String hwModelSync = null;
	public static String apiLocal = null;
	public static String apiCloud = null;

	/**
	 * Menu texts. MainTest clicks the items "System Configuration", "Data Configuration", "View
	 * Log" and "About" by text, and those texts equal these values.
	 */
	public static String menuSystemConfig = null;
	public static String menuDataConfig = null;
	public static String menuViewLog = null;
	public static String menuAbout = null;
	public static String viewProcess = null;
	public static String viewOnline = null;

	/**
	 * about_lib is one of the texts the About dialog shows, as MainTest checks.
	 */
	public static String about_build = null;
	public static String about_copy = null;
	public static String about_lib = null;
	public static String about_link = null;
	public static String about_msg = null;
	public static int about_size = 0;
	public static String about_update = null;
	public static String about_visit = null;

	/**
	 * Titles (dlg_) and message texts (msg_) for the confirm and warning boxes.
	 */
	public static String dlg_confirm_open_file = null;
	public static String dlg_confirm_save_file = null;
	public static String dlg_program_connect = null;
	public static String dlg_program_dis = null;
	public static String dlg_warning_save_file = null;
	public static String msg_confirm_program_dis = null;
	public static String msg_warning_config_save = null;

	public static String lb_auto_import_employee19_help = null;
	public static String lb_desc_data_setup = null;
	public static String lb_desc_system_setup = null;
	public static String lb_format = null;
	public static String lb_id_card = null;
	public static String lb_length = null;
	public static String lb_save_second = null;
	public static String lb_start_digit = null;
	public static String lb_stop_digit = null;
	public static String lb_style = null;
	public static String lb_sub_directory = null;
	public static String lb_type_date = null;
	public static String lb_type_extension = null;
	public static String lb_type_name = null;
	public static String lb_type_prefix = null;
	public static String lb_type_serial = null;
	public static String lb_type_suffix = null;
	public static String lb_type_time = null;
	public static String lb_type_year = null;
	public static String title_border_data_DF = null;
	public static String title_border_data_FNF = null;
	public static String title_border_data_ISF = null;

	public static void setProperties() {
		appName = "TAFFServer";
		project_name = "TAFF Server";
		project_version = "1.0";
		// Comes from the platform: on Windows it is \r\n and elsewhere \n.
		endline = System.lineSeparator();
		// The start size pair, set to 1000 by 720.
		appWidth = 1000;
		appHeight = 720;
		// Relative and without a leading slash. URLUtil adds "/" for a class path lookup and uses
		// the value as is for a file path, so both lookups work from this one value.
		pathImages = "server/resource/images/";
		// The os.name system property picks the command: names that start with "Windows" get
		// explorer, and every other system gets xdg-open.
		pathBrowser = System.getProperty("os.name").startsWith("Windows") ? "explorer" : "xdg-open";
		// The data configuration tests read this file as Config.set in the program's home folder
		// after a save.
		fileConfigData = "Config.set";
		hwModelSync = "TAFF";
		apiLocal = "http://localhost:8090/api/";
		apiCloud = "http://localhost:8091/api/";

		menuSystemConfig = "System Configuration";
		menuDataConfig = "Data Configuration";
		menuViewLog = "View Log";
		menuAbout = "About";
		viewProcess = "Data Process";
		viewOnline = "Data Transfer";

		// Built from project_version, so project_version must be assigned above this line; placed
		// earlier, this would give "Build : null".
		about_build = "Build : " + project_version;
		about_copy = "Copyright (c) the TAFF Server developers";
		// MainTest checks that this line shows whole in the About dialog at the start size, so a
		// longer text needs room there.
		about_lib = "Libraries : Log4j 2, org.json, fastjson, gson, SQLite, MySQL, SQL Server JDBC";
		about_link = "http://localhost/";
		about_msg = "Server console of the TAFF time attendance terminals:\nterminal connections, data process and transfer,\nsystem and data configuration, masterTime sync jobs.";
		about_size = 100;
		about_update = "Update : 2026-12-12";
		about_visit = "Visit :";

		dlg_confirm_open_file = "Confirm Open File";
		dlg_confirm_save_file = "Confirm Save File";
		dlg_program_connect = "Confirm Connect";
		dlg_program_dis = "Confirm Disconnect";
		dlg_warning_save_file = "Warning";
		msg_confirm_program_dis = "Are you sure to disconnect program ?";
		msg_warning_config_save = "Warning Save Configuration";

		// MainTest finds the help label by this exact text and checks that it is not cut off.
		lb_auto_import_employee19_help = "Employee.csv, read by Auto Import Employee:\none employee a line,\nits fields separated by commas.";
		lb_desc_data_setup = "Set the file name format and the data format of the data files.";
		lb_desc_system_setup = "Set the server, database, process and 3rd party software.";
		lb_format = "Format:";
		lb_id_card = "ID Card:";
		lb_length = "Length:";
		lb_save_second = "Save Second";
		lb_start_digit = "Start Digit:";
		lb_stop_digit = "Stop Digit:";
		lb_style = "Style:";
		lb_sub_directory = "Sub Directory";
		lb_type_date = "Date:";
		lb_type_extension = "Extension:";
		lb_type_name = "Name:";
		lb_type_prefix = "Prefix:";
		lb_type_serial = "Serial:";
		lb_type_suffix = "Suffix:";
		lb_type_time = "Time:";
		lb_type_year = "Year:";
		title_border_data_DF = " Data Format ";
		title_border_data_FNF = " File Name Format ";
		title_border_data_ISF = " Include Standard File ";
	}
}
