package com.melletor.mgp.bpt.dto.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic used by the bonus time limits (GeneratoreSviluppi, the multiple betslip).
 * Both methods return a new Date and work in the default time zone.
 */
public class DateUtils {

	private DateUtils() {
	}

	/**
	 * The same day at 00:00:00.000.
	 */
	public static Date truncHours(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	/**
	 * date moved by days calendar days (negative days go back), keeping the time of day.
	 */
	public static Date addDays(Date date, int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_MONTH, days);
		return calendar.getTime();
	}
}
