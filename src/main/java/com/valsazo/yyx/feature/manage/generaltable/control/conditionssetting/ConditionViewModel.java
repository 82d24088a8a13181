/*
 * Sends the filled-in control parameters to the server and reports the outcome to the screen as
 * LiveData. The request runs on an IO thread and its result is delivered on the main thread, which
 * is where setValue must be called.
 */
package com.valsazo.yyx.feature.manage.generaltable.control.conditionssetting;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.feature.manage.generaltable.control.bean.ControlParamsBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 条件设置界面的viewModel
 */
public class ConditionViewModel extends AndroidViewModel {

    public ConditionViewModel(Application application) {
        super(application);
    }

    /**
     * 功能：阀门控制参数设置
     */
    public MutableLiveData<String> setFamenConditions(ControlParamsBean params) {
        // Each call makes its own LiveData, so every save observes only its own result.
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().setFamenConditions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Success needs both a successful response and non-null data; a failed
                    // response, null data and a thrown error all produce null.
                    if (ResponseUtil.isSuccess(bean) && bean.getData() != null) {
                        // The data is cast to String, and the screen treats any non-null value as
                        // success.
                        data.setValue((String) bean.getData());
                    } else {
                        data.setValue(null);
                    }
                }, e -> {
                    data.setValue(null);
                    e.printStackTrace();
                });
        return data;
    }
}
