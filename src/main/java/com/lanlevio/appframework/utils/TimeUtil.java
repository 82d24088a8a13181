package com.lanlevio.appframework.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between the time texts of the server ("yyyy-MM-dd HH:mm:ss", with "T" in place of
 * the space and optional milliseconds accepted too), the screens and the ES query ranges
 * ("yyyy-MM-ddTHH:mm:ss"). An unreadable time gives "".
 */
public class TimeUtil {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        String s = time.trim().replace('T', ' ');
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String time, String pattern, int dayOffset) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    /** A time as the query range bound: the date and time joined by "T", precision kept. */
    public static String timeFormatForPointQuery(String time) {
        return time == null ? "" : time.trim().replace(' ', 'T');
    }

    /** The day of time, "yyyy-MM-dd". */
    public static String timeFormatYYYYMMDD(String time) {
        return format(time, "yyyy-MM-dd", 0);
    }

    /** The day dayOffset days from time (a negative offset goes back), "yyyy-MM-dd". */
    public static String oldTimeFormatYYYYMMDD(String time, int dayOffset) {
        return format(time, "yyyy-MM-dd", dayOffset);
    }

    public static String timeFormatYYYYMMDDHHmmSS(String time) {
        return format(time, "yyyy-MM-dd HH:mm:ss", 0);
    }

    /** time with milliseconds, "yyyy-MM-dd HH:mm:ss.SSS". */
    public static String timeFormatYYYYMMDDHHmmSSDDD(String time) {
        return format(time, "yyyy-MM-dd HH:mm:ss.SSS", 0);
    }

    /** A sample time as a chart marker shows it. */
    public static String timeFormatStrForMarker(String time) {
        return format(time, "yyyy-MM-dd HH:mm:ss", 0);
    }

    /** time in epoch milliseconds, 0 when it can't be read. */
    public static long farmatTime(String time) {
        Date date = parse(time);
        return date == null ? 0 : date.getTime();
    }
}
