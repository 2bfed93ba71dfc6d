/*
 * Abstract binding for a form card built from four nested EditTextFormBinding options. Only those
 * four nested bindings are kept as public fields. Callers therefore reach each option's views
 * through its own binding rather than through this class.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GridMenuBinding extends ViewDataBinding {

    public final EditTextFormBinding optionOne;
    public final EditTextFormBinding optionTwo;
    public final EditTextFormBinding optionThree;
    public final EditTextFormBinding optionFour;

    /**
     * Arguments are positional, and optionOne to optionFour map to the fields in order. The
     * button, the two cards, the error text and the list are not kept.
     */
    protected GridMenuBinding(Object obj, View view, int i, AppCompatButton appCompatButton, CardView cardView, CardView cardViewTail, EditTextFormBinding optionOne,
                              EditTextFormBinding optionTwo, EditTextFormBinding optionThree, EditTextFormBinding optionFour, TextView tvError, RecyclerView recyclerView) {

        super(obj, view, i);

        this.optionOne = optionOne;

        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;


    }
}
