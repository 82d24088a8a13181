/*
 * Serves the activity's prebuilt fragments to ViewPager2 by position, without creating new ones.
 */
package com.valsazo.yyx.feature.tmp.project

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProjectDetailsPagerAdapter(activity: FragmentActivity, private val host:ProjectDetailsActivity): FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        // Returns the existing instance at that index.
        return host.fragments[position]
    }

    override fun getItemCount(): Int {
        return host.fragments.size
    }
}
