package unnamed

import com.elvevik.common.R
import com.kingja.loadsir.callback.Callback

/** The empty state: "暂无数据"; a tap reloads. **/
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty
}
