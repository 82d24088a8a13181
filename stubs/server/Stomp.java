// Backend stand-in (the platform server can't be had here): its STOMP websocket for live data.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One client's connection: CONNECT gets CONNECTED, SUBSCRIBE is remembered, a SEND to /listenOrigin
 * with {dataId (one id or a comma list), pushType, type "1", phy} starts pushing MESSAGE frames to
 * /devicesocket/device/message/{token} every Backend.pushMillis, and type "-1" stops them.
 */
final class Stomp extends WebSocketListener {
    private final Backend backend;
    private final String topic;
    private final Map<String, String> subscriptions = new LinkedHashMap<>();
    /** "pushType|dataId|phy" to the asked phy ("" for none): a stop ends only the push of its phy */
    private final Map<String, String> pushes = new LinkedHashMap<>();
    private ScheduledFuture<?> task;
    private int sent;

    Stomp(Backend backend, String token) {
        this.backend = backend;
        this.topic = "/devicesocket/device/message/" + token;
    }

    @Override
    public void onOpen(WebSocket socket, Response response) {
        task = backend.timer.scheduleAtFixedRate(() -> push(socket), Backend.pushMillis, Backend.pushMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public synchronized void onMessage(WebSocket socket, String text) {
        String frame = text.replaceAll("^[\r\n]+", "");
        if (frame.isEmpty()) return;
        int split = frame.indexOf("\n\n");
        String[] head = (split < 0 ? frame : frame.substring(0, split)).split("\r?\n");
        String body = split < 0 ? "" : frame.substring(split + 2).replace("\u0000", "");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < head.length; i++) {
            int colon = head[i].indexOf(':');
            if (colon > 0) headers.put(head[i].substring(0, colon), head[i].substring(colon + 1));
        }
        switch (head[0]) {
            case "CONNECT":
            case "STOMP":
                socket.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000");
                break;
            case "SUBSCRIBE":
                subscriptions.put(headers.get("destination"), headers.get("id"));
                break;
            case "SEND":
                if ("/listenOrigin".equals(headers.get("destination"))) listen(JsonParser.parseString(body).getAsJsonObject());
                break;
            case "DISCONNECT":
                socket.close(1000, null);
                break;
            default:
        }
    }

    private void listen(JsonObject ask) {
        String type = Req.str(ask, "type"), pushType = Req.str(ask, "pushType"), phy = Req.str(ask, "phy");
        String ids = Req.str(ask, "dataId");
        if (ids == null) return;
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            String key = pushType + "|" + id.trim() + "|" + (phy == null ? "" : phy);
            if ("1".equals(type)) pushes.put(key, phy == null ? "" : phy);
            else if ("-1".equals(type)) pushes.remove(key);
        }
    }

    private synchronized void push(WebSocket socket) {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, String> p : pushes.entrySet()) {
            String[] key = p.getKey().split("\\|", 3);
            JsonObject message;
            synchronized (backend.store) {
                message = backend.pusher(key[0]).push(backend.store, key[0], key[1], p.getValue().isEmpty() ? null : p.getValue(), now);
            }
            if (message == null) continue;
            String subscription = subscriptions.get(topic);
            socket.send("MESSAGE\ndestination:" + topic + (subscription != null ? "\nsubscription:" + subscription : "")
                    + "\nmessage-id:" + (++sent) + "\ncontent-type:application/json\n\n" + message + "\u0000");
        }
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
        onClosed(socket, code, reason);
        socket.close(1000, null);
    }

    @Override
    public void onClosed(WebSocket socket, int code, String reason) {
        if (task != null) task.cancel(false);
    }

    @Override
    public void onFailure(WebSocket socket, Throwable t, Response response) {
        onClosed(socket, 0, null);
    }
}
