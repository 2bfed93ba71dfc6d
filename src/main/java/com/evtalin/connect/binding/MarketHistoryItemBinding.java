/*
 * Holds seven views of a market-history item and a protected product that subclasses bind through
 * setProduct. The constructor takes eight views positionally and keeps all of them except the
 * toggle icon.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketHistoryRes;

public abstract class MarketHistoryItemBinding extends ViewDataBinding {

    public final CardView card;
    public final ConstraintLayout container;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView dateText;
    public final TextView statusText;

    // variable
    protected MarketHistoryRes.ProductList product;

    protected MarketHistoryItemBinding(Object bindingComponent, View root, int localFieldCount,
                                       CardView card, AppCompatImageView toggleIcon,
                                       ConstraintLayout container, TextView itemNameText,
                                       TextView priceText, TextView quantityText,
                                       TextView dateText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.container = container;
        // nameText is filled from the itemNameText parameter.
        this.nameText = itemNameText;
        // priceText, quantityText, dateText and statusText are all TextView, so a caller that
        // swaps two of them still compiles but binds the wrong view.
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Implemented by subclasses; product is never assigned in this class.
     */
    public abstract void setProduct(MarketHistoryRes.ProductList product);
}
