package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the submit button, five edit texts, an image and two spinners of a profile form.
 */
public abstract class ProfileFormBinding3 extends ViewDataBinding {

    // views
    public final Button submitButton;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final ImageView imageView;
    public final EditText thirdEditText;
    public final EditText fourthEditText;
    public final EditText fifthEditText;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;

    /**
     * firstIcon and secondIcon are accepted but not stored. The parameter order is not the order
     * the fields are declared in: the icons sit between imageView and thirdEditText.
     */
    protected ProfileFormBinding3(Object bindingComponent, View root, int localFieldCount,
                                  Button submitButton, EditText firstEditText, EditText secondEditText,
                                  ImageView imageView, AppCompatImageView firstIcon,
                                  AppCompatImageView secondIcon, EditText thirdEditText,
                                  EditText fourthEditText, EditText fifthEditText,
                                  Spinner firstSpinner, Spinner secondSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.imageView = imageView;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }
}
