/*
 * Abstract binding for a profile form. The constructor takes the form's views in a fixed order and
 * keeps the submit button, checkbox, name, email and phone inputs, gender RadioGroup and five
 * labels as public final fields. Three bound values (selected, title and position) are held in
 * protected fields, and a subclass assigns them through the abstract setters.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileFormBinding2 extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final CheckBox checkBox;
    public final EditText nameEditText;
    public final EditText emailEditText;
    public final EditText phoneEditText;
    public final RadioGroup genderGroup;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView labelFifth;
    /**
     * The constructor sets none of these, so they start as false, null and 0 until a setter runs.
     */
    protected boolean selected;
    protected String title;
    protected int position;

    /**
     * Arguments are positional and many are received without being kept. The order of the label
     * parameters decides which TextView becomes labelFirst through labelFifth.
     */
    protected ProfileFormBinding2(Object obj, View view, int i, AppCompatButton appCompatButton, CheckBox checkBox, EditText nameEditText, EditText emailEditText, EditText phoneEditText, ImageView nameContainer, RadioButton yesRadioButton, RadioButton noRadioButton, RadioGroup genderGroup, TextView tvTitleName, TextView tvTitleEmail, TextView labelFirst, TextView labelSecond, TextView tvTitlePhone, TextView labelThird, TextView tvTitleDate, TextView tvDate, TextView labelFourth, TextView labelFifth) {
        super(obj, view, i);
        this.submitButton = appCompatButton;
        this.checkBox = checkBox;
        this.nameEditText = nameEditText;
        this.emailEditText = emailEditText;
        this.phoneEditText = phoneEditText;
        this.genderGroup = genderGroup;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
    }


    public abstract void setSelected(boolean selected);

    public abstract void setTitle(String title);

    public abstract void setPosition(int position);
}
