package com.melletor.mobile.bos.eurobet.util;

import java.util.Date;
import java.util.TimeZone;

/**
 * The server sends event times as the wall-clock time of the event's place written as UTC; shown
 * through the device's time zone they would move by its offset. getDateNoTimeZone takes the offset
 * back out so the formatted time is the one the server meant.
 */
public final class DateLocale {

    private DateLocale() {
    }

    public static Date getDateNoTimeZone(Date date) {
        if (date == null) {
            return null;
        }
        long t = date.getTime();
        return new Date(t - TimeZone.getDefault().getOffset(t));
    }
}
