/*
 * Binds a chat screen layout whose root ConstraintLayout holds a single ChatView and passes that
 * view to ChatViewBinding. The constructor maps a two-slot array, with the root in slot 0 and the
 * chat view in slot 1, clears the root tag, registers the binding on the root and marks it dirty.
 * No variables or expressions are declared, so a rebind only resets the dirty flag.
 */
package com.example.glooxchatapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.glooxchatapp.R;

import co.eldarix.chatui.ChatView;

public class ChatScreenBinding extends ChatViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The chat view is the only id-mapped view; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.chatView, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Instantiates a new Chat screen binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ChatScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root and chat view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ChatView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared after mapping; setRootTag then associates this binding with the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after the fields are assigned, because it requests a rebind that reads binding
        // state.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this layout uses; assigning it makes hasPendingBindings
            // return true.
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
        // Any variable id is reported as set, yet nothing is stored, because the layout declares
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the same lock the setters use, so a concurrent invalidateAll is not
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
