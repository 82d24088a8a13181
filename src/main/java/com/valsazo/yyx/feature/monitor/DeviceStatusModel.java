/*
 * Loads projects and device statuses for DeviceStatusMonitorActivity, using the same pattern as
 * DeviceMonitorModel: a new LiveData per call, io-thread requests, main-thread delivery and null
 * on any failure. listDeviceStatus flattens the response. Each device is followed directly by its
 * modules, and each module is tagged with a DeviceListItemBean holding the parent's id, name and
 * code. All subscriptions are collected in disposables and cleared in onCleared.
 */
package com.valsazo.yyx.feature.monitor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.data.bean.PageRequestBean;
import com.valsazo.yyx.feature.monitor.bean.DeviceListItemBean;
import com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DeviceStatusModel extends AndroidViewModel {
    /**
     * Reused for every getUserProjects call; it is never changed after construction.
     */
    private PageRequestBean pageRequestBean;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DeviceStatusModel(@NonNull Application application) {
        super(application);
        pageRequestBean = new PageRequestBean();
    }

    public MutableLiveData<List<NewProjectBean>> getUserProjects() {
        MutableLiveData<List<NewProjectBean>> data = new MutableLiveData<>();
        disposables.add(HttpClient.Builder.getOuterService().getUserProjects(pageRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResponseBean -> {
                    if (ResponseUtil.isSuccess(listResponseBean) && listResponseBean.getData() != null && listResponseBean.getData().getList() != null) {
                        data.setValue(listResponseBean.getData().getList());
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                }));
        return data;
    }

    /**
     * Example: devices D1 with modules M1 and M2, and D2 with none, become [D1, M1, M2, D2], where
     * M1 and M2 carry D1's id, name and code.
     */
    public MutableLiveData<List<DeviceStatusBean>> listDeviceStatus(final String projectId) {
        MutableLiveData<List<DeviceStatusBean>> data = new MutableLiveData<>();
        disposables.add(HttpClient.Builder.getOuterService().listDeviceStatus(projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResponseBean -> {
                    // A null data list yields null and the error view. An empty list yields an
                    // empty list rather than null, so the screen shows empty content.
                    if (ResponseUtil.isSuccess(listResponseBean) && listResponseBean.getData() != null) {
                        List<DeviceStatusBean> list = new ArrayList<>();
                        for (DeviceStatusBean statusBean : listResponseBean.getData()) {
                            list.add(statusBean);
                            if (statusBean.getMap() != null) {
                                List<DeviceStatusBean> models = statusBean.getMap().getModules();
                                if (models != null && models.size() > 0) {
                                    // 模块挂在其所属设备之后，并记录所属设备信息
                                    DeviceListItemBean dtu = new DeviceListItemBean();
                                    dtu.setId(statusBean.getId());
                                    dtu.setDeviceName(statusBean.getDeviceName());
                                    dtu.setDeviceCode(statusBean.getDeviceCode());


                                    for (DeviceStatusBean model : models) {
                                        // Writes into the response's module beans in place; the
                                        // modules are added to the flat list as the same objects.
                                        model.setDtu(dtu);
                                    }
                                    list.addAll(models);
                                }
                            }
                        }
                        data.setValue(list);
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                }));
        return data;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
