/*
 * Turns a `TableBean` into chart data off the main thread and hands the result back as LiveData.
 * Column 0 of each row is taken as the time label. Every later, non-null column becomes one line
 * whose points use the row index as x and the parsed cell as y. Each point carries a
 * `PointValueBean` with the column name and row time, which the marker view reads back when a
 * point is highlighted. The work runs on the io scheduler and the value is set on the main thread,
 * so callers observe one emission per call.
 */
package com.valsazo.yyx.feature.manage.generaltable.datachart;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.valsazo.yyx.feature.manage.generaltable.table.bean.ColumnBean;
import com.valsazo.yyx.feature.manage.generaltable.table.bean.TableBean;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.PointValueBean;
import com.valsazo.yyx.utils.ChartUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DataChartViewModel extends AndroidViewModel {
    public DataChartViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<LineData> dealData(TableBean tableBean, List<Integer> colors) {
        // New LiveData per call; it receives a single value once the background work finishes.
        MutableLiveData<LineData> lineData = new MutableLiveData<>();

        Flowable
                .create((FlowableOnSubscribe<LineData>) flowableEmitter -> {
                    List<ColumnBean> columnBeans = tableBean.getColumnList();
                    List<List<String>> dataBeans = tableBean.getDataList();

                    LineData data = new LineData();
                    // With no column list or no row list, an empty `LineData` is still emitted, so
                    // the observer always gets a value.
                    if (columnBeans != null && dataBeans != null) {
                        int length = columnBeans.size();
                        int dataSize = dataBeans.size();
                        // Column 0 holds the time; every further column becomes one line
                        for (int i = 0; i < length; i++) {
                            ColumnBean columnBean = columnBeans.get(i);
                            // Skipping column 0 makes `i - 1` start at 0, so the first value
                            // column gets the first set index handed to `ChartUtil.createLineSet`.
                            if (columnBean == null || i == 0)
                                continue;

                            LineDataSet dataSet = ChartUtil.createLineSet(i - 1, colors);
                            PointValueBean pointValueBean;
                            for (int j = 0; j < dataSize; j++) {
                                List<String> valueBeans = dataBeans.get(j);
                                // Null rows are skipped without renumbering, so x stays equal to
                                // the row index and matches the label formatter in the fragment.
                                if (valueBeans == null)
                                    continue;

                                // Any failure leaves y at 0: a short row, a null cell or text such
                                // as "abc" all plot as 0, while "12.5" plots as 12.5.
                                float valueFloat = 0;
                                try {
                                    String valueS = valueBeans.get(i);
                                    valueFloat = Float.parseFloat(valueS);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                pointValueBean = new PointValueBean();
                                pointValueBean.setPoint_name(columnBean.getName());
                                // An empty row has no time cell, so its label is left empty
                                // instead of reading index 0.
                                pointValueBean.setData_time(valueBeans.isEmpty() ? "" : valueBeans.get(0));

                                Entry entry = new Entry(j, valueFloat, pointValueBean);
                                //向LineDataSet中添加Entry值
                                dataSet.addEntry(entry);
                            }
                            //向线性矩阵中添加线性数据组
                            data.addDataSet(dataSet);
                        }
                    }
                    // Exactly one `LineData` is emitted and then the stream completes, so the
                    // buffer strategy never holds more than one item.
                    flowableEmitter.onNext(data);
                    flowableEmitter.onComplete();
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lineData::setValue);

        return lineData;
    }
}
