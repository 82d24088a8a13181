/*
 * ViewModel that fetches branch device statistics through the outer HTTP service with RxJava. The
 * request runs on an io thread, and its result is delivered on the main thread into a new LiveData
 * that is returned to the caller. An unsuccessful response, missing data and an error all post
 * null, so observers cannot tell them apart. Every subscription goes into one CompositeDisposable,
 * which is cleared by cancel or when the ViewModel is cleared.
 */
package com.valsazo.yyx.feature.project.devicedetail.deviceinfo;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.bean.ResponseBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DeviceInfoModel extends AndroidViewModel {

    private CompositeDisposable disposables;

    public DeviceInfoModel(Application application) {
        super(application);
        disposables = new CompositeDisposable();
    }

    /**
     * 获取设备分支信息
     */
    public MutableLiveData<DeviceStatisticBean> getBranchDeviceStatistic(String deviceSensorId, String projectId) {
        // A new instance is created per call, so the caller must observe the one returned here.
        MutableLiveData<DeviceStatisticBean> liveData = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().getBranchDeviceStatistic(deviceSensorId, projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<DeviceStatisticBean>>() {
                    @Override
                    public void accept(ResponseBean<DeviceStatisticBean> response) throws Exception {
                        // Success is judged by ResponseUtil, and a successful response without
                        // data is still treated as null.
                        if (ResponseUtil.isSuccess(response) && response.getData() != null) {
                            // setValue is allowed here only because observeOn moved delivery to
                            // the main thread.
                            liveData.setValue(response.getData());
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                        throwable.printStackTrace();
                    }
                });

        // Tracking the subscription lets clearing stop delivery after the screen is gone.
        disposables.add(disposable);
        return liveData;
    }


    public void cancel() {
        // clear disposes pending requests but keeps the composite usable, so later requests still
        // work.
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
