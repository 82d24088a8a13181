/*
 * Self-contained chart view for relation curves with a replay button. The caller sets the
 * fragment, name, unit, line data, point labels and orientation, then calls initView. initView
 * inflates the chosen layout, builds the title and an x-axis formatter, loads the data and pads
 * the y-axis. Replay clears the chart and re-adds the data sets one at a time: doPlayBack produces
 * them on a background thread, and they are observed on the fragment's lifecycle.
 */
package com.valsazo.yyx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.monitor.relationchart.RelationMarkerView;
import com.valsazo.yyx.utils.ChartUtil;
import com.lanlevio.appframework.utils.PerfectClickListener;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RelationLineChartItem extends LinearLayout {

    private Context mContext;
    private LineData lineData;

    /**
     * x-axis labels, one per integer x index.
     */
    private List<String> points;
    private String phyName;
    private String unit;
    /**
     * Lifecycle owner for replay observers; it must be set before the replay button is pressed.
     */
    private Fragment fragment;

    private boolean isVertical;

    /**
     * Stream of the current replay, kept so that a new replay can detach the observers of the
     * previous one.
     */
    private MutableLiveData<ILineDataSet> playbackData;

    public RelationLineChartItem(Context context) {
        super(context);
        this.mContext = context;
    }

    public RelationLineChartItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public RelationLineChartItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    public RelationLineChartItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setPhyName(String phyName) {
        this.phyName = phyName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setLineData(LineData lineData) {
        this.lineData = lineData;
    }

    public void setPoints(List<String> points) {
        this.points = points;
    }

    public void setVertical(boolean vertical) {
        isVertical = vertical;
    }

    public boolean isVertical() {
        return isVertical;
    }

    public void initView() {
        // Repeated calls replace the inflated layout instead of stacking another copy.
        removeAllViews();
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view;
        if (isVertical) {
            view = inflater.inflate(R.layout.list_item_relation_verticallinechart, this);
        } else {
            view = inflater.inflate(R.layout.list_item_relation_linechart, this);
        }

        TextView title = view.findViewById(R.id.title);
        Button playback = view.findViewById(R.id.playback);
        LineChart lineChart = view.findViewById(R.id.chart);

        title.setText(String.format("%s过程曲线(%s)", phyName, unit));
        playback.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                playback(lineChart);
            }
        });

        ChartUtil.initLineChart(lineChart, new RelationMarkerView(mContext, R.layout.custom_marker_view, isVertical), "", false, false);

        int size = 0;
        if (points != null) {
            size = points.size();
        }
        int finalSize = size;
        XAxis xAxis = lineChart.getXAxis();
        YAxis leftAxis = lineChart.getAxisLeft();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (finalSize > 0) {
                    // Unlike clamping, an index outside the range gets an empty label. With 10
                    // points, value 10 shows "".
                    int index = (int) value;
                    if (index >= 0 && index < finalSize) {
                        return points.get(index);
                    }
                }
                return "";
            }
        });

        lineChart.clear();
        lineChart.fitScreen();
        lineChart.setData(lineData);
        float yMax = lineChart.getYMax();
        float yMin = lineChart.getYMin();

        float span = yMax - yMin;
        // Flat data with a span of 0 leaves the axis limits to the chart. Data from 2 to 5 gets an
        // axis of -1..8.
        if (span > 0) {
            leftAxis.resetAxisMaximum();
            leftAxis.resetAxisMinimum();

            leftAxis.setAxisMaximum(yMax + span);
            leftAxis.setAxisMinimum(yMin - span);
        }
    }

    private void playback(LineChart lineChart) {
        YAxis leftAxis = lineChart.getAxisLeft();
        // Takes the current limits before clearing and applies them again, so the y range stays
        // fixed while sets are added one by one.
        float max = leftAxis.getAxisMaximum();
        float min = leftAxis.getAxisMinimum();

        lineChart.clear();
        lineChart.fitScreen();

        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);

        // Starts from an empty LineData so the observer's getData returns an object it can add
        // sets to.
        lineChart.setData(new LineData());

        if (playbackData != null) {
            // Without this, a second replay would leave the earlier stream's observer attached to
            // the fragment.
            playbackData.removeObservers(fragment);
        }
        playbackData = doPlayBack(lineData);
        // Each emitted set is appended and the chart is redrawn, building up the curves step by
        // step.
        playbackData.observe(fragment, iLineDataSet -> {
            LineData data = lineChart.getData();
            data.addDataSet(iLineDataSet);
            data.notifyDataChanged();
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        });
    }

    // Emits the data sets one by one with a short delay so the chart is redrawn step by step
    public MutableLiveData<ILineDataSet> doPlayBack(LineData datas) {
        // The returned LiveData receives each data set on the main thread, through observeOn.
        MutableLiveData<ILineDataSet> result = new MutableLiveData<>();
        // Sleeps 25 ms on an io thread before each set, so 40 sets take about one second. An
        // interrupted sleep skips onNext for that set. BUFFER keeps every set queued until it is
        // delivered.
        Flowable.<ILineDataSet>create(emitter -> {
            if (datas != null) {

                List<ILineDataSet> dataSets = datas.getDataSets();
                for (ILineDataSet data : dataSets) {
                    try {
                        Thread.sleep(25);
                        emitter.onNext(data);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Completion is signalled only when datas is non-null; with null the stream never
                // emits or completes.
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::setValue);
        return result;
    }
}
