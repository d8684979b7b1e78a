/*
 * Copies the System Configuration settings between a SystemSetupInfo and INIFileManager by
 * reflection, calling the matching getKey or setKey(String) for each key in KEYS. getConfigFromINI
 * builds a fresh object from the stored values, and setConfigToINI stores every value and saves
 * the file. CheckDataToChange compares the two to list what a save would change.
 */
package server.file;

import java.lang.reflect.Method;
import java.util.Vector;

import server.obj.SystemSetupInfo;

/**
 * Moves the System Configuration settings between SystemSetupInfo and the settings file; each
 * setting is stored under its property name.
 */
public class SystemConfigToINI {
	/**
	 * Each name needs a String getter and setter on SystemSetupInfo with the same spelling. A name
	 * without one makes the reflecting methods throw IllegalStateException.
	 */
	private static final String[] KEYS = {"ActiveHanvonCommunicate", "ActiveHanvonOnline", "ActiveRequest",
			"ApiLocalServer", "ApiURL", "AutoOnline", "AutoProcess", "AutoStart", "BranchCode", "ChangeGroupIDExpire",
			"ChangeGroupIDExpireTo", "DayExpire", "DayKeepLog", "DbHost", "DbName", "DbPass", "DbType", "DbUser",
			"DebugLib", "DeleteLog", "DelIDAuto", "DelIDInterval", "DelIDTime1", "DelIDTime2", "FilterTAStatus",
			"FilterTAStatusSuccess", "FilterTracking", "FilterTrackingOnly", "GetTransaction", "GetTransLimit",
			"GetTransTime1", "GetTransTime2", "GetTransTime3", "GetTransTime4", "HanvonPortCommunicate",
			"HanvonPortOnline", "IdTransCurrDate", "ImportEmp", "ImportTime1", "ImportTime2", "MaxConnection",
			"NetworkMode", "OnlineSche", "PortConnection", "PortTimeout", "PostEnrollEmployee", "PostStatusOnline",
			"PostTransaction", "ResetApp", "ResetTime1", "ResetTime2", "ScheInterval", "ScheTime1", "ScheTime2",
			"ScheTime3", "ScheTime4", "ServerIPAddress", "SpecifyServerIP", "ThreadOnline", "ThreadRequest",
			"TimeIncreased", "UseMinimize", "UseRefId", "UseSerialNo", "WriteLog"};
	private INIFileManager iniFile = null;

	public SystemConfigToINI(INIFileManager iniFile) {
		this.iniFile = iniFile;
	}

	private static String get(SystemSetupInfo obj, String key) {
		try {
			return (String) SystemSetupInfo.class.getMethod("get" + key).invoke(obj);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The stored settings; a missing one keeps SystemSetupInfo's default. */
	public SystemSetupInfo getConfigFromINI() {
		SystemSetupInfo obj = new SystemSetupInfo();
		try {
			for (String key : KEYS) {
				Method setter = SystemSetupInfo.class.getMethod("set" + key, String.class);
				// The fresh object's own getter supplies the default, so a missing or empty stored
				// value leaves SystemSetupInfo's initial value in place.
				setter.invoke(obj, iniFile.getValue(key, get(obj, key)));
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return obj;
	}

	public String setConfigToINI(SystemSetupInfo obj) {
		for (String key : KEYS) {
			iniFile.setValue(key, get(obj, key));
		}
		try {
			iniFile.save();
			return "Save System Configuration --> " + iniFile.getFile().getPath();
		} catch (Exception e) {
			return "Save System Configuration failed: " + e.getMessage();
		}
	}

	/** [setting, stored value, new value] for each setting that differs from the stored one. */
	public Vector CheckDataToChange(SystemSetupInfo obj) {
		Vector<Vector<String>> result = new Vector<Vector<String>>();
		SystemSetupInfo stored = getConfigFromINI();
		for (String key : KEYS) {
			String oldValue = get(stored, key);
			String newValue = get(obj, key);
			// The text is compared exactly, so "01" against "1" counts as a change. The result
			// lists keys in KEYS order.
			if (!oldValue.equals(newValue)) {
				Vector<String> change = new Vector<String>();
				change.add(key);
				change.add(oldValue);
				change.add(newValue);
				result.add(change);
			}
		}
		return result;
	}
}
