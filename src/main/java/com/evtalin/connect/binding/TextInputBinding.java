package com.evtalin.connect.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * View holder for a single labelled text input.
 */
public abstract class TextInputBinding extends ViewDataBinding {
    public final EditText editInput;
    public final TextInputLayout editLayout;

    protected int mMode;

    /**
     * Holds the label set through setLabel.
     */
    protected String mLabel;

    /**
     * Holds the value set through setValue.
     */
    protected String mValue;

    protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EditText editInput, TextInputLayout editLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editInput = editInput;
        this.editLayout = editLayout;
    }
    public abstract void setLabel(String label);

    public abstract void setValue(String value);

}
