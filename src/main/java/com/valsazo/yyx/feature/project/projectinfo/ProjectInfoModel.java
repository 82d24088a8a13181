/*
 * Fetches per-project statistics and reshapes them for display. searchStatisticsDataByProjCode
 * returns a LiveData at once and fills it later on the main thread. Each physical-data entry gains
 * two step rows: 此次 from its last value and 历史 from its all value. Empty entry lists are turned
 * into null, and a failed response, missing data or an error all deliver null.
 */
package com.valsazo.yyx.feature.project.projectinfo;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.feature.project.projectinfo.bean.FactorBean;
import com.valsazo.yyx.feature.project.projectinfo.bean.PhyDataBean;
import com.valsazo.yyx.feature.project.projectinfo.bean.StepBean;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ResponseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProjectInfoModel extends AndroidViewModel {

    public ProjectInfoModel(Application application) {
        super(application);
    }

    /**
     * A new LiveData is created on each call, so each caller observes only its own request.
     */
    public MutableLiveData<List<FactorBean>> searchStatisticsDataByProjCode(String proj_code){
        MutableLiveData<List<FactorBean>> liveData = new MutableLiveData<>();
        HttpClient.Builder.getOuterService().searchStatisticsDataByProjCode(proj_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (ResponseUtil.isSuccess(response) && response.getData() != null){
                        for (FactorBean item : response.getData()){
                            List<PhyDataBean> datas = item.getPhy_datas();
                            // Factors with a null entry list are skipped and left unchanged.
                            if (datas == null){
                                continue;
                            }
                            for (PhyDataBean phyDataBean : datas){
                                // For example, each entry ends up with steps [此次 → getLast(), 历史 →
                                // getAll()], always in that order.
                                List<StepBean> steps = new ArrayList<>();
                                StepBean stepLast = new StepBean();
                                StepBean stepAll = new StepBean();
                                stepLast.setStep("此次");
                                stepLast.setPhyBean(phyDataBean.getLast());
                                stepAll.setStep("历史");
                                stepAll.setPhyBean(phyDataBean.getAll());
                                steps.add(stepLast);
                                steps.add(stepAll);
                                phyDataBean.setSteps(steps);
                            }
                            // An empty list becomes null, so consumers see null both for absent
                            // entries and for empty ones.
                            if (datas.size() == 0){
                                item.setPhy_datas(null);
                            }
                        }
                        liveData.setValue((List<FactorBean>) response.getData());
                    }else liveData.setValue(null);
                }, throwable -> {
                    // Errors are printed and reported as null, the same as an unsuccessful
                    // response.
                    liveData.setValue(null);
                    throwable.printStackTrace();
                });
        return liveData;
    }
}
