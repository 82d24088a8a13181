/*
 * Stand-in for FlowLayout's (com.zhy.view.flowlayout, not served) TagFlowLayout: a FlowLayout of
 * the views its TagAdapter makes; a tap on one goes to the adapter's onSelected.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));
            int position = i;
            view.setOnClickListener(v -> adapter.onSelected(position, v));
            addView(view);
        }
    }
}
