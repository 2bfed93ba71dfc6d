/*
 * Binds a list screen made of a header, several text labels, an image view, a swipe-refresh
 * container and two recycler views, and it has no variables. The constructor maps eleven slots and
 * passes ten of them to the parent class; the root RelativeLayout at slot 0 stays here. Nothing is
 * bound to data, so executeBindings only clears the single dirty bit that invalidateAll sets.
 */
package com.evtalin.connect.binding;

import android.view.View;

public class FlatListBinding extends RecyclerRefreshBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are all found by view id; mapBindings is sized 11 to include the root at
        // slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(society.connect.R.id.rlHeader, 1);
        sViewsWithIds.put(society.connect.R.id.llHeader, 2);
        sViewsWithIds.put(society.connect.R.id.tvName, 3);
        sViewsWithIds.put(society.connect.R.id.ivBarCode, 4);
        sViewsWithIds.put(society.connect.R.id.tvStatus, 5);
        sViewsWithIds.put(society.connect.R.id.tvColony, 6);
        sViewsWithIds.put(society.connect.R.id.switchFlat, 7);
        sViewsWithIds.put(society.connect.R.id.refreshFlat, 8);
        sViewsWithIds.put(society.connect.R.id.flatRecyler, 9);
        sViewsWithIds.put(society.connect.R.id.navRecyler, 10);
    }
    private final android.widget.RelativeLayout mboundView0;

    public FlatListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FlatListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The views follow the parent constructor's parameter order,
        // not their slot order: slot 9 first, then 4, 2, 10 and so on.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses, and it keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // No value is stored, and every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bits under the same lock that invalidateAll and hasPendingBindings use,
            // so no update can be half seen.
            mDirtyFlags = 0;
        }
    }
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
