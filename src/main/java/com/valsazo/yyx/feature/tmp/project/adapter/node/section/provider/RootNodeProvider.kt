/*
 * Binds a RootNode header row in the node list by filling in its title text; taps fall through to
 * the base provider's default handling.
 */
package com.valsazo.yyx.feature.tmp.project.adapter.node.section.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valsazo.yyx.R
import com.valsazo.yyx.feature.tmp.project.bean.entity.node.section.RootNode

/**
 * View type 0 must differ from the child provider's type so the adapter picks this layout for root
 * nodes.
 */
class RootNodeProvider (override val itemViewType: Int = 0,override val layoutId: Int= R.layout.item_title_monitor_menu): BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as RootNode
        helper.setText(R.id.tv_item_monitor_menu, entity.title)

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
    }
}
