/*
 * ViewModel that fetches curve data for a point query and exposes it as LiveData. Each
 * queryPointResult call runs the request on an io thread and delivers the result on the main
 * thread. Every call returns its own LiveData. All subscriptions go into one CompositeDisposable,
 * which cancelAllRequest or onCleared empties.
 */
package com.valsazo.yyx.feature.project.pointsdetail.pointchart;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.feature.home.alert.detail.bean.PointResultBean;
import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;
import com.lanlevio.appframework.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PointChartModel extends AndroidViewModel {

    private CompositeDisposable disposables = new CompositeDisposable();

    public PointChartModel(Application application) {
        super(application);
    }

    /**
     * Callers must observe the instance returned here, because a new one is created per call; it
     * holds no value until the response or an error arrives.
     */
    public MutableLiveData<List<PointResultBean>> queryPointResult(QueryBean queryBean) {
        MutableLiveData<List<PointResultBean>> data = new MutableLiveData<>();

        Disposable disposable = HttpClient.Builder.getOuterService().queryPointResult(queryBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    if (ResponseUtil.isSuccess(responseBean)) {
                        data.setValue(responseBean.getData());
                    } else {
                        // A null value tells observers the request failed. The toast uses the
                        // server's message when one is present and a fixed failure text otherwise.
                        data.setValue(null);
                        if (responseBean != null && !TextUtils.isEmpty(responseBean.getMessage())) {
                            ToastUtil.showToast(responseBean.getMessage());
                        } else {
                            ToastUtil.showToast("获取曲线数据失败");
                        }
                    }
                }, throwable -> {
                    // A network or parsing error is reported the same way as an unsuccessful
                    // response: the value is null and the fixed failure toast is shown.
                    data.setValue(null);
                    ToastUtil.showToast("获取曲线数据失败");

                    throwable.printStackTrace();
                });
        disposables.add(disposable);

        return data;
    }

    public void cancelAllRequest() {
        // clear disposes pending requests, so their LiveData never receive a value. The composite
        // stays usable, so later queries still work.
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
