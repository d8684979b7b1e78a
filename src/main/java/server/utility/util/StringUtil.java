package server.utility.util;

import java.util.Vector;

public class StringUtil {

	/**
	 * Pads value with pad up to length, on the left when left is true ("7" -> "0007"), else on the
	 * right; longer values come back unchanged.
	 */
	public static String padStr(String value, int length, char pad, boolean left) {
		StringBuilder padding = new StringBuilder();
		// A value already at or over length runs no iterations.
		for (int i = value.length(); i < length; i++) {
			padding.append(pad);
		}
		return left ? padding + value : value + padding;
	}

	/** Two-digit texts "01".."to" (from "from"). */
	public static String[] getList(int from, int to) {
		return getListToVector(from, to).toArray(new String[0]);
	}

	public static Vector<String> getListToVector(int from, int to) {
		Vector<String> list = new Vector<String>();
		for (int i = from; i <= to; i++) {
			// getList(1, 12) gives "01".."12". Three-digit numbers stay unpadded, and from > to
			// gives an empty list.
			list.add(padStr(Integer.toString(i), 2, '0', true));
		}
		return list;
	}

	public static boolean isEmpty(String value) {
		return value == null || value.trim().isEmpty();
	}

	/** A flag character '1' is active. */
	public static boolean checkValueActive(char value) {
		return value == '1';
	}

	/** "yyyy-MM-dd" to "dd/MM/yyyy", the date part that DatetimeUtil.formatDateTime reads. */
	public static String subStrYMDToDate(String ymd) {
		// This needs at least ten characters in yyyy-MM-dd layout; shorter input throws
		// StringIndexOutOfBoundsException.
		return ymd.substring(8, 10) + "/" + ymd.substring(5, 7) + "/" + ymd.substring(0, 4);
	}
}
