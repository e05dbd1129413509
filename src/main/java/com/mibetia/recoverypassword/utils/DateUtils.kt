package com.mibetia.recoverypassword.utils

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

object DateUtils {

    /**
     * this method return user's DOB in millis in CET zone.
     * @param dob user's DOB, formatted as day-month-year
     * @return unix time
     */
    fun getDateInMillis(dob: String): Long {
        val tokens = dob.split("-")
        val cal = Calendar.getInstance(TimeZone.getTimeZone("CET"))
        val cal2: Calendar = GregorianCalendar(tokens[2].toInt(), tokens[1].toInt() - 1, tokens[0].toInt())
        cal2.timeZone = TimeZone.getTimeZone("UTC")
        cal.time = cal2.time
        // The time fields are cleared in CET, so the result is midnight CET.
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }
}
