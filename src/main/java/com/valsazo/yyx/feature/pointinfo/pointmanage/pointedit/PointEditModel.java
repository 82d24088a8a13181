/*
 * Wraps three server calls for the point edit screen, each returning a fresh MutableLiveData that
 * the call fills once. Requests run on the io scheduler, and results are delivered on the main
 * thread. In every method a null value stands for failure, whether the server answered
 * unsuccessfully or the request threw. Because each call makes a new LiveData, the caller must
 * observe the one it gets back.
 */
package com.valsazo.yyx.feature.pointinfo.pointmanage.pointedit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.MainModuleProductBean;
import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.NewFactorsquatBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;
import com.lanlevio.appframework.utils.StringUtils;
import com.lanlevio.appframework.utils.ToastUtil;
import com.lanlevio.appframework.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PointEditModel extends AndroidViewModel {
    public PointEditModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MainModuleProductBean>> getModuleProductInfo(){
        MutableLiveData<List<MainModuleProductBean>> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().getModuleProductInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only a successful response with a non-null list is passed on. The screen
                    // treats null as a failed load and shows its own toast.
                    if (ResponseUtil.isSuccess(bean) && bean.getData() != null){
                        data.setValue(bean.getData());
                        return;
                    }
                    data.setValue(null);
                }, e -> {
                    data.setValue(null);
                    e.printStackTrace();
                });
        return data;
    }

    public MutableLiveData<List<NewFactorsquatBean>> getFactors(String projectId){
        MutableLiveData<List<NewFactorsquatBean>> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().getFactors(projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Same rule as for module types: a failed response or missing data yields
                    // null, which the factor spinner reports with a toast.
                    if (ResponseUtil.isSuccess(bean) && bean.getData() != null){
                        data.setValue(bean.getData());
                        return;
                    }
                    data.setValue(null);
                }, e -> {
                    data.setValue(null);
                    e.printStackTrace();
                });
        return data;
    }

    /**
     * Saves the given points and reports the outcome in two ways. It shows the success or failure
     * toast itself, and it sets "success" or null for the caller to act on.
     */
    public MutableLiveData<String> pointConfig(List<PointConfigItemBean> pointConfigItemBeans){
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().pointConfig(pointConfigItemBeans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (ResponseUtil.isSuccess(bean)){
                        data.setValue("success");
                        ToastUtil.showToast(Utils.getApp().getString(R.string.save_success));
                    } else {
                        data.setValue(null);
                        if (bean != null && !StringUtils.isEmpty(bean.getMessage()))
                            ToastUtil.showToast(bean.getMessage());
                        else
                            ToastUtil.showToast(Utils.getApp().getString(R.string.save_fail));
                    }
                }, e -> {
                    data.setValue(null);
                    ToastUtil.showToast(Utils.getApp().getString(R.string.save_fail));
                    e.printStackTrace();
                });
        return data;
    }
}
