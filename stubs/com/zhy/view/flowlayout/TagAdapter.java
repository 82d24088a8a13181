/*
 * Stand-in for FlowLayout's (com.zhy.view.flowlayout, not served) TagAdapter: the items of a
 * TagFlowLayout, the view made for each, and what a tap on one does.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when the tag at position is tapped. */
    public void onSelected(int position, View view) {
    }
}
