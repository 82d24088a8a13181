/*
 * Stand-in for StompProtocolAndroid's Stomp factory (the library is served by JitPack only): makes
 * a StompClient that speaks STOMP 1.2 over OkHttp's WebSocket.
 */
package ua.naiksoftware.stomp;

public class Stomp {

    public enum ConnectionProvider { OKHTTP }

    public static StompClient over(ConnectionProvider provider, String uri) {
        return new StompClient(uri);
    }
}
