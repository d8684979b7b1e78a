/*
 * Resolves the program's folder and its log and config paths, and answers the runtime settings by
 * key from the INIFileManager attached through setIniFile. While no settings object is attached,
 * each key falls back to a fixed default. The getters read the settings on every call, so a value
 * put through INIFileManager.setValue is seen at the next call without reloading. It can also run
 * an optional start-up script from a given folder.
 */
package server.file;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.util.LabelUtil;

/**
 * The program's folders and the settings it runs on, read from the settings file that
 * INIFileManager loads (defaults where a value is missing). The program's folder is the working
 * directory, or the system property taff.home.
 */
public class FileIOManager {
	private String curPath = null;
	private INIFileManager iniFile = null;
	private boolean ckDuplicateIP = false;

	public FileIOManager() {
		// curPath always ends with a separator, so the getters below can append names directly.
		// mkdirs creates the folder when taff.home points to one that does not exist yet.
		curPath = getHome().getAbsolutePath() + File.separator;
		new File(curPath).mkdirs();
	}

	/** The program's folder. */
	public static File getHome() {
		return new File(System.getProperty("taff.home", System.getProperty("user.dir")));
	}

	/**
	 * Package-private: INIFileManager calls it from its constructor, and until then every getter
	 * returns its default.
	 */
	void setIniFile(INIFileManager iniFile) {
		this.iniFile = iniFile;
	}

	private String getValue(String key, String def) {
		return iniFile == null ? def : iniFile.getValue(key, def);
	}

	private int getInt(String key, int def) {
		return iniFile == null ? def : iniFile.getInt(key, def);
	}

	public void displayDirectory() {
		System.out.println("Program folder: " + curPath);
		System.out.println("Log folder: " + getPathLOG());
		System.out.println("Config folder: " + getPathConfig());
	}

	/** Runs the start-up script of the program's folder (Start.bat on Windows, else Start.sh) if there is one. */
	public void executeBatFile(String path) {
		boolean windows = System.getProperty("os.name").startsWith("Windows");
		File script = new File(path, windows ? "Start.bat" : "Start.sh");
		if (script.isFile()) {
			try {
				// The script runs through cmd /c or sh -c, with its folder as the working
				// directory and the program's own console. waitFor blocks the caller until the
				// script ends.
				new ProcessBuilder(windows ? "cmd" : "sh", windows ? "/c" : "-c", script.getAbsolutePath())
						.directory(new File(path)).inheritIO().start().waitFor();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public String getCurPath() {
		return curPath;
	}

	public String getPathLOG() {
		return curPath + "log" + File.separator;
	}

	public String getPathConfig() {
		// The config folder is the program's folder itself, so writeDataToConfig writes
		// LabelUtil.fileConfigData next to the settings file.
		return curPath;
	}

	public void writeDataToConfig(String data) throws Exception {
		Files.write(new File(getPathConfig() + LabelUtil.fileConfigData).toPath(), data.getBytes(StandardCharsets.UTF_8));
	}

	public String getServerIPAddr() {
		return getValue("ServerIPAddress", "");
	}

	public int getNetworkFeature() {
		return getInt("NetworkMode", 1);
	}

	public int getPortMU() {
		return getInt("PortConnection", 5001);
	}

	public int getPortTimeout() {
		return getInt("PortTimeout", 60);
	}

	public int getMaxConnection() {
		return getInt("MaxConnection", 100);
	}

	public int getOnlineIntervalMinute() {
		return getInt("ScheInterval", 5);
	}

	public int getHanvonPortOnline() {
		return getInt("HanvonPortOnline", 9001);
	}

	public int getHanvonPortCommunicate() {
		return getInt("HanvonPortCommunicate", 9002);
	}

	public int getDayExpire() {
		return getInt("DayExpire", 30);
	}

	public int getDelIDIntervalMinute() {
		return getInt("DelIDInterval", 60);
	}

	/** The days to keep logs, 0 when Delete Log is off. */
	public int getDayKeepLog() {
		// Example: DeleteLog=1 with DayKeepLog=7 gives 7. DeleteLog=0 gives 0 whatever DayKeepLog
		// holds, and so does a missing or non-numeric DayKeepLog.
		return getValue("DeleteLog", "0").equals("1") ? getInt("DayKeepLog", 0) : 0;
	}

	public int getLinesProcess() {
		return getInt("LinesProcess", 1000);
	}

	public int getLinesTransfer() {
		return getInt("LinesTransfer", 1000);
	}

	public String getApiURL() {
		return getValue("ApiURL", "");
	}

	public boolean isAPILocalServer() {
		return getValue("ApiLocalServer", "0").equals("1");
	}

	public int getSyncIntervalSec() {
		return getInt("SyncIntervalSec", 30);
	}

	public int getSyncLimitRec() {
		return getInt("SyncLimitRec", 100);
	}

	public void setCkDuplicateIP(boolean ckDuplicateIP) {
		this.ckDuplicateIP = ckDuplicateIP;
	}
}
