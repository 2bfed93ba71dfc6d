/*
 * Abstract binding for a visitor check-out card. It holds the card, a status icon, seven nested
 * DetailRowBinding rows and five text views. It declares setters, implemented by a subclass, for a
 * VisitorCheckOutResponse.Datum, a title and an expanded flag. Each row is itself a binding, so a
 * row's title and subtitle are set through that row's own setters.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VisitorCheckOutBinding3 extends ViewDataBinding {
    
    public final androidx.cardview.widget.CardView cardView;
    
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    
    public final com.evtalin.connect.binding.DetailRowBinding taName;
    
    public final com.evtalin.connect.binding.DetailRowBinding taPhone;
    
    public final com.evtalin.connect.binding.DetailRowBinding taEmail;
    
    public final com.evtalin.connect.binding.DetailRowBinding taAdress;
    
    public final com.evtalin.connect.binding.DetailRowBinding taDate2;
    
    public final com.evtalin.connect.binding.DetailRowBinding taTime1;
    
    public final com.evtalin.connect.binding.DetailRowBinding taPurpose;
    
    public final com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView tvMore;
    
    public final android.widget.TextView tvTitle;
    
    public final android.widget.TextView tvReference;
    
    public final android.widget.TextView tvVenue;
    
    public final android.widget.TextView tvAgenda;
    
    /**
     * Protected so the implementing subclass can keep the last value given to setExpanded. No
     * field here holds the title passed to setTitle.
     */
    protected boolean expanded;
    
    protected com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse.Datum datum;
    
    /**
     * The parameter names differ from the fields they fill: nameRow goes to taName, hintText to
     * tvMore, headerText to tvTitle, valueText to tvReference, footerText to tvVenue and noteText
     * to tvAgenda. Arguments are matched by position, so reordering same-typed parameters swaps
     * views without any error.
     */
    protected VisitorCheckOutBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView statusIcon
        , com.evtalin.connect.binding.DetailRowBinding nameRow
        , com.evtalin.connect.binding.DetailRowBinding phoneRow
        , com.evtalin.connect.binding.DetailRowBinding emailRow
        , com.evtalin.connect.binding.DetailRowBinding addressRow
        , com.evtalin.connect.binding.DetailRowBinding dateRow
        , com.evtalin.connect.binding.DetailRowBinding timeRow
        , com.evtalin.connect.binding.DetailRowBinding purposeRow
        , com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView hintText
        , android.widget.TextView headerText
        , android.widget.TextView valueText
        , android.widget.TextView footerText
        , android.widget.TextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.statusIcon = statusIcon;
        this.taName = nameRow;
        this.taPhone = phoneRow;
        this.taEmail = emailRow;
        this.taAdress = addressRow;
        this.taDate2 = dateRow;
        this.taTime1 = timeRow;
        this.taPurpose = purposeRow;
        this.tvMore = hintText;
        this.tvTitle = headerText;
        this.tvReference = valueText;
        this.tvVenue = footerText;
        this.tvAgenda = noteText;
    }
    public abstract void setDatum(com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse.Datum datum);
    public abstract void setTitle(java.lang.String title);
    public abstract void setExpanded(boolean expanded);
}
