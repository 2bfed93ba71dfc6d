/*
 * Abstract binding for a ticket detail card. It keeps a status icon, the card, a nested
 * PlainBinding for the rating area, the RatingBar and eight text views as public final fields. The
 * bound ticket is held in a protected field, which a subclass sets through setTicket.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;

public abstract class TicketDetailBinding3 extends ViewDataBinding {

    public final AppCompatImageView statusIcon;
    public final CardView cardView;
    public final PlainBinding ratingLayout;
    public final RatingBar ratingBar;

    public final TextView ticketIdText;
    public final TextView titleText;
    public final TextView categoryText;
    public final TextView priorityText;
    public final TextView createdText;
    public final TextView updatedText;
    public final TextView messageText;
    public final TextView replyText;
    /**
     * The constructor leaves this null until it is assigned.
     */
    protected TicketGetRes.Ticket ticket;

    /**
     * Parameters are renamed when stored: titleText3 to titleText7 become categoryText to
     * messageText, and subtitleText becomes replyText. llRating is received but not kept.
     */
    protected TicketDetailBinding3(Object obj, View view, int i, AppCompatImageView icon, CardView cardView, PlainBinding rating, LinearLayout llRating, RatingBar rbRating, TextView ticketIdText, TextView titleText, TextView titleText3, TextView titleText4, TextView titleText5, TextView titleText6, TextView titleText7, TextView subtitleText) {
        super(obj, view, i);
        this.statusIcon = icon;
        this.cardView = cardView;


        this.ratingLayout = rating;


        this.ratingBar = rbRating;
        this.ticketIdText = ticketIdText;
        this.titleText = titleText;
        this.categoryText = titleText3;
        this.priorityText = titleText4;
        this.createdText = titleText5;
        this.updatedText = titleText6;
        this.messageText = titleText7;
        this.replyText = subtitleText;
    }

    public abstract void setTicket(TicketGetRes.Ticket ticket);
}
