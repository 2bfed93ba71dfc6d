/*
 * Exposes the views of a form card: a submit button, a text input, a photo view with edit and
 * remove icons, and two spinners, each with a label. The constructor hands setup to
 * ViewDataBinding and stores each view by parameter position. No bindable variables are declared,
 * so callers drive these views directly.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

public abstract class FormSpinnerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final AppCompatImageView photoEditIcon;
    @NonNull
    public final AppCompatImageView removeIcon;
    @NonNull
    public final Spinner firstSpinner;
    @NonNull
    public final Spinner secondSpinner;
    @NonNull
    public final CompatTextView firstLabel;
    @NonNull
    public final CompatTextView secondLabel;

    /**
     * Parameters map in order. spinner and tvSpinnerTitle fill the first spinner and its label,
     * and spinner2 and tvSpinnerTitle2 fill the second. Swapping either pair at a call site would
     * attach a spinner to the other spinner's label, and the types would not catch it.
     */
    protected FormSpinnerBinding(
            @Nullable Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount

            , @NonNull AppCompatButton button
            , @NonNull CardView container
            , EditText editText
            , @NonNull ImageView ivChoose
            , @NonNull AppCompatImageView ivPhotoEdit
            , @NonNull AppCompatImageView ivRemove
            , @NonNull Spinner spinner
            , @NonNull Spinner spinner2
            , @NonNull CompatTextView tvSpinnerTitle
            , @NonNull CompatTextView tvSpinnerTitle2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = button;
        this.inputField = editText;
        this.photoView = ivChoose;
        this.photoEditIcon = ivPhotoEdit;
        this.removeIcon = ivRemove;
        this.firstSpinner = spinner;
        this.secondSpinner = spinner2;
        this.firstLabel = tvSpinnerTitle;
        this.secondLabel = tvSpinnerTitle2;
    }

}
