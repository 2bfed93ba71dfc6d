/*
 * Holds a product item's card, two image views and five text views as public final fields. It also
 * holds the MarketProductInfo that subclasses receive through setProduct.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo;

public abstract class MarketProductItemBinding2 extends ViewDataBinding {
    public final CardView card;
    public final AppCompatImageView thumbnailView;
    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView ratingText;
    public final TextView sellerText;
    public final TextView locationText;

    protected MarketProductInfo product;

    /**
     * Text fields are stored under names that differ from the arguments. titleText gets
     * tvItemName, priceText gets tvMainTitle, ratingText gets tvPastTime, sellerText gets
     * tvRegards and locationText gets mainTitleTv. thumbnailView takes ivITem and iconView takes
     * ivRightIcon.
     */
    protected MarketProductItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                        CardView card, AppCompatImageView ivITem, AppCompatImageView iconMailIv,
                                        AppCompatImageView ivRightIcon, ConstraintLayout outlayer, TextView tvItemName,
                                        TextView tvMainTitle, TextView tvPastTime, TextView tvRegards, TextView mainTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.thumbnailView = ivITem;
        this.iconView = ivRightIcon;
        this.titleText = tvItemName;
        this.priceText = tvMainTitle;
        this.ratingText = tvPastTime;
        this.sellerText = tvRegards;
        this.locationText = mainTitleTv;
    }
    public abstract void setProduct(MarketProductInfo product);

}
