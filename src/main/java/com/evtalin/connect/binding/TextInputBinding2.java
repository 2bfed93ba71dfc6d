package com.evtalin.connect.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds an edit text and its input layout. drawableLeftColor, hint and text have no setters
 * here, so subclasses set and bind them.
 */
public abstract class TextInputBinding2 extends ViewDataBinding {

    protected int drawableLeftColor;
    protected String hint;
    protected String text;
    public final EditText editText;
    public final TextInputLayout inputLayout;

    protected TextInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                EditText editText, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
    }
}
