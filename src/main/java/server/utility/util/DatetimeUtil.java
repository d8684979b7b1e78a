/*
 * Date and time helpers, all in the English locale. They check hour and minute texts against their
 * ranges, and they format the current time, a time in a chosen zone and a date moved by an offset.
 */
package server.utility.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DatetimeUtil {
	/**
	 * Shared SimpleDateFormat objects are not thread safe, so the methods below copy these
	 * patterns into new instances instead of formatting with them.
	 */
	public static SimpleDateFormat formatDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
	public static SimpleDateFormat formatDateTimeBase = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
	public static SimpleDateFormat formatDateTimeTZ = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH);

	public static boolean checkHour(String hour) {
		return checkRange(hour, 23);
	}

	public static boolean checkMinute(String minute) {
		return checkRange(minute, 59);
	}

	/**
	 * Trims the text before parsing. Null, empty or non-numeric text reaches the catch and gives
	 * false, so " 7" passes checkHour but "24" and "7a" fail.
	 */
	private static boolean checkRange(String value, int max) {
		try {
			int number = Integer.parseInt(value.trim());
			return number >= 0 && number <= max;
		} catch (Exception e) {
			return false;
		}
	}

	public static String getCurrentDateTime() {
		return new SimpleDateFormat(formatDateTime.toPattern(), Locale.ENGLISH).format(new Date());
	}

	public static String getCurrentDateTimeMsLog() {
		return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS", Locale.ENGLISH).format(new Date());
	}

	/** The date as "yyyy-MM-dd'T'HH:mm:ssXXX" in the given time zone ("Z" for UTC). */
	public static String getDateTimeTZ(Date date, String timeZone) {
		SimpleDateFormat format = new SimpleDateFormat(formatDateTimeTZ.toPattern(), Locale.ENGLISH);
		format.setTimeZone(TimeZone.getTimeZone(timeZone));
		return format.format(date);
	}

	/** The date moved by day days, hour hours and minute minutes, in pattern on the Gregorian calendar. */
	public static String increaseDate(String pattern, Date date, int day, int hour, int minute) {
		Calendar calendar = new GregorianCalendar(Locale.ENGLISH);
		calendar.setTime(date);
		// Adds the days, then the hours, then the minutes, and each add carries over: 23:50 plus 0
		// days, 0 hours and 15 minutes gives 00:05 of the next day.
		calendar.add(Calendar.DATE, day);
		calendar.add(Calendar.HOUR_OF_DAY, hour);
		calendar.add(Calendar.MINUTE, minute);
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
		format.setCalendar(calendar);
		return format.format(calendar.getTime());
	}
}
