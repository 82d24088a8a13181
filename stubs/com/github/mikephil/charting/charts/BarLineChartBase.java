/*
 * Stand-in for MPAndroidChart's BarLineChartBase (not served): a chart with an x axis and two y
 * axes fitted to its data. It draws its line sets as polylines, bar sets as filled bars and
 * scatter sets as dots, scaled to the x and left axes' ranges, and the left axis' limit lines.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(AxisDependency.RIGHT);
    private final Transformer mLeftAxisTransformer = new Transformer(getViewPortHandler());
    private final Transformer mRightAxisTransformer = new Transformer(getViewPortHandler());
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(getViewPortHandler(), mXAxis, mLeftAxisTransformer);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mWidth, mHeight, mMargin;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fits the axes to the data's bounds, keeping any custom minimum or maximum. */
    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
            mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
            mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        }
        super.notifyDataSetChanged();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(AxisDependency which) {
        return which == AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public XAxisRenderer getXAxisRenderer() {
        return mXAxisRenderer;
    }

    /**
     * The renderer set here is kept but never called while drawing. MPAndroidChart draws the x
     * axis and its labels with it.
     */
    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /**
     * This stub ignores the flag. In MPAndroidChart it turns dragging of the chart on or off.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * This stub ignores the flag. In MPAndroidChart it makes pinch zoom scale both axes together.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * This stub ignores the cap. MPAndroidChart stops drawing value labels once more entries than
     * this are visible.
     */
    public void setMaxVisibleValueCount(int count) {
    }

    /**
     * This stub ignores the range and always shows the whole x axis. MPAndroidChart limits how
     * much of the x range is visible at once, so the rest is reached by scrolling.
     */
    public void setVisibleXRangeMaximum(float range) {
    }

    /**
     * This stub only redraws. MPAndroidChart scrolls the view so that xValue sits at the left
     * edge.
     */
    public void moveViewToX(float xValue) {
        invalidate();
    }

    public void fitScreen() {
        invalidate();
    }

    /**
     * This stub draws only the data sets and the left axis' limit lines. MPAndroidChart also draws
     * the axes, their labels and grid lines, the legend, the description and the marker.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData != null) drawData(canvas, getWidth(), getHeight());
    }

    /** Draws the data into a width by height frame at the canvas' origin, the x axis along it and the values upwards. */
    protected void drawData(Canvas canvas, float width, float height) {
        float density = getResources().getDisplayMetrics().density;
        mWidth = width;
        mHeight = height;
        mMargin = 8f * density;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof IBarDataSet) {
                mPaint.setStyle(Paint.Style.FILL);
                drawBars(canvas, (IBarDataSet) set, ((BarData) mData).getBarWidth());
            } else if (set instanceof ScatterDataSet) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                float radius = ((ScatterDataSet) set).getScatterShapeSize() * density / 2f;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    canvas.drawCircle(x(e.getX()), y(e.getY()), radius, mPaint);
                }
            } else if (set instanceof LineDataSet && set.getEntryCount() > 0) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeCap(Paint.Cap.ROUND);
                mPaint.setColor(set.getColor());
                mPaint.setStrokeWidth(((LineDataSet) set).getLineWidth() * density);
                mPath.reset();
                mPath.moveTo(x(set.getEntryForIndex(0).getX()), y(set.getEntryForIndex(0).getY()));
                // From the first point on, so that a single point shows as a dot.
                for (int i = 0; i < set.getEntryCount(); i++) {
                    mPath.lineTo(x(set.getEntryForIndex(i).getX()), y(set.getEntryForIndex(i).getY()));
                }
                canvas.drawPath(mPath, mPaint);
            }
        }
        if (!mAxisLeft.isEnabled()) return;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(density);
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            mPaint.setColor(line.getLineColor());
            canvas.drawLine(mMargin, y(line.getLimit()), width - mMargin, y(line.getLimit()), mPaint);
        }
    }

    /** Each entry as a bar from zero, a stacked one as its values one upon another; colours go by entry, or by stack value. */
    private void drawBars(Canvas canvas, IBarDataSet set, float barWidth) {
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            float[] values = e.getYVals() == null ? new float[] {e.getY()} : e.getYVals();
            float from = 0f;
            for (int k = 0; k < values.length; k++) {
                int index = e.getYVals() == null ? i : k;
                mPaint.setColor(set.getColors().get(index % set.getColors().size()));
                canvas.drawRect(x(e.getX() - barWidth / 2f), y(from + values[k]), x(e.getX() + barWidth / 2f), y(from), mPaint);
                from += values[k];
            }
        }
    }

    private float x(float value) {
        float min = mXAxis.getAxisMinimum();
        return mMargin + (value - min) / (mXAxis.getAxisMaximum() - min) * (mWidth - 2f * mMargin);
    }

    /**
     * Every set is placed by the left axis' range in this stub, whatever its axis dependency.
     * MPAndroidChart places sets that depend on the right axis by the right axis' range.
     */
    private float y(float value) {
        float min = mAxisLeft.getAxisMinimum();
        return mHeight - mMargin - (value - min) / (mAxisLeft.getAxisMaximum() - min) * (mHeight - 2f * mMargin);
    }
}
