/*
 * Holds typed references to a screen made of a coordinator root, a swipe-refresh layout wrapping a
 * container with a list, and a floating action button. All four children are found by id. The
 * layout declares no variables, so a binding pass only resets the dirty flags. The constructor's
 * invalidateAll leaves the binding pending until that first pass.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import society.connect.R;

public class SwipeRefreshFabBinding extends SwipeRefreshFabBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes into the five-slot bindings array; slot 0 is the CoordinatorLayout root, which
        // is found by tag.
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.llContainer, 2);
        sViewsWithIds.put(R.id.rcvNorice, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }

    public SwipeRefreshFabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwipeRefreshFabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the button, container, list and refresh layout in that order, so
        // the casts use indexes 4, 2, 3 and 1.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[4]
                , (LinearLayout) bindings[2]
                , (RecyclerViewEmptySupport) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit, assigned as the full-rebind value rather than ORed in.
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists to set, yet every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to zero ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
