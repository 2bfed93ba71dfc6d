/*
 * Holds the included detail-row and text-input bindings of a filter layout, which a subclass
 * passes in a fixed order.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes two detail-row bindings and five text-input bindings of a filter layout. The int
 * variable mode is not assigned in this class.
 */
public abstract class FilterBinding extends ViewDataBinding {

    // bindings
    public final DetailRowBinding anniversaryRow;
    public final DetailRowBinding dobRow;
    public final TextInputBinding firstNameInput;
    public final TextInputBinding lastNameInput;
    public final TextInputBinding emailInput;
    public final TextInputBinding middleNameInput;
    public final TextInputBinding mobileInput;

    // variables
    protected int mode;

    /**
     * The container card and the three spinners are not stored; only the seven included bindings
     * are kept.
     */
    protected FilterBinding(Object bindingComponent, View root, int localFieldCount,
                            CardView container,
                            DetailRowBinding firstCard, DetailRowBinding secondCard,
                            TextInputBinding firstItem, TextInputBinding secondItem,
                            TextInputBinding thirdItem, TextInputBinding fourthItem,
                            TextInputBinding fifthItem, Spinner firstSpin,
                            Spinner secondSpin, Spinner thirdSpin) {
        super(bindingComponent, root, localFieldCount);
        // The first detail row becomes anniversaryRow and the second becomes dobRow.
        this.anniversaryRow = firstCard;
        this.dobRow = secondCard;
        this.firstNameInput = firstItem;
        this.lastNameInput = secondItem;
        this.emailInput = thirdItem;
        // The fourth text input maps to middleNameInput, after emailInput. The position of an
        // argument, not the field declaration order, decides which input each field holds.
        this.middleNameInput = fourthItem;
        this.mobileInput = fifthItem;
    }
}
