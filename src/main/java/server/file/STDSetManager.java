/*
 * Moves the standard file format options between the settings file and a FormatFileSTD object, and
 * parses a data configuration file into a DataConfigInfo. SetSTDToSystemConfig and SetSTDToINI use
 * the same keys, with flags stored as "1" or "0". Saving writes the whole settings file through
 * INIFileManager.save and returns a message for the caller to show.
 */
package server.file;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import server.obj.DataConfigInfo;
import server.obj.FormatFileSTD;

/**
 * The "include standard file" options (kept in the settings file) and the reading of the data
 * configuration file (Config.set) of the Data Configuration panel.
 */
public class STDSetManager {
	/**
	 * The key order matches isTaffId1 to isTaffId5 in SetSTDToINI and setTaffId1 to setTaffId5 in
	 * SetSTDToSystemConfig.
	 */
	private static final String[] TAFF_ID_KEYS = {"TaffId1", "TaffId2", "TaffId3", "TaffId4", "TaffId5"};
	private INIFileManager iniFile = null;

	public STDSetManager(INIFileManager iniFile) {
		this.iniFile = iniFile;
	}

	private boolean getFlag(String key) {
		// Only an exact "1" counts as set; a missing, empty or any other value reads as false.
		return iniFile.getValue(key, "0").equals("1");
	}

	private static String flag(boolean value) {
		return value ? "1" : "0";
	}

	public FormatFileSTD SetSTDToSystemConfig() {
		FormatFileSTD obj = new FormatFileSTD();
		obj.setFileNameSTD(iniFile.getInt("FileNameSTD", 0));
		obj.setFormatSTD(iniFile.getInt("FormatSTD", 0));
		obj.setSecond(getFlag("Second"));
		obj.setSubDir(getFlag("SubDir"));
		obj.setTaffId1(getFlag(TAFF_ID_KEYS[0]));
		obj.setTaffId2(getFlag(TAFF_ID_KEYS[1]));
		obj.setTaffId3(getFlag(TAFF_ID_KEYS[2]));
		obj.setTaffId4(getFlag(TAFF_ID_KEYS[3]));
		obj.setTaffId5(getFlag(TAFF_ID_KEYS[4]));
		return obj;
	}

	public String SetSTDToINI(FormatFileSTD obj) {
		iniFile.setValue("FileNameSTD", Integer.toString(obj.getFileNameSTD()));
		iniFile.setValue("FormatSTD", Integer.toString(obj.getFormatSTD()));
		iniFile.setValue("Second", flag(obj.isSecond()));
		iniFile.setValue("SubDir", flag(obj.isSubDir()));
		boolean[] taffIds = {obj.isTaffId1(), obj.isTaffId2(), obj.isTaffId3(), obj.isTaffId4(), obj.isTaffId5()};
		for (int i = 0; i < TAFF_ID_KEYS.length; i++) {
			iniFile.setValue(TAFF_ID_KEYS[i], flag(taffIds[i]));
		}
		try {
			iniFile.save();
			return "Save Standard File Format --> " + iniFile.getFile().getPath();
		} catch (Exception e) {
			return "Save Standard File Format failed: " + e.getMessage();
		}
	}

	/**
	 * Reads a data configuration file: "@NAME=0t[,...]" and the optional "@PREFIX=", "@SUFFIX=",
	 * "@EXTENSION=", "@HHMN=", "@SUB_DIR=" lines, then one "#entry" line per data format. null when
	 * the file can't be read.
	 */
	public DataConfigInfo getSystemConfig(String path) {
		List<String> lines;
		try {
			lines = Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
		DataConfigInfo obj = new DataConfigInfo();
		for (String line : lines) {
			line = line.trim();
			int pos = line.indexOf('=');
			// A line with no "=", or with "=" as its first character, gets an empty value. A "#"
			// line ignores the value and keeps everything after its first character.
			String value = pos > 0 ? line.substring(pos + 1) : "";
			if (line.startsWith("#")) {
				obj.getDataFormat().add(line.substring(1));
			} else if (line.startsWith("@NAME=")) {
				String[] parts = value.split(",", -1);
				// The stored type is one less than the written number. "@NAME=1,..." gives type 0,
				// whose later parts set the name, and "@NAME=4,..." gives 3, whose parts set the
				// serial. For any other type, a two-digit part starting with 0 sets the year style
				// and any other part sets the date style. Because split uses -1, trailing empty
				// parts are kept, and a non-numeric first part ends the method with
				// NumberFormatException.
				int type = Integer.parseInt(parts[0].trim()) - 1;
				obj.setTypeNameFormat(type);
				for (int i = 1; i < parts.length; i++) {
					if (type == 0) {
						obj.setName(parts[i]);
					} else if (type == 3) {
						obj.setSerial(parts[i]);
					} else if (parts[i].matches("0[0-9]")) {
						obj.setYearStyle(Integer.parseInt(parts[i]));
					} else {
						obj.setDateStyle(parts[i]);
					}
				}
			} else if (line.startsWith("@PREFIX=")) {
				obj.setPrefix(value);
			} else if (line.startsWith("@SUFFIX=")) {
				obj.setSuffix(value);
			} else if (line.startsWith("@EXTENSION=")) {
				obj.setExtension(value);
			} else if (line.startsWith("@HHMN=")) {
				obj.setTimeStyle(value);
			} else if (line.startsWith("@SUB_DIR=")) {
				obj.setSubDir(value);
			}
		}
		return obj;
	}
}
