/*
 * Connects a scroll-view layout holding one image to its ImageOnlyBinding2 base: the image is
 * located by id and passed up, and binding passes only clear the pending flag because no values
 * are bound.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

/**
 * House-connect page: one image in a scroll view. No expressions are bound.
 */
public class LocalStoreScrollBinding extends ImageOnlyBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image goes to slot 1 of a two-slot array whose slot 0 is the root scroll view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }

    private final ScrollView mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1, which
     * hasPendingBindings reports until the first pass.
     */
    private long mDirtyFlags = -1L;

    public LocalStoreScrollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LocalStoreScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Clearing is the whole pass; without it hasPendingBindings would stay true after every
        // rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
