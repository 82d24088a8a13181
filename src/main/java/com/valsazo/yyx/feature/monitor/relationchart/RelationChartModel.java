/*
 * Runs relation queries on the IO scheduler and delivers each result on the main thread into a new
 * MutableLiveData per call. A failed call or unsuccessful response sets null, so an observer
 * receives exactly one value unless the request is cancelled first. All subscriptions share one
 * CompositeDisposable, and clear() disposes them while keeping it usable for later calls.
 */
package com.valsazo.yyx.feature.monitor.relationchart;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.feature.monitor.relationchart.bean.RelationDataBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RelationChartModel extends AndroidViewModel {

    private CompositeDisposable disposables = new CompositeDisposable();

    public RelationChartModel(Application application) {
        super(application);
    }

    /**
     * The returned LiveData is set once, with the response data on success and null otherwise.
     */
    public MutableLiveData<List<RelationDataBean>> queryPointRelationResult(QueryBean queryBean) {
        MutableLiveData<List<RelationDataBean>> data = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().queryPointRelationResult(queryBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseBean -> {
            if (ResponseUtil.isSuccess(responseBean)) {
                data.setValue(responseBean.getData());
            } else {
                data.setValue(null);
            }
        }, throwable -> {
            data.setValue(null);
            throwable.printStackTrace();
        });
        disposables.add(disposable);
        return data;
    }

    public void cancelRequest() {
        // Disposing means any pending request's LiveData is never set.
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

}
