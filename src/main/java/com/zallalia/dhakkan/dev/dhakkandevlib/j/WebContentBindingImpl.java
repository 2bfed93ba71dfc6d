/*
 * Binds a web layout whose root LinearLayout holds a progress bar and a web view; it has no
 * variables, so binding only tracks a dirty flag. mapBindings() fills three slots, the root by tag
 * and the two children by id. The constructor passes the children to WebContentBinding and keeps
 * the root privately. invalidateAll() sets the flag to 1 and requests a rebind, executeBindings()
 * clears it, and hasPendingBindings() reports whether it is non-zero.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import society.connect.R;

public class WebContentBindingImpl extends WebContentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The progress bar takes slot 1 and the web view slot 2, matching the casts in the private
        // constructor.
        viewsWithIds.put(R.id.progressBar, 1);
        viewsWithIds.put(R.id.webView, 2);
    }

    /**
     * All bits are set until invalidateAll() in the constructor replaces the value with 1.
     */
    private long dirtyFlags = -1L;
    /**
     * @param bindings bindings.
     * @param root root.
     */
    public WebContentBindingImpl(DataBindingComponent bindings, View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindings, root, mapBindings(bindings, root, 3, includes, viewsWithIds));
    }
    private WebContentBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        super(bindings, root, 0, (ProgressBar) objects[1], (WebView) objects[2]
        );
        this.container = (LinearLayout) objects[0];
        // Only the root was found by its tag, so it is the only view whose tag is cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clear the state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if object is dirty.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Mark the dirty Flags.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int property) {
        // The local field count is 0, so no observable ever reports here.
        return false;
    }

    private final LinearLayout container;
}
