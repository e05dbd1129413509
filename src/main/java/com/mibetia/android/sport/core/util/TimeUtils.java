/*
 * Date helpers built around one shared formatter, which getDateNoTimeZone temporarily switches
 * between GMT and the default zone. getDateNoTimeZone is synchronized so that calls do not
 * interleave on that formatter. today uses it to compare a calendar day against an event date.
 */
package com.mibetia.android.sport.core.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    public static final String DATE_FORMAT = "dd-MM-yyyy HH:mm:ss";
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(TimeUtils.DATE_FORMAT, Locale.ITALY);

    static {
        dateFormat.setTimeZone(TimeZone.getDefault());
    }

    public static synchronized Date getDateNoTimeZone(Date date) {
        Date retVal = null;
        try {
        	// Formatting in GMT and parsing back in the local zone keeps the GMT wall-clock time;
        	// for example, 22:00 GMT becomes 22:00 local.
        	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            String format = dateFormat.format(date);
            dateFormat.setTimeZone(TimeZone.getDefault());
            retVal = dateFormat.parse(format);
        } catch (Throwable e) {
            Log.w("TimeUtils", "Unable to convert date " + date, e);
        }
        return retVal;
    }

    public static GregorianCalendar getToday() {
        GregorianCalendar today = new GregorianCalendar();
        today.setTime(new Date());
        return today;
    }
    
    public static boolean today (final GregorianCalendar today, Date eventDate) {
		Date dateNoTimeZone = getDateNoTimeZone(eventDate);
		final GregorianCalendar eventDC = new GregorianCalendar();
		eventDC.setTime(dateNoTimeZone);

		// Matching YEAR and DAY_OF_YEAR together identifies the same calendar day.
		return ((today.get(GregorianCalendar.YEAR) == eventDC.get(GregorianCalendar.YEAR)) && (today.get(GregorianCalendar.DAY_OF_YEAR) == eventDC.get(GregorianCalendar.DAY_OF_YEAR)));
	}

}
