/*
 * Wraps two outer-service requests as one-shot LiveData. Each call creates a new MutableLiveData,
 * runs the request on the io scheduler and delivers the result on the main thread. Callers read
 * null as failure, whether the response was unsuccessful, empty or an error.
 */
package com.valsazo.yyx.feature.monitor;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.bean.PageRequestBean;
import com.valsazo.yyx.feature.monitor.bean.CameraInfoBean;
import com.valsazo.yyx.feature.monitor.bean.CameraItemBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;
import com.lanlevio.appframework.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VideoListModel extends AndroidViewModel {

    private PageRequestBean pageRequestBean = new PageRequestBean();

    public VideoListModel(Application application) {
        super(application);
    }

    /**
     * Returns the device list, or null when the response is not a success, has no data, or the
     * request throws.
     */
    public MutableLiveData<List<CameraItemBean>> getProjectCameraDevices(String projectId) {
        MutableLiveData<List<CameraItemBean>> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().getProjectCameraDevices(projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (ResponseUtil.isSuccess(response) && response.getData() != null) {
                        data.setValue(response.getData());
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * On failure it also shows the server message as a toast, or a fallback text when the message
     * is empty, before setting null. A thrown error sets null without a toast.
     */
    public MutableLiveData<CameraInfoBean> pushCameraVideo(String id) {
        MutableLiveData<CameraInfoBean> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().pushCameraVideo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (ResponseUtil.isSuccess(response) && response.getData() != null) {
                        data.setValue(response.getData());
                    } else {
                        if (response != null && !TextUtils.isEmpty(response.getMessage())) {
                            ToastUtil.showToast(response.getMessage());
                        } else {
                            ToastUtil.showToast("摄像头信息为空");
                        }
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }
}
