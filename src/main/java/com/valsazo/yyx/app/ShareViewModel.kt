/*
 * Holds shared observable state for pages; currently only an integer badge count, kept as
 * LiveData.
 */
package com.valsazo.yyx.app

import com.elvevik.common.livedata.IntLiveData
import com.elvevik.common.page.BaseViewModel

class ShareViewModel : BaseViewModel() {
    /**
     * 主页面小红旗数字角标
     */
    var alertSize = IntLiveData()

}
