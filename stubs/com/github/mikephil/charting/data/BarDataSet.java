/* Stand-in for MPAndroidChart's BarDataSet (not served): bar entries plus gradient and border settings. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private List<GradientColor> mGradientColors = new ArrayList<>();
    private float mBarBorderWidth;
    private int mBarBorderColor = Color.BLACK;

    /**
     * Counts no stacks, unlike the library, whose constructor records the stack size and the entry
     * count including stacked values.
     */
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public List<GradientColor> getGradientColors() {
        return mGradientColors;
    }

    public void setGradientColors(List<GradientColor> colors) {
        mGradientColors = colors;
    }

    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }
}
