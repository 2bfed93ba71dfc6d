package com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zallalia.dhakkan.dev.dhakkandevlib.j.WebContentBinding;

import society.connect.R;

/**
 * Shows the web page whose URL is the "param_1" extra. Links open inside the same view, the
 * progress bar shows while a page loads, the page title becomes the toolbar title, and Back goes
 * through the page history before leaving the screen.
 */
public class WebViewActivity extends SuperBindingActivity<WebContentBinding> {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init() {
        setupToolbar();
        webView = binding.getRoot().findViewById(R.id.webView);
        progressBar = binding.getRoot().findViewById(R.id.progressBar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        String url = getIntent().getStringExtra("param_1");
        if (url != null)
            webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }
}
