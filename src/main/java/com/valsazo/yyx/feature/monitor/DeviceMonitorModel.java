/*
 * Loads projects, device names and point names for DeviceMonitorActivity through HttpClient's
 * outer service. Each method makes a new MutableLiveData, subscribes on the io scheduler, delivers
 * on the main thread, and sets either the list or null. A null value stands for both an
 * unsuccessful response and a thrown error, so observers cannot tell them apart. Every
 * subscription goes into disposables, which onCleared clears so that late responses stop once the
 * view model is discarded.
 */
package com.valsazo.yyx.feature.monitor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.data.bean.PageRequestBean;
import com.valsazo.yyx.feature.monitor.bean.DeviceNameBean;
import com.valsazo.yyx.feature.monitor.bean.PointNameBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeviceMonitorModel extends AndroidViewModel {
    /**
     * Built once in the constructor and sent unchanged with every getUserProjects request.
     */
    private PageRequestBean pageRequestBean;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DeviceMonitorModel(@NonNull Application application) {
        super(application);
        pageRequestBean = new PageRequestBean();
    }

    /**
     * Unwraps data.getList() from the response; a missing data or list object yields null, the
     * same as a failure.
     */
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
     * isFrequency is passed through as given, which is 0 or 1 from the activity. On success
     * getData() is forwarded without a null check, so a success with no data also reaches
     * observers as null.
     */
    public MutableLiveData<List<PointNameBean>> getPointNamesByDeviceName(final String projectId, String deviceName, int isFrequency) {
        MutableLiveData<List<PointNameBean>> data = new MutableLiveData<>();
        disposables.add(HttpClient.Builder.getOuterService().getPointNamesByDeviceName(projectId, deviceName, isFrequency)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResponseBean -> {
                    if (ResponseUtil.isSuccess(listResponseBean)) {
                        data.setValue(listResponseBean.getData());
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
     * type may be null when the activity's intent had no type extra; it is passed to the service
     * unchanged.
     */
    public MutableLiveData<List<DeviceNameBean>> getDeviceNames(final String projectId, String type) {
        MutableLiveData<List<DeviceNameBean>> data = new MutableLiveData<>();
        disposables.add(HttpClient.Builder.getOuterService().getDeviceNames(projectId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResponseBean -> {
                    if (ResponseUtil.isSuccess(listResponseBean)) {
                        data.setValue(listResponseBean.getData());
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
        // clear() disposes the pending requests but leaves the container usable, unlike dispose().
        disposables.clear();
    }
}
