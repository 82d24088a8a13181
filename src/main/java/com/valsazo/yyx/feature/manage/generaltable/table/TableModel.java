/*
 * Fetches a project's table data for a layer and an optional date query from the outer HTTP
 * service. The request runs on the IO scheduler and the result arrives on the main thread.
 * Failures and unsuccessful or empty responses are reported as a null value rather than as an
 * error.
 */
package com.valsazo.yyx.feature.manage.generaltable.table;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.feature.manage.generaltable.table.bean.TableBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TableModel extends AndroidViewModel {

    public TableModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the LiveData at once; it holds no value until the request finishes, so callers must
     * observe it.
     */
    public MutableLiveData<TableBean> getTempDataByPosition(String projectId,
                                                            String time_query,
                                                            String layer) {
        MutableLiveData<TableBean> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService()
                .getTempDataByPosition(projectId, time_query, layer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // setValue is allowed here because observeOn moved delivery to the main
                    // thread.
                    if (ResponseUtil.isSuccess(bean) && bean.getData() != null) {
                        data.setValue(bean.getData());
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
