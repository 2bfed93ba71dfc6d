/*
 * Binds a coordinator layout that holds a constraint layout, a linear container, a list view and a
 * floating button; it takes no data variables, so a rebind only clears a pending flag.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CommonRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import society.connect.R;

public class CoordinatorListBinding extends RecyclerFabBinding  {

    /**
     * No layouts are included, so mapBindings gets null here and fills slots only from the id
     * table and the root.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so the ids take slots 1 to 4 and the array size is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons, 1);
        sViewsWithIds.put(R.id.llContainer, 2);
        sViewsWithIds.put(R.id.rcUser, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }
    private final CoordinatorLayout root;

    public CoordinatorListBinding(DataBindingComponent _bindingComponent, View _root) {
        // Finds the views once and hands the filled array to the private constructor, which casts
        // each slot to its view type.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }
    private CoordinatorListBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (ConstraintLayout) _bindings[1]
            , (FloatingActionButton) _bindings[4]
            , (LinearLayout) _bindings[2]
            , (CommonRecyclerView) _bindings[3]
            );
        this.root = (CoordinatorLayout) _bindings[0];
        // Clears the layout tag on the root view; setRootTag then tags the view with this binding.
        this.root.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    /**
     * Starts with all bits set. The constructor's call to invalidateAll replaces this with 0x1,
     * and executeBindings resets it to 0.
     */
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
            // No data is bound, so the only work is clearing the flag that hasPendingBindings
            // reads.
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
            // Marks the binding dirty so that hasPendingBindings returns true until the rebind
            // scheduled below runs executeBindings.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
