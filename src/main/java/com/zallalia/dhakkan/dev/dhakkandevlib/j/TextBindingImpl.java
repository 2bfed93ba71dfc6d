package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.zallalia.dhakkan.dev.dhakkandevlib.ViewIds;

public class TextBindingImpl extends TextBinding {
    private static final ViewDataBinding.g_2 includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is the text view. Slot 0 is the root, cast to RelativeLayout below.
        viewsWithIds.put(ViewIds.textView, 1);
    }

    private long dirtyFlags = -1L;
    /**
     * @param bindings bindings.
     * @param root root.
     */
    public TextBindingImpl(d_2 bindings, View root) {
        // 2 covers slots 0 and 1; it must grow if another slot is added.
        this(bindings, root, y(bindings, root, 2, includes, viewsWithIds));
    }
    private TextBindingImpl(d_2 bindings, View root, Object[] objects) {
        super(bindings, root, 0, (TextView) objects[1]);
        this.layout = (RelativeLayout) objects[0];
        this.layout.setTag(null);
        I(root);
        // Sets dirtyFlags to 1, so u() reports true until j() clears it.
        v();
    }

    @Override
    protected void j() {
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
    protected boolean A(int localFieldId, Object object, int flag) {
        // Always false, since the local field count passed above is 0.
        return false;
    }

    private final RelativeLayout layout;
}
