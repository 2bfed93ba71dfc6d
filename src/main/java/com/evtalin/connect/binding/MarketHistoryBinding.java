/*
 * Holds the views of one marketplace history card and the entry it shows; the setter is abstract,
 * so a concrete subclass writes the entry's values into the views. The constructor forwards the
 * binding component, root and field count to ViewDataBinding and stores the kept views in final
 * fields.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketHistoryRes;

abstract public class MarketHistoryBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardItem;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvPrice;
    /**
     * tvSeller, tvQty and tvStatus may be missing from some inflated layouts, so callers must
     * null-check them.
     */
    @Nullable
    public final TextView tvSeller;
    @NonNull
    public final TextView tvDate;
    @Nullable
    public final TextView tvQty;
    @Nullable
    public final TextView tvStatus;
    // variables
    protected MarketHistoryRes.Datum marketEntry;

    /**
     * Arguments must match the concrete subclass's view order; with five TextViews in a row, a
     * swap compiles but fills the wrong field.
     */
    protected MarketHistoryBinding
            (Object _bindingComponent, View _root, int _localFieldCount, CardView cardItem,
             AppCompatImageView ivIcon, ConstraintLayout layoutDetail, TextView tvTitle,
             TextView tvPrice, TextView tvSeller, TextView tvDate, TextView tvQty, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardItem = cardItem;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvSeller = tvSeller;
        this.tvDate = tvDate;
        this.tvQty = tvQty;
        this.tvStatus = tvStatus;
    }

    /**
     * Implemented by the concrete subclass, which decides when the entry is applied to the card.
     */
    public abstract void setMarketEntry(@Nullable MarketHistoryRes.Datum marketEntry);
}
