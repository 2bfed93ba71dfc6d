package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;

/**
 * Abstract base for a help-desk ticket row. It holds view references; a subclass binds the ticket
 * in setTicket.
 */
public abstract class TicketItemBinding extends ViewDataBinding {

    protected TicketGetRes.Ticket ticket;
    public final android.widget.RelativeLayout container;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView title;

    protected TicketItemBinding(Object tag, View root, int fieldCount
        , android.widget.RelativeLayout container, androidx.appcompat.widget.AppCompatImageView icon, android.widget.TextView subtitle
        , android.widget.TextView title2, android.widget.TextView title, android.widget.TextView title3
        ) {
        // fieldCount is the number of observed children the subclass declares.
        super(tag, root, fieldCount);
        this.container = container;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Implementations store the ticket and schedule a rebind.
     */
    public abstract void setTicket(TicketGetRes.Ticket Ticket);
}
