/*
 * Converts history results carried in a Bundle into a MapTableData off the main thread and
 * delivers it through a LiveData. dealData extends every row of every RealTimeResultBean, groups
 * the rows by their time string and builds one map per time, newest first, whose keys become
 * columns. Each call's subscription goes into a shared CompositeDisposable, so cancel and
 * onCleared can stop pending work.
 */
package com.valsazo.yyx.feature.monitor.devicetable;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bin.david.form.data.table.MapTableData;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.feature.monitor.bean.RealTimeResultBean;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DeviceTableModel extends AndroidViewModel {
    /**
     * Holds the subscriptions from every dealData call. clear is used rather than dispose, so
     * later dealData calls can still add to it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public DeviceTableModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 切换时间后进行数据处理
     */
    public MutableLiveData<MapTableData> dealData(Bundle bundle, String pointName) {
        // Each call makes a new LiveData, which receives at most one value: the table, or an empty
        // table on error.
        MutableLiveData<MapTableData> data = new MutableLiveData<>();
        Disposable subscribe = Flowable.create((FlowableOnSubscribe<MapTableData>) emitter -> {
            //该bundle中只有一个对象，就是 RealTimeResultBean的list
            //解析到表格数据
            ArrayList<RealTimeResultBean> list = (ArrayList<RealTimeResultBean>) bundle.getSerializable(Constants.DATA);
            // A null or empty list, as produced by the empty Bundles HistoryMonitorFragment posts,
            // gives an empty table.
            if (list != null && list.size() > 0) {
                List<List<String>> results = new ArrayList<>();
                //时间为 key 数据为value
                TreeMap<String, List<List<String>>> treeMap = new TreeMap<>();
                for (Object o : list) {
                    if (o instanceof RealTimeResultBean) {
                        RealTimeResultBean bean = (RealTimeResultBean) o;
                        List<List<String>> datas = bean.getDatas();
                        // Rows arrive holding time, value and a flag at indexes 0 to 2. This loop
                        // appends the point name as index 3, the channel key phyName plus phyId as
                        // index 4, and the unit as index 5, which later steps read by position.
                        for (List<String> data1 : datas) {
                            data1.add(pointName);
                            data1.add((bean.getPhyName() != null ? bean.getPhyName() : "") + (bean.getPhyId() != null ? bean.getPhyId() : ""));
                            String unit = bean.getUnit();
                            // A row whose third field is "4" gets an empty unit. A null unit or
                            // the text "null" also becomes empty.
                            if ("4".equals(data1.get(2))) {
                                unit = null;
                            }
                            if (unit == null || "null".equals(unit)) {
                                unit = "";
                            }
                            data1.add(unit);
                        }
                        results.addAll(datas);
                    }
                }
                //results中保存了所有数据，按时间进行排序
                for (List<String> data1 : results) {
                    String time = data1.get(0);
                    List<List<String>> disorderedsList = treeMap.get(time);
                    if (disorderedsList == null) {
                        //代表该时间戳下还没有数据，则新建一个list，放进去
                        List<List<String>> newDisorderedsList = new ArrayList<>();
                        newDisorderedsList.add(data1);
                        treeMap.put(time, newDisorderedsList);
                    } else {
                        disorderedsList.add(data1);
                    }
                }
                //以时间为key,数据为value生成tabledata
                //生成tabledata的结构为 测点名称—时间—数据1—数据2—数据3。。
                List<Object> tData = new ArrayList<>();
                boolean useHeader = true;
                // The TreeMap orders time strings lexically, so the descending view puts the
                // latest time first when all times share one fixed-width format. Example: bean A1
                // has rows at t1 and t2, and bean B2 has a row at t1. The first map is t2 with A1
                // as value plus unit and B2 as "". The second map is t1 with both A1 and B2 set.
                for (List<List<String>> lists : treeMap.descendingMap().values()) {
                    Map<String, Object> map = new LinkedHashMap<>();
                    for (List<String> data1 : lists) {
                        map.put("测点名称", data1.get(3));
                        map.put("监测时间", data1.get(0));
                        // Only the very first row handled gets a key for every channel, in bean
                        // order, with "" for channels that have no value there. Every later row
                        // adds only keys for the values it has.
                        if (useHeader) {
                            //为表格头填充数据
                            for (Object o : list) {
                                if (o instanceof RealTimeResultBean) {
                                    RealTimeResultBean bean = (RealTimeResultBean) o;
                                    String s = (bean.getPhyName() != null ? bean.getPhyName() : "") + (bean.getPhyId() != null ? bean.getPhyId() : "");
                                    if (s.equals(data1.get(4))) {
                                        map.put(s, data1.get(1) + data1.get(5));
                                    } else {
                                        map.put(s, "");
                                    }
                                }
                            }
                            useHeader = false;
                        } else {
                            //若表格头不为空，则直接添加
                            map.put(data1.get(4), data1.get(1) + data1.get(5));
                        }
                    }
                    tData.add(map);
                }
                final MapTableData transformedData = MapTableData.create("", tData);
                // Marks the point-name column as fixed and returns false for all columns.
                transformedData.setFilterColumnIntercept((column, fieldValue) -> {
                    if ("测点名称".equals(fieldValue)) {
                        column.setFixed(true);
                    }
                    return false;
                });
                emitter.onNext(transformedData);
            } else {
                emitter.onNext(MapTableData.create("", new ArrayList<>()));
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue, throwable -> data.setValue(MapTableData.create("", new ArrayList<>())));
        disposables.add(subscribe);
        return data;
    }

    public void cancel() {
        // Disposes every pending conversion; their LiveData are left without a value.
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
