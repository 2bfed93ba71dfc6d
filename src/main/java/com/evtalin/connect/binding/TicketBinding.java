/*
 * Abstract binding base for a help desk ticket card, exposing a nested PlainBinding header, four
 * TextViews and a bindable TicketGetRes.Ticket set through setTicket.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;

public abstract class TicketBinding extends ViewDataBinding {
    @NonNull
    public final PlainBinding header;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView detailText;
    @Bindable
    protected TicketGetRes.Ticket ticket;

    /**
     * Seven arguments arrive but only five are stored: card and container get no field, and header
     * is a nested binding rather than a view.
     */
    protected TicketBinding(Object bindingComponent, View root, int localFieldCount
            , CardView card
            , PlainBinding header
            , LinearLayout container
            , TextView titleText
            , TextView statusText
            , TextView dateText
            , TextView detailText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // The four TextViews are assigned in argument order, so their positions must match the
        // subclass call exactly.
        this.titleText = titleText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.detailText = detailText;
    }

    public abstract void setTicket(@Nullable TicketGetRes.Ticket ticket);
}
