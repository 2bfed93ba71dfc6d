/*
 * Binds a value string, a label and an int mode to a layout whose root is a TextInputLayout
 * wrapping an EditText. The value becomes the field's text, the label becomes the layout's hint,
 * and mode is turned into a ColorDrawable drawn at the field's left edge. Setters mark dirty bits
 * and request a rebind; executeBindings applies only the groups whose bits are set.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InputFieldBinding extends TextInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With both tables null, mapBindings finds the two views through their binding tags alone:
     * slot 0 is the root TextInputLayout and slot 1 the EditText.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public InputFieldBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InputFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone reaches every branch, since each mask used in executeBindings (0x9,
                // 0xa, 0xc) includes it.
                mDirtyFlags = 0x8L;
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
    public void setValue(@Nullable java.lang.String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 68 is the same one setVariable routes to setValue, as 26 is for setLabel.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (68 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock so a setter arriving mid-pass marks bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String value = this.value;
        // No setter in this class marks bit 1, so mode reaches the view through the 0xa mask when
        // bit 3 is set by a full rebind.
        int mode = this.mode;
        java.lang.String label = this.label;

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, value);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // convertColorToDrawable wraps the int in a ColorDrawable, which
            // TextViewBindingAdapter then sets as the EditText's left compound drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.inputField, androidx.databinding.adapters.Converters.convertColorToDrawable(mode));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The label goes to the TextInputLayout rather than the EditText.
            this.inputLayout.setHint(label);
        }
    }
    // dirty flag
    // bit 0: value, bit 1: mode, bit 2: label, bit 3: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
