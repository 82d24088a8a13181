/*
 * Fetches the device list for a project and parent code through the outer HTTP service. The work
 * runs on the IO scheduler, and the result is delivered on the main thread into a new
 * MutableLiveData. That LiveData gets the list on success and null otherwise. The subscription is
 * not kept, so the request runs to completion even if the ViewModel is cleared.
 */
package com.valsazo.yyx.feature.monitor.devicelist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.feature.monitor.bean.DeviceListItemBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 监测设备页面
 */
public class DeviceListModel extends AndroidViewModel {

    public DeviceListModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取异常设备
     */
    public MutableLiveData<List<DeviceListItemBean>> findBadDeviceByParentId(String projectId, String parentId) {
        MutableLiveData<List<DeviceListItemBean>> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().findBadDeviceByParentId(projectId, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A successful response with null data counts as failure, so the screen shows
                    // its error state. An empty list still counts as success.
                    if (ResponseUtil.isSuccess(response) && response.getData() != null) {
                        data.setValue(response.getData());
                    } else {
                        data.setValue(null);
                    }
                }, e -> {
                    data.setValue(null);
                    e.printStackTrace();
                });
        return data;
    }
}
