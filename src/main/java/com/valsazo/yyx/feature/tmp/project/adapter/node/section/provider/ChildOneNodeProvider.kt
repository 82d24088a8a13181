/*
 * Binds an ItemNode child row in a node-based list, showing its icon and related parameter name,
 * and passes taps to a callback supplied by the owner. View type 1 keeps these rows apart from
 * root rows.
 */
package com.valsazo.yyx.feature.tmp.project.adapter.node.section.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valsazo.yyx.R
import com.valsazo.yyx.feature.monitor.bean.RelateParamBean
import com.valsazo.yyx.feature.tmp.project.bean.entity.node.section.ItemNode

class ChildOneNodeProvider (
    private val onMonitorMenuClickListener: (String, RelateParamBean?) -> Unit, override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_project_detail_menu_child
) :  BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as ItemNode
        helper.setImageResource(R.id.iv_project_menu_child, entity.img)
        // A null relateParamBean shows an empty label.
        helper.setText(R.id.tv_project_menu_child, entity.relateParamBean?.name ?: "")
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        data as ItemNode
        // The callback gets the node's own name, not the displayed parameter name.
        onMonitorMenuClickListener.invoke(data.name,data.relateParamBean)
    }
}
