/*
 * Click handler that moves the activity's pager to a fixed tab index.
 */
package com.valsazo.yyx.feature.tmp.project

import android.view.View

class ProjectDetailsTabClick(private val adapter: ProjectDetailsNavigatorAdapter, private val index:Int):(View)->Unit {
    override fun invoke(p1: View) {
        // The pager's page change callback then updates the indicator.
        adapter.activity.mViewDataBinding.vp2Content.currentItem = index
    }

}
