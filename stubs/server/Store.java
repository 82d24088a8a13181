// Backend stand-in (the platform server can't be had here): its in-memory store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Collections of JSON objects by name, loaded from every seed/*.json (an object of collection
 * name to array, other members being notes; arrays of the same name in several files are
 * joined), plus the valid tokens,
 * the SMS codes issued per phone and uploaded files by path. Time series are not stored row by
 * row: a "series" entry {dataId, step (s), phys: [{phyId, phyName, unit, base, amp, period (s)}]}
 * gives a value for any time.
 */
public final class Store {
    private final File seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonArray> data = new HashMap<>();
    /** token to user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone to the last SMS code issued to it */
    public final Map<String, String> codes = new HashMap<>();
    /** path ("pictures/x.png") to content */
    public final Map<String, byte[]> files = new HashMap<>();

    Store(File seed) {
        this.seed = seed;
        reset();
    }

    /** Back to the seed: collections reloaded, tokens, codes and uploads dropped. */
    public synchronized void reset() {
        data.clear();
        tokens.clear();
        codes.clear();
        files.clear();
        File[] all = seed.listFiles((d, name) -> name.endsWith(".json"));
        if (all == null) throw new IllegalStateException("no seed in " + seed.getAbsolutePath());
        Arrays.sort(all);
        for (File f : all) {
            try {
                JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getValue().isJsonArray()) all(e.getKey()).addAll(e.getValue().getAsJsonArray());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The collection itself (created empty when absent); changes to it are changes to the store. */
    public synchronized JsonArray all(String name) {
        return data.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The objects of a collection whose field equals value (all of them when field is null). */
    public synchronized List<JsonObject> where(String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all(name)) {
            if (field == null || String.valueOf(value).equals(Req.str(e.getAsJsonObject(), field))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The devices whose field equals value, of this category (DTU, 采集模块, 传感器). */
    public synchronized List<JsonObject> devices(String field, String value, String category) {
        List<JsonObject> out = where("devices", field, value);
        out.removeIf(d -> !category.equals(Req.str(d, "category")));
        return out;
    }

    /** The name of a point, or the id when there is none. */
    public synchronized String pointName(String id) {
        JsonObject p = find("points", "id", id);
        return p != null ? p.get("name").getAsString() : id;
    }

    public synchronized JsonObject find(String name, String field, String value) {
        List<JsonObject> found = where(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The object of a collection with this id; fails with the message missing when there is none. */
    public synchronized JsonObject get(String name, String id, String missing) {
        JsonObject o = find(name, "id", id);
        if (o == null) throw new Backend.Fail(missing);
        return o;
    }

    /** Adds an object; one without "id" gets the next numeric id of the collection. */
    public synchronized JsonObject add(String name, JsonObject o) {
        if (!o.has("id") || o.get("id").isJsonNull()) {
            int max = 0;
            for (JsonObject e : where(name, null, null)) max = Math.max(max, Req.num(e, 0, "id"));
            o.addProperty("id", String.valueOf(max + 1));
        }
        all(name).add(o);
        return o;
    }

    /** Removes the objects whose field equals value; returns how many went. */
    public synchronized int remove(String name, String field, String value) {
        List<JsonObject> gone = where(name, field, value);
        for (JsonObject o : gone) all(name).remove(o);
        return gone.size();
    }

    public synchronized String login(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public synchronized boolean valid(String token) {
        return token != null && tokens.containsKey(token);
    }

    /** Issues a new 6-digit SMS code for the phone. */
    public synchronized String issueCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        return code;
    }

    /** True once when the code is the one issued to the phone; it is used up then. */
    public synchronized boolean useCode(String phone, String code) {
        return code != null && codes.remove(phone, code);
    }

    public synchronized JsonObject series(String dataId) {
        return find("series", "dataId", dataId);
    }

    /** The quantity phyId of a series, or its first one. */
    public static JsonObject phy(JsonObject series, String phyId) {
        JsonArray phys = series.getAsJsonArray("phys");
        for (JsonElement p : phys) if (p.getAsJsonObject().get("phyId").getAsString().equals(phyId)) return p.getAsJsonObject();
        return phys.get(0).getAsJsonObject();
    }

    /** The value of a quantity at time ms: base + amp·sin(2πt/period), with a small ripple. */
    public static double value(JsonObject phy, long ms) {
        double t = ms / 1000.0, amp = d(phy, "amp", 1);
        double v = d(phy, "base", 0) + amp * Math.sin(2 * Math.PI * t / d(phy, "period", 86400)) + 0.1 * amp * Math.sin(t * 0.7);
        return Math.round(v * 1000) / 1000.0;
    }

    /**
     * The sample times (ms, every "step" seconds) of a series in [from, to], null meaning open
     * ("*": to is now, from is max steps before to); at most max, the newest ones when desc.
     */
    public static List<Long> times(JsonObject series, Long from, Long to, int max, boolean desc) {
        return times(d(series, "step", 3600), from, to, max, desc);
    }

    /** The same for samples every step seconds. */
    public static List<Long> times(double seconds, Long from, Long to, int max, boolean desc) {
        long step = Math.max(1, (long) (seconds * 1000));
        long end = to != null ? to : System.currentTimeMillis();
        long start = from != null ? from : Math.floorDiv(end, step) * step - (max - 1) * step;
        List<Long> out = new ArrayList<>();
        long first = Math.floorDiv(start + step - 1, step) * step, last = Math.floorDiv(end, step) * step;
        for (long t = desc ? last : first; t >= first && t <= last && out.size() < max; t += desc ? -step : step) out.add(t);
        return out;
    }

    static double d(JsonObject o, String name, double fallback) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsDouble();
    }
}
