/*
 * Abstract data-binding base for a card screen with an action button, a title label, a recycler
 * list and four included TextInputBinding children. Each included layout has its own binding
 * object, so callers reach those views through firstCard to fourthCard rather than through this
 * class.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final TextInputBinding firstCard;
    public final TextInputBinding secondCard;
    public final TextInputBinding thirdCard;
    public final TextInputBinding fourthCard;
    public final TextView titleLabel;
    /**
     * This class attaches no adapter or layout manager. RecyclerView shows nothing until both are
     * set by its user.
     */
    public final RecyclerView recyclerList;

    protected RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , CardView cardOne
        , CardView cardTwo
        , TextInputBinding firstCard
        , TextInputBinding secondCard
        , TextInputBinding thirdCard
        , TextInputBinding fourthCard
        , TextView titleLabel
        , RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.titleLabel = titleLabel;
        this.recyclerList = recyclerList;
    }

}
