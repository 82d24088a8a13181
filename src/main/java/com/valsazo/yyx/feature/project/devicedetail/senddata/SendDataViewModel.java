/*
 * Loads and saves the data for the send-data screen. Each public method starts one call on
 * HttpClient.Builder.getOuterService() and runs it on the io scheduler. The outcome is delivered
 * on the main thread into a new MutableLiveData, which the method returns at once, and the
 * subscription is added to a shared CompositeDisposable. A null value means failure or no data,
 * while the write methods post the string "success" instead of response data. The paged config
 * query reuses one PageRequestBean, so its filter persists between calls. cancelAllRequest and
 * onCleared drop every pending subscription, and the LiveData of a dropped request never receives
 * a value.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.bean.AndConditionBean;
import com.valsazo.yyx.data.bean.NewPageBean;
import com.valsazo.yyx.data.bean.PageObjBean;
import com.valsazo.yyx.data.bean.PageRequestBean;
import com.valsazo.yyx.feature.monitor.bean.DeviceListItemBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandRequestBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandResponseBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandsBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ConfigItemBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.DataParseValueBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.FormInstallRequestBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.FormulaItemBean;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.NewFactorsquatBean;
import com.valsazo.yyx.feature.project.projectedit.bean.TypeBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;
import com.lanlevio.appframework.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SendDataViewModel extends AndroidViewModel {
    /**
     * Holds every pending request subscription. cancelAllRequest and onCleared release them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Reused request body for channelFormulaPage. The constructor fills in its condition and page
     * object, and only moduleId is rewritten per call, so any other field set on it carries over
     * from earlier calls.
     */
    private PageRequestBean pageRequestBean = new PageRequestBean();

    public SendDataViewModel(Application application) {
        super(application);
        // channelFormulaPage calls getAndCondition().setModuleId directly, so the condition object
        // must exist before the first query.
        pageRequestBean.setAndCondition(new AndConditionBean());
        PageObjBean pageObj = new PageObjBean();
        // The page is fixed at current 0 and size 5000 for every query, and nothing in this class
        // changes it later.
        pageObj.setCurrent(0);
        pageObj.setSize(5000);
        pageRequestBean.setPageObj(pageObj);
    }

    /**
     * 根据id获取dtu所管理的设备信息
     */
    public MutableLiveData<List<DeviceListItemBean>> getUserInstalledDtu(String id) {
        // A fresh LiveData per call, so an observer sees only this request's outcome. It holds no
        // value until the response or the error arrives.
        MutableLiveData<List<DeviceListItemBean>> result = new MutableLiveData<>();
        // Network work runs on the io scheduler and callbacks run on the main thread, which
        // setValue requires.
        Disposable disposable = HttpClient.Builder.getOuterService().getUserInstalledDtu(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    // A failed response and a successful one with null data both post null, so
                    // observers cannot tell them apart. Only a non-null list means data arrived.
                    if (ResponseUtil.isSuccess(responseBean)) {
                        if (responseBean.getData() != null) {
                            result.setValue(responseBean.getData());
                        } else {
                            result.setValue(null);
                        }
                    } else {
                        result.setValue(null);
                    }
                }, throwable -> {
                    // Network or parsing errors also post null, so the observer gets exactly one
                    // value unless the request is cleared first.
                    result.setValue(null);
                    throwable.printStackTrace();
                });
        // Tracked so that cancelAllRequest or onCleared can stop it. A finished subscription stays
        // in the set until one of them runs.
        disposables.add(disposable);
        return result;
    }

    /**
     * 获取支持的测量类型
     */
    public MutableLiveData<List<TypeBean>> product_type() {
        // Same null-on-failure contract as getUserInstalledDtu. The TypeBean list is the type that
        // ModuleSpinnerAdapter displays.
        MutableLiveData<List<TypeBean>> result = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().product_type()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    if (ResponseUtil.isSuccess(responseBean)) {
                        if (responseBean.getData() != null) {
                            result.setValue(responseBean.getData());
                        } else {
                            result.setValue(null);
                        }
                    } else {
                        result.setValue(null);
                    }
                }, throwable -> {
                    result.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
        return result;
    }

    /**
     * 根据dtuid和type查询对应模块的dtu命令集合
     */
    public MutableLiveData<List<CommandsBean>> getCommandsByDtuIdAndModuleType(String dtuid, String type) {
        // Both arguments are forwarded without checks, and any failure reaches the observer as
        // null with no toast.
        MutableLiveData<List<CommandsBean>> result = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().getCommandsByDtuIdAndModuleType(dtuid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    if (ResponseUtil.isSuccess(responseBean)) {
                        if (responseBean.getData() != null) {
                            result.setValue(responseBean.getData());
                        } else {
                            result.setValue(null);
                        }
                    } else {
                        result.setValue(null);
                    }
                }, throwable -> {
                    result.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
        return result;
    }

    /**
     * 根据父类型宏定义名称获取字类型
     */
    public MutableLiveData<List<TypeBean>> findByParentMacroCode(String code) {
        // Returns the child TypeBean entries for the given code. Null covers an error, a failed
        // response and missing data alike.
        MutableLiveData<List<TypeBean>> result = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().findByParentMacroCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    if (ResponseUtil.isSuccess(responseBean)) {
                        if (responseBean.getData() != null) {
                            result.setValue(responseBean.getData());
                        } else {
                            result.setValue(null);
                        }
                    } else {
                        result.setValue(null);
                    }
                }, throwable -> {
                    result.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
        return result;
    }

    /**
     * 执行或解析命令
     */
    public MutableLiveData<CommandResponseBean> parseAndExcuteCommand(CommandRequestBean requestBean) {
        MutableLiveData<CommandResponseBean> result = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().parseAndExcuteCommand(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    // Unlike the query methods, success with null data counts as failure here and
                    // toasts the server message. Example: isSuccess is true and data is null, so
                    // the else branch runs, toasts getMessage() and posts null.
                    if (ResponseUtil.isSuccess(responseBean) && responseBean.getData() != null) {
                        result.setValue(responseBean.getData());
                    } else {
                        // The fixed fallback text is used only when the response object itself is
                        // null. A non-null response toasts its message even when that message is
                        // empty.
                        if (responseBean != null) {
                            ToastUtil.showToast(responseBean.getMessage());
                        } else {
                            ToastUtil.showToast("命令执行失败");
                        }
                        result.setValue(null);
                    }
                }, throwable -> {
                    // An error posts null and then toasts the fixed failure text, so both the
                    // observer and the user learn of the failure.
                    result.setValue(null);
                    ToastUtil.showToast("命令执行失败");
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
        return result;
    }

    /**
     * 获取工程关联的所有传感因素
     */
    public MutableLiveData<List<NewFactorsquatBean>> getFactors(String id) {
        // The factor list is posted as is, or null on any failure, with no toast.
        MutableLiveData<List<NewFactorsquatBean>> result = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().getFactors(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    if (ResponseUtil.isSuccess(responseBean)) {
                        if (responseBean.getData() != null) {
                            result.setValue(responseBean.getData());
                        } else {
                            result.setValue(null);
                        }
                    } else {
                        result.setValue(null);
                    }
                }, throwable -> {
                    result.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
        return result;
    }

    /**
     * 保存或修改点及设备信息
     */
    public MutableLiveData<String> saveOrUpdatePointAndDevice(FormInstallRequestBean installRequestBean) {
        MutableLiveData<String> result = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().saveOrUpdatePointAndDevice(installRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    // Only success is checked, and the response data is ignored. The fixed string
                    // "success" is posted, so observers test for non-null rather than read the
                    // value.
                    if (ResponseUtil.isSuccess(responseBean)) {
                        result.setValue("success");
                    } else {
                        result.setValue(null);
                        // The server message is shown only when it is non-empty; otherwise the
                        // fixed failure text is toasted.
                        if (responseBean != null && !TextUtils.isEmpty(responseBean.getMessage())) {
                            ToastUtil.showToast(responseBean.getMessage());
                        } else {
                            ToastUtil.showToast("操作失败");
                        }
                    }
                }, throwable -> {
                    result.setValue(null);
                    ToastUtil.showToast("操作失败");
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
        return result;
    }

    /**
     * 同步编辑自动生成远传代码
     */
    public MutableLiveData<String> synchroSensorCode(List<DataParseValueBean> dataParseValueBeans) {
        MutableLiveData<String> result = new MutableLiveData<>();
        // Same result contract as saveOrUpdatePointAndDevice: "success" or null, with a toast on
        // every failure path.
        Disposable disposable = HttpClient.Builder.getOuterService().synchroSensorCode(dataParseValueBeans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    if (ResponseUtil.isSuccess(responseBean)) {
                        result.setValue("success");
                    } else {
                        result.setValue(null);
                        if (responseBean != null && !TextUtils.isEmpty(responseBean.getMessage())) {
                            ToastUtil.showToast(responseBean.getMessage());
                        } else {
                            ToastUtil.showToast("操作失败");
                        }
                    }
                }, throwable -> {
                    result.setValue(null);
                    ToastUtil.showToast("操作失败");
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
        return result;
    }

    /**
     * 分页查询远传配置
     */
    public MutableLiveData<NewPageBean<ConfigItemBean>> channelFormulaPage(String moduleId) {
        // Writes the module filter into the shared request before sending it. The page settings
        // from the constructor go along unchanged.
        pageRequestBean.getAndCondition().setModuleId(moduleId);
        MutableLiveData<NewPageBean<ConfigItemBean>> result = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().channelFormulaPage(pageRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    if (ResponseUtil.isSuccess(responseBean)) {
                        // Stricter than the other queries: a page whose list is null also posts
                        // null, so any non-null value posted here has a list.
                        if (responseBean.getData() != null && responseBean.getData().getList() != null) {
                            result.setValue(responseBean.getData());
                        } else {
                            result.setValue(null);
                        }
                    } else {
                        result.setValue(null);
                    }
                }, throwable -> {
                    result.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
        return result;
    }

    /**
     * 删除远传配置
     */
    public MutableLiveData<String> deleteChannelFormula(String id) {
        MutableLiveData<String> result = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().deleteChannelFormula(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    // Posts "success" or null and shows no toast, so the caller has to report
                    // failures itself.
                    if (ResponseUtil.isSuccess(responseBean)) {
                        result.setValue("success");
                    } else {
                        result.setValue(null);
                    }
                }, throwable -> {
                    result.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
        return result;
    }

    /**
     * 保存或修改远传配置
     */
    public MutableLiveData<ConfigItemBean> saveOrUpdate(ConfigItemBean configItemBean) {
        // Posts the ConfigItemBean returned by the server, or null on any failure, without a
        // toast.
        MutableLiveData<ConfigItemBean> result = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().saveOrUpdate(configItemBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    if (ResponseUtil.isSuccess(responseBean)) {
                        if (responseBean.getData() != null) {
                            result.setValue(responseBean.getData());
                        } else {
                            result.setValue(null);
                        }
                    } else {
                        result.setValue(null);
                    }
                }, throwable -> {
                    result.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
        return result;
    }

    /**
     * 获取远传公式
     */
    public MutableLiveData<List<FormulaItemBean>> findByType() {
        // Takes no arguments. The formula list is posted as received, or null on failure.
        MutableLiveData<List<FormulaItemBean>> result = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().findByType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    if (ResponseUtil.isSuccess(responseBean)) {
                        if (responseBean.getData() != null) {
                            result.setValue(responseBean.getData());
                        } else {
                            result.setValue(null);
                        }
                    } else {
                        result.setValue(null);
                    }
                }, throwable -> {
                    result.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
        return result;
    }

    public void cancelAllRequest() {
        // clear disposes every tracked request but leaves the container usable, so later calls on
        // this ViewModel still work. Observers of the cleared requests get no value.
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs when the owner is finished with this ViewModel. Clearing here stops callbacks from
        // posting into LiveData that nobody observes.
        disposables.clear();
    }


}
