/* Stand-in for MPAndroidChart's DataSet (not served): a list of entries with its bounds and colours. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected final List<T> mEntries;
    protected List<Integer> mColors = new ArrayList<>();
    protected boolean mHighlightEnabled = true;
    private float mXMin, mXMax, mYMin, mYMax;

    /** Keeps the given list (a new one when null), as callers add to it through the set. */
    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mColors.add(Color.rgb(64, 150, 230));
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (T e : mEntries) include(e);
    }

    private void include(T e) {
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    public List<T> getValues() {
        return mEntries;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    /** All entries at exactly this x, in list order. */
    public List<T> getEntriesForXValue(float xValue) {
        List<T> found = new ArrayList<>();
        for (T e : mEntries) {
            if (e.getX() == xValue) found.add(e);
        }
        return found;
    }

    @Override
    public void addEntry(T e) {
        mEntries.add(e);
        include(e);
    }

    @Override
    public boolean removeFirst() {
        if (mEntries.isEmpty()) return false;
        mEntries.remove(0);
        calcMinMax();
        return true;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> colors) {
        mColors = new ArrayList<>(colors);
    }

    /**
     * Ignored in this stub, unlike MPAndroidChart, which keeps the flag for drawing each entry's
     * value text; setDrawIcons below likewise drops its flag.
     */
    public void setDrawValues(boolean enabled) {
    }

    public void setDrawIcons(boolean enabled) {
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }
}
