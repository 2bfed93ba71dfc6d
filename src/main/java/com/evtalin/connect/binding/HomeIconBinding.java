/*
 * Binds a layout with a scroll view root and one image view, and holds no variables, so a binding
 * pass only clears the dirty state. invalidateAll sets bit 1 and requests a rebind,
 * executeBindings resets the flags to zero, and hasPendingBindings reports whether any bit is
 * still set.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class HomeIconBinding extends ImageOnlyBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The image view lands in slot 1 of the array that mapBindings builds; slot 0 is the root
        // scroll view.
        viewsWithIds.put(R.id.ivHomeIcon, 1);
    }

    private final ScrollView scrollView;

    private long dirtyFlags = -1L;


    public HomeIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are copied into views; clearing the flags is all that ends the pending
            // state.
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

    private HomeIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        // The root is kept here because the superclass receives only the image view.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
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
        // Declares no observable fields, so no field change triggers a rebind.
        return false;
    }
}
