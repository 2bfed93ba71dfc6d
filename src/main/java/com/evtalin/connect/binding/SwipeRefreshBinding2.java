/*
 * Binds a layout made of only a swipe-to-refresh view, with no data variables. Its only state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshBinding2 extends SwipeRefreshBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id, so the table is null and mapBindings fills a single slot, the
        // root.
        sViewsWithIds = null;
    }

    public SwipeRefreshBinding2(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }
    private SwipeRefreshBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The root from slot 0 is the only view the superclass receives.
        super(_bindingComponent, _root, 0
            , (SwipeRefreshLayout) _bindings[0]
            );
        // Clears the root's layout tag; setRootTag then tags the view with this binding.
        this.refreshLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    private long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding pending, so hasPendingBindings returns true until the scheduled
            // executeBindings resets the flag to 0.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
