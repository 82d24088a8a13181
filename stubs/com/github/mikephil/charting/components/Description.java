/* Stand-in for MPAndroidChart's Description (not served): the chart's caption text. */
package com.github.mikephil.charting.components;

import android.graphics.Paint;

public class Description extends ComponentBase {

    private String mText = "";
    private Paint.Align mTextAlign = Paint.Align.RIGHT;

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public Paint.Align getTextAlign() {
        return mTextAlign;
    }

    public void setTextAlign(Paint.Align align) {
        mTextAlign = align;
    }

    /**
     * Ignored in this stub, unlike MPAndroidChart, which stores the position.
     */
    public void setPosition(float x, float y) {
    }
}
