/*
 * Abstract base for a help desk ticket row. It keeps the row layout, an icon and two text views
 * from its constructor, plus a protected ticket field that a subclass fills through the abstract
 * setTicket.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;

public abstract class TicketItemBinding extends ViewDataBinding {

    protected TicketGetRes.Ticket ticket;
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final android.widget.TextView createdOnView;
    public final android.widget.TextView codeView;

    /**
     * Arguments are positional: container becomes rootLayout, subtitle becomes createdOnView and
     * title becomes codeView.
     */
    protected TicketItemBinding(Object tag, View root, int fieldCount
        , android.widget.RelativeLayout container, androidx.appcompat.widget.AppCompatImageView icon, android.widget.TextView subtitle
        , android.widget.TextView title2, android.widget.TextView title, android.widget.TextView title3
        ) {
        super(tag, root, fieldCount);
        this.rootLayout = container;
        this.icon = icon;
        this.createdOnView = subtitle;
        this.codeView = title;
    }

    public abstract void setTicket(TicketGetRes.Ticket Ticket);
}
