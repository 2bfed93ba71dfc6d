/*
 * Holds the root and four text views of a product card, together with the product to show;
 * subclasses implement setProduct and bind the product into these views.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo;

public abstract class MarketProductItemBinding4 extends ViewDataBinding {

    /**
     * Set by subclasses through setProduct; no code in this class reads it.
     */
    protected MarketProductInfo product;
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView stockView;
    public final TextView descriptionView;

    protected MarketProductItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                        CardView removeProduct, AppCompatImageView pic, ConstraintLayout root, TextView titleView, TextView priceView, TextView stockView, TextView descriptionView) {
        // The local field count passed up tells the base binding how many observable fields it can
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleView = titleView;
        this.priceView = priceView;
        this.stockView = stockView;
        this.descriptionView = descriptionView;
    }

    public abstract void setProduct(MarketProductInfo product);
}
