/*
 * Holds the card, icons, two included detail rows and text views of a visitor-alert detail item,
 * plus a selected flag and a datum that subclasses set through the abstract setters. Every view
 * passed to the constructor is stored, but mostly under field names that differ from the parameter
 * names.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse;

public abstract class VisitorAlertDetailBinding extends ViewDataBinding {

    public final CardView card;
    public final AppCompatImageView imageView;
    public final DetailRowBinding firstChip;
    public final DetailRowBinding secondChip;
    public final CompatTextView nameText;
    public final AppCompatImageView icon;
    public final TextView statusText;
    public final CompatTextView titleText;
    public final TextView flatText;
    public final TextView timeText;
    public final CompatTextView dateText;
    public final TextView noteText;

    // variables
    protected boolean selected;
    protected VisitorAlertHistoryResponse.Datum datum;

    protected VisitorAlertDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                        CardView card, AppCompatImageView imageView, DetailRowBinding fifthGroup,
                                        DetailRowBinding sixthGroup, CompatTextView nameText, AppCompatImageView expandIcon,
                                        TextView typeText, CompatTextView secondaryText, TextView secondaryAltText,
                                        TextView remarkText, CompatTextView secondarySubText,
                                        TextView extraText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.imageView = imageView;
        // The detail-row bindings named fifthGroup and sixthGroup become firstChip and secondChip.
        this.firstChip = fifthGroup;
        this.secondChip = sixthGroup;
        this.nameText = nameText;
        // icon holds the expandIcon view.
        this.icon = expandIcon;
        // The text fields map by position: typeText to statusText, secondaryText to titleText,
        // secondaryAltText to flatText, remarkText to timeText, secondarySubText to dateText and
        // extraText to noteText.
        this.statusText = typeText;
        this.titleText = secondaryText;
        this.flatText = secondaryAltText;
        this.timeText = remarkText;
        this.dateText = secondarySubText;
        this.noteText = extraText;
    }

    /**
     * No field in this class holds the filter, so any use of it lies with subclasses.
     */
    public abstract void setFilter(String filter);
    /**
     * Subclasses implement this; selected and datum are never assigned in this class.
     */
    public abstract void setSelected(boolean selected);
    public abstract void setDatum(VisitorAlertHistoryResponse.Datum datum);
}
