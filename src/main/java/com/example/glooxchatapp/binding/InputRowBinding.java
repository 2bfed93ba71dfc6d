/*
 * Binds an input row whose root ConstraintLayout holds a text field and a submit button, and
 * passes both up to InputBarBinding. The constructor maps a three-slot array from the id table,
 * keeps slot 0 as the root, registers the binding on the root and marks it dirty. The layout has
 * no variables or expressions, so a rebind only resets the dirty flag.
 */
package com.example.glooxchatapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.glooxchatapp.R;

public class InputRowBinding extends InputBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The text field takes slot 1 and the button slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.etInput, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Instantiates a new Input row binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public InputRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the text field and the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InputRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // InputBarBinding takes the button before the text field, so slot 2 is passed ahead of
        // slot 1.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (EditText) bindings[1]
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
            // Assigns the only flag bit, so hasPendingBindings is true until the next
            // executeBindings.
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
        // Reports every id as accepted while storing nothing, since no variables exist.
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
        // Copy and reset under the lock shared with invalidateAll, so a flag set during a pass is
        // not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
