/*
 * Loads a point's detail and formula data for PointFormulaActivity. Each call starts a new request
 * on the IO scheduler and posts the result on the main thread into a LiveData it returns right
 * away. A missing or unsuccessful response and any error all produce null, so the observer needs
 * only a null check.
 */
package com.valsazo.yyx.feature.pointinfo.pointmanage.pointformula;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointDetailAndFormulaBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PointFormulaModel extends AndroidViewModel {
    public PointFormulaModel(@NonNull Application application) {
        super(application);
    }
    public MutableLiveData<PointDetailAndFormulaBean> getPointDetailAndFormulaByPointId(String pointId){
        MutableLiveData<PointDetailAndFormulaBean> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().getPointDetailAndFormulaByPointId(pointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    // The data is published only when ResponseUtil.isSuccess accepts the response
                    // and its data is non-null; setValue is allowed here because observeOn has
                    // moved delivery to the main thread.
                    if(ResponseUtil.isSuccess(responseBean) && responseBean.getData() != null){
                        data.setValue(responseBean.getData());
                    }else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    // On an error the observer still receives a value, null, so the screen can
                    // show its error state.
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }
}
