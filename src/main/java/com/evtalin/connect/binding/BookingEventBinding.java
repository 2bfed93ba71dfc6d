/*
 * Abstract view binding for a booking event card. The constructor takes the card's views in a
 * fixed order and keeps the action button, title text, card and image as public final fields. The
 * booking datum is held in a protected field, and a subclass fills it through setBookingItem.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingEventListRes;

public abstract class BookingEventBinding extends ViewDataBinding {
    /**
     * The constructor never assigns this, so it stays null until it is set.
     */
    protected BookingEventListRes.Datum bookingItem;
    public final Button actionButton;
    public final TextView titleText;
    public final CardView cardView;
    public final ImageView imageView;

    protected BookingEventBinding(Object obj, View view, int i, Button actionButton, TextView titleText, TextView tvDesc, CardView cardView, AppCompatImageView icon, LinearLayout llSecondContainer, TextView footerText, ImageView imageView) {
        super(obj, view, i);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public abstract void setBookingItem(BookingEventListRes.Datum bookingItem);
}
