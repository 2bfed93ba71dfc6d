/*
 * Abstract binding for a label and value text pair laid out against a guideline. It keeps only
 * titleText and valueText as public final fields and declares no bound variables.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTextBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView valueText;


    protected GuidelineTextBinding(Object obj, View view, int i, Guideline sg, TextView titleText, TextView textTitle, TextView valueText, TextView textDesc) {
        super(obj, view, i);

        this.titleText = titleText;
        this.valueText = valueText;

    }

}
