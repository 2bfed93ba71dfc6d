/*
 * Abstract binding for a visitor entry form. It keeps the name, address, phone, email, city, state
 * and zip inputs, three photo ImageViews, a CompatTextView title and three labels as public final
 * fields. Callers read and fill these views directly. No bound variables are declared, so every
 * value moves through these views.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

public abstract class VisitorFormBinding extends ViewDataBinding {
    public final EditText nameEditText;
    public final EditText addressEditText;
    public final EditText phoneEditText;
    public final EditText emailEditText;
    public final ImageView photoOne;
    public final ImageView photoTwo;
    public final ImageView photoThree;
    public final EditText cityEditText;
    public final EditText stateEditText;
    public final EditText zipEditText;
    public final CompatTextView titleText;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    /**
     * Parameters are positional: iv1 to iv3 become photoOne to photoThree. The two LinearLayout
     * containers and clickTextView are received but are not kept as fields.
     */
    protected VisitorFormBinding(Object obj, View view, int i, EditText nameEditText, EditText addressEditText, EditText phoneEditText, EditText emailEditText, ImageView iv1, ImageView iv2, ImageView iv3, LinearLayout photoContainer, LinearLayout addressContainer, EditText cityEditText, EditText stateEditText, EditText zipEditText, CompatTextView titleText, TextView clickTextView, TextView labelOne, TextView labelTwo, TextView labelThree) {
        super(obj, view, i);
        this.nameEditText = nameEditText;
        this.addressEditText = addressEditText;
        this.phoneEditText = phoneEditText;
        this.emailEditText = emailEditText;
        this.photoOne = iv1;
        this.photoTwo = iv2;
        this.photoThree = iv3;
        this.cityEditText = cityEditText;
        this.stateEditText = stateEditText;
        this.zipEditText = zipEditText;
        this.titleText = titleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }


}
