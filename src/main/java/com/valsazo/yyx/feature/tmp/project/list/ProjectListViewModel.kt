/*
 * Adds nothing to BaseViewModel; the fragment calls request and loadingChange on it.
 */
package com.valsazo.yyx.feature.tmp.project.list

import com.elvevik.common.page.BaseViewModel

class ProjectListViewModel : BaseViewModel()
