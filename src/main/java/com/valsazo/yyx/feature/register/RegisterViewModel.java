/*
 * Wraps four outer-service calls: sending a code, sending a code through senderCodeMsgByForget,
 * registering, and resetting a password. Each runs on the io scheduler and delivers its result on
 * the main thread. Every method returns a new MutableLiveData that receives "success" when
 * ResponseUtil judges the response successful and null otherwise, so callers tell the outcomes
 * apart by null. Server failure messages are shown here as toasts. On a thrown error only register
 * and forgetPwd show a toast, while the two code senders only print the stack trace.
 */
package com.valsazo.yyx.feature.register;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.room.User;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;
import com.lanlevio.appframework.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterViewModel extends AndroidViewModel {

    public RegisterViewModel(Application application) {
        super(application);
    }

    /**
     * A fresh LiveData is made for each call, so each request has its own result. setValue can be
     * used because results arrive on the main thread, and an observer added before then still
     * receives the value once it is set.
     */
    public MutableLiveData<String> senderCodeMsg(String telPhone) {
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().senderCodeMsg(telPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (ResponseUtil.isSuccess(bean)) {
                        data.setValue("success");
                    } else {
                        // Null signals failure. The server's message is shown when it is
                        // non-empty, and a fixed fallback is shown otherwise.
                        data.setValue(null);
                        if (!TextUtils.isEmpty(bean.getMessage())) {
                            ToastUtil.showToast(bean.getMessage());
                        } else {
                            ToastUtil.showToast("验证码短信发送失败");
                        }
                    }
                }, throwable -> {
                    // A thrown error, such as a network failure, also yields null, so the caller's
                    // non-null branch is skipped without any toast here.
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * Same flow as senderCodeMsg, calling the senderCodeMsgByForget endpoint instead.
     */
    public MutableLiveData<String> senderCodeMsgByForget(String telPhone) {
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().senderCodeMsgByForget(telPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (ResponseUtil.isSuccess(bean)) {
                        data.setValue("success");
                    } else {
                        data.setValue(null);
                        if (!TextUtils.isEmpty(bean.getMessage())) {
                            ToastUtil.showToast(bean.getMessage());
                        } else {
                            ToastUtil.showToast("验证码短信发送失败");
                        }
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * Unlike the code senders, this shows a toast both for a failed response and for a thrown
     * error. Either way the caller gets null.
     */
    public MutableLiveData<String> register(User user) {
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().register(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (ResponseUtil.isSuccess(bean)) {
                        data.setValue("success");
                    } else {
                        data.setValue(null);
                        if (!TextUtils.isEmpty(bean.getMessage())) {
                            ToastUtil.showToast(bean.getMessage());
                        } else {
                            ToastUtil.showToast("注册失败");
                        }
                    }
                }, throwable -> {
                    data.setValue(null);
                    ToastUtil.showToast("注册失败");
                    throwable.printStackTrace();
                });
        return data;
    }

    /**
     * Mirrors register for the forgetPwd endpoint, with its own fallback message on both failure
     * paths.
     */
    public MutableLiveData<String> forgetPwd(User user) {
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().forgetPwd(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (ResponseUtil.isSuccess(bean)) {
                        data.setValue("success");
                    } else {
                        data.setValue(null);
                        if (!TextUtils.isEmpty(bean.getMessage())) {
                            ToastUtil.showToast(bean.getMessage());
                        } else {
                            ToastUtil.showToast("重置密码失败");
                        }
                    }
                }, throwable -> {
                    data.setValue(null);
                    ToastUtil.showToast("重置密码失败");
                    throwable.printStackTrace();
                });
        return data;
    }

}
