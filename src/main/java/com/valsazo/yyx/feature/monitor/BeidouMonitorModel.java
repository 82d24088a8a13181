/*
 * Loads data for the monitor screen over HTTP and hands each result back as a new LiveData, set on
 * the main thread. groupPage flattens the server's groups into one list in which every group is
 * introduced by an item that carries only its group name as pointName, followed by that group's
 * items. A failed or unsuccessful response sets null, and that null is what the screen treats as
 * an error. Each request's subscription is kept in one container that is cleared when the
 * ViewModel is cleared.
 */
package com.valsazo.yyx.feature.monitor;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.bean.AndConditionBean;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.data.bean.PageRequestBean;
import com.valsazo.yyx.feature.monitor.bean.BeidouGroupBean;
import com.valsazo.yyx.feature.monitor.bean.BeidouItemBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BeidouMonitorModel extends AndroidViewModel {
    /**
     * 查询条件
     */
    private PageRequestBean pageRequestBean;
    /**
     * Shared by both requests; clearing it in onCleared stops any pending response from reaching
     * LiveData that nobody observes anymore.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BeidouMonitorModel(Application application) {
        super(application);
        pageRequestBean = new PageRequestBean();
    }

    /**
     * 查询登录用户可访问的项目
     */
    public MutableLiveData<List<NewProjectBean>> getUserProjects() {
        final MutableLiveData<List<NewProjectBean>> data = new MutableLiveData<>();
        // Sends the shared pageRequestBean, which the constructor creates empty and this class
        // never changes.
        disposables.add(HttpClient.Builder.getOuterService().getUserProjects(pageRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    if (ResponseUtil.isSuccess(responseBean) && responseBean.getData() != null && responseBean.getData().getList() != null) {
                        data.setValue(responseBean.getData().getList());
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                }));
        return data;
    }

    /**
     * Builds its own request, filtered only by projectId. For groups [{group "G1", datas [a, b]},
     * {group "G2", datas null}] the result is [G1 header, a, b, G2 header].
     */
    public MutableLiveData<List<BeidouItemBean>> groupPage(String projectId) {
        AndConditionBean andConditionBean = new AndConditionBean();
        andConditionBean.setProjectId(projectId);
        PageRequestBean pageRequestBean = new PageRequestBean();
        pageRequestBean.setAndCondition(andConditionBean);
        final MutableLiveData<List<BeidouItemBean>> data = new MutableLiveData<>();
        disposables.add(HttpClient.Builder.getOuterService().groupPage(pageRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    // A successful response with an empty group list yields an empty list rather
                    // than null, so the screen shows no-data instead of an error.
                    if (ResponseUtil.isSuccess(responseBean) && responseBean.getData() != null) {
                        List<BeidouGroupBean> dataList = responseBean.getData();
                        List<BeidouItemBean> items = new ArrayList<>();
                        for (BeidouGroupBean group : dataList) {
                            if (group != null) {
                                BeidouItemBean item = new BeidouItemBean();
                                item.setPointName(group.getGroup());
                                items.add(item);
                                List<BeidouItemBean> datas = group.getDatas();
                                if (datas != null) {
                                    items.addAll(datas);
                                }
                            }
                        }
                        data.setValue(items);
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                }));
        return data;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear(), unlike dispose(), leaves the container usable while it cancels every request
        // still in flight.
        disposables.clear();
    }
}
