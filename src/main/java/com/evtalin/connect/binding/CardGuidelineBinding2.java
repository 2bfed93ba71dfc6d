/*
 * Abstract binding for a card with a title and a subtitle. The constructor passes the root up to
 * ViewDataBinding and keeps the card, title and subtitle views as public final fields. Callers use
 * these views directly, and no bound variables are declared.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CardGuidelineBinding2 extends ViewDataBinding {

    public final CardView cardView;

    public final TextView titleText;
    public final TextView subtitleText;


    protected CardGuidelineBinding2(Object obj, View view, int i, CardView cardView, Guideline guideline, TextView titleText ,TextView subtitleText) {
        super(obj, view, i);

        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }


}
