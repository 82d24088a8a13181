/*
 * Interface with two no-argument setup hooks, setOnclick and createObserver, for views to
 * implement.
 */
package com.elvevik.common.page

/**
 * 基础View
 */
interface IBaseView {

    fun setOnclick()

    fun createObserver()


}
