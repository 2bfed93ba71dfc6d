/*
 * Abstract base for a form binding. It keeps public references to the form's buttons, text inputs,
 * spinners, layouts and labels, plus three pieces of state: editable, status and loading.
 * Subclasses set that state through the abstract setters, and the base only reads it back through
 * isLoading and isEditable. Subclasses hand in the already-mapped views positionally through the
 * protected constructor, which keeps them in final fields.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormEditBaseBinding extends ViewDataBinding {
    public final Button btnAdd;
    public final Button btnClear;
    public final Button btnSubmit;
    public final EditText etAbout;
    public final EditText etEmail;
    public final EditText etMobile;
    public final EditText etName;
    public final TextInputLayout tilDate;
    public final TextInputLayout tilMobile;
    public final TextInputLayout tilName;
    public final TextInputLayout tilTime;
    public final RelativeLayout layoutEnd;
    public final RelativeLayout layoutStart;
    public final Spinner spinnerHead;
    public final Spinner spinnerType;
    public final TextView tvLabel1;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    public final TextView tvLabel4;
    public final TextView tvTitle;
    /**
     * This protected state is written only by subclass setter implementations. The base class
     * never assigns it, so each value starts at the Java default, false or 0.
     */
    protected boolean mEditable;
    protected int mStatus;
    protected boolean mLoading;


    /**
     * The parameters are positional and several share a type: four EditTexts, four
     * TextInputLayouts and five TextViews. A subclass that swaps two views of the same type binds
     * the wrong view with no error. The parameter order also differs from the field order; for
     * example, tvTitle comes before layoutEnd.
     */
    protected FormEditBaseBinding(Object bindingComponent, View view, int localFieldCount,
                                  Button btnAdd,
                                  Button btnClear,
                                  Button btnSubmit,
                                  EditText etAbout,
                                  EditText etEmail,
                                  EditText etMobile,
                                  EditText etName,
                                  TextInputLayout tilDate,
                                  TextInputLayout tilMobile,
                                  AppCompatImageView ivEndTime,
                                  AppCompatImageView ivStartTime,
                                  TextView tvTitle,
                                  RelativeLayout layoutEnd,
                                  RelativeLayout layoutStart,
                                  Spinner spinnerHead,
                                  Spinner spinnerType,
                                  TextInputLayout tilName,
                                  TextInputLayout tilTime,
                                  TextView tvLabel1,
                                  TextView tvLabel2,
                                  TextView tvLabel3,
                                  TextView tvLabel4) {
        super(bindingComponent, view, localFieldCount);

        this.btnAdd = btnAdd;
        this.btnClear = btnClear;
        this.btnSubmit = btnSubmit;
        this.etAbout = etAbout;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.etName = etName;
        this.tilDate = tilDate;
        this.tilMobile = tilMobile;
        this.tilName = tilName;
        this.tilTime = tilTime;
        this.tvTitle = tvTitle;
        this.layoutEnd = layoutEnd;
        this.layoutStart = layoutStart;
        this.spinnerHead = spinnerHead;
        this.spinnerType = spinnerType;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
    }

    /**
     * Returns whatever a subclass's setLoading stored, or false if nothing has.
     */
    public boolean isLoading() {
        return mLoading;
    }

    /**
     * Returns the last value given to setEditable, or false if it has never been called.
     */
    public boolean isEditable() {
        return mEditable;
    }

    /**
     * isEditable reads mEditable, so an implementation that does not assign it leaves isEditable
     * returning false.
     */
    public abstract void setEditable(boolean editable);

    public abstract void setStatus(int status);

    /**
     * isLoading reads mLoading, so an implementation that does not assign it leaves isLoading
     * returning false.
     */
    public abstract void setLoading(boolean loading);
}
