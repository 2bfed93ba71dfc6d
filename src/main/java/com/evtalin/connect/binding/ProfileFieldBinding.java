/*
 * Concrete binding for one profile row that shows a label and a value and pads the value view,
 * using state held in FormBaseBinding. Changes are tracked as bits in dirtyFlags. invalidateAll
 * sets the full-refresh bit and requests a rebind. executeBindings then snapshots and clears the
 * bits and updates only the views whose masks match. A blank value is replaced by fallback text.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import society.connect.R;

public class ProfileFieldBinding extends FormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
 
    static {
        sViewsWithIds = null;
    }
    /**
     * Every bit starts set, so the binding reads as pending until its first pass. The constructor
     * then narrows it to the full-refresh bit.
     */
    private long dirtyFlags = -1L;

    public ProfileFieldBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 views of the layout into an array, which the private
        // constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to every mask in executeBindings (0x9 label, 0xa value, 0xc
                // padding), so it forces all three views to update.
                dirtyFlags = 8L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets bits again and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.String value = this.value;
        boolean noPadding = this.noPadding;
        long valueDirty = dirtyFlags & 0xaL;
        boolean valueTrimEmpty = false;
        java.lang.String valueOrNotAvailable = null;
        if (valueDirty != 0) {
            // Example: "  " trims to "" and shows "Not Available"; "B-12" is shown as is. A null
            // value skips trim, fails the equals test and reaches titleView as null.
            if ("".equals(value != null ? value.trim() : null)) {
                valueTrimEmpty = true;
            }
            if (valueDirty != 0) {
                dirtyFlags |= valueTrimEmpty ? 0x80L : 0x40L;
            }
        }
        long noPaddingDirty = dirtyFlags & 0xcL;
        float tilePadding;
        if (noPaddingDirty != 0) {
            if (noPaddingDirty != 0) {
                dirtyFlags |= noPadding ? 0x20L : 0x10L;
            }
            // noPadding true uses R.dimen.zero, otherwise R.dimen.profle_padding. getDimension
            // returns the size in pixels.
            tilePadding = titleView.getResources().getDimension(noPadding ? R.dimen.zero : R.dimen.profle_padding);
        }
        else {
            tilePadding = 0.0F;
        }
        long valueDirtyAfter = dirtyFlags & 0xaL;
        if (valueDirtyAfter != 0) {
            valueOrNotAvailable = valueTrimEmpty ? "Not Available" : value;
        }

            if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.titleView, tilePadding);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // subtitleView shows the label, while the value goes to titleView.
                TextViewBindingAdapter.setText(this.subtitleView, label);
            }
            if (valueDirtyAfter != 0) {
                TextViewBindingAdapter.setText(this.titleView, valueOrNotAvailable);
            }
    }
}
