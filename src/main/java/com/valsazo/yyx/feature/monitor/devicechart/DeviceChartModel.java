/*
 * Runs the device chart's network queries through the outer HTTP service and hands each result
 * back as a fresh MutableLiveData. Each request is subscribed on the IO scheduler and delivered on
 * the main thread. The LiveData receives the response data on success, or null when the response
 * is not a success or the call throws. Every subscription goes into one shared
 * CompositeDisposable. queryLineResult and getAutoById clear that container before starting, so
 * they also cancel any pending date or time lookups. onCleared empties it when the owner goes
 * away.
 */
package com.valsazo.yyx.feature.monitor.devicechart;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.feature.monitor.bean.AutoIdQueryBean;
import com.valsazo.yyx.feature.monitor.bean.AutoResultBean;
import com.valsazo.yyx.feature.monitor.bean.IdsTimeBean;
import com.valsazo.yyx.feature.monitor.bean.RealTimeResultBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeviceChartModel extends AndroidViewModel {

    /**
     * Holds all in-flight subscriptions. It is emptied with clear() rather than dispose(), so the
     * container stays usable and later add() calls still register new requests instead of
     * disposing them at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public DeviceChartModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 查询传感器(实时)
     */
    public MutableLiveData<List<RealTimeResultBean>> queryLineResult(QueryBean bean) {
        // Cancels every pending request before starting, including getDataDayByQuery and
        // getAutoTimeByQuery calls. LiveData returned by those cancelled calls will then never
        // receive a value.
        cancelAllRequest();
        MutableLiveData<List<RealTimeResultBean>> data = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().queryLineResult(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Null tells the observer the query failed. A successful response whose data
                    // is null also arrives as null, so observers cannot tell the two apart.
                    if (ResponseUtil.isSuccess(response)) {
                        data.setValue(response.getData());
                    } else {
                        data.setValue(null);
                    }
                }, e -> {
                    data.setValue(null);
                    e.printStackTrace();
                });
        disposables.add(disposable);
        return data;
    }

    /**
     * 根据条件查询有记录的日期
     */
    public MutableLiveData<List<String>> getDataDayByQuery(QueryBean bean) {
        // Unlike queryLineResult, this does not clear pending requests, so it can run alongside a
        // chart query until one of the clearing methods is called.
        MutableLiveData<List<String>> data = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().getDataDayByQuery(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (ResponseUtil.isSuccess(response)) {
                        data.setValue(response.getData());
                    } else {
                        data.setValue(null);
                    }
                }, e -> {
                    data.setValue(null);
                    e.printStackTrace();
                });
        disposables.add(disposable);
        return data;
    }

    /**
     * 查询历史数据时间
     */
    public MutableLiveData<List<IdsTimeBean>> getAutoTimeByQuery(QueryBean bean) {
        MutableLiveData<List<IdsTimeBean>> data = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().getAutoTimeByQuery(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (ResponseUtil.isSuccess(response)) {
                        data.setValue(response.getData());
                    } else {
                        data.setValue(null);
                    }
                }, e -> {
                    data.setValue(null);
                    e.printStackTrace();
                });
        disposables.add(disposable);
        return data;
    }

    /**
     * 查询历史数据(根据id)
     */
    public MutableLiveData<AutoResultBean> getAutoById(AutoIdQueryBean autoIdQueryBean) {
        // Same cancellation as queryLineResult: any earlier chart, date or time request still in
        // flight is dropped.
        cancelAllRequest();
        MutableLiveData<AutoResultBean> data = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().getAutoById(autoIdQueryBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (ResponseUtil.isSuccess(response)) {
                        data.setValue(response.getData());
                    } else {
                        data.setValue(null);
                    }
                }, e -> {
                    data.setValue(null);
                    e.printStackTrace();
                });
        disposables.add(disposable);
        return data;
    }

    /**
     * clear() disposes the current subscriptions but leaves the container open, so the model can
     * keep issuing requests afterwards.
     */
    public void cancelAllRequest() {
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops pending callbacks from writing into LiveData whose observers are already gone.
        cancelAllRequest();
    }
}
