/*
 * Concrete binding for the cart layout. A static table maps five view ids to slots 1 to 5, and
 * mapBindings fills a six-slot array whose slot 0 is the root ConstraintLayout. The private
 * constructor then passes those slots to CartBinding. No variables are bound, so executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class CartBindingImpl extends CartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers are the array indexes the private constructor casts from. For example,
        // ivSearchIcon is slot 1, and it becomes the ImageButton argument.
        sViewsWithIds.put(R.id.ivSearchIcon, 1);
        sViewsWithIds.put(R.id.blank, 2);
        sViewsWithIds.put(R.id.ivCart, 3);
        sViewsWithIds.put(R.id.ivCircle, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
    }


    public CartBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the flag, which makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }


    private CartBindingImpl(DataBindingComponent component, View view, Object[] obj) {
        super(component, view, 0, (View) obj[2], (AppCompatImageView) obj[3], (AppCompatImageView) obj[4], (ImageButton) obj[1], (TextView) obj[5]);
        this.rootLayout = (ConstraintLayout) obj[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1 and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, because executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
