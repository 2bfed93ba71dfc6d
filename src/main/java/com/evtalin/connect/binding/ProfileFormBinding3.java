/*
 * Exposes the submit button, five edit texts, an image view and two spinners of a profile form. A
 * subclass supplies them through the protected constructor, which copies each one into the field
 * of the same name.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileFormBinding3 extends ViewDataBinding {

    // views
    public final Button submitButton;
    public final EditText emailEditText;
    public final EditText firstNameEditText;
    public final ImageView contImageView;
    public final EditText lastNameEditText;
    public final EditText middleNameEditText;
    public final EditText numberEditText;
    /**
     * spinner1 and spinner2 are told apart only by their parameter position.
     */
    public final Spinner spinner1;
    public final Spinner spinner2;

    /**
     * firstIcon and secondIcon are accepted but not stored. The parameter order is not the order
     * the fields are declared in: the icons sit between contImageView and lastNameEditText.
     */
    protected ProfileFormBinding3(Object bindingComponent, View root, int localFieldCount,
                                  Button submitButton, EditText emailEditText, EditText firstNameEditText,
                                  ImageView contImageView, AppCompatImageView firstIcon,
                                  AppCompatImageView secondIcon, EditText lastNameEditText,
                                  EditText middleNameEditText, EditText numberEditText,
                                  Spinner spinner1, Spinner spinner2) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emailEditText = emailEditText;
        // Email is passed before first name, and the last-name, middle-name and number edit texts
        // come after the icons. All of these are EditText, so a positional mix-up still compiles.
        this.firstNameEditText = firstNameEditText;
        this.contImageView = contImageView;
        this.lastNameEditText = lastNameEditText;
        this.middleNameEditText = middleNameEditText;
        this.numberEditText = numberEditText;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
    }
}
