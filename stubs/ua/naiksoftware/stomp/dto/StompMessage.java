/*
 * Stand-in for StompProtocolAndroid's StompMessage: a STOMP 1.2 frame (command, headers, body),
 * written to and read from the text of a WebSocket message.
 */
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.List;

public class StompMessage {

    private final String command;
    private final List<StompHeader> headers;
    private final String payload;

    public StompMessage(String command, List<StompHeader> headers, String payload) {
        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    public String getCommand() {
        return command;
    }

    public String getPayload() {
        return payload;
    }

    /** The first header of that name, as STOMP 1.2 says repeated headers are read. */
    public String findHeader(String key) {
        for (StompHeader header : headers) {
            if (header.getKey().equals(key)) return header.getValue();
        }
        return null;
    }

    /** The frame's text: CONNECT headers go as they are, the others escaped. */
    public String compile() {
        boolean escape = !command.equals("CONNECT");
        StringBuilder b = new StringBuilder(command).append('\n');
        for (StompHeader h : headers) {
            b.append(escape ? escape(h.getKey()) : h.getKey()).append(':')
                    .append(escape ? escape(h.getValue()) : h.getValue()).append('\n');
        }
        return b.append('\n').append(payload == null ? "" : payload).append('\0').toString();
    }

    /** Reads one frame; null for a heart-beat (end-of-line only). The body ends at NUL. */
    public static StompMessage from(String data) {
        String s = data.replaceFirst("^[\r\n]+", "");
        if (s.isEmpty()) return null;
        int nul = s.indexOf('\0');
        if (nul >= 0) s = s.substring(0, nul);
        String[] parts = s.split("\r?\n\r?\n", 2);
        String[] lines = parts[0].split("\r?\n");
        boolean escaped = !lines[0].equals("CONNECTED");
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon <= 0) continue;
            String key = lines[i].substring(0, colon);
            String value = lines[i].substring(colon + 1);
            headers.add(escaped ? new StompHeader(unescape(key), unescape(value)) : new StompHeader(key, value));
        }
        return new StompMessage(lines[0], headers, parts.length > 1 ? parts[1] : "");
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                b.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }
}
