/*
 * Loads the stored user through Injection's single-record query and exposes it as LiveData, which
 * holds null when no record is available.
 */
package com.valsazo.yyx.feature.tmp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valsazo.yyx.data.room.Injection
import com.valsazo.yyx.data.room.User
import com.valsazo.yyx.data.room.UserDataCallback
import com.elvevik.common.page.BaseViewModel

class MainViewModelModify : BaseViewModel() {

    var user = MutableLiveData<User>()

    fun getUserInfo(){
        val  tmpUser = MutableLiveData<User>()
        Injection.get().getSingleBean(object : UserDataCallback {
            override fun getData(bean: User) {
                tmpUser.value = bean
            }

            override fun onDataNotAvailable() {
                viewModelScope
                tmpUser.value = null
            }
        })
        // Each call swaps in a fresh LiveData instance that holds the callback's result.
        user = tmpUser
    }
}
