/*
 * Abstract binding for a form layout with an action button, a checkbox, a text input, three image
 * views and three text views, all kept as public fields for callers to read. It declares no
 * variables or setters.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormLayoutBinding extends ViewDataBinding {
    
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    
    public final android.widget.CheckBox checkBox;
    
    public final com.google.android.material.textfield.TextInputEditText inputField;
    
    public final android.widget.ImageView leftIcon;
    
    public final android.widget.ImageView attachIcon1;
    
    public final android.widget.ImageView attachIcon2;
    
    public final android.widget.TextView titleText;
    
    public final android.widget.TextView subtitleText;
    
    public final android.widget.TextView hintText;
    
    /**
     * The CustomTextInputLayout and spareText are accepted in parameter order but not stored, so
     * they cannot be reached through this binding. The other nine views map one to one onto
     * fields, matched by argument position.
     */
    protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , android.widget.CheckBox checkBox
        , com.google.android.material.textfield.TextInputEditText inputField
        , android.widget.ImageView leftIcon
        , android.widget.ImageView attachIcon1
        , android.widget.ImageView attachIcon2
        , com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CustomTextInputLayout inputLayout
        , android.widget.TextView spareText
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.inputField = inputField;
        this.leftIcon = leftIcon;
        this.attachIcon1 = attachIcon1;
        this.attachIcon2 = attachIcon2;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

}
