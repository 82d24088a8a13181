// Backend stand-in: the platform server commands devices and can't be had here. This plain
// stand-in answers the app's paths on loopback (okhttp3 mockwebserver) from an in-memory store
// seeded from stubs/server/seed/*.json; reads are computed from the store, writes change it.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The server: start/stop, the routing table (method + path pattern, "{name}" matches one segment),
 * the envelope both HTTP stacks read ({status, message, data}; 200 = success), static files under
 * www/ (userAgreement.html, pictures/*) and the STOMP websocket. Each area registers its paths in
 * its own Routes class, listed in AREAS; paths holding a "pass" or "anon" segment need no token.
 */
public final class Backend extends Dispatcher {
    public static final int OK = 200, FAIL = 500, TOKEN_INVALID = 401;
    public static final String WEBSOCKET = "IOT-SERVER-WS/devicesocket/device/websocket";

    /** One routes class per area; a later area adds itself here. */
    private static Routes[] areas() {
        return new Routes[]{
                new AccountRoutes(),
                new ProjectRoutes(),
                new WaterRoutes(),
                new DebugRoutes(),
                new PointRoutes(),
                new HubRoutes(),
                new DetailRoutes(),
                new DeviceRoutes(),
                new MainRoutes(),
                new FactorRoutes(),
                new BeidouRoutes(),
                new TrafficRoutes(),
                new WindRoutes(),
                new VortexRoutes(),
        };
    }

    /** Answers a request; returns the envelope's data, or a MockResponse as it is. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Builds one live message for a data id (STOMP pushes), or null when there is none. */
    public interface Pusher {
        JsonObject push(Store store, String pushType, String dataId, String phy, long now);
    }

    /** A failure answer: the envelope with this status and message. */
    public static class Fail extends RuntimeException {
        final int status;

        public Fail(String message) {
            this(FAIL, message);
        }

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, List<String> segments) {
            if (!this.method.equals(method) || segments.size() != parts.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), segments.get(i));
                else if (!parts[i].equals(segments.get(i))) return null;
            }
            return vars;
        }
    }

    public static final Gson GSON = new Gson();
    /** Milliseconds between two STOMP pushes of one subscription. */
    public static long pushMillis = 1000;

    public final Store store;
    final File www;
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-push");
        t.setDaemon(true);
        return t;
    });
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Pusher> pushers = new HashMap<>();
    private final MockWebServer web = new MockWebServer();

    /** dir holds seed/ and www/ (stubs/server from the project's root). */
    public Backend(File dir) {
        store = new Store(new File(dir, "seed"));
        www = new File(dir, "www");
        for (Routes area : areas()) area.register(this);
        web.setDispatcher(this);
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
    }

    public Backend start() throws IOException {
        web.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public void stop() throws IOException {
        timer.shutdownNow();
        web.shutdown();
    }

    /** "127.0.0.1:port", the value of the app's "ip" setting. */
    public String host() {
        return "127.0.0.1:" + web.getPort();
    }

    public void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** Sets the message builder of a STOMP pushType (the stored series value is the default). */
    public void pusher(String pushType, Pusher pusher) {
        pushers.put(pushType, pusher);
    }

    Pusher pusher(String pushType) {
        Pusher p = pushers.get(pushType);
        return p != null ? p : Backend::seriesPush;
    }

    /** {pushType, data_id, phy, data, data_time}: the series value of the data id at this time. */
    static JsonObject seriesPush(Store store, String pushType, String dataId, String phy, long now) {
        JsonObject series = store.series(dataId);
        if (series == null) return null;
        JsonObject q = Store.phy(series, phy);
        JsonObject m = new JsonObject();
        m.addProperty("pushType", pushType);
        m.addProperty("data_id", dataId);
        m.addProperty("phy", q.get("phyId").getAsString());
        m.addProperty("data", Store.value(q, now));
        m.addProperty("data_time", Es.format(now));
        return m;
    }

    public static MockResponse envelope(int status, String message, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        body.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(body.toString());
    }

    /** One page of items: {list, currentPage, totalPage, total}, read from pageObj {current, size}. */
    public static JsonObject page(List<JsonObject> items, JsonObject pageRequest) {
        int current = Math.max(1, Req.num(pageRequest, 1, "pageObj", "current"));
        int size = Math.max(1, Req.num(pageRequest, 10, "pageObj", "size"));
        JsonObject page = new JsonObject();
        page.add("list", GSON.toJsonTree(items.subList(Math.min(items.size(), (current - 1) * size), Math.min(items.size(), current * size))));
        page.addProperty("currentPage", current);
        page.addProperty("totalPage", (items.size() + size - 1) / size);
        page.addProperty("total", items.size());
        return page;
    }

    /** A row of strings: ["2024-06-01 08:00:00", "1.5", "0"]. */
    public static JsonArray row(String... values) {
        JsonArray row = new JsonArray();
        for (String v : values) row.add(v);
        return row;
    }

    @Override
    public MockResponse dispatch(RecordedRequest raw) {
        Req r = new Req(raw);
        try {
            boolean open = r.segments.contains("pass") || r.segments.contains("anon");
            String path = String.join("/", r.segments);
            if (path.equals(WEBSOCKET)) {
                return store.valid(r.token()) ? new MockResponse().withWebSocketUpgrade(new Stomp(this, r.token()))
                        : envelope(TOKEN_INVALID, "token无效", null);
            }
            synchronized (store) {
                for (Route route : routes) {
                    Map<String, String> vars = route.match(r.method, r.segments);
                    if (vars == null) continue;
                    if (!open && !store.valid(r.token())) return envelope(TOKEN_INVALID, "登录已过期，请重新登录", null);
                    r.vars.putAll(vars);
                    Object out = route.handler.handle(r);
                    return out instanceof MockResponse ? (MockResponse) out : envelope(OK, "操作成功", out);
                }
                byte[] file = store.files.get(path);
                File onDisk = new File(www, path);
                if (file == null && r.method.equals("GET") && onDisk.isFile() && !path.contains("..")) file = Files.readAllBytes(onDisk.toPath());
                if (file != null) {
                    String type = path.endsWith(".html") ? "text/html;charset=UTF-8" : path.endsWith(".png") ? "image/png" : "application/octet-stream";
                    return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(file));
                }
            }
            return new MockResponse().setResponseCode(404);
        } catch (Fail f) {
            return envelope(f.status, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }
}
