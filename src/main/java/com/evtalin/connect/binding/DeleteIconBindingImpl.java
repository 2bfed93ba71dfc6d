/*
 * Binds a layout that holds one delete icon inside a ConstraintLayout root and has no variables.
 * mapBindings fills two slots: the root at 0 and the icon at 1, found by id. The icon goes to
 * ImageBaseBinding and the root is kept here. invalidateAll marks the binding dirty and
 * executeBindings only clears the flag.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class DeleteIconBindingImpl extends ImageBaseBinding {

    /**
     * Passed as the included-layouts argument to mapBindings; null means no included layouts are
     * mapped.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDeleteIcon, 1);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DeleteIconBindingImpl(androidx.databinding.DataBindingComponent androidxBindingDComponent, View view) {
        this(androidxBindingDComponent, view, ViewDataBinding.mapBindings(androidxBindingDComponent, view, 2, bindingComponent, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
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

    private DeleteIconBindingImpl(androidx.databinding.DataBindingComponent androidxBindingDComponent, View view, Object[] objects) {
        super(androidxBindingDComponent, view, 0, (androidx.appcompat.widget.AppCompatImageView) objects[1]);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Accepts any id and returns true without storing the value.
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
