package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the entry form: name, phone and email fields, four EditFieldBinding inputs and a
 * submit button.
 */
public abstract class FormInputBinding2 extends ViewDataBinding {
    public final Button btnSubmit;
    public final EditText etName;
    public final EditText etPhone;
    public final EditText etemail;
    public final EditFieldBinding inputDate;
    public final EditFieldBinding inputInTime;
    public final EditFieldBinding inputOutTime;
    public final EditFieldBinding inputType;
    public final AppCompatImageView ivLeftIconVisitor;
    public final TextView tvTitle;
    public final TextView tvVisitorTitle;

    /**
     * ivLeft, textView5 and textView6 fill argument slots but are kept in no field. Changing this
     * order requires changing the subclass casts the same way.
     */
    protected FormInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                Button btnSubmit, EditText etName, EditText etPhone, EditText etemail,
                                EditFieldBinding inputDate, EditFieldBinding inputInTime, EditFieldBinding inputOutTime,
                                EditFieldBinding inputType, AppCompatImageView ivLeft, AppCompatImageView ivLeftIconVisitor,
                                TextView textView5, TextView textView6, TextView tvTitle, TextView tvVisitorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etemail = etemail;
        this.inputDate = inputDate;
        this.inputInTime = inputInTime;
        this.inputOutTime = inputOutTime;
        this.inputType = inputType;
        this.ivLeftIconVisitor = ivLeftIconVisitor;
        this.tvTitle = tvTitle;
        this.tvVisitorTitle = tvVisitorTitle;
    }
}
