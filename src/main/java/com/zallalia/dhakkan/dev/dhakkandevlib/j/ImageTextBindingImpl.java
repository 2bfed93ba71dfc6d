/*
 * Binds the toolbar layout, which has no variables. mapBindings() fills three slots from the root
 * and the ids of the icon and the title, and the constructor hands them to ImageTextBinding. The
 * dirty flag is 1 or 0 and only drives hasPendingBindings(); executeBindings() just clears it,
 * since there is nothing to write. DrawerSearchBindingImpl and SearchLayoutBindingImpl hold an
 * instance and drive its invalidation and execution from their own.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import society.connect.R;

public class ImageTextBindingImpl extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // The icon takes slot 1 and the title slot 2; slot 0 is left for the root RelativeLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbarIcon, 1);
        viewsWithIds.put(R.id.toolbarTitle, 2);
    }

    private long dirtyFlags = -1L;
    /**
     * @param bindings bindings.
     * @param root root.
     */
    public ImageTextBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 3, includes, viewsWithIds));
    }
    private ImageTextBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        super(bindings, root, 0, (AppCompatImageView) objects[1],(RelativeLayout) objects[0], (TextView) objects[2]
        );
        // Only the root carried a binding tag that needs clearing, because the other two views
        // were found by id.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int flag) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }
}
