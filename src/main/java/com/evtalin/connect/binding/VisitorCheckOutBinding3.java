package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one visitor check-out entry. Each detail row is its own nested binding with
 * its own variables, so setting a value on one row never changes another row.
 */
public abstract class VisitorCheckOutBinding3 extends ViewDataBinding {
    
    public final androidx.cardview.widget.CardView cardView;
    
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    
    /**
     * This is a separate binding object. Its setTitle and setSubtitle update only this row and
     * follow that row's own rebind schedule.
     */
    public final com.evtalin.connect.binding.DetailRowBinding nameRow;
    
    public final com.evtalin.connect.binding.DetailRowBinding phoneRow;
    
    public final com.evtalin.connect.binding.DetailRowBinding emailRow;
    
    public final com.evtalin.connect.binding.DetailRowBinding addressRow;
    
    public final com.evtalin.connect.binding.DetailRowBinding dateRow;
    
    public final com.evtalin.connect.binding.DetailRowBinding timeRow;
    
    public final com.evtalin.connect.binding.DetailRowBinding purposeRow;
    
    public final com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView hintText;
    
    public final android.widget.TextView headerText;
    
    public final android.widget.TextView valueText;
    
    public final android.widget.TextView footerText;
    
    public final android.widget.TextView noteText;
    
    /**
     * Stays false until setExpanded is called. The subclass reads it when deciding what to show.
     */
    protected boolean expanded;
    
    /**
     * Stays null until setDatum is called, so binding code must allow for a missing item.
     */
    protected com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse.Datum datum;
    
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
        this.nameRow = nameRow;
        this.phoneRow = phoneRow;
        this.emailRow = emailRow;
        this.addressRow = addressRow;
        this.dateRow = dateRow;
        this.timeRow = timeRow;
        this.purposeRow = purposeRow;
        this.hintText = hintText;
        this.headerText = headerText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.noteText = noteText;
    }
    /**
     * These setters are implemented by the subclass, which stores the value and requests a rebind.
     */
    public abstract void setDatum(com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse.Datum datum);
    public abstract void setTitle(java.lang.String title);
    public abstract void setExpanded(boolean expanded);
}
