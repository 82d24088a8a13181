/*
 * Page view model for the first monitoring fragment; adds nothing to BaseViewModel.
 */
package com.valsazo.yyx.feature.wind.param

import com.elvevik.common.page.BaseViewModel

class MonitorDataOneViewModel : BaseViewModel() {
}
