package com.valsazo.yyx.data.bean;

import java.util.List;

/**
 * One page of a paged query: the items and where the page stands.
 */
public class NewPageBean<T> {
    private List<T> list;
    private int currentPage;
    private int totalPage;

    public List<T> getList() {
        return list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
