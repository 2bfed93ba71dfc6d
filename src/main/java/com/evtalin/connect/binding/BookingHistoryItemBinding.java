/*
 * Holds six views of a booking-history list item and a protected datum that subclasses bind
 * through setDatum. The constructor receives eleven views in positional order and keeps six, some
 * of them under names that differ from their parameters.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingHistoryRes;

public abstract class BookingHistoryItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView dateText;
    public final CardView card;
    public final TextView statusText;
    public final TextView amountText;
    public final TextView countText;

    // variables
    protected BookingHistoryRes.Datum datum;

    protected BookingHistoryItemBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView nameText, TextView dateText, TextView firstNoteText,
                                        TextView secondNoteText, CardView card, TextView statusText,
                                        LinearLayout chipContainer, TextView aminityNameText,
                                        TextView aminityPriceText, TextView secondNameText,
                                        TextView secondPriceText) {
        super(bindingComponent, root, localFieldCount);
        // titleText is filled from the nameText parameter.
        this.titleText = nameText;
        this.dateText = dateText;
        this.card = card;
        this.statusText = statusText;
        // amountText and countText come from aminityNameText and aminityPriceText. The note texts,
        // the chip container and the second name and price views are not kept.
        this.amountText = aminityNameText;
        this.countText = aminityPriceText;
    }

    /**
     * Left to subclasses; this class never assigns datum itself.
     */
    public abstract void setDatum(BookingHistoryRes.Datum datum);
}
