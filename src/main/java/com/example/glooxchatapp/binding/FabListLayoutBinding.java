/*
 * Binds a layout of a RecyclerView and a floating action button inside a ConstraintLayout root,
 * with no binding variables. The public constructor looks both children up by id into a three-slot
 * array. The private one passes them to FabListBinding, keeps the root as container and calls
 * invalidateAll. invalidateAll and executeBindings only set and clear dirtyFlags under
 * synchronized(this), so a rebind changes nothing in the views.
 */
package com.example.glooxchatapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.glooxchatapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabListLayoutBinding extends FabListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 1);
        // These slot numbers decide the casts in the private constructor: slot 1 becomes the
        // RecyclerView, slot 2 the FloatingActionButton, and slot 0 is the root.
        viewsWithIds.put(R.id.fabButton, 2);
    }

    private final ConstraintLayout container;

    private long dirtyFlags = -1L;

    public FabListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private FabListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
