/*
 * Binds a RelativeLayout root holding a terms TextView and a button, and passes both to
 * DialogActionBinding. The layout has no variables or observed fields, so a rebind only clears the
 * dirty flag. That flag starts at -1 and is reset to 1 by the constructor's invalidateAll.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class TermsScreenBinding extends DialogActionBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * tvTerms lands in slot 1 and btnCond in slot 2. With the root in slot 0, mapBindings needs 3
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTerms, 1);
        sViewsWithIds.put(R.id.btnCond, 2);
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1;

    public TermsScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TermsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the button from slot 2 before the text view from slot 1. The argument order, not
        // the slot order, decides which superclass parameter gets each view.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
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


}
