package com.elvevik.common.livedata

import androidx.lifecycle.MutableLiveData

/** An Int LiveData that reads 0 until a value is set. **/
class IntLiveData : MutableLiveData<Int>() {
    override fun getValue(): Int = super.getValue() ?: 0
}
