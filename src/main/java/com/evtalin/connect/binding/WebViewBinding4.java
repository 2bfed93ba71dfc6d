/*
 * Binds a layout with a linear layout root, a progress bar and a web view. The two child views go
 * to the superclass, and the root is kept here. No variables are bound, so a binding pass only
 * clears the bit that invalidateAll sets, which ends the pending state that hasPendingBindings
 * reports.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class WebViewBinding4 extends WebViewBinding3 {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The progress bar fills slot 1 and the web view slot 2, matching the casts in the private
        // constructor.
        viewsWithIds.put(R.id.progress, 1);
        viewsWithIds.put(R.id.webview, 2);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;


    public WebViewBinding4(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private WebViewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (WebView) bindings[2]
        );
        // The root is kept locally because the superclass receives only the progress bar and the
        // web view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
