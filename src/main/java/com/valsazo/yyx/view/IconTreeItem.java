package com.valsazo.yyx.view;

/**
 * The value of a tree node: the bean it shows.
 */
public class IconTreeItem<T> {
    private final T data;

    public IconTreeItem(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
