/*
 * Date helpers built on SimpleDateFormat: parsing yyyy-MM-dd text, shifting a Date between the
 * default zone and GMT, exact-pattern validation, millisecond-string conversion, and formatting.
 * SimpleDateFormat is not thread-safe, so the shared instances are either locked or cloned before
 * use, and the other helpers build a new formatter on each call.
 */
package com.melletor.mgp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe utility per il parsing delle date:
 * 
 * dd/MM/yyyy HH:mm:ss.SSS
 * 
 * yyyy-MM-dd
 * 
 */
public class DateUtils {

	private static final Logger log = LoggerFactory.getLogger(DateUtils.class);

	/**
	 * Shared by both parse methods, so every use is wrapped in synchronized on this instance.
	 */
	private static final SimpleDateFormat SDF_yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");

	public static Date getDateForGetTicketsInput(String occurredAt) 
		throws ParseException {
		try {
			// The formatter is lenient by default, so out-of-range parts roll over: "2020-13-01"
			// parses as 2021-01-01 instead of failing.
			synchronized (SDF_yyyy_MM_dd) { return SDF_yyyy_MM_dd.parse(occurredAt); }
		} catch (ParseException pe) {
			log.error("getDateForGetTicketsInput() - " 
				+ "Impossibile parsare la old " + occurredAt, pe);
			throw pe;
		}
	}

	public static Date getDateForVirtualSearch(String occurredAt) 
		throws ParseException {
		try {
			synchronized (SDF_yyyy_MM_dd) { return SDF_yyyy_MM_dd.parse(occurredAt); }
		} catch (ParseException pe) {
			log.error("getDateForGetTicketsInput() - " 
				+ "Impossibile parsare la old " + occurredAt, pe);
			throw pe;
		}
	}

	/**
	 * Classe di utility per la gestione delle date.
	 * 
	 * 
	 */
	public static class DateLocale {

			public static final String DATE_FORMAT = "dd-MM-yyyy HH:mm:ss";
		private static final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ITALY);

		static {
			dateFormat.setTimeZone(TimeZone.getDefault());
		}

		public static Date getDateNoTimeZone(Date data) {

			Date dataText = null;

			try {

				// Cloned so the zone changes below don't alter the shared formatter. It prints the
				// date in GMT and reads that text back in the default zone: 10:00 UTC in a UTC+1
				// zone prints "10:00" and parses as 10:00 local, i.e. 09:00 UTC. Milliseconds are
				// dropped, and any error, including a null date, yields null.
				SimpleDateFormat formatter = (SimpleDateFormat) dateFormat.clone();
				formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
				String dateToSave = formatter.format(data);
				formatter.setTimeZone(TimeZone.getDefault());
				dataText = formatter.parse(dateToSave);

			} catch (Throwable t) {
				log.error("getDateNoTimeZone() - Errore parsing ", t);
			}

			return dataText;
		}

		public static Date getDateTimeZone(Date data) {
			Date dataText = null;
			try {
				// The reverse shift: 10:00 local in UTC+1 prints "10:00" and is read as 10:00 GMT,
				// which moves the instant forward by the offset.
				SimpleDateFormat formatter = (SimpleDateFormat) dateFormat.clone();
				formatter.setTimeZone(TimeZone.getDefault());
				String dataToSave = formatter.format(data);
				formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
				dataText = formatter.parse(dataToSave);
			} catch (Throwable throwable) {
				log.error("getDateTimeZone() - Impossibile parsing", throwable);
			}

			return dataText;
		}

	}

	public static boolean isValidFormat(String format, String value) {
		Date date = null;

		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			date = sdf.parse(value);
			// The round trip rejects text that the lenient parser accepts: with yyyy-MM-dd,
			// "2020-02-30" parses to 2020-03-01, which formats differently, so the method returns
			// false.
			if (!value.equals(sdf.format(date))) {
				date = null;
			}
		} catch (ParseException ex) {
			ex.printStackTrace();
		}
		return date != null;
	}

	public static Date stringMillisToDate(String date) {
		if (date != null) {
			try {
				long milliseconds = Long.valueOf(date);
				return new Date(milliseconds);
			} catch (Exception e) {
				log.error("Errore conversione millisecondi in data",e);
				return null;
			}
		} else {
			return null;
		}
	}

	public static String toStringMillis(Date date) {
		return toString(date,"dd/MM/yyyy HH:mm:ss.SSS");
	}
	
	public static String toStringDate(Date date) {
		return toString(date,"dd-MM-yyyy");
	}
	
	public static String toString(Date date,String pattern) {
		// An invalid pattern throws from applyPattern, which sits outside the try. Only failures
		// in format, such as a null date, become an empty string.
		SimpleDateFormat sdf = new SimpleDateFormat();
		sdf.applyPattern(pattern);
		try {
			return sdf.format(date);
		} catch (Exception e) {
			return "";
		}
	}
}
