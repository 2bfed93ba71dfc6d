/*
 * Builds the list binding in two steps. mapBindings fills three slots from the root, and the
 * private constructor casts them into the superclass fields. There are no bound expressions, so
 * executeBindings only clears the flags, and hasPendingBindings reports whether invalidateAll or
 * the initial -1 left work pending.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class NoticeListBindingImpl extends NoticeListBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The list's id R.id.rcvNorice is mapped to slot 2, and the container is mapped to slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContainer, 1); 
        sViewsWithIds.put(R.id.rcvNorice, 2); 
    }

    /**
     * Set to -1 so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public NoticeListBindingImpl(DataBindingComponent bindingComponent, View root) {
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
            // Any non-zero value marks a pending rebind, and requestRebind schedules it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private  NoticeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slot 1 is container, slot 2 is recyclerView
        // and root slot 0 is swipeRefresh.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag on the root SwipeRefreshLayout after mapping, then registers the binding
        // on the root and schedules the first pass.
        this.swipeRefresh.setTag(null);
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

    @Override
    public void setRefreshing(boolean refreshing) {

    }
}
