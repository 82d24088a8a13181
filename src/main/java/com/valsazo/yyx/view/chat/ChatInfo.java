package com.valsazo.yyx.view.chat;

/**
 * One message of the device console: sent by the app (a command's parameters) or received (the
 * device's answer).
 */
public class ChatInfo {
    private final String content;
    private final boolean send;

    public ChatInfo(String content, boolean send) {
        this.content = content;
        this.send = send;
    }

    public String getContent() {
        return content;
    }

    public boolean isSend() {
        return send;
    }
}
