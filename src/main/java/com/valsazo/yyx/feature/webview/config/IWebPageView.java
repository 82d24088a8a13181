/*
 * Callbacks a web page screen implements so its progress bar, web view, full-screen video area and
 * image clicks can be driven from elsewhere.
 */
package com.valsazo.yyx.feature.webview.config;

import android.view.View;

public interface IWebPageView {

    void startProgress(int newProgress);

    void hindProgressBar();

    void showWebView();

    void hindWebView();

    void showVideoFullView();

    void hindVideoFullView();

    void fullViewAddView(View view);

    void addImageClickListener();

}
