package unnamed

import com.elvevik.common.R
import com.kingja.loadsir.callback.Callback

/** The error state: "加载失败，点击重试"; a tap reloads. **/
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
