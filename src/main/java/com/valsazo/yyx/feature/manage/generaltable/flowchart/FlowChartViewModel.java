/*
 * Fetches flow values for one project, time query and position through the outer HTTP service, one
 * list per point. The request runs on the io scheduler and its result is set on the main thread. A
 * successful response with data is passed on as the list. A failed response, missing data or an
 * error all become null, which the fragment shows as no data.
 */
package com.valsazo.yyx.feature.manage.generaltable.flowchart;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.PointValueBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FlowChartViewModel extends AndroidViewModel {
    public FlowChartViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<List<PointValueBean>>> getLiuliangByPosition(String projectId,
                                                                             String time_query, String position) {
        MutableLiveData<List<List<PointValueBean>>> data = new MutableLiveData<>();

        HttpClient.Builder.getOuterService().getLiuliangByPosition(projectId, time_query, position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (ResponseUtil.isSuccess(response) && response.getData() != null) {
                        // The response data is cast unchecked to nested lists of `PointValueBean`.
                        data.setValue((List<List<PointValueBean>>) response.getData());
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
