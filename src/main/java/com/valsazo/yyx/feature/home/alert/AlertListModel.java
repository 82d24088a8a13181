/*
 * Holds the paging request for the alert list and wraps four server calls, each run on an IO
 * thread with its result delivered on the main thread through a new MutableLiveData. A null value
 * marks failure, or for findPublic also a success without data; for the status and contact calls
 * the model shows the error toast itself, so the activity only acts on non-null values. The
 * request bean is built once in the constructor and mutated on every alertPage call, so its
 * filters and page number persist between calls. The page counter mPage comes from
 * BaseListViewModel and is set by the activity before each load.
 */
package com.valsazo.yyx.feature.home.alert;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.bean.AndConditionBean;
import com.valsazo.yyx.data.bean.NewPageBean;
import com.valsazo.yyx.data.bean.OrderByConditionBean;
import com.valsazo.yyx.data.bean.OtherConditionBean;
import com.valsazo.yyx.data.bean.PageObjBean;
import com.valsazo.yyx.data.bean.PageRequestBean;
import com.valsazo.yyx.feature.home.alert.bean.AlertItemBean;
import com.valsazo.yyx.feature.home.alert.bean.ReportPeopleBean;
import com.valsazo.yyx.feature.home.alert.bean.ReportRequestBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;
import com.lanlevio.appframework.base.BaseListViewModel;
import com.lanlevio.appframework.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AlertListModel extends BaseListViewModel {

    /**
     * Shared across calls; its page and project id are updated in place before each alertPage
     * request.
     */
    private PageRequestBean pageRequestBean = new PageRequestBean();

    public AlertListModel(Application application) {
        super(application);
        // 设置查询条件默认值
        AndConditionBean andConditionBean = new AndConditionBean();
        // Status "0" is sent with every list request; no method here changes it.
        andConditionBean.setStatus("0");
        pageRequestBean.setAndCondition(andConditionBean);
        OtherConditionBean otherConditionBean = new OtherConditionBean();
        pageRequestBean.setOtherCondition(otherConditionBean);
        OrderByConditionBean orderByConditionBean = new OrderByConditionBean();
        // Newest alerts first.
        orderByConditionBean.setTime("desc");
        pageRequestBean.setOrderByCondition(orderByConditionBean);
        PageObjBean pageObjBean = new PageObjBean();
        pageObjBean.setCurrent(mPage);
        // Ten alerts per page; the current page starts at whatever mPage the base class holds at
        // construction.
        pageObjBean.setSize(10);
        pageRequestBean.setPageObj(pageObjBean);
    }

    public MutableLiveData<NewPageBean<AlertItemBean>> alertPage(String projectId){
        // An empty or null id leaves any project id from an earlier call in place, since the
        // request bean is reused.
        if (!TextUtils.isEmpty(projectId)){
            pageRequestBean.getAndCondition().setProjectId(projectId);
        }
        // 同步当前页码
        pageRequestBean.getPageObj().setCurrent(mPage);
        MutableLiveData<NewPageBean<AlertItemBean>> data = new MutableLiveData<>();
        // observeOn moves the callbacks to the main thread, which LiveData.setValue requires.
        HttpClient.Builder.getOuterService().alertPage(pageRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(alertPageBeanBaseBean -> {
                    // Success also requires data and its list to be non-null, so the activity can
                    // add the list without checking it.
                    if (ResponseUtil.isSuccess(alertPageBeanBaseBean) && alertPageBeanBaseBean.getData() != null && alertPageBeanBaseBean.getData().getList() != null) {
                        data.setValue(alertPageBeanBaseBean.getData());
                    } else
                        data.setValue(null);
                }, throwable -> {
                    // Undoes the increment made by load-more, so the next attempt asks for the
                    // same page. For example, a failed page 3 sets mPage back to 2, and the next
                    // load-more requests 3 again. A failure on page 1 keeps page 1 for the retry.
                    if (mPage > 1)
                        mPage--;
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * Marks one alert as ignored by id; the returned string is what the activity toasts.
     */
    public MutableLiveData<String> updateAlertStatus(String id){
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().updateAlertStatus(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBaseBean -> {
                    if (ResponseUtil.isSuccess(resultBaseBean)){
                        // An empty success message is replaced by a default text so the activity
                        // still gets a non-null value to toast and reload on.
                        if (!TextUtils.isEmpty(resultBaseBean.getData()))
                            data.setValue(resultBaseBean.getData());
                        else
                            data.setValue("忽略成功");
                    }else {
                        // Null tells the activity to skip reloading; the server's own message is
                        // toasted when present, otherwise a generic one.
                        data.setValue(null);
                        if (resultBaseBean != null && !TextUtils.isEmpty(resultBaseBean.getMessage())){
                            ToastUtil.showToast(resultBaseBean.getMessage());
                        }else
                            ToastUtil.showToast("操作失败");
                    }
                },throwable -> {
                    // Thrown errors carry no server message, so only the generic failure toast is
                    // shown.
                    data.setValue(null);
                    ToastUtil.showToast("操作失败");
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * Fetches the contacts offered for reporting an alert, filtered by point, project and level.
     */
    public MutableLiveData<List<ReportPeopleBean>> findPublic(String pointId,String projectId,String level){
        MutableLiveData<List<ReportPeopleBean>> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().findPublic(pointId,projectId,level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBaseBean -> {
                    // On success the data is passed on as is, even when null, which the activity
                    // then ignores without any toast.
                    if (ResponseUtil.isSuccess(resultBaseBean))
                        data.setValue(resultBaseBean.getData());
                    else {
                        data.setValue(null);
                        if (resultBaseBean != null && !TextUtils.isEmpty(resultBaseBean.getMessage())){
                            ToastUtil.showToast(resultBaseBean.getMessage());
                        }else
                            ToastUtil.showToast("获取上报联系人失败");
                    }
                },throwable -> {
                    data.setValue(null);
                    ToastUtil.showToast("获取上报联系人失败");
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * bean carries the alert id and the phone numbers checked in the report dialog.
     */
    public MutableLiveData<String> updateStatusAndSendMsg(ReportRequestBean bean){
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().updateStatusAndSendMsg(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBaseBean -> {
                    if (ResponseUtil.isSuccess(resultBaseBean)){
                        // As with ignoring, an empty success message falls back to a default text
                        // so the activity receives a non-null value.
                        if (!TextUtils.isEmpty(resultBaseBean.getData()))
                            data.setValue(resultBaseBean.getData());
                        else
                            data.setValue("短信发送成功");
                    }else {
                        data.setValue(null);
                        if (resultBaseBean != null && !TextUtils.isEmpty(resultBaseBean.getMessage())){
                            ToastUtil.showToast(resultBaseBean.getMessage());
                        }else
                            ToastUtil.showToast("操作失败");
                    }
                },throwable -> {
                    // A thrown error also yields null, so the activity keeps the contacts dialog
                    // open.
                    data.setValue(null);
                    ToastUtil.showToast("操作失败");
                    throwable.printStackTrace();
                });
        return data;
    }
}
