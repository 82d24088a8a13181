/*
 * Empty view model that supplies the profile fragment's BaseViewModel type.
 */
package com.valsazo.yyx.feature.tmp.mine

import com.elvevik.common.page.BaseViewModel

class MineViewModelModify : BaseViewModel() {

}
