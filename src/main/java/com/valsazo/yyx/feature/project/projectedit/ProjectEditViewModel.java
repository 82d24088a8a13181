/*
 * Wraps the project edit screen's server calls and image compression, and hands each result to the
 * screen as LiveData. Each fetching method creates a new MutableLiveData, starts an RxJava chain
 * on the io scheduler, and returns that LiveData at once; the value is set later on the main
 * thread. A null value means the request failed or the server reported failure. compressFiles
 * yields the File list that uploadFilesToFtp takes. Every subscription goes into one shared
 * CompositeDisposable, which cancel() and onCleared() empty, stopping results from arriving.
 */
package com.valsazo.yyx.feature.project.projectedit;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.data.bean.PageRequestBean;
import com.valsazo.yyx.feature.project.projectedit.bean.FileReturnBean;
import com.valsazo.yyx.feature.project.projectedit.bean.TypeBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;
import com.lanlevio.appframework.utils.Utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class ProjectEditViewModel extends AndroidViewModel {
    /**
     * Holds every pending request started by this ViewModel. clear() disposes them but keeps the
     * container usable, so requests started after cancel() are still tracked.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public ProjectEditViewModel(Application application) {
        super(application);
    }

    /**
     * Loads one project by macroId. Callers must observe the returned instance, because each call
     * makes a new one.
     */
    public MutableLiveData<NewProjectBean> getProject(String macroId) {
        MutableLiveData<NewProjectBean> data = new MutableLiveData<>();
        Disposable subscribe = HttpClient.Builder.getOuterService()
                .getProject(macroId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(projectBeanBaseResponse -> {
                    // Success with a null payload is also reported as null, so observers cannot
                    // tell it apart from a network error.
                    if (ResponseUtil.isSuccess(projectBeanBaseResponse) && projectBeanBaseResponse.getData() != null) {
                        data.setValue(projectBeanBaseResponse.getData());
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(subscribe);
        return data;
    }

    /**
     * Fetches the list of project types, with the same null-on-failure rule as getProject.
     */
    public MutableLiveData<List<TypeBean>> project_type() {
        MutableLiveData<List<TypeBean>> data = new MutableLiveData<>();
        Disposable subscribe = HttpClient.Builder.getOuterService()
                .project_type()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(projectBeanBaseResponse -> {
                    if (ResponseUtil.isSuccess(projectBeanBaseResponse) && projectBeanBaseResponse.getData() != null) {
                        data.setValue(projectBeanBaseResponse.getData());
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(subscribe);
        return data;
    }

    /**
     * Sends a default PageRequestBean, so only the page it describes is fetched. The list is
     * unwrapped from the paged response body.
     */
    public MutableLiveData<List<NewProjectBean.UnitBean>> customUnit() {
        MutableLiveData<List<NewProjectBean.UnitBean>> data = new MutableLiveData<>();
        Disposable subscribe = HttpClient.Builder.getOuterService()
                .customUnit(new PageRequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResponseBaseResponse -> {
                    // Any missing level (the response, its data or the list inside it) yields null
                    // rather than an empty list.
                    if (ResponseUtil.isSuccess(listResponseBaseResponse) && listResponseBaseResponse.getData() != null
                            && listResponseBaseResponse.getData().getList() != null) {
                        data.setValue(listResponseBaseResponse.getData().getList());
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(subscribe);
        return data;
    }

    /**
     * Fetches the installation types, which TypeSpinnerAdapter can display.
     */
    public MutableLiveData<List<TypeBean>> install_type() {
        MutableLiveData<List<TypeBean>> data = new MutableLiveData<>();

        Disposable subscribe = HttpClient.Builder.getOuterService()
                .install_type()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResponseBaseResponse -> {
                    if (ResponseUtil.isSuccess(listResponseBaseResponse) && listResponseBaseResponse.getData() != null) {
                        data.setValue(listResponseBaseResponse.getData());
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(subscribe);
        return data;
    }

    /**
     * 图片压缩
     */
    public <T> MutableLiveData<List<File>> compressFiles(List<T> list) {
        MutableLiveData<List<File>> data = new MutableLiveData<>();
        // Flowable.just emits the whole list as one item. The following observeOn(io) moves the
        // Luban work off the main thread.
        Disposable subscribe = Flowable.just(list)
                .observeOn(Schedulers.io())
                .map(mList -> Luban.with(Utils.getApp())
                        .setTargetDir(getPath())
                        .setFocusAlpha(true)//保留透明通道
                        .load(mList)
                        .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))//过滤gif文件
                        .ignoreBy(100)
                        .get())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // This runs on the main thread because it sits after the second observeOn.
                    // onErrorResumeNext then ends the stream quietly, so subscribe needs no error
                    // handler.
                    data.setValue(null);
                })
                .onErrorResumeNext(Flowable.empty())
                .subscribe(data::setValue);
        disposables.add(subscribe);
        return data;
    }

    /**
     * 上传文件到FTP
     */
    public MutableLiveData<List<FileReturnBean>> uploadFilesToFtp(List<File> list) {
        MutableLiveData<List<FileReturnBean>> data = new MutableLiveData<>();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : list) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            String encodeUTF8;
            try {
                // The file name is URL-encoded so that non-ASCII names fit in the part header. For
                // example, "a b.jpg" becomes "a+b.jpg". UTF-8 is a charset every Java runtime must
                // support, so the empty-name fallback is not expected to run.
                encodeUTF8 = URLEncoder.encode(file.getName(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                encodeUTF8 = "";
            }
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", encodeUTF8, requestBody);
            parts.add(body);
        }
        Disposable subscribe = HttpClient.Builder.getOuterService()
                .uploadFilesToFtp(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileReturnBeanBaseResponse -> {
                    if (ResponseUtil.isSuccess(fileReturnBeanBaseResponse) && fileReturnBeanBaseResponse.getData() != null) {
                        data.setValue(fileReturnBeanBaseResponse.getData());
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(subscribe);
        return data;
    }

    /**
     * Deletes a stored picture by its disk id. The LiveData carries the server's message text
     * instead of a payload, and null when the call fails.
     */
    public MutableLiveData<String> deletePic(String id) {
        MutableLiveData<String> data = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService()
                .deleteByDiskId(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booleanBaseResponse -> {
                    // Only the success flag is checked here. A successful reply with no message
                    // still ends up as null.
                    if (ResponseUtil.isSuccess(booleanBaseResponse)) {
                        data.setValue(booleanBaseResponse.getMessage());
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
        return data;
    }

    /**
     * Sends a new project and emits the project the server returns.
     */
    public MutableLiveData<NewProjectBean> createProject(NewProjectBean projectEditBean) {
        MutableLiveData<NewProjectBean> data = new MutableLiveData<>();
        Disposable subscribe = HttpClient.Builder.getOuterService()
                .createProject(projectEditBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(projectBeanBaseResponse -> {
                    if (ResponseUtil.isSuccess(projectBeanBaseResponse) && projectBeanBaseResponse.getData() != null) {
                        data.setValue(projectBeanBaseResponse.getData());
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(subscribe);
        return data;
    }

    /**
     * Sends edits to an existing project and emits the project the server returns.
     */
    public MutableLiveData<NewProjectBean> updateProject(NewProjectBean projectEditBean) {
        MutableLiveData<NewProjectBean> data = new MutableLiveData<>();
        Disposable subscribe = HttpClient.Builder.getOuterService()
                .updateProject(projectEditBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(projectBeanBaseResponse -> {
                    if (ResponseUtil.isSuccess(projectBeanBaseResponse) && projectBeanBaseResponse.getData() != null) {
                        data.setValue(projectBeanBaseResponse.getData());
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(subscribe);
        return data;
    }

    /**
     * Posts one resource-disk record and emits the record the server returns.
     */
    public MutableLiveData<NewProjectBean.ResourceDiskBean> resourceDisk(NewProjectBean.ResourceDiskBean resourceDiskBean) {
        MutableLiveData<NewProjectBean.ResourceDiskBean> data = new MutableLiveData<>();
        Disposable subscribe = HttpClient.Builder.getOuterService()
                .resourceDisk(resourceDiskBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resourceDiskBeanBaseResponse -> {
                    if (ResponseUtil.isSuccess(resourceDiskBeanBaseResponse) && resourceDiskBeanBaseResponse.getData() != null) {
                        data.setValue(resourceDiskBeanBaseResponse.getData());
                    } else {
                        data.setValue(null);
                    }
                }, throwable -> {
                    data.setValue(null);
                    throwable.printStackTrace();
                });
        disposables.add(subscribe);
        return data;
    }

    /**
     * 压缩图片保存路径
     */
    private String getPath() {
        // Builds a fixed folder under the external storage root, ending in a slash, for Luban to
        // write into. mkdirs returns false when the folder already exists, and the path is
        // returned either way.
        String path = Environment.getExternalStorageDirectory() + "/工程监测云网平台相册/compress/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * Drops every pending request of this ViewModel, not just one. Their LiveData objects never
     * receive a value.
     */
    public void cancel() {
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        // Clears the requests when the screen's ViewModel store is cleared, so no callback writes
        // to LiveData after that.
        super.onCleared();
        disposables.clear();
    }
}
