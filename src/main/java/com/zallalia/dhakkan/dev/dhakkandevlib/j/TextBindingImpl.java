/*
 * Binds a layout whose root RelativeLayout holds one text view, with no variables to write.
 * mapBindings() fills two slots, the root by its tag and the text view by id; the text view goes
 * to TextBinding, and the root is kept privately. The dirty flag is set to 1 by invalidateAll()
 * and cleared by executeBindings(), and it only feeds hasPendingBindings().
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import society.connect.R;

public class TextBindingImpl extends TextBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The text view takes slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.textView, 1);
    }

    private long dirtyFlags = -1L;
    /**
     * @param bindings bindings.
     * @param root root.
     */
    public TextBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 2, includes, viewsWithIds));
    }
    private TextBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        super(bindings, root, 0, (TextView) objects[1]);
        // The root is kept here, because the base class exposes only the text view.
        this.layout = (RelativeLayout) objects[0];
        this.layout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1, so hasPendingBindings() reports true until executeBindings() clears it.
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
        // Schedules executeBindings(), which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int flag) {
        // The local field count is 0, so no observable ever reports a change.
        return false;
    }

    private final RelativeLayout layout;
}
