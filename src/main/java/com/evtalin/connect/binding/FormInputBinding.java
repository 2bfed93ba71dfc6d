/*
 * Abstract data-binding base for a small input form: a submit button, a checkbox, a suggestion
 * input and three text inputs are kept as fields. One string variable is bound through
 * setInputValue, which a concrete subclass implements using the protected inputValue field.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FormInputBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final CheckBox checkBox;
    public final AutoCompleteTextView suggestionInput;
    public final EditText inputFirst;
    public final EditText inputSecond;
    public final EditText inputThird;

    protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton submitButton
        , CheckBox checkBox
        , AutoCompleteTextView suggestionInput
        , EditText inputFirst
        , EditText inputSecond
        , EditText inputThird
        , ImageView iconButton
        , TextView labelFirst
        , TextView labelSecond
        , TextView labelThird
        , TextView labelFourth
        , TextView labelFifth) {
        // The superclass records the root view and the observable field count before the field
        // assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.suggestionInput = suggestionInput;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
    }

    public abstract void setInputValue(String inputValue);

    /**
     * Holds the value given to setInputValue; null until a subclass stores one.
     */
    protected String inputValue;


}
