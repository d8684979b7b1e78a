package server.mastertime.util;

/**
 * The sync commands (sync codes) of masterTime jobs.
 */
public class MasterTimeCommand {

	/** The text shown for a sync code in messages. */
	public static String getCommandDescription(String syncCode) {
		// Null, empty and blank codes all read "Unknown command". Other codes are shown untrimmed,
		// for example "Command X".
		if (syncCode == null || syncCode.trim().isEmpty()) {
			return "Unknown command";
		}
		return "Command " + syncCode;
	}
}
