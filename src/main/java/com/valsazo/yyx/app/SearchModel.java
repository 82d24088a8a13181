/*
 * ViewModel that fetches the user's project list from the outer HTTP service and exposes it as
 * LiveData. The request runs on an IO thread and its result is set on the main thread; each
 * subscription is held in a CompositeDisposable that is cleared with the model.
 */
package com.valsazo.yyx.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.data.bean.PageRequestBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchModel extends AndroidViewModel {
    /**
     * Built empty once and sent unchanged; nothing here sets its conditions or paging.
     */
    private PageRequestBean pageRequestBean;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SearchModel(@NonNull Application application) {
        super(application);
        pageRequestBean = new PageRequestBean();
    }

    /**
     * Each call sends a new request and returns a new LiveData. It receives the list on success,
     * and null on an error, a failed response or a missing data or list, so null means failure to
     * observers.
     */
    public MutableLiveData<List<NewProjectBean>> getUserProjects() {
        MutableLiveData<List<NewProjectBean>> data = new MutableLiveData<>();
        disposables.add(HttpClient.Builder
                .getOuterService()
                .getUserProjects(pageRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (ResponseUtil.isSuccess(bean) && bean.getData() != null && bean.getData().getList() != null) {
                        data.setValue(bean.getData().getList());
                    } else data.setValue(null);
                }, e -> {
                    data.setValue(null);
                    e.printStackTrace();
                }));
        return data;
    }

    @Override
    protected void onCleared() {
        // Clearing stops pending requests, so no result is delivered after the model is gone.
        disposables.clear();
        super.onCleared();
    }
}
