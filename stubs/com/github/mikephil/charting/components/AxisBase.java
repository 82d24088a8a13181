/* Stand-in for MPAndroidChart's AxisBase (not served): an axis' range, labels and limit lines. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    private float mAxisMinimum;
    private float mAxisMaximum;
    private boolean mCustomAxisMin;
    private boolean mCustomAxisMax;
    private float mGranularity = 1f;
    private int mLabelCount = 6;
    private ValueFormatter mValueFormatter = new ValueFormatter() { };
    private int mAxisLineColor = Color.GRAY;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    /**
     * Sets the range from the data's bounds where no custom minimum or maximum is set; an empty
     * range is widened by one on each side.
     */
    public void calculate(float dataMin, float dataMax) {
        if (dataMin > dataMax) dataMin = dataMax = 0f;
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max == min) {
            if (!mCustomAxisMax) max += 1f;
            if (!mCustomAxisMin) min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /**
     * The force flag is ignored in this stub, unlike MPAndroidChart, which keeps it to space the
     * labels evenly from the minimum to the maximum.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    /**
     * Grid-line, dashed-grid, label, centred-label and limit-lines-behind settings are ignored in
     * this stub, unlike MPAndroidChart, which stores them.
     */
    public void setDrawGridLines(boolean enabled) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setCenterAxisLabels(boolean enabled) {
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }
}
