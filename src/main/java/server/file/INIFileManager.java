package server.file;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.base.DBParameter;

/**
 * The settings file (Server.ini in the program's folder, made from the shipped default when
 * missing): "key=value" lines under "[section]" headers. Loading it hands the settings to
 * FileIOManager and the database ones to DBParameter.
 */
public class INIFileManager {
	public static final String FILE_NAME = "Server.ini";
	private File file = null;
	private List<String> lines = new ArrayList<String>();
	private Map<String, String> values = new LinkedHashMap<String, String>();

	public INIFileManager(FileIOManager fileIO, DBParameter dbParam) {
		file = new File(fileIO.getCurPath() + FILE_NAME);
		try {
			// The default is copied only when the file is missing, so edits to it are kept.
			if (!file.exists()) {
				try (InputStream in = getClass().getResourceAsStream("/server/resource/" + FILE_NAME)) {
					Files.copy(in, file.toPath());
				}
			}
			lines = new ArrayList<String>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (String line : lines) {
			String key = keyOf(line);
			if (key != null) {
				// The value is everything after the first "=", untrimmed, so it may itself hold
				// "=". A repeated key keeps its last value.
				values.put(key, line.substring(line.indexOf('=') + 1));
			}
		}
		// FileIOManager gets the file only after values are read.
		fileIO.setIniFile(this);
		dbParam.setDbHost(getValue("DbHost"));
		dbParam.setDbName(getValue("DbName"));
		dbParam.setDbUser(getValue("DbUser"));
		dbParam.setDbPass(getValue("DbPass"));
		dbParam.setDbType(getValue("DbType", "0"));
	}

	/** The key of a "key=value" line; null for a section header, a comment or another line. */
	private static String keyOf(String line) {
		int pos = line.indexOf('=');
		// pos > 0 skips lines that start with "=". The key is trimmed.
		return (pos > 0 && !line.startsWith("[") && !line.startsWith(";")) ? line.substring(0, pos).trim() : null;
	}

	public String getValue(String key) {
		return getValue(key, "");
	}

	/** The stored value, or def when the key is missing or empty. */
	public String getValue(String key, String def) {
		String value = values.get(key);
		// An empty value counts as missing, so "Key=" gives def.
		return (value == null || value.isEmpty()) ? def : value;
	}

	/** The stored number, or def when it is missing or not a number. */
	public int getInt(String key, int def) {
		try {
			// Spaces are trimmed: " 42 " gives 42, and "abc" gives def.
			return Integer.parseInt(getValue(key, Integer.toString(def)).trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public void setValue(String key, String value) {
		values.put(key, value == null ? "" : value);
	}

	/** Writes every value back: each key on its own line, new keys at the end. */
	public synchronized void save() throws Exception {
		List<String> out = new ArrayList<String>();
		List<String> written = new ArrayList<String>();
		for (String line : lines) {
			String key = keyOf(line);
			if (key != null) {
				// The line is rewritten as key=value without its original spacing; headers and
				// comments stay as they were.
				line = key + "=" + values.get(key);
				written.add(key);
			}
			out.add(line);
		}
		for (Map.Entry<String, String> entry : values.entrySet()) {
			if (!written.contains(entry.getKey())) {
				// New keys go after the last line, so they land in the last section.
				out.add(entry.getKey() + "=" + entry.getValue());
			}
		}
		Files.write(file.toPath(), out, StandardCharsets.UTF_8);
		// The written lines become the base, so a second save doesn't append the same new keys
		// again.
		lines = out;
	}

	public File getFile() {
		return file;
	}
}
