package com.valsazo.yyx.data.bean;

/**
 * The server's answer on the RxJava stack: status 200 means success, message explains a failure.
 */
public class ResponseBean<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
