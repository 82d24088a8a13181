/*
 * Holds the selected project as LiveData; CarActivity sets it from its launch intent.
 */
package com.valsazo.yyx.feature.car

import androidx.lifecycle.MutableLiveData

import com.valsazo.yyx.data.bean.NewProjectBean
import com.elvevik.common.page.BaseViewModel

class CarViewModel:BaseViewModel() {
    var projectBean = MutableLiveData<NewProjectBean>()
}
