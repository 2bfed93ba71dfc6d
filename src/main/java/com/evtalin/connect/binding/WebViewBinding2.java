/*
 * Base binding for a layout with a progress bar and a web view. The constructor takes both views
 * as arguments and passes only the component, root and observable-field count up to
 * ViewDataBinding.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

    protected WebViewBinding2(@Nullable Object _bindingComponent
            , @NonNull View _root, int _localFieldCount
            , ProgressBar progress
            , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
