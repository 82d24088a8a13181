/* Stand-in for MPAndroidChart's IDataSet (not served): what chart data needs of each data set. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    /** Recomputes the x and y bounds from the entries. */
    void calcMinMax();

    int getEntryCount();

    T getEntryForIndex(int index);

    void addEntry(T e);

    boolean removeFirst();

    int getColor();

    List<Integer> getColors();

    void setHighlightEnabled(boolean enabled);

    boolean isHighlightEnabled();
}
