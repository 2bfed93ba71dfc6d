/*
 * Abstract binding base that takes a ProgressBar and a WebView but exposes only the WebView as
 * webView; the progress view has no field.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    protected WebViewBinding3(Object bindingComponent, View root, int localFieldCount
            , ProgressBar progress
            , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
