/*
 * Abstract binding for a form card with a submit button, six field bindings, a spinner and a
 * loading flag. The text fields are EditTextFormBinding and the two lease dates are
 * DetailRowBinding. Subclasses implement setLoading to store the flag and update the views, and
 * getLoading reads the stored value back.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterFormBinding extends ViewDataBinding {
    public final Button submitButton;

    public final EditTextFormBinding emailField;

    public final DetailRowBinding leaseEndField;

    public final EditTextFormBinding firstNameField;

    public final EditTextFormBinding lastNameField;

    public final EditTextFormBinding middleNameField;

    public final EditTextFormBinding mobileField;

    public final DetailRowBinding leaseStartField;

    public final Spinner spinner;

    /**
     * Defaults to false until setLoading assigns it.
     */
    protected boolean loading;

    protected FilterFormBinding(Object bindingComponent, View root, int localFieldCount,
            Button submitButton, CardView card, EditTextFormBinding emailField, DetailRowBinding leaseEndField,
            EditTextFormBinding firstNameField, EditTextFormBinding lastNameField, EditTextFormBinding middleNameField,
            EditTextFormBinding mobileField, DetailRowBinding leaseStartField, Spinner spinner) {
        // The card argument is not stored; every other view argument goes to the field with the
        // same name.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emailField = emailField;
        this.leaseEndField = leaseEndField;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.middleNameField = middleNameField;
        this.mobileField = mobileField;
        this.leaseStartField = leaseStartField;
        this.spinner = spinner;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return this.loading;
    }
}
