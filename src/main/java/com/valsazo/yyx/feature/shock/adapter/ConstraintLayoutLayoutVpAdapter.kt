package com.valsazo.yyx.feature.shock.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.valsazo.yyx.app.adapter.ViewVpAdapter

/**
 * Pages of head cards from a live list.
 */
class ConstraintLayoutLayoutVpAdapter(list: List<ConstraintLayout>) : ViewVpAdapter<ConstraintLayout>(list)
