/* Stand-in for MPAndroidChart's ScatterDataSet (not served): points plus their shape settings. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> {

    private float mShapeSize = 15f;
    private float mShapeHoleRadius;

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /**
     * The shape is ignored here, while MPAndroidChart's version picks the renderer that draws the
     * points.
     */
    public void setScatterShape(ScatterChart.ScatterShape shape) {
    }

    public float getScatterShapeSize() {
        return mShapeSize;
    }

    public void setScatterShapeSize(float size) {
        mShapeSize = size;
    }

    public float getScatterShapeHoleRadius() {
        return mShapeHoleRadius;
    }

    public void setScatterShapeHoleRadius(float radius) {
        mShapeHoleRadius = radius;
    }
}
