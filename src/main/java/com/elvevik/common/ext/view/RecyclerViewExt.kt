/*
 * Extension helpers give a RecyclerView a vertical, horizontal or grid layout manager, or add a
 * divider, and each returns the same view so calls can chain.
 */
package com.elvevik.common.ext.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvevik.common.widget.recycleview.DefaultDecoration

/** vertical 垂直列表 **/
fun RecyclerView.vertical() = this.apply { layoutManager = LinearLayoutManager(context) }
    .apply { setHasFixedSize(true) }

/** horizontal 水平列表 **/
fun RecyclerView.horizontal() = this.apply {
    // Each layout helper also calls setHasFixedSize(true), which tells RecyclerView that item
    // content changes won't change its own size.
    layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
}.apply { setHasFixedSize(true) }

/** grid 网格列表 **/
fun RecyclerView.grid(count: Int) = this.apply { layoutManager = GridLayoutManager(context, count) }
    .apply { setHasFixedSize(true) }

/** dsl 配置并添加分割线 **/
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit) = this.apply {
    // The block configures a new DefaultDecoration before it is added, so repeated divider calls
    // stack more decorations.
    addItemDecoration(DefaultDecoration(context).apply(block))
}
