/*
 * Shows a list of existing views as ViewPager pages. One generic adapter holds the logic, and four
 * subclasses fix it to bar, line, combined and scatter charts. Pages are never created here; the
 * same view objects are attached and detached as the pager moves.
 */
package com.valsazo.yyx.app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.ScatterChart

/**
 * Pages of views from a live list: callers fill the list and call notifyDataSetChanged, and every
 * page is built again.
 */
open class ViewVpAdapter<T : View>(private val list: List<T>) : PagerAdapter() {
    override fun getCount() = list.size

    /**
     * instantiateItem returns the view itself as the page key, so a page matches a view only when
     * they are the same object.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view may still belong to an earlier container, and a view that has a parent cannot
        // be added again, so it is detached first.
        val view = list[position]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The view is only detached and stays in the list, so the same chart comes back when its
        // page is shown again.
        container.removeView(obj as View)
    }

    /**
     * Because instantiateItem reuses the views from the list, a rebuild reattaches the same charts
     * instead of making new ones.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE
}

class BarChartVpAdapter(list: List<BarChart>) : ViewVpAdapter<BarChart>(list)

class LineChartVpAdapter(list: List<LineChart>) : ViewVpAdapter<LineChart>(list)

class CombinedChartVpAdapter(list: List<CombinedChart>) : ViewVpAdapter<CombinedChart>(list)

class ScatterChartVpAdapter(list: List<ScatterChart>) : ViewVpAdapter<ScatterChart>(list)
