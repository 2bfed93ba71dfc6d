/*
 * Binds a contact screen layout whose root ConstraintLayout holds an empty-state LinearLayout, a
 * RecyclerViewEmptySupport list and a floating button. It passes these up to ContactListBinding.
 * The constructor maps a four-slot array from the id table, keeps slot 0 as the root and marks the
 * binding dirty. No variables or expressions are declared, so executeBindings only resets the
 * dirty flag.
 */
package com.example.glooxchatapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;
import com.example.glooxchatapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ContactScreenBinding extends ContactListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order is empty layout 1, list 2, button 3, with the root at slot 0.
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Instantiates a new Contact screen binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ContactScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the button first, then the empty layout, then the list, so the slots are
        // passed as 3, 1, 2 rather than in order.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[3]
                , (LinearLayout) bindings[1]
                , (RecyclerViewEmptySupport) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared after mapping, and setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 is assigned, not OR-ed, because the layout has no other flags.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; with no expressions, the cleared flag is the only
        // effect of a rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
