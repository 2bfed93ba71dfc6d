/*
 * Holds an EditText and its TextInputLayout, plus mode, label and value state. Subclasses set
 * label and value through the abstract setters.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
    public final EditText inputField;
    public final TextInputLayout inputLayout;

    protected int mode;

    protected String label;

    protected String value;

    /**
     * inputField comes from editInput and inputLayout from editLayout.
     */
    protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EditText editInput, TextInputLayout editLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = editInput;
        this.inputLayout = editLayout;
    }
    public abstract void setLabel(String label);

    public abstract void setValue(String value);

}
