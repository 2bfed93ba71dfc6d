/*
 * Binds a toolbar layout whose root is a Toolbar holding a RelativeLayout and a title, with no
 * variables and nothing observed. Construction maps three slots, passes them to the parent
 * constructor with the root last, tags the root and queues a first rebind. The dirty flag only
 * marks a pending rebind, and executeBindings clears it.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // relTool goes to slot 1 and title to slot 2; slot 0 is taken by the root.
        viewsWithIds.put(R.id.relTool, 1);
        viewsWithIds.put(R.id.title, 2);
    }

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root Toolbar, 1 relTool, 2 title, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is passed last because the parent constructor takes the toolbar
        // after the other two views.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (Toolbar) bindings[0]
            );
        // Cleared through toolbar because it is the root; setRootTag then tags it with this
        // binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so the id and value are ignored and every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
