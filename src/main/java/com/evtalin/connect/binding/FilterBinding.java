package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes two detail-row bindings and five text-input bindings of a filter layout. The int
 * variable index is not assigned in this class.
 */
public abstract class FilterBinding extends ViewDataBinding {

    // bindings
    public final DetailRowBinding firstCard;
    public final DetailRowBinding secondCard;
    public final TextInputBinding firstItem;
    public final TextInputBinding secondItem;
    public final TextInputBinding thirdItem;
    public final TextInputBinding fourthItem;
    public final TextInputBinding fifthItem;

    // variables
    protected int index;

    /**
     * The card container and the three spinners are accepted but not stored, so callers cannot
     * reach them here. Only the seven included bindings become fields.
     */
    protected FilterBinding(Object bindingComponent, View root, int localFieldCount,
                            CardView container,
                            DetailRowBinding firstCard, DetailRowBinding secondCard,
                            TextInputBinding firstItem, TextInputBinding secondItem,
                            TextInputBinding thirdItem, TextInputBinding fourthItem,
                            TextInputBinding fifthItem, Spinner firstSpin,
                            Spinner secondSpin, Spinner thirdSpin) {
        super(bindingComponent, root, localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
    }
}
