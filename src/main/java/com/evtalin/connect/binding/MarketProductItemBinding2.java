package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo;

/**
 * View holder for one marketplace product card.
 */
public abstract class MarketProductItemBinding2 extends ViewDataBinding {
    public final CardView card;
    public final AppCompatImageView ivItem;
    public final AppCompatImageView ivRightIcon;
    public final TextView tvItemName;
    public final TextView tvMainTitle;
    public final TextView tvPastTime;
    public final TextView tvRegards;
    public final TextView tvTime;

    /**
     * Holds the product set through setProduct.
     */
    protected MarketProductInfo mProduct;

    /**
     * ivITem fills ivItem and mainTitleTv fills tvTime. iconMailIv and outlayer take slots but are
     * not kept. ivRightIcon comes from its own parameter, not from iconMailIv.
     */
    protected MarketProductItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                        CardView card, AppCompatImageView ivITem, AppCompatImageView iconMailIv,
                                        AppCompatImageView ivRightIcon, ConstraintLayout outlayer, TextView tvItemName,
                                        TextView tvMainTitle, TextView tvPastTime, TextView tvRegards, TextView mainTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.ivItem = ivITem;
        this.ivRightIcon = ivRightIcon;
        this.tvItemName = tvItemName;
        this.tvMainTitle = tvMainTitle;
        this.tvPastTime = tvPastTime;
        this.tvRegards = tvRegards;
        this.tvTime = mainTitleTv;
    }
    public abstract void setProduct(MarketProductInfo product);

}
