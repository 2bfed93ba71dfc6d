/*
 * Declares the abstract binding for one billing history card. It holds the card and eight text
 * views passed in by a subclass. It also holds the expanded flag and the
 * BillingOfflineHistoryRes.Datum item, which the subclass setters store before binding them to the
 * views. The base ViewDataBinding constructor receives the binding component, the root view and
 * the local field count first.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BillingHistoryItemBinding extends ViewDataBinding {
    
    public final androidx.cardview.widget.CardView cardView;
    
    public final android.widget.TextView titleText;
    
    public final android.widget.TextView dateText;
    
    public final android.widget.TextView timeText;
    
    public final android.widget.TextView amountText;
    
    public final android.widget.TextView statusText;
    
    public final android.widget.TextView countText;
    
    public final android.widget.TextView priceText;
    
    public final android.widget.TextView detailText;
    
    /**
     * Protected so the implementing subclass can store the value given to setExpanded and read it
     * when its bindings run.
     */
    protected boolean expanded;
    
    protected com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingOfflineHistoryRes.Datum datum;
    
    /**
     * contentLayout is taken in its place among the layout's views but is not kept in a field, so
     * it cannot be reached through this binding. Every other view maps one to one onto a public
     * field, matched by argument position.
     */
    protected BillingHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView titleText
        , android.widget.TextView dateText
        , android.widget.TextView timeText
        , android.widget.TextView amountText
        , android.widget.TextView statusText
        , android.widget.TextView countText
        , android.widget.TextView priceText
        , android.widget.TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.countText = countText;
        this.priceText = priceText;
        this.detailText = detailText;
    }
    public abstract void setExpanded(boolean expanded);
    public abstract void setDatum(com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingOfflineHistoryRes.Datum datum);
}
