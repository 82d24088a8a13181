/*
 * Exposes a single shared NetState stream through one lazily built instance.
 */
package com.elvevik.common.net.manager

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlin.LazyThreadSafetyMode

class NetStateManager private constructor() {
    companion object {
        /**
         * First access builds it under a lock, so threads share one object.
         */
        val instance: NetStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetStateManager()
        }
    }

    val mNetworkStateCallback: UnPeekLiveData<NetState> = UnPeekLiveData()

}
