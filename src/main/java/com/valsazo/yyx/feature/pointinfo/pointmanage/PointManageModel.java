/*
 * Wraps three point-config HTTP calls: list by name, change status and delete. Each one returns a
 * new LiveData that is filled on the main thread. A value of null means failure. Only list
 * requests are kept in disposables, so the screen can cancel an old search before it starts a new
 * one.
 */
package com.valsazo.yyx.feature.pointinfo.pointmanage;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PointManageModel extends AndroidViewModel {

    /**
     * Holds only list subscriptions. clear disposes of them but keeps the container usable for
     * later adds.
     */
    private CompositeDisposable disposables;

    public PointManageModel(Application application) {
        super(application);
        disposables = new CompositeDisposable();
    }

    /**
     * 按点名称查询项目的点配置
     *
     * @param projectId 项目编号
     * @param pointName 点名字
     * @return 点配置信息
     */
    public MutableLiveData<List<PointConfigItemBean>> showPointConfig(String projectId, String pointName) {
        MutableLiveData<List<PointConfigItemBean>> liveData = new MutableLiveData<>();
        // The query sends the literal field name "pointName" next to the search value.
        Disposable disposable = HttpClient.Builder.getOuterService().showPointConfig(projectId, "pointName", pointName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Success requires both a successful response and non-null data. An empty list
                    // still counts as success; null means an error.
                    if (ResponseUtil.isSuccess(response) && response.getData() != null) {
                        liveData.setValue(response.getData());
                    } else {
                        liveData.setValue(null);
                    }
                }, throwable -> {
                    liveData.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
        return liveData;
    }

    /**
     * 修改点状态
     *
     * @param pointId 点编号
     * @param status  状态
     * @return 修改是否成功
     */
    public MutableLiveData<Boolean> modifyPointStatus(String pointId, int status) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // This subscription is not added to disposables, so cancelShowPointConfig and onCleared
        // leave it running.
        HttpClient.Builder.getOuterService().modifyPointStatus(pointId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (ResponseUtil.isSuccess(response) && response.getData() != null) {
                        // The Boolean from the server goes straight to the caller, and the
                        // activity treats only true as success.
                        liveData.setValue(response.getData());
                    } else {
                        liveData.setValue(null);
                    }
                }, throwable -> {
                    liveData.setValue(null);
                    throwable.printStackTrace();
                });
        return liveData;
    }

    /**
     * 删除点配置
     *
     * @param pointIds 点编号
     * @return 成功时为 "success"，失败时为 null
     */
    public MutableLiveData<String> deletePointConfig(String pointIds) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().deletePointConfig(pointIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only the response status is checked. The response data is ignored and
                    // replaced by the fixed string "success".
                    if (ResponseUtil.isSuccess(response)) {
                        liveData.setValue("success");
                    } else {
                        liveData.setValue(null);
                    }
                }, throwable -> {
                    liveData.setValue(null);
                    throwable.printStackTrace();
                });
        return liveData;
    }

    public void cancelShowPointConfig() {
        // Cancels every pending list query. The status and delete calls are not affected.
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops pending list requests when the view-model goes away, so they do not set values on
        // LiveData that nothing observes anymore.
        disposables.clear();
    }

}
