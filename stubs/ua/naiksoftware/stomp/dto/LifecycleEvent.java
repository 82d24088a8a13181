/*
 * Stand-in for StompProtocolAndroid's LifecycleEvent: what happened to the connection of a
 * StompClient, with the failure for ERROR.
 */
package ua.naiksoftware.stomp.dto;

public class LifecycleEvent {

    public enum Type { OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT }

    private final Type type;
    private final Throwable exception;

    public LifecycleEvent(Type type, Throwable exception) {
        this.type = type;
        this.exception = exception;
    }

    public Type getType() {
        return type;
    }

    public Throwable getException() {
        return exception;
    }
}
