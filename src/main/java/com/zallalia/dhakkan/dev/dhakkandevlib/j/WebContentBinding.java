package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the layout with a progress bar and a web view.
 */
public abstract class WebContentBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final WebView web;

    /**
     *
     * @param _bindingComponent Binding component.
     * @param _root The root.
     * @param _localFieldCount Local field count.
     * @param progressBar The ProgressBar view.
     * @param web The WebView.
     */
    protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, WebView web) {
        // Subclasses in this package pass a local field count of 0, which fits an onFieldChange() that always
        // returns false.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.web = web;
    }
}
