/*
 * Exposes the progress bar and web view of a layout as public fields. A subclass locates both
 * views and passes them, progress bar first, to the protected constructor.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressWebBinding extends ViewDataBinding {

    // views
    public final ProgressBar progress;
    public final WebView webview;

    protected ProgressWebBinding(Object bindingComponent, View root, int localFieldCount,
                                 ProgressBar progress, WebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.progress = progress;
        this.webview = webview;
    }
}
