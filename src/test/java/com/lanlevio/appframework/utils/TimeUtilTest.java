package com.lanlevio.appframework.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeUtilTest {

    @Test
    public void queryTimesAndDays() {
        // the ES range bound: "data_id:X AND data_time:[a TO b]"
        assertEquals("2024-05-01T08:30:00", TimeUtil.timeFormatForPointQuery("2024-05-01 08:30:00"));
        // the alert curve asks for the ten days up to the alert: across a leap February
        assertEquals("2024-02-20", TimeUtil.oldTimeFormatYYYYMMDD("2024-03-01 08:30:00", -10));
        assertEquals("2024-03-01", TimeUtil.timeFormatYYYYMMDD("2024-03-01T08:30:00.125"));
        assertEquals("", TimeUtil.oldTimeFormatYYYYMMDD("not a time", -10));
    }
}
