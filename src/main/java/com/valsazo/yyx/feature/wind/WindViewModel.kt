/*
 * Holds the wind-speed screen's state as LiveData and loads two result sets through request. The
 * init block fills both label lists from MonitorDataConstant and sets empty beans, so observers
 * get a non-null value before any load. getDataMonitorResultTable needs windRequest set first, and
 * getWindDesignParamsByProjectId needs projectBean set. Each one replaces its bean with the
 * response, or with a new empty bean when the response is null or request's third callback runs.
 */
package com.valsazo.yyx.feature.wind

import androidx.lifecycle.MutableLiveData
import com.valsazo.yyx.data.bean.NewProjectBean
import com.valsazo.yyx.ext.request
import com.valsazo.yyx.feature.wind.bean.PointInfoByFactor2dPosition
import com.valsazo.yyx.feature.wind.bean.WindRequest
import com.valsazo.yyx.feature.wind.param.bean.MonitorDataConstant
import com.valsazo.yyx.feature.wind.param.bean.WindStaticDataOneBean
import com.valsazo.yyx.feature.wind.param.bean.WindStaticDataTwoBean
import com.valsazo.yyx.net.apiService
import com.elvevik.common.livedata.IntLiveData
import com.elvevik.common.livedata.StringLiveData
import com.elvevik.common.page.BaseViewModel
import java.util.ArrayList

/**
 * 风速
 */
class WindViewModel : BaseViewModel() {
    val unit = "m/s"

    var projectBean = MutableLiveData<NewProjectBean>()

    //监测数据相关
    var factorId = StringLiveData()
    var positions = MutableLiveData<ArrayList<String>>()
    var pointBeanList = MutableLiveData<ArrayList<PointInfoByFactor2dPosition>>()//测点信息列表
    var points = MutableLiveData<ArrayList<String>>()
    var positionIndex = IntLiveData()
    var pointIndex = IntLiveData()
    var pointBean = MutableLiveData<PointInfoByFactor2dPosition>()//当前的测点信息
    var windRequest = MutableLiveData<WindRequest>()//参数信息

    //一二级监测数据
    val monitorOneList = MutableLiveData<ArrayList<String>>()
    val monitorTwoList = MutableLiveData<ArrayList<String>>()
    var monitorDataOne = MutableLiveData<WindStaticDataOneBean>()
    var monitorDataTwo = MutableLiveData<WindStaticDataTwoBean>()
    init {
        monitorOneList.value = MonitorDataConstant.monitorDataOneList
        monitorTwoList.value = MonitorDataConstant.monitorDataTwoList
        monitorDataOne.value = WindStaticDataOneBean()
        monitorDataTwo.value = WindStaticDataTwoBean()
    }

    /**
     * The block reads windRequest with !!, so windRequest must hold a value before this is called,
     * or the block throws.
     */
    fun getDataMonitorResultTable() {
        request(
            { apiService.getDataMonitorResultTable(windRequest.value!!) },
            { r ->
                if (r == null) {
                    // A null response sets a fresh empty bean instead of keeping an earlier
                    // result, so observers never show stale numbers.
                    monitorDataOne.value = WindStaticDataOneBean()
                } else {
                    monitorDataOne.value = r
                }
            },
            { monitorDataOne.value = WindStaticDataOneBean() })
    }

    /**
     * This follows the same pattern as getDataMonitorResultTable but is keyed by projectBean's id,
     * so projectBean must be set first.
     */
    fun getWindDesignParamsByProjectId() {
        request(
            { apiService.getWindDesignParamsByProjectId(projectBean.value!!.id) },
            { r ->
                if (r == null) {
                    monitorDataTwo.value = WindStaticDataTwoBean()
                } else {
                    monitorDataTwo.value = r
                }
            },
            { monitorDataTwo.value = WindStaticDataTwoBean() })
    }
}
