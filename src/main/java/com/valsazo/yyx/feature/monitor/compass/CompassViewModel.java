/*
 * Loads data for the compass monitor screen from the outer HTTP service: the user's project list
 * and, for one project, the items of all its groups merged into one flat list. Each public call
 * starts its own request on the io scheduler and switches back to the main thread. It returns a
 * fresh MutableLiveData that later receives either the list or null. Every subscription goes into
 * one CompositeDisposable that onCleared clears, so requests still running when the ViewModel is
 * cleared do not post results.
 */
package com.valsazo.yyx.feature.monitor.compass;

import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.bean.AndConditionBean;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.data.bean.PageRequestBean;
import com.valsazo.yyx.feature.monitor.bean.BeidouGroupBean;
import com.valsazo.yyx.feature.monitor.bean.BeidouItemBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;
import com.elvevik.common.page.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CompassViewModel extends BaseViewModel {
    /**
     * Built once in the constructor with no condition set, and reused by every getUserProjects
     * call.
     */
    private PageRequestBean pageRequestBean;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CompassViewModel() {
        pageRequestBean = new PageRequestBean();
    }

    /**
     * Emits the project list on success. It emits null when the response is not a success, has no
     * data or no list, or the request fails, so observers must treat null as nothing to show.
     */
    public MutableLiveData<List<NewProjectBean>> getUserProjects() {
        MutableLiveData<List<NewProjectBean>> livedata = new MutableLiveData<>();
        disposables.add(HttpClient.Builder.getOuterService()
                .getUserProjects(pageRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (ResponseUtil.isSuccess(bean)) {
                        if (bean.getData() != null) {
                            if (bean.getData().getList() != null) {
                                livedata.setValue(bean.getData().getList());
                                return;
                            }
                        }
                    }
                    livedata.setValue(null);
                }, e -> {
                    livedata.setValue(null);
                    e.printStackTrace();
                }));
        return livedata;
    }

    public MutableLiveData<List<BeidouItemBean>> groupPage(String projectId) {
        AndConditionBean condition = new AndConditionBean();
        condition.setProjectId(projectId);

        // This local pageRequestBean shadows the field, so the project condition never reaches
        // getUserProjects requests.
        PageRequestBean pageRequestBean = new PageRequestBean();
        pageRequestBean.setAndCondition(condition);

        MutableLiveData<List<BeidouItemBean>> livedata = new MutableLiveData<>();
        disposables.add(HttpClient.Builder.getOuterService()
                .groupPage(pageRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (ResponseUtil.isSuccess(bean)) {
                        if (bean.getData() != null) {
                            // Flattens groups in response order: groups [A:{a1,a2}, B:null,
                            // C:{c1}] give [a1, a2, c1]. Null groups and null item lists are
                            // skipped, and an empty data array yields an empty list rather than
                            // null.
                            List<BeidouItemBean> temp = new ArrayList<>();
                            for (BeidouGroupBean groupBean : bean.getData()) {
                                if (groupBean != null) {
                                    List<BeidouItemBean> list = groupBean.getDatas();
                                    if (list != null) {
                                        temp.addAll(list);
                                    }
                                }
                            }
                            livedata.setValue(temp);
                            return;
                        }
                    }
                    livedata.setValue(null);
                }, e -> {
                    livedata.setValue(null);
                    e.printStackTrace();
                }));
        return livedata;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes every pending request started by either method.
        disposables.clear();
    }
}
