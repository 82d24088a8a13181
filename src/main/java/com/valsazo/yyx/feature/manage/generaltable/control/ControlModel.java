/*
 * Issues the control page's server requests for a project and returns each result through a new
 * LiveData. Every method follows the same steps: it calls the outer service on the io scheduler
 * and delivers on the main thread. It then sets the value once, with the response data on success,
 * or null for a rejected response, missing data or a thrown error. Callers must therefore treat
 * null as failure.
 */
package com.valsazo.yyx.feature.manage.generaltable.control;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.bean.ControlConditionBean;
import com.valsazo.yyx.feature.manage.generaltable.control.bean.ControlItemBean;
import com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean;
import com.valsazo.yyx.feature.project.pointsdetail.bean.PointBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @desction: 控制
 */
public class ControlModel extends AndroidViewModel {

    /**
     * Holds the subscriptions that cancelRequest and onCleared clear. clear disposes them but
     * leaves the container usable for later additions.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public ControlModel(Application application) {
        super(application);
    }


    /**
     * 按位置获取阀门控制状态
     */
    public MutableLiveData<List<ControlItemBean>> getFamenByPosition(String pid, String position) {
        // The method returns at once with no value set; observers fire later, when the list or
        // null arrives.
        MutableLiveData<List<ControlItemBean>> data = new MutableLiveData<>();
        // This is the only subscription added to disposables, so it is the only request that
        // cancelRequest or onCleared can stop before its LiveData is set.
        Disposable disposable = HttpClient.Builder.getOuterService()
                .getFamenByPosition(pid,position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                    if (ResponseUtil.isSuccess(resultBean) && resultBean.getData() != null)
                        data.setValue(resultBean.getData());
                    else
                        data.setValue(null);
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
        return data;
    }

    /**
     * 获取宏代码中的阀门
     */
    public MutableLiveData<List<PointBean>> getAllFamenByFactorMacro(String pid, String factorMacro) {
        MutableLiveData<List<PointBean>> data = new MutableLiveData<>();
        // pid and factorMacro go to the service unchanged. An empty list from the server is passed
        // on as is, while null means failure or absent data.
        HttpClient.Builder.getOuterService()
                .getAllFamenByFactorMacro(pid, factorMacro)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                    if (ResponseUtil.isSuccess(resultBean) && resultBean.getData() != null)
                        data.setValue(resultBean.getData());
                    else
                        data.setValue(null);
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * 设置节点位置
     */
    public MutableLiveData<String> setPointPosition(String pid, String ids, String position) {
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService()
                .setPointPosition(pid, ids, position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                    // Success here depends only on the response status. The server's data is
                    // ignored and the literal "success" is posted, so any non-null value means the
                    // position was saved.
                    if (ResponseUtil.isSuccess(resultBean))
                        data.setValue("success");
                    else
                        data.setValue(null);
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * 获取阀门的控制条件
     */
    public MutableLiveData<ControlConditionBean> getConditionByFamen(String pid, String factormark) {
        MutableLiveData<ControlConditionBean> data = new MutableLiveData<>();
        // factormark identifies the item whose conditions are fetched; a null result leaves the
        // caller with no condition bean to show.
        HttpClient.Builder.getOuterService()
                .getConditionByFamen(pid, factormark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                    if (ResponseUtil.isSuccess(resultBean) && resultBean.getData() != null)
                        data.setValue(resultBean.getData());
                    else
                        data.setValue(null);
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * 阀门控制
     */
    public MutableLiveData<String> setFamenStatus(String pid, String mark, String status) {
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService()
                .setFamenStatus(pid, mark, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                    // The server's string data is posted as is, so a successful response without
                    // data reads as a failure to the caller.
                    if (ResponseUtil.isSuccess(resultBean) && resultBean.getData() != null)
                        data.setValue(resultBean.getData());
                    else
                        data.setValue(null);
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * 设置阀门与温感关联
     */
    public MutableLiveData<String> addWendu2Famen(String pid, String famenIds, String wenduIds) {
        MutableLiveData<String> data = new MutableLiveData<>();
        // famenIds and wenduIds are single strings passed through unchanged; how several ids are
        // joined is decided by the caller.
        HttpClient.Builder.getOuterService()
                .addWendu2Famen(pid, famenIds, wenduIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                    if (ResponseUtil.isSuccess(resultBean) && resultBean.getData() != null)
                        data.setValue(resultBean.getData());
                    else
                        data.setValue(null);
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * 获取DTU列表
     */
    public MutableLiveData<List<DeviceStatusBean>> getDtus(String pid) {
        MutableLiveData<List<DeviceStatusBean>> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService()
                .getDtus(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                    // A successful response whose list is null posts null, not an empty list.
                    if (ResponseUtil.isSuccess(resultBean) && resultBean.getData() != null)
                        data.setValue(resultBean.getData());
                    else
                        data.setValue(null);
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * 设置DTU
     */
    public MutableLiveData<String> updateWaterDeviceDTU(String pid, String deviceId, String dtuCode) {
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService()
                .updateWaterDeviceDTU(pid, deviceId, dtuCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                    // As in setPointPosition, only the status is checked and "success" is posted
                    // in place of the server data.
                    if (ResponseUtil.isSuccess(resultBean))
                        data.setValue("success");
                    else
                        data.setValue(null);
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * 浇注定时
     */
    public MutableLiveData<String> setJiaozhuTime(String pid, String factorNo, long delayTime) {
        MutableLiveData<String> data = new MutableLiveData<>();
        // delayTime is a long forwarded to the service unchanged; this method applies no
        // conversion or range check.
        HttpClient.Builder.getOuterService()
                .setJiaozhuTime(pid, factorNo, delayTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                    if (ResponseUtil.isSuccess(resultBean) && resultBean.getData() != null)
                        data.setValue(resultBean.getData());
                    else
                        data.setValue(null);
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * 设置点的电流值
     */
    public MutableLiveData<String> setDianliu(String pid, String ids, int value) {
        MutableLiveData<String> data = new MutableLiveData<>();
        // value is an int forwarded unchanged with the ids string; a null result means the server
        // did not confirm the change.
        HttpClient.Builder.getOuterService()
                .setDianliu(pid, ids, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                    if (ResponseUtil.isSuccess(resultBean) && resultBean.getData() != null)
                        data.setValue(resultBean.getData());
                    else
                        data.setValue(null);
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }


    /**
     * Stops only what disposables holds, which is a pending getFamenByPosition request; other
     * requests keep running and still set their LiveData.
     */
    public void cancelRequest() {
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        // Clears the tracked subscription when the view model is destroyed, so a pending position
        // request cannot set a value afterwards.
        super.onCleared();
        disposables.clear();
    }
}
