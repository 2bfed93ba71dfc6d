/*
 * Builds the request-layout binding in two steps. The public constructor lets mapBindings fill a
 * seven-slot array from the root view, and the private constructor casts the slots to the
 * superclass fields. There are no bound variables, so the flag handling only records whether a
 * rebind is pending and executeBindings just resets it.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class CallRequestBindingImpl extends CallRequestBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 6, and slot 0 is kept for the root layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1); 
        sViewsWithIds.put(R.id.id_profile_pic, 2); 
        sViewsWithIds.put(R.id.id_message, 3); 
        sViewsWithIds.put(R.id.cancel, 4); 
        sViewsWithIds.put(R.id.accept, 5); 
        sViewsWithIds.put(R.id.btnCallMe, 6); 
    }

    /**
     * Starts as -1 so a rebind counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    /**
     * The count 7 is the root plus the six ids in sViewsWithIds.
     */
    public CallRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 
         mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all a pass does, because no view depends on data.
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
            // Any non-zero value makes hasPendingBindings return true until the scheduled pass
            // resets it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private  CallRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as accept 5, btnCallMe 6, cancel 4, heading 1, idMessage 3 and idProfilePic 2,
        // matching sViewsWithIds and the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            );
        // The root ConstraintLayout sits in slot 0 and is kept only here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores the binding on the root so it can be found from the view, and then schedules the
        // first rebind.
        setRootTag(root); 
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing, and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observed fields exist, so the result is always false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
