/*
 * Concrete header binding that looks up eight views by id in the inflated layout and hands them to
 * HeaderBaseBinding. The static table gives each id a slot, mapBindings fills a nine-element array
 * with the root in slot 0, and the constructor casts each slot to its view type. With no
 * variables, a rebind only clears the dirty flags.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class HeaderBinding extends HeaderBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here must match the array indexes read in the constructor; changing one
     * without the other passes the wrong view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivSetting, 1);
        sViewsWithIds.put(R.id.ivAddFam, 2);
        sViewsWithIds.put(R.id.ivSupport, 3);
        sViewsWithIds.put(R.id.ivCircle, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
        sViewsWithIds.put(R.id.ivNotif, 6);
        sViewsWithIds.put(R.id.ivCircleNotif, 7);
        sViewsWithIds.put(R.id.tvCountNotif, 8);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight ids in the table.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 2 (ivAddFam) goes to
        // addFamily, slot 4 (ivCircle) to circle, slot 7 to circleNotif, slot 6 to notif, slot 1
        // to setting, slot 3 to support, slot 5 to tvCount and slot 8 to countNotif.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
