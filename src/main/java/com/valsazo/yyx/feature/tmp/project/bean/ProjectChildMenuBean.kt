/*
 * Holds one child menu entry: a label, a background resource and an optional parameter.
 */
package com.valsazo.yyx.feature.tmp.project.bean

import com.valsazo.yyx.feature.monitor.bean.RelateParamBean

data class ProjectChildMenuBean(val childName: String, val bgRes: Int, val relateParamBean: RelateParamBean?)
