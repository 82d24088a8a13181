/* Stand-in for MPAndroidChart's BarChart (not served): its x axis takes in the bars' whole width. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fits the axes as the base does, the x axis half a bar wider on each side. */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (mData != null) getXAxis().calculate(mData.getXMin() - mData.getBarWidth() / 2f, mData.getXMax() + mData.getBarWidth() / 2f);
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public boolean isDrawValueAboveBar() {
        return mDrawValueAboveBar;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Groups the bars of the data's sets from fromX on (see BarData.groupBars) and refits the axes. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }
}
