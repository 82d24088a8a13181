// Backend stand-in (the platform server can't be had here): a request as the routes read it.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/** Method, decoded path segments, path variables, query parameters, headers and the body. */
public final class Req {
    public final String method;
    public final List<String> segments;
    public final Map<String, String> vars = new HashMap<>();
    public final RecordedRequest raw;
    public final byte[] bytes;
    private final HttpUrl url;

    Req(RecordedRequest raw) {
        this.raw = raw;
        method = raw.getMethod();
        url = raw.getRequestUrl();
        segments = url.pathSegments();
        bytes = raw.getBody().readByteArray();
    }

    /** A path variable ("{name}" in the route's pattern). */
    public String var(String name) {
        return vars.get(name);
    }

    /** A query parameter, or null. */
    public String q(String name) {
        return url.queryParameter(name);
    }

    /** The token: "Authorization" (a "Bearer " prefix dropped), else the "token" header or parameter. */
    public String token() {
        String t = raw.getHeader("Authorization");
        if (t == null) t = raw.getHeader("token");
        if (t == null) t = q("token");
        return t != null && t.startsWith("Bearer ") ? t.substring(7) : t;
    }

    /** The JSON body (JsonNull when empty). */
    public JsonElement body() {
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    /** The JSON body as an object (empty when it is none). */
    public JsonObject obj() {
        JsonElement b = body();
        return b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
    }

    /** The value at a path of member names, or null: at(body, "likeCondition", "name"). */
    public static JsonElement at(JsonObject o, String... path) {
        JsonElement e = o;
        for (String name : path) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(name);
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    public static String str(JsonObject o, String... path) {
        JsonElement e = at(o, path);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(JsonObject o, int fallback, String... path) {
        String s = str(o, path);
        try {
            return s == null || s.isEmpty() ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
