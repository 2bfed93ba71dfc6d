/*
 * Binds a TextInputLayout and its EditText to three values held in TextInputBinding2: text, a
 * left-drawable colour and a hint. executeBindings snapshots and clears the dirty bits, then
 * writes only the parts whose bit is set. Each part's bit is paired with the full-invalidation bit
 * 0x8, which invalidateAll sets.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Text input binding with text, drawable colour and hint variables. No views are found by id.
 */
public class TextInputBinding3 extends TextInputBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public TextInputBinding3(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the TextInputLayout at index 0 and the EditText at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, TextInputBinding3.sIncludes, TextInputBinding3.sViewsWithIds));
    }
    private TextInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a value set during this pass raises a bit and causes
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        int drawableLeftColor = this.drawableLeftColor;
        java.lang.String hint = this.hint;
        // 0x9 is 0x1 | 0x8, so the text is rewritten when its own bit or a full invalidation is
        // pending.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The library converter turns the int colour into a ColorDrawable, which is then set
            // as the EditText's left drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.editText, androidx.databinding.adapters.Converters.convertColorToDrawable(drawableLeftColor));
        }
        // 0xc is 0x4 | 0x8. For example, flags of 0x4 update only the hint, while 0x8 after
        // invalidateAll updates all three parts.
        if ((dirtyFlags & 0xcL) != 0) {
            this.inputLayout.setHint(hint);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
