/* Stand-in for MPAndroidChart's HorizontalBarChart (not served): a bar chart whose bars lie across. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws the frame turned a quarter clockwise: the x axis runs down the view, the bars grow rightwards. */
    @Override
    protected void drawData(Canvas canvas, float width, float height) {
        canvas.save();
        canvas.translate(width, 0f);
        canvas.rotate(90f);
        super.drawData(canvas, height, width);
        canvas.restore();
    }
}
