/*
 * Holds the views of one booked event card and the booked event it displays, with the setter left
 * abstract for a concrete subclass to implement. The constructor forwards the binding component,
 * root and field count to ViewDataBinding, then stores each kept view in its final field.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookedEventRes;

abstract public class BookedEventBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvEventName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvPrice;
    /**
     * Views marked Nullable, such as this button, may be missing from the inflated layout, so
     * callers must null-check them before setting text, visibility or listeners.
     */
    @Nullable
    public final Button btnCancel;
    @NonNull
    public final CardView cardStatus;
    @NonNull
    public final TextView tvStatus;
    @Nullable
    public final Button btnView;
    @Nullable
    public final TextView tvCount;
    @Nullable
    public final TextView tvAmount;
    @Nullable
    public final TextView tvLabel;
    @NonNull
    public final TextView tvFooter;
    // variables
    protected BookedEventRes.Datum bookedEvent;

    /**
     * Arguments must come in the order the concrete subclass passes its views; most are TextViews,
     * so a swapped pair still compiles but fills the wrong field.
     */
    protected BookedEventBinding
            (Object _bindingComponent, View _root, int _localFieldCount, TextView tvEventName,
             TextView tvDate, TextView tvUnitPrice, TextView tvTime, TextView tvPrice,
             TextView tvQtyLabel, Button btnCancel, CardView cardStatus, TextView tvStatus,
             Button btnView, TextView tvCount, TextView tvActionLabel, TextView tvAmount,
             TextView tvLabel, TextView tvExtraStatus, TextView tvFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEventName = tvEventName;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvPrice = tvPrice;
        this.btnCancel = btnCancel;
        this.cardStatus = cardStatus;
        this.tvStatus = tvStatus;
        this.btnView = btnView;
        this.tvCount = tvCount;
        this.tvAmount = tvAmount;
        this.tvLabel = tvLabel;
        this.tvFooter = tvFooter;
    }

    /**
     * Implemented by the concrete subclass, which controls when and how the event's values are
     * written to the views above.
     */
    public abstract void setBookedEvent(@Nullable BookedEventRes.Datum bookedEvent);
}
