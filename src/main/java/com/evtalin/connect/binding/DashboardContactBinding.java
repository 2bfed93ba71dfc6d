/*
 * Binds a header made of a relative layout with a spinner and a search icon, and takes no data
 * variables. setChecked is accepted and ignored, and a rebind only clears the pending flag.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import society.connect.R;

public class DashboardContactBinding extends FilterSpinnerBinding  {

    /**
     * With no includes and four id-only views, mapBindings fills 5 slots: slot 0 is the root and
     * slots 1 to 4 come from the id table.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContact, 1);
        sViewsWithIds.put(R.id.spContact, 2);
        sViewsWithIds.put(R.id.llIcon, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
    }

    public DashboardContactBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }
    private DashboardContactBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The root in slot 0 is passed first, and the id-only views follow in the superclass
        // parameter order, not in slot order.
        super(_bindingComponent, _root, 0
            , (RelativeLayout) _bindings[0]
            , (AppCompatImageView) _bindings[4]
            , (LinearLayout) _bindings[3]
            , (RelativeLayout) _bindings[1]
            , (Spinner) _bindings[2]
            );
        // Clears the layout tag on headerLayout before setRootTag tags the root with this binding.
        this.headerLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    /**
     * Overrides the superclass setter with an empty body, so the checked value is dropped and no
     * rebind is requested.
     */
    @Override
    public void setChecked(boolean Checked) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flag to 0.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }
}
