package com.valsazo.yyx.feature.tmp.project.bean.entity.node.section

import com.chad.library.adapter.base.entity.node.BaseNode
import com.valsazo.yyx.feature.monitor.bean.RelateParamBean

/**
 * One entry of the monitoring menu tree: an icon, a name and the parameter it opens.
 */
class ItemNode(val img: Int, val name: String, val relateParamBean: RelateParamBean?) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
