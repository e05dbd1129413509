package com.melletor.mgp.bpt.dto.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void bonusLimitIsMidnightOfTheDayNDaysLater() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date eveningOfLeapDay = format.parse("2024-02-28 21:45:10.500");
        assertEquals(format.parse("2024-03-01 00:00:00.000"), DateUtils.truncHours(DateUtils.addDays(eveningOfLeapDay, 2)));
        assertEquals(format.parse("2024-02-27 21:45:10.500"), DateUtils.addDays(eveningOfLeapDay, -1));
    }
}
