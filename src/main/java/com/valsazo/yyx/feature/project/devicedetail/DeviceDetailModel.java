/*
 * Fetches a project's device relations over HTTP and delivers them to the UI as LiveData. Each
 * call returns a fresh LiveData that gets at most one value on the main thread: the top-level
 * children on success, or null on a failed response or error. Every request's disposable is kept
 * so cancel and onCleared can stop it.
 */
package com.valsazo.yyx.feature.project.devicedetail;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.feature.project.devicedetail.bean.DeviceTreeNodeBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeviceDetailModel extends AndroidViewModel {

    public DeviceDetailModel(Application application) {
        super(application);
    }

    private CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<List<DeviceTreeNodeBean>> getProjectRelationsByProjId(String id) {
        MutableLiveData<List<DeviceTreeNodeBean>> mutableLiveData = new MutableLiveData<>();

        Disposable disposable = HttpClient.Builder.getOuterService()
                .getProjectRelationsByProjId(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The tree's top level is the children of the returned data, not the data
                    // itself.
                    if (ResponseUtil.isSuccess(bean) && bean.getData() != null) {
                        mutableLiveData.setValue(bean.getData().getChildrens());
                    } else {
                        mutableLiveData.setValue(null);
                    }
                }, throwable -> {
                    mutableLiveData.setValue(null);

                    throwable.printStackTrace();

                });

        disposables.add(disposable);

        return mutableLiveData;
    }

    public void cancel() {
        // clear disposes the pending requests but, unlike dispose, leaves the container usable for
        // later calls.
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

}
