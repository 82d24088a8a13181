/*
 * Shows a web page in a web view. Callers go through start, which puts the URL into the intent,
 * and initData reads it back and loads it. initView hides both scroll bars and blocks mixed
 * content.
 */
package com.valsazo.yyx.feature.x5

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import com.valsazo.yyx.databinding.ActivityX5Binding
import com.elvevik.common.page.BaseViewModel
import com.elvevik.common.page.activity.BaseVmDbActivity
import kotlin.jvm.JvmStatic

/**
 * 通用对x5 webview的封装
 */
class X5WebViewActivity : BaseVmDbActivity<BaseViewModel, ActivityX5Binding>() {
    private var url = ""
    override fun initData() {
        // A missing extra falls back to an empty string, which is still passed to loadUrl.
        url = intent.getStringExtra(EXTRA_URL) ?: ""
        mViewDataBinding.x5Wb.loadUrl(url)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewDataBinding.x5Wb.run {
            //隐藏 webView 横竖滚动条
            isHorizontalScrollBarEnabled = false // 隐藏横向滚动条
            isVerticalScrollBarEnabled = false    // 隐藏纵向滚动条
            // MIXED_CONTENT_NEVER_ALLOW stops a secure page from loading insecure http resources.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }

    override fun onLoadRetry() {
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, X5WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }
}
