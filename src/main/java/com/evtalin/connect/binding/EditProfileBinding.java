/*
 * Holds the views of the profile edit form, including a nested EditTextFormBinding for one
 * labelled text field, for a concrete subclass to bind. The constructor takes the views in the
 * subclass's mapping order and stores six of them in final fields. No variables are declared here.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

abstract public class EditProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSubmit;
    /**
     * May be absent from the inflated layout, so callers must null-check it.
     */
    @Nullable
    public final EditText edValue;
    @NonNull
    public final AppCompatImageView imgProfile;
    /**
     * A nested binding with its own dirty state; the concrete subclass registers it so its changes
     * are bound together with this form.
     */
    @NonNull
    public final EditTextFormBinding includedEdit;
    @NonNull
    public final AppCompatImageView ivDrop;
    @NonNull
    public final Spinner spDes;

    protected EditProfileBinding(
        Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSubmit,
        EditText edValue, AppCompatImageView imgProfile, LinearLayout incMob,
        EditTextFormBinding includedEdit, AppCompatImageView ivDrop, RelativeLayout rlDesig,
        Spinner spDes, TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edValue = edValue;
        this.imgProfile = imgProfile;
        this.includedEdit = includedEdit;
        this.ivDrop = ivDrop;
        this.spDes = spDes;
    }
}
