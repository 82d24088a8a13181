/*
 * Fetches the project tree bar and the picture-and-point data from the outer HTTP service and
 * delivers each result as LiveData. Each call returns a new LiveData that gets one value unless it
 * is cancelled first: the list on success, or null when the response is not successful, carries no
 * data, or the request fails. Running requests are held in one CompositeDisposable, so cancel and
 * onCleared drop all of them at once.
 */
package com.valsazo.yyx.feature.project.pointsdetail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.feature.project.pointsdetail.bean.CanvasElementsBean;
import com.valsazo.yyx.feature.project.pointsdetail.bean.PositionDataBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PointsDetailModel extends AndroidViewModel {

    private CompositeDisposable disposables = new CompositeDisposable();

    public PointsDetailModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<PositionDataBean>> getProjectTreeBar(String proj_id) {
        MutableLiveData<List<PositionDataBean>> data = new MutableLiveData<>();
        // Network work runs on an io thread, and results are set on the main thread, which
        // setValue requires.
        Disposable disposable = HttpClient.Builder.getOuterService().getProjectTreeBar(proj_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringResponseBean -> {
                    if (ResponseUtil.isSuccess(stringResponseBean)) {
                        // Null is set when the wrapper or its positions list is missing, so
                        // observers treat it the same as a failed request.
                        if(stringResponseBean.getData() != null && stringResponseBean.getData().getPositionsData() != null){
                            data.setValue(stringResponseBean.getData().getPositionsData());
                        }else{
                            data.setValue(null);
                        }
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

    public MutableLiveData<List<CanvasElementsBean>> getPicAndPoint(String projectId) {
        MutableLiveData<List<CanvasElementsBean>> data = new MutableLiveData<>();
        Disposable disposable = HttpClient.Builder.getOuterService().getPicAndPoint(projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringResponseBean -> {
                    if (ResponseUtil.isSuccess(stringResponseBean)) {
                        if(stringResponseBean.getData() != null){
                            data.setValue(stringResponseBean.getData());
                        }else{
                            data.setValue(null);
                        }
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


    public void cancel() {
        // clear disposes every tracked request but, unlike dispose, lets later calls add new ones,
        // so the fragment can cancel and then request again. A cleared request never sets its
        // LiveData.
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops requests still running when the ViewModel is destroyed, so no result is set
        // afterwards.
        disposables.clear();
    }
}
