/*
 * Holds paging request values: current is the page and size the number of items per page, and both
 * are 0 until set.
 */
package com.valsazo.yyx.data.bean;

public class PageObjBean {
    private int current;
    private int size;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
