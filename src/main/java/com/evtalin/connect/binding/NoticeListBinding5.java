/*
 * Connects a linear-layout list screen to its RecyclerListBinding base: the constructor locates
 * the refresh layout, container and list by id and passes them up, and binding passes only clear
 * the pending flag since no values are bound.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

import society.connect.R;

/**
 * Notice list: a refreshable empty-aware list. No expressions are bound.
 */
public class NoticeListBinding5 extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids map to slots 1 to 3 of a four-slot array; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.llContainer, 2);
        sViewsWithIds.put(R.id.rcvNorice, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NoticeListBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoticeListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, container and list before the refresh
        // layout, not the slot order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RecyclerViewEmptySupport) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so one pass is scheduled and hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
