package com.valsazo.yyx.feature.tmp.project.bean.entity.node.section

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A titled group of the monitoring menu tree; its children are the group's ItemNodes.
 */
class RootNode(override val childNode: MutableList<BaseNode>?, val title: String) : BaseExpandNode()
