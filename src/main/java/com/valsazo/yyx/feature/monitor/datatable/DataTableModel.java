/*
 * Converts chart data into table data off the main thread. dealData reads the "phys" PhysquatBean
 * list and the "chartList" LineChartItem list from a Bundle. For each of the first ten points it
 * collects the chart entries whose point id matches, groups them by time and builds one row per
 * time, newest first. Each resulting MapTableData is stored in the caller's tableMap under the
 * point id. The returned LiveData then receives an empty string to signal completion, and it does
 * so on error as well. cancel and onCleared both clear the pending work.
 */
package com.valsazo.yyx.feature.monitor.datatable;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bin.david.form.data.table.MapTableData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.valsazo.yyx.feature.project.pointsdetail.bean.NewPointBean;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.PhysquatBean;
import com.valsazo.yyx.view.LineChartItem;
import com.lanlevio.appframework.utils.CommonUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataTableModel extends AndroidViewModel {
    /**
     * 订阅事件统一管理类
     */
    private CompositeDisposable disposables;

    public DataTableModel(@NonNull Application application) {
        super(application);
        disposables = new CompositeDisposable();
    }

    public MutableLiveData<String> dealData(Bundle bundle, List<NewPointBean> pointList,
                                            Map<String, MapTableData> tableMap) {
        MutableLiveData<String> data = new MutableLiveData<>();

        Disposable disposable = Flowable.create((FlowableOnSubscribe<String>) emitter -> {
            ArrayList<PhysquatBean> physArrayList = (ArrayList) bundle.getSerializable("phys");
            ArrayList<LineChartItem> chartList = (ArrayList<LineChartItem>) bundle.getSerializable("chartList");

            // The point list is deep-copied before use, so the worker reads its own snapshot. A
            // null list ends early with the completion signal and builds no tables.
            List<NewPointBean> list = pointList != null ? CommonUtils.deepCopy(pointList) : null;
            if (list == null) {
                emitter.onNext("");
                emitter.onComplete();
                return;
            }
            if (list.size() > 10) list = list.subList(0, 10);

            // Indexes quantities by their id; rows after the first find their column through this
            // map.
            Map<String, PhysquatBean> physMap = new HashMap<>();
            if (physArrayList != null) {
                for (Object object : physArrayList) {
                    if (object instanceof PhysquatBean) {
                        PhysquatBean bean = ((PhysquatBean) object);
                        physMap.put(bean.getId(), bean);
                    }
                }
            }

            for (NewPointBean tb : list) {
                // If either list is missing, no table is built for any point, yet completion is
                // still signalled below.
                if (physArrayList == null || chartList == null) continue;

                // 获取该监测点所有数据集合
                List<Entry> maps = new ArrayList<>();
                for (Object object : chartList) {
                    if (object instanceof LineChartItem) {
                        if (tb.getId().equals(((LineChartItem) object).getPointId())) {
                            // Each matching chart item contributes only its first data set, and
                            // every Entry carries a List<String> as its data.
                            LineData lineData = (LineData) ((LineChartItem) object).getData();
                            LineDataSet lineDataSet = (LineDataSet) lineData.getDataSetByIndex(0);
                            maps.addAll(lineDataSet.getValues());
                        }
                    }
                }

                // 合并每项监测数据
                TreeMap<String, List<List<String>>> maps2 = new TreeMap<>();
                for (Entry entry : maps) {
                    List<String> map = (List<String>) entry.getData();
                    // Index 0 of the entry data is the time used as the grouping key. Below, index
                    // 1 is the value, index 4 a PhysquatBean id, index 5 the point name and index
                    // 6 a PhysquatBean name.
                    String time = map.get(0);
                    List<List<String>> tempList = maps2.get(time);
                    if (tempList == null) {
                        tempList = new ArrayList<>();
                        tempList.add(map);
                        maps2.put(time, tempList);
                    } else {
                        tempList.add(map);
                    }
                }

                // 组装tablebody数据
                List<Object> dataList = new ArrayList<>();
                Map baseMap;
                List<List<String>> tempList2;
                PhysquatBean temp3;
                // Declared outside the time loop, so only the very first entry of the newest time
                // takes the branch that writes a key for every quantity.
                boolean flag = true;
                // Keys are compared as strings in descending order, so times "10:05" and "10:00"
                // put the "10:05" row first. Entries with the same time merge into one
                // LinkedHashMap row, each adding its own value.
                for (Map.Entry<String, List<List<String>>> tempEntry2 : maps2.descendingMap().entrySet()) {
                    tempList2 = tempEntry2.getValue();
                    baseMap = new LinkedHashMap();
                    for (List<String> tempList3 : tempList2) {
                        baseMap.put("测点名称", tempList3.get(5));
                        baseMap.put("监测时间", tempList3.get(0));
                        if (flag) {
                            // The first row gets a key for every quantity, named by joining name
                            // and unit. It holds the value when the name matches and "" otherwise.
                            // For example, quantities X and Y in unit mm, with a first entry for Y
                            // of value 3, give {"Xmm":"", "Ymm":"3"}.
                            for (Object obj : physArrayList) {
                                if (obj instanceof PhysquatBean) {
                                    PhysquatBean bean = (PhysquatBean) obj;
                                    String key = bean.getPhysquat_name()
                                            + bean.getPhysquat_unit();
                                    if (bean.getPhysquat_name().equals(tempList3.get(6))) {
                                        baseMap.put(key, tempList3.get(1));
                                    } else {
                                        baseMap.put(key, "");
                                    }
                                }
                            }
                            flag = false;
                        } else {
                            // Later entries add only their own key, found by quantity id; an id
                            // missing from physMap adds nothing.
                            temp3 = physMap.get(tempList3.get(4));
                            if (temp3 != null) {
                                String key = temp3.getPhysquat_name()
                                        + temp3.getPhysquat_unit();
                                baseMap.put(key, tempList3.get(1));
                            }
                        }
                    }
                    dataList.add(baseMap);
                }

                MapTableData tableData = MapTableData.create("", dataList);
                // 固定测点名称列
                tableData.setFilterColumnIntercept((column, propertyName) -> {
                    if ("测点名称".equals(propertyName)) {
                        column.setFixed(true);
                    }
                    return false;
                });
                // Written into the caller's map from the worker thread; the fragment reads it
                // after the completion signal.
                tableMap.put(tb.getId(), tableData);
            }
            emitter.onNext("");
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    data.setValue(s);
                }, throwable -> data.setValue(""));
        disposables.add(disposable);

        return data;
    }

    /**
     * clear (not dispose) keeps the container usable, so dealData can still add work afterwards.
     */
    public void cancel() {
        // 清除订阅事件，防止内存泄露
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
