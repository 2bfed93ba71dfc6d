/*
 * Exposes seven edit texts of a form layout, which a subclass hands in through the protected
 * constructor in positional order.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {

    // views
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final EditText thirdEdit;
    public final EditText fourthEdit;
    public final EditText fifthEdit;
    public final EditText sixthEdit;
    public final EditText seventhEdit;

    /**
     * The two LinearLayout wraps sit between the fourth and fifth edit texts in the parameter
     * list, so the seven EditText arguments must keep that order. Swapping two of them still
     * compiles. The wraps and topMessage are not stored.
     */
    protected EditFormBinding(Object bindingComponent, View root, int localFieldCount,
                              EditText firstEditText, EditText secondEditText,
                              EditText thirdEditText, EditText fourthEditText,
                              LinearLayout firstCardWrap, LinearLayout secondCardWrap,
                              EditText fifthEditText, EditText sixthEditText,
                              EditText seventhEditText, TextView topMessage) {
        super(bindingComponent, root, localFieldCount);
        this.firstEdit = firstEditText;
        this.secondEdit = secondEditText;
        this.thirdEdit = thirdEditText;
        this.fourthEdit = fourthEditText;
        this.fifthEdit = fifthEditText;
        this.sixthEdit = sixthEditText;
        this.seventhEdit = seventhEditText;
    }
}
