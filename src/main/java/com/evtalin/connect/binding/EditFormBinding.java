package com.evtalin.connect.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes seven edit texts of a form.
 */
public abstract class EditFormBinding extends ViewDataBinding {

    // views
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final EditText thirdEditText;
    public final EditText fourthEditText;
    public final EditText fifthEditText;
    public final EditText sixthEditText;
    public final EditText seventhEditText;

    /**
     * The two card wraps and topMessage are accepted but not stored. The wraps come between
     * fourthEditText and fifthEditText in the parameter list, so callers must keep that position.
     */
    protected EditFormBinding(Object bindingComponent, View root, int localFieldCount,
                              EditText firstEditText, EditText secondEditText,
                              EditText thirdEditText, EditText fourthEditText,
                              LinearLayout firstCardWrap, LinearLayout secondCardWrap,
                              EditText fifthEditText, EditText sixthEditText,
                              EditText seventhEditText, TextView topMessage) {
        super(bindingComponent, root, localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.seventhEditText = seventhEditText;
    }
}
