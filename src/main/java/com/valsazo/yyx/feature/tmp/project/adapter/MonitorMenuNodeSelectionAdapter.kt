/*
 * Displays a two-level tree of root headers and their items, and passes item clicks to the given
 * callback. Each node's view type picks the registered provider that renders it.
 */
package com.valsazo.yyx.feature.tmp.project.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.valsazo.yyx.feature.monitor.bean.RelateParamBean
import com.valsazo.yyx.feature.tmp.project.adapter.node.section.provider.ChildOneNodeProvider
import com.valsazo.yyx.feature.tmp.project.adapter.node.section.provider.RootNodeProvider
import com.valsazo.yyx.feature.tmp.project.bean.entity.node.section.ItemNode
import com.valsazo.yyx.feature.tmp.project.bean.entity.node.section.RootNode

class MonitorMenuNodeSelectionAdapter(onMenuClickListener: (String, RelateParamBean?) -> Unit) :
    BaseNodeAdapter() {
    init {
        // Root headers span the full row width when the list uses a grid layout.
        addFullSpanNodeProvider(RootNodeProvider())
        addNodeProvider(ChildOneNodeProvider(onMenuClickListener))
    }


    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // A node that is neither a RootNode nor an ItemNode gets -1, which neither provider
        // registered here handles.
        return when (data[position]) {
            is RootNode -> 0
            is ItemNode -> 1
            else -> -1
        }
    }
}
