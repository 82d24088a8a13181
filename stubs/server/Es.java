// Backend stand-in (the platform server can't be had here): the ES query the app sends.
package server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * "data_id:X AND data_time:[a TO b]" or "(data_id:a OR data_id:b) AND data_time:[s TO e]": the
 * data ids and the time range (ms; null for "*" or no range); "data_time:yyyy-MM-dd" is that day.
 * Times are "yyyy-MM-ddTHH:mm:ss", with a space for the T, or a bare date.
 */
public final class Es {
    private static final Pattern ID = Pattern.compile("data_id:\\s*([^\\s()]+)");
    private static final Pattern TIME = Pattern.compile("data_time:\\s*\\[\\s*(.+?)\\s+TO\\s+(.+?)\\s*]");
    private static final Pattern DAY = Pattern.compile("data_time:\\s*(\\d{4}-\\d{2}-\\d{2})\\s*$");
    static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final List<String> ids = new ArrayList<>();
    public Long from, to;

    public static Es parse(String query) {
        Es es = new Es();
        if (query == null) return es;
        Matcher m = ID.matcher(query);
        while (m.find()) es.ids.add(m.group(1));
        m = TIME.matcher(query);
        if (m.find()) {
            es.from = time(m.group(1));
            es.to = time(m.group(2));
        } else if ((m = DAY.matcher(query)).find()) {
            es.from = time(m.group(1));
            es.to = es.from + 86_399_000L;
        }
        return es;
    }

    /** The sample times of the series in the query's range, oldest first (the newest max ones when desc). */
    public List<Long> times(JsonObject series, int max, boolean desc) {
        List<Long> times = Store.times(series, from, to, max, desc);
        Collections.sort(times);
        return times;
    }

    /** ms of a query time, null for "*", "" or none. */
    public static Long time(String text) {
        String t = text == null ? "" : text.trim().replace('T', ' ');
        if (t.equals("*") || t.isEmpty()) return null;
        if (t.length() == 10) t += " 00:00:00";
        return ms(LocalDateTime.parse(t.substring(0, 19), FORMAT));
    }

    /** "yyyy-MM-dd HH:mm:ss" of ms. */
    public static String format(long ms) {
        return local(ms).format(FORMAT);
    }

    static LocalDateTime local(long ms) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), ZoneId.systemDefault());
    }

    static long ms(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
