package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.zallalia.dhakkan.dev.dhakkandevlib.ViewIds;

/**
 * Binding for the layout whose root is a LinearLayout, with the progress bar in slot 1 and the web
 * view in slot 2.
 */
public class WebContentBindingImpl extends WebContentBinding {

    private static final ViewDataBinding.g_2 includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices cast in the private constructor. A mismatch
        // fails with a ClassCastException.
        viewsWithIds.put(ViewIds.progressBar, 1);
        viewsWithIds.put(ViewIds.webView, 2);
    }

    /**
     * All bits are set until v() in the constructor replaces the value with 1.
     */
    private long dirtyFlags = -1L;
    /**
     * @param bindings bindings.
     * @param root root.
     */
    public WebContentBindingImpl(d_2 bindings, View root) {
        // The count 3 covers slots 0 to 2, which the private constructor reads.
        this(bindings, root, y(bindings, root, 3, includes, viewsWithIds));
    }
    private WebContentBindingImpl(d_2 bindings, View root, Object[] objects) {
        super(bindings, root, 0, (ProgressBar) objects[1], (WebView) objects[2]
        );
        this.container = (LinearLayout) objects[0];
        this.container.setTag(null);
        I(root);
        v();
    }

    @Override
    protected void j() {
        // Flags are read and written only under the lock on this.
        synchronized(this) {
            // Clear the state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean u() {
        synchronized(this) {
            // Check if object is dirty.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void v() {
        synchronized(this) {
            // Mark the dirty Flags.
            dirtyFlags = 1;
        }
        E();
    }

    @Override
    protected boolean A(int index, Object object, int property) {
        return false;
    }

    private final LinearLayout container;
}
