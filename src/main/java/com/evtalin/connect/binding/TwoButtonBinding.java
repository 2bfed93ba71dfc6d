/*
 * Binds a dialog footer of two buttons inside a relative layout, with no data variables; a rebind
 * only clears the pending flag.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import society.connect.R;

public class TwoButtonBinding extends DialogButtonsBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvBelow takes slot 1 and tvAbove slot 2. The constructor passes slot 2 first, so the
        // superclass receives tvAbove before tvBelow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBelow, 1);
        sViewsWithIds.put(R.id.tvAbove, 2);
    }
    /**
     * The root is held here so the constructor can clear its layout tag.
     */
    private final RelativeLayout root;

    public TwoButtonBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    private TwoButtonBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (AppCompatButton) _bindings[2]
            , (AppCompatButton) _bindings[1]
            );
        this.root = (RelativeLayout) _bindings[0];
        this.root.setTag(null);
        setRootTag(_root);
        // Sets the pending flag, so the first scheduled pass runs executeBindings, which clears
        // it.
        invalidateAll();
    }
    private long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports any id as accepted.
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
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
