/*
 * Fetches chart data for a query through the outer HTTP service and hands it back as LiveData.
 * Each call starts its own request on the IO scheduler and returns a fresh LiveData whose value is
 * set on the main thread.
 */
package com.valsazo.yyx.feature.monitor.beidouchart;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.feature.monitor.bean.BeidouChartResponseBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BeidouChartModel extends AndroidViewModel {

    public BeidouChartModel(Application application) {
        super(application);
    }


    /**
     * Returns at once with an empty LiveData. The value is set when the response arrives: the data
     * on success, or null for an error, a non-success response or missing data, so callers must
     * treat null as a failed or empty load.
     */
    public MutableLiveData<BeidouChartResponseBean> queryBdOriginResult(QueryBean queryParams) {
        MutableLiveData<BeidouChartResponseBean> data = new MutableLiveData<>();

        HttpClient.Builder.getOuterService().queryBdOriginResult(queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beidouChartResponseBeanResponseBean -> {
                    if (ResponseUtil.isSuccess(beidouChartResponseBeanResponseBean)) {
                        if (beidouChartResponseBeanResponseBean.getData() != null) {
                            data.setValue(beidouChartResponseBeanResponseBean.getData());
                        } else {
                            data.setValue(null);
                        }
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });

        return data;
    }

}
