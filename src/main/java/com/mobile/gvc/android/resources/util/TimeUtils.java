/*
 * Shifts a Date so that its GMT wall-clock time is read as local time, and tests whether such a
 * date falls on the same calendar day as a given calendar. Both methods use one shared
 * SimpleDateFormat, so it is only touched inside the synchronized method.
 */
package com.mobile.gvc.android.resources.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ITALY);
	public static final String DATE_FORMAT = "dd-MM-yyyy HH:mm:ss";
	
	static {
		dateFormat.setTimeZone(TimeZone.getDefault());
	}
	
	/**
	 * For example, with a default zone of GMT+1, 23:30 GMT is formatted as "23:30:00" and parsed
	 * back as 23:30 local time, which is 22:30 GMT. The pattern drops milliseconds, and any
	 * failure returns null.
	 */
	public static synchronized Date getDateNoTimeZone(Date date) {
		
		Date timeNoTimeZone = null;
		
		//format the date as GMT wall-clock time
		try {
			dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
			String localTime = dateFormat.format(date);
			
			//read that wall-clock time back in the default timezone
			dateFormat.setTimeZone(TimeZone.getDefault());
			timeNoTimeZone = dateFormat.parse(localTime);
			

		} catch (Throwable error) {
			//ignored: null is returned
		}
		return timeNoTimeZone;
	}
	
	public static GregorianCalendar getToday(){
		GregorianCalendar today = new GregorianCalendar();
		today.setTime(new Date());
		return today;
	}
	
	/**
	 * Only year and day-of-year are compared, after the date has been shifted.
	 */
	public static boolean today(GregorianCalendar today, Date d){
		
		d = TimeUtils.getDateNoTimeZone(d);
		GregorianCalendar dCal = new GregorianCalendar();
		dCal.setTime(d);
		
		return today.get(Calendar.YEAR) == dCal.get(Calendar.YEAR) &&
			   today.get(Calendar.DAY_OF_YEAR) == dCal.get(Calendar.DAY_OF_YEAR);
	}
}
