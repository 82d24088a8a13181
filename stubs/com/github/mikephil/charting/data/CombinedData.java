/* Stand-in for MPAndroidChart's CombinedData (not served): line and scatter data shown in one chart. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {

    private LineData mLineData;
    private ScatterData mScatterData;

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(ScatterData data) {
        mScatterData = data;
        notifyDataChanged();
    }

    /** The sets are those of the parts, line sets first. */
    @Override
    public void notifyDataChanged() {
        mDataSets.clear();
        if (mLineData != null) mDataSets.addAll(mLineData.getDataSets());
        if (mScatterData != null) mDataSets.addAll(mScatterData.getDataSets());
        super.notifyDataChanged();
    }
}
