/*
 * Loads the user's projects and an alert total through HttpClient's outer service. Each request
 * runs on the io scheduler and delivers on the main thread into a new MutableLiveData returned by
 * that call. Project requests turn every unsuccessful response, missing data, missing list and
 * network error into a null value, so observers see either a list or null. Project requests share
 * the disposables composite, which cancelGetFuzzyProjects clears; alert requests use their own
 * composite, and onCleared disposes both.
 */
package com.valsazo.yyx.feature.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.bean.LikeCondition;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.data.bean.PageRequestBean;
import com.valsazo.yyx.data.bean.ResponseBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;
import com.lanlevio.appframework.base.BaseListViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeViewModel extends BaseListViewModel {

    /**
     * Cleared rather than disposed by cancelGetFuzzyProjects, so it keeps accepting new requests
     * afterwards.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the alertTotal subscriptions so they are disposed when the ViewModel is cleared.
     */
    private CompositeDisposable alertDisposables = new CompositeDisposable();
    /**
     * Reused by every fuzzy search. Only the like condition's name is overwritten, so any other
     * values on this object carry over between calls.
     */
    private PageRequestBean pageRequestBean;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        pageRequestBean = new PageRequestBean();
    }

    public MutableLiveData<List<NewProjectBean>> getUserProjects() {
        MutableLiveData<List<NewProjectBean>> data = new MutableLiveData<>();
        // Sends a new PageRequestBean with no like condition, leaving the shared search request
        // untouched. Each call adds one subscription and returns a new LiveData that receives a
        // single value.
        Disposable observable = HttpClient.Builder.getOuterService().getUserProjects(new PageRequestBean())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        if(ResponseUtil.isSuccess(bean)){
                            if (bean.getData()!=null){
                                if (bean.getData().getList()!=null){
                                    // A successful response with an empty list passes the empty
                                    // list on; only a missing data object or list becomes null.
                                    data.setValue(bean.getData().getList());
                                }else {
                                    data.setValue(null);
                                }
                            }else {
                                data.setValue(null);
                            }
                        }else {
                            data.setValue(null);
                        }
                    }, e -> {
                        data.setValue(null);
                        e.printStackTrace();
                    });

        disposables.add(observable);

        return data;
    }

    public MutableLiveData<ResponseBean<Integer>> alertTotal() {
        MutableLiveData<ResponseBean<Integer>> data = new MutableLiveData<ResponseBean<Integer>>();
        // Unlike the project calls, the whole response is passed on, including unsuccessful ones,
        // and null means only that the request itself failed. cancelGetFuzzyProjects does not
        // touch this subscription.
        alertDisposables.add(HttpClient.Builder.getOuterService().alertTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResponseBean -> {
                    data.setValue(listResponseBean);
                }, e -> {
                    data.setValue(null);
                    e.printStackTrace();
                }));

        return data;
    }

    /**
     * 模糊搜索
     */
    public MutableLiveData<List<NewProjectBean>> getFuzzyProjects(String name) {
        MutableLiveData<List<NewProjectBean>> data = new MutableLiveData<>();

        // Creates the like condition on first use and only updates its name afterwards. For
        // example, searching "a" and then "ab" sends the same object with name "ab".
        if (pageRequestBean.getLikeCondition()!=null){
            pageRequestBean.getLikeCondition().setName(name);
        }else {
            LikeCondition likeCondition = new LikeCondition();
            likeCondition.setName(name);
            pageRequestBean.setLikeCondition(likeCondition);
        }
        Disposable observable = HttpClient.Builder.getOuterService().getUserProjects(pageRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if(ResponseUtil.isSuccess(bean)){
                        if (bean.getData()!=null){
                            if (bean.getData().getList()!=null){
                                data.setValue(bean.getData().getList());
                            }else {
                                data.setValue(null);
                            }
                        }else {
                            data.setValue(null);
                        }
                    }else {
                        data.setValue(null);
                    }
                }, e -> {
                    data.setValue(null);
                    e.printStackTrace();
                });

        // Added to the same composite as getUserProjects, so cancelling searches disposes both
        // kinds of request.
        disposables.add(observable);

        return data;
    }

    public void cancelGetFuzzyProjects() {
        // clear() disposes every request held, including project loads, and leaves the composite
        // usable.
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // dispose() ends every remaining request; a LiveData whose request is cut off here never
        // receives a value.
        disposables.dispose();
        alertDisposables.dispose();
    }
}
