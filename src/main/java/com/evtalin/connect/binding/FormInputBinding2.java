/*
 * Holds a form layout's submit button, three EditText inputs, four nested EditFieldBinding rows,
 * an icon and two text views as public final fields. Only some of the constructor's arguments are
 * kept.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FormInputBinding2 extends ViewDataBinding {
    public final Button submitButton;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final EditFieldBinding optionOne;
    public final EditFieldBinding optionTwo;
    public final EditFieldBinding optionThree;
    public final EditFieldBinding optionFour;
    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Arguments are renamed on storage. The four nested rows optionOne to optionFour take
     * inputDate, inputInTime, inputOutTime and inputType in that order. iconView takes
     * ivLeftIconVisitor, titleText takes tvTitle and subtitleText takes tvVisitorTitle. The other
     * arguments are stored under their own names.
     */
    protected FormInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                Button btnSubmit, EditText etName, EditText etPhone, EditText etemail,
                                EditFieldBinding inputDate, EditFieldBinding inputInTime, EditFieldBinding inputOutTime,
                                EditFieldBinding inputType, AppCompatImageView ivLeft, AppCompatImageView ivLeftIconVisitor,
                                TextView textView5, TextView textView6, TextView tvTitle, TextView tvVisitorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btnSubmit;
        this.nameInput = etName;
        this.phoneInput = etPhone;
        this.emailInput = etemail;
        this.optionOne = inputDate;
        this.optionTwo = inputInTime;
        this.optionThree = inputOutTime;
        this.optionFour = inputType;
        this.iconView = ivLeftIconVisitor;
        this.titleText = tvTitle;
        this.subtitleText = tvVisitorTitle;
    }
}
