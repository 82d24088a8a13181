package com.valsazo.yyx.feature.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ActivityWebViewBinding;
import com.valsazo.yyx.feature.webview.config.IWebPageView;

/**
 * Shows a web page under a title bar, with a progress bar while it loads and a full-screen view for
 * the page's videos.
 */
public class WebViewActivity extends AppCompatActivity implements IWebPageView {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    private ActivityWebViewBinding binding;
    private WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleToolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.titleToolBar.setNavigationOnClickListener(v -> finish());
        binding.tvGunTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));

        WebView webView = binding.webviewDetail;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hindProgressBar();
                addImageClickListener();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                startProgress(newProgress);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                customViewCallback = callback;
                hindWebView();
                fullViewAddView(view);
                showVideoFullView();
            }

            @Override
            public void onHideCustomView() {
                hindVideoFullView();
                showWebView();
            }
        });
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void startProgress(int newProgress) {
        binding.pbProgress.setVisibility(View.VISIBLE);
        binding.pbProgress.setProgress(newProgress);
    }

    @Override
    public void hindProgressBar() {
        binding.pbProgress.setVisibility(View.GONE);
    }

    @Override
    public void showWebView() {
        binding.webviewDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindWebView() {
        binding.webviewDetail.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showVideoFullView() {
        binding.videoFullView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindVideoFullView() {
        binding.videoFullView.removeAllViews();
        binding.videoFullView.setVisibility(View.GONE);
        if (customViewCallback != null) customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    @Override
    public void fullViewAddView(View view) {
        binding.videoFullView.addView(view);
    }

    /** A tap on a picture of the page opens that picture on its own. */
    @Override
    public void addImageClickListener() {
        binding.webviewDetail.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.location.href=this.src;};}})()");
    }

    @Override
    public void onBackPressed() {
        if (customViewCallback != null) {
            hindVideoFullView();
            showWebView();
        } else if (binding.webviewDetail.canGoBack()) {
            binding.webviewDetail.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public static void loadUrl(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }
}
