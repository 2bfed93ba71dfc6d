/*
 * Binds a profile header layout that has no data expressions. The constructor locates a guideline,
 * a profile picture and two text views by id and hands them to the base class, and executeBindings
 * only clears the dirty bits. invalidateAll still sets bit 0x1, so hasPendingBindings reports work
 * until that first, empty pass runs.
 */
package com.evtalin.connect.binding;

import android.view.View;

public class ProfileBinding2 extends ProfileHeaderBinding {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps a view to the slot the private constructor reads it from; slot 0 holds the
     * ConstraintLayout root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(society.connect.R.id.gl20, 1);
        sViewsWithIds.put(society.connect.R.id.profilePic, 2);
        sViewsWithIds.put(society.connect.R.id.tvUser, 3);
        sViewsWithIds.put(society.connect.R.id.tvAccess, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are returned, the root plus the four views located by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is accepted, so every call returns false.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to any view; clearing the bits is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
