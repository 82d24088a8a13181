/* Stand-in for MPAndroidChart's PieChart (not served): keeps its hole settings and draws its entries as slices in the set's colours. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isUsePercentValues() {
        return mUsePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /**
     * Ignored in this stub, unlike MPAndroidChart, which keeps the flag for drawing entry labels;
     * setHoleColor, setTransparentCircleAlpha and setDrawCenterText below likewise keep nothing.
     */
    public void setDrawEntryLabels(boolean enabled) {
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
    }

    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    /** Slices clockwise from the top, each the entry's share of the sum. */
    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only plain slices, with no hole or transparent circle even when they are enabled,
        // unlike MPAndroidChart, which draws them from the settings above.
        super.onDraw(canvas);
        if (mData == null) return;
        PieDataSet set = mData.getDataSetByIndex(0);
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += set.getEntryForIndex(i).getY();
        float radius = Math.min(getWidth(), getHeight()) / 2f - 8f * getResources().getDisplayMetrics().density;
        mOval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount() && sum > 0f; i++) {
            float sweep = 360f * set.getEntryForIndex(i).getY() / sum;
            mPaint.setColor(set.getColors().get(i % set.getColors().size()));
            canvas.drawArc(mOval, angle, sweep, true, mPaint);
            angle += sweep;
        }
    }
}
