/*
 * Builds the tab and pager binding in two steps. mapBindings fills three slots from the root, and
 * the private constructor casts slots 1 and 2 to the superclass fields while keeping the root
 * CoordinatorLayout itself. No data is bound, so executeBindings only clears the flags, and
 * hasPendingBindings reports whether a rebind is still pending.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class TabbedPagerBindingImpl extends TabbedPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // tabs goes to slot 1 and viewpager to slot 2, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1); 
        sViewsWithIds.put(R.id.viewpager, 2); 
    }

    /**
     * Set to -1 so a rebind counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final CoordinatorLayout coordinatorLayout;

    public TabbedPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root plus the two mapped ids.
        this(bindingComponent, root, 
         mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough to mark a pending rebind, which requestRebind then schedules.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private  TabbedPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tabs comes from slot 1 and viewpager from slot 2, in the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // The root CoordinatorLayout is taken from slot 0.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared after mapping, then the binding is registered on the root, and
        // the first pass is scheduled last.
        this.coordinatorLayout.setTag(null);
        setRootTag(root); 
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observed fields exist, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
