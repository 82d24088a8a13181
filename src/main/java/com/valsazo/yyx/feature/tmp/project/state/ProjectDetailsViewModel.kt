/*
 * Holds two pieces of state for the project details page as StateFlows: the grouped menu and the
 * list of RelateParamBean items for a project. The menu starts as a fixed map built in init and
 * can be swapped wholesale by changeMenuMap. getFactorsAndPoints fetches the list in
 * viewModelScope and publishes it when the call yields data.
 */
package com.valsazo.yyx.feature.tmp.project.state

import androidx.lifecycle.viewModelScope
import com.valsazo.yyx.R
import com.valsazo.yyx.ext.request
import com.valsazo.yyx.feature.monitor.bean.RelateParamBean
import com.valsazo.yyx.feature.tmp.project.bean.ProjectChildMenuBean
import com.valsazo.yyx.net.apiPointService
import com.elvevik.common.page.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProjectDetailsViewModel : BaseViewModel() {
    /**
     * mapOf keeps insertion order, so collectors iterate the groups in the order generateMenuList
     * declares them.
     */
    private val _menuMap = MutableStateFlow<Map<String, List<ProjectChildMenuBean>>>(mapOf())
    val menus: StateFlow<Map<String, List<ProjectChildMenuBean>>> = _menuMap
    private val _factorsAndPoints = MutableStateFlow(emptyList<RelateParamBean>())
    val factorsAndPoints: StateFlow<List<RelateParamBean>> = _factorsAndPoints

    init {
        // Runs during construction, so the empty placeholder map is replaced before any collector
        // can read menus.
        _menuMap.value = generateMenuList()
    }

    fun getFactorsAndPoints(projectId: String) {
        viewModelScope.launch {
            request(
                { apiPointService.getFactorsAndPoints(projectId) },
                {
                    // A null result is skipped, leaving the previous list in place; the last
                    // lambda is empty, so it clears nothing either.
                    it?.let { niceData ->
                        _factorsAndPoints.value = niceData
                    }
                },
                {
                }
            )
        }
    }

    fun changeMenuMap(data: Map<String, List<ProjectChildMenuBean>>) {
        // StateFlow compares by equals, so passing a map equal to the current one emits nothing
        // new.
        _menuMap.value = data
    }

    // Fixed menu groups shown on the project details page, keyed by group title
    private fun generateMenuList(): Map<String, List<ProjectChildMenuBean>> {
        // The "数据分析" group maps to an empty list, so it holds no child entries.
        return mapOf(
            "监控信息" to arrayListOf(
                ProjectChildMenuBean("原始数据曲线", R.drawable.ic_yssj, null),
                ProjectChildMenuBean("振动监测曲线", R.drawable.ic_zdjc, null),
                ProjectChildMenuBean("温度控制", R.drawable.ic_wdkz, null),
                ProjectChildMenuBean("北斗监控", R.drawable.ic_bdjk, null),
                ProjectChildMenuBean("视频监控", R.drawable.ic_spjk, null)
            ),
            "采集系统" to arrayListOf(
                ProjectChildMenuBean("设备调试", R.drawable.ic_sbts, null),
                ProjectChildMenuBean("设备状态", R.drawable.ic_sbzt, null),
                ProjectChildMenuBean("测点管理", R.drawable.ic_cdgl, null)
            ),
            "告警信息" to arrayListOf(ProjectChildMenuBean("告警信息", R.drawable.ic_gjxx, null)),
            "数据分析" to emptyList(),
            "定向分析" to arrayListOf(
                ProjectChildMenuBean("风特性分析", R.drawable.ic_ftxfx, null),
                ProjectChildMenuBean("涡振识别", R.drawable.ic_wzsb, null),
                ProjectChildMenuBean("车流特性分析", R.drawable.ic_cltxfx, null)
            )
        )
    }

}
