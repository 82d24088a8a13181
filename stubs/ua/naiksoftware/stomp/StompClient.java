/*
 * Stand-in for StompProtocolAndroid's StompClient (the library is served by JitPack only): a STOMP
 * 1.2 client over OkHttp's WebSocket. connect() opens the socket and sends CONNECT with
 * accept-version, heart-beat and the given headers; OPENED follows the server's CONNECTED. topic()
 * sends SUBSCRIBE when its first subscriber comes and UNSUBSCRIBE when the last one goes, and gets
 * the MESSAGE frames of its subscription id. Newline heart-beats go out at the agreed interval; a
 * server silent for twice its agreed interval gives FAILED_SERVER_HEARTBEAT.
 */
package ua.naiksoftware.stomp;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private final String uri;
    private final FlowableProcessor<LifecycleEvent> lifecycle = PublishProcessor.<LifecycleEvent>create().toSerialized();
    private final Map<String, Flowable<StompMessage>> topics = new ConcurrentHashMap<>();
    private final Map<String, FlowableProcessor<StompMessage>> subscriptions = new ConcurrentHashMap<>();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private volatile WebSocket socket;
    private volatile boolean connected;
    private volatile long lastReceived;
    private ScheduledExecutorService heartbeats;

    StompClient(String uri) {
        this.uri = uri;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    /**
     * Unlike the library, which offers STOMP 1.1 and 1.2 in the accept-version header, this stub
     * offers only 1.2.
     */
    public synchronized void connect(List<StompHeader> headers) {
        if (socket != null) return;
        Request request = new Request.Builder().url(uri).build();
        socket = HTTP.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                List<StompHeader> connect = new ArrayList<>(Arrays.asList(
                        new StompHeader("accept-version", "1.2"),
                        new StompHeader("host", request.url().host()),
                        new StompHeader("heart-beat", clientHeartbeat + "," + serverHeartbeat)));
                if (headers != null) connect.addAll(headers);
                ws.send(new StompMessage("CONNECT", connect, null).compile());
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                if (ws == socket) received(ws, text);
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                closed(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                if (ws == socket) lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, t));
                closed(ws);
            }
        });
    }

    public Flowable<StompMessage> topic(String destination) {
        return topics.computeIfAbsent(destination, d -> {
            String id = UUID.randomUUID().toString();
            FlowableProcessor<StompMessage> messages = PublishProcessor.<StompMessage>create().toSerialized();
            subscriptions.put(id, messages);
            return messages
                    .doOnSubscribe(s -> sendFrame("SUBSCRIBE", null,
                            new StompHeader("id", id), new StompHeader("destination", d)))
                    .doFinally(() -> {
                        topics.remove(d);
                        subscriptions.remove(id);
                        sendFrame("UNSUBSCRIBE", null, new StompHeader("id", id));
                    })
                    .share();
        });
    }

    /**
     * Unlike the library, whose send waits until the connection is up before it writes the frame,
     * this stub fails at once with an IOException while no CONNECTED frame has been received.
     */
    public Completable send(String destination, String payload) {
        return Completable.fromAction(() -> {
            if (!connected || !sendFrame("SEND", payload, new StompHeader("destination", destination)))
                throw new IOException("STOMP connection is not open");
        });
    }

    public void disconnect() {
        WebSocket ws = socket;
        if (ws == null) return;
        if (connected) sendFrame("DISCONNECT", null);
        ws.close(1000, null);
        closed(ws);
    }

    private boolean sendFrame(String command, String body, StompHeader... headers) {
        WebSocket ws = socket;
        return ws != null && ws.send(new StompMessage(command, Arrays.asList(headers), body).compile());
    }

    private void received(WebSocket ws, String text) {
        lastReceived = System.currentTimeMillis();
        for (String part : text.split("\0")) {
            StompMessage frame = StompMessage.from(part);
            if (frame == null) continue;
            switch (frame.getCommand()) {
                case "CONNECTED":
                    startHeartbeats(ws, frame.findHeader("heart-beat"));
                    connected = true;
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED, null));
                    break;
                case "MESSAGE":
                    // Unlike the library, which routes MESSAGE frames to topics by matching their
                    // destination header, this stub routes them only by the subscription id it put
                    // in SUBSCRIBE.
                    FlowableProcessor<StompMessage> messages = subscriptions.get(String.valueOf(frame.findHeader("subscription")));
                    if (messages != null) messages.onNext(frame);
                    break;
                case "ERROR":
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                            new IOException(frame.findHeader("message") + "\n" + frame.getPayload())));
                    break;
            }
        }
    }

    /** STOMP 1.2 heart-beat agreement: each side uses the larger of what one offers and the other asks. */
    private synchronized void startHeartbeats(WebSocket ws, String serverHeader) {
        String[] server = serverHeader == null ? new String[]{"0", "0"} : serverHeader.split(",");
        long sx = Long.parseLong(server[0].trim());
        long sy = Long.parseLong(server[1].trim());
        long send = clientHeartbeat > 0 && sy > 0 ? Math.max(clientHeartbeat, sy) : 0;
        long expect = serverHeartbeat > 0 && sx > 0 ? Math.max(serverHeartbeat, sx) : 0;
        if (send == 0 && expect == 0) return;
        heartbeats = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "stomp-heartbeat");
            thread.setDaemon(true);
            return thread;
        });
        if (send > 0) heartbeats.scheduleAtFixedRate(() -> ws.send("\n"), send, send, TimeUnit.MILLISECONDS);
        if (expect > 0) heartbeats.scheduleAtFixedRate(() -> {
            if (System.currentTimeMillis() - lastReceived > 2 * expect)
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT, null));
        }, expect, expect, TimeUnit.MILLISECONDS);
    }

    private synchronized void closed(WebSocket ws) {
        if (ws != socket) return;
        socket = null;
        connected = false;
        if (heartbeats != null) heartbeats.shutdownNow();
        heartbeats = null;
        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED, null));
    }
}
