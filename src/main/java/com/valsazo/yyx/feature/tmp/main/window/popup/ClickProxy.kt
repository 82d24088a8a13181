/*
 * Callbacks a popup menu calls when one of its three entries is tapped.
 */
package com.valsazo.yyx.feature.tmp.main.window.popup

interface ClickProxy {
    /**
     * 创建新项目
     */
    fun newProject()

    /**
     * 扫一扫
     */
    fun scan()

    /**
     * 切换附近
     */
    fun neighborhood()
}
