/*
 * Abstract binding base for a user detail form that exposes a save button, five text inputs and a
 * profile image as public final fields, with one bound variable of type STUserDetail. The
 * protected constructor assigns the fields once, and a concrete subclass implements setUserDetail
 * to supply the record the form shows.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.STUserDetail;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UserDetailFormBinding extends ViewDataBinding {

    // views
    public final AppCompatButton saveButton;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final EditText addressInput;
    public final AppCompatImageView profileImage;
    // variables
    protected STUserDetail userDetail;

    protected UserDetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton saveButton
            , EditText firstNameInput
            , EditText lastNameInput
            , EditText phoneInput
            , EditText emailInput
            , EditText addressInput
            , AppCompatImageView profileImage
            , TextInputLayout firstNameLayout
            , TextInputLayout lastNameLayout
            , TextInputLayout phoneLayout
            , TextInputLayout emailLayout
            , TextInputLayout addressLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.profileImage = profileImage;
    }

    /**
     * Declared only here; the subclass decides how the record reaches the input views.
     */
    public abstract void setUserDetail(STUserDetail userDetail);
}
