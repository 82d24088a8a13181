package com.valsazo.yyx.feature.wind.page.pulsation.adapter

import android.widget.LinearLayout
import com.valsazo.yyx.app.adapter.ViewVpAdapter

/**
 * Pages of chart-and-rows layouts from a live list.
 */
class LineLayoutVpAdapter(list: List<LinearLayout>) : ViewVpAdapter<LinearLayout>(list)
