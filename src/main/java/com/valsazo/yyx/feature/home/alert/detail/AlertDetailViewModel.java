/*
 * Fetches curve results and point info for the alert detail screen. Each method builds a new
 * MutableLiveData, subscribes to the remote call on the IO scheduler, publishes on the main
 * thread, and returns the LiveData at once. The LiveData is filled later with the response data on
 * success or with null on any failure, so observers must treat null as an error.
 */
package com.valsazo.yyx.feature.home.alert.detail;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.feature.home.alert.detail.bean.PointRelationInfoBean;
import com.valsazo.yyx.feature.home.alert.detail.bean.PointResultBean;
import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;
import com.lanlevio.appframework.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AlertDetailViewModel extends AndroidViewModel {
    public AlertDetailViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<PointResultBean>> queryPointResult(QueryBean bean) {
        MutableLiveData<List<PointResultBean>> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().queryPointResult(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pointResultBeanResponseBean -> {
                    if (ResponseUtil.isSuccess(pointResultBeanResponseBean)) {
                        // setValue is allowed here because observeOn moves this callback onto the
                        // main thread.
                        data.setValue(pointResultBeanResponseBean.getData());
                    } else {
                        data.setValue(null);
                        // Shows the server's message when it has one, otherwise a fixed failure
                        // text; the same text is shown when the request throws.
                        if (pointResultBeanResponseBean != null && !TextUtils.isEmpty(pointResultBeanResponseBean.getMessage())) {
                            ToastUtil.showToast(pointResultBeanResponseBean.getMessage());
                        } else {
                            ToastUtil.showToast("获取曲线数据失败");
                        }
                    }
                }, throwable -> {
                    data.setValue(null);
                    ToastUtil.showToast("获取曲线数据失败");
                    throwable.printStackTrace();
                });

        return data;
    }

    public MutableLiveData<List<PointRelationInfoBean>> getPointRelationInfo(List<String> ids) {
        MutableLiveData<List<PointRelationInfoBean>> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().getPointRelationInfo(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pointRelationInfoBeans -> {
                    if (ResponseUtil.isSuccess(pointRelationInfoBeans)) {
                        data.setValue(pointRelationInfoBeans.getData());
                    } else {
                        // Failures here are silent: there is no toast, only null, which the screen
                        // stores as having no point info.
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }
}
