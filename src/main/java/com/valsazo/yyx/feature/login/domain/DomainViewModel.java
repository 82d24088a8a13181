/*
 * Fetches the page customization for a domain prefix and returns a new LiveData per call. A
 * successful response with data yields the bean. A rejected response shows the server message as a
 * toast, when there is one, and yields null. A thrown error also yields null. Observers therefore
 * always get a single value, and null covers every kind of failure.
 */
package com.valsazo.yyx.feature.login.domain;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.bean.PageCustomizeBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;
import com.lanlevio.appframework.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DomainViewModel extends AndroidViewModel {
    public DomainViewModel(Application application) {
        super(application);
    }


    /**
     * 自定义配置页面
     *
     * @param domainPrefix 域名前缀
     */
    public MutableLiveData<PageCustomizeBean> pageCustomize(String domainPrefix) {
        MutableLiveData<PageCustomizeBean> data = new MutableLiveData<>();
        // The request runs on the io scheduler, and results come back on the main thread, which
        // setValue requires.
        HttpClient.Builder.getOuterService()
                .pageCustomize(domainPrefix)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                            if (ResponseUtil.isSuccess(resultBean) && resultBean.getData() != null) {
                                data.setValue(resultBean.getData());
                            } else {
                                if (resultBean != null && resultBean.getMessage() != null) ToastUtil.showToast(resultBean.getMessage());
                                data.setValue(null);
                            }
                        }, throwable -> {
                            data.setValue(null);
                            throwable.printStackTrace();
                        }
                );
        return data;
    }


}
