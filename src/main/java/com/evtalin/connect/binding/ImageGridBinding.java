/*
 * Binds a layout whose root ScrollView holds four image views and that declares no variables. The
 * constructor maps five views, hands the four images to IconGridBinding and keeps the ScrollView
 * itself. After that the only state is mDirtyFlags: invalidateAll sets it and executeBindings
 * clears it, so hasPendingBindings reports true between those two calls.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class ImageGridBinding extends IconGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids ivOne to ivFour fill indices 1 to 4 of the mapped array, and index 0 is taken by
        // the ScrollView.
        sViewsWithIds.put(R.id.ivOne, 1);
        sViewsWithIds.put(R.id.ivTwo, 2);
        sViewsWithIds.put(R.id.ivThree, 3);
        sViewsWithIds.put(R.id.ivFour, 4);
    }
    // views
    private final android.widget.ScrollView scrollView;

    public ImageGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ImageGridBinding.sIncludes, ImageGridBinding.sViewsWithIds));
    }
    private ImageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // The ScrollView is kept here rather than in the parent, which receives only the image
        // views.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * With nothing to bind, a pass only clears the flags.
     */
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
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
