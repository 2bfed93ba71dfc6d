/*
 * Abstract binding for a registration form. It keeps the submit button, an image view, two
 * spinners and the email, first, middle and last name and number inputs as public final fields.
 * Callers read and fill these views directly, and no bound variables are declared.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationFormBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final EditText emailEditText;
    public final EditText firstNameEditText;
    public final ImageView contImageView;
    public final EditText lastNameEditText;
    public final EditText middleNameEditText;
    public final EditText numberEditText;
    public final Spinner spinner1;
    public final Spinner spinner2;

    /**
     * Arguments are positional, and RegistrationFormBindingImpl passes its mapped slots in this
     * order. The two AppCompatImageView arguments come between the image view and the last name
     * input and are not kept.
     */
    protected RegistrationFormBinding(Object obj, View view, int i, Button button, EditText editText, EditText editText2, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, EditText editText3, EditText editText4, EditText editText5, Spinner spinner, Spinner spinner2) {
        super(obj, view, i);
        this.btnSubmit = button;
        this.emailEditText = editText;
        this.firstNameEditText = editText2;
        this.contImageView = imageView;
        this.lastNameEditText = editText3;
        this.middleNameEditText = editText4;
        this.numberEditText = editText5;
        this.spinner1 = spinner;
        this.spinner2 = spinner2;

    }
}
