/*
 * Binds a comment form with two attachment slots, a comment box and a submit button, with no
 * variables to bind. The views are located once by id through sViewsWithIds and handed to the
 * ProfileCardBinding constructor. The only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears, so a binding pass just marks the form as up to date.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class CommentFormBindingImpl extends ProfileCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 9 are id-mapped views, and slot 0 is the NestedScrollView root kept in
        // scrollRoot. The constructor casts these slots in ProfileCardBinding's parameter order,
        // not in slot order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgAttach1, 1);
        sViewsWithIds.put(R.id.tvAttach1, 2);
        sViewsWithIds.put(R.id.tvRemoveAttach1, 3);
        sViewsWithIds.put(R.id.imgAttach2, 4);
        sViewsWithIds.put(R.id.tvAttach2, 5);
        sViewsWithIds.put(R.id.tvRemoveAttach2, 6);
        sViewsWithIds.put(R.id.cvCommnet, 7);
        sViewsWithIds.put(R.id.etComment, 8);
        sViewsWithIds.put(R.id.btnSubmit, 9);
    }

    private final androidx.core.widget.NestedScrollView scrollRoot;
    private long mDirtyFlags = -1L;

    public CommentFormBindingImpl(androidx.databinding.DataBindingComponent androidxBindingDComponent, View view) {
        this(androidxBindingDComponent, view, ViewDataBinding.mapBindings(androidxBindingDComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound. Clearing the flags is all that makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Passes 0 as the local field count, so onFieldChange never has an observable to handle.
     */
    private CommentFormBindingImpl(androidx.databinding.DataBindingComponent androidxBindingDComponent, View view, Object[] objects) {
        super(androidxBindingDComponent, view, 0
            , (androidx.appcompat.widget.AppCompatButton) objects[9]
            , (androidx.cardview.widget.CardView) objects[7]
            , (android.widget.EditText) objects[8]
            , (android.widget.ImageView) objects[1]
            , (android.widget.ImageView) objects[4]
            , (com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView) objects[2]
            , (com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView) objects[5]
            , (com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView) objects[3]
            , (com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView) objects[6]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) objects[0];
        this.scrollRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Reports every variable id as set and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int altId) {
        return false;
    }

}
