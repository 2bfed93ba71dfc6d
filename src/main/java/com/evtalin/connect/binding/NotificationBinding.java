/*
 * Abstract binding base for a notification card that exposes the title and readStatus
 * CompatTextViews, the card, the icon and four TextViews, plus bindable selected and notification
 * values set through abstract setters.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.Notifications;

public abstract class NotificationBinding extends ViewDataBinding {
    @NonNull
    public final CompatTextView title;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final CompatTextView readStatus;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView monthText;
    /**
     * Defaults to false until setSelected runs.
     */
    @Bindable
    protected boolean selected;
    @Bindable
    protected Notifications notification;

    /**
     * Eleven views arrive in order; content, panel and secondPanel have no field, and several are
     * renamed: subtitle becomes messageText, caption becomes headingText, description becomes
     * readStatus, date becomes dateText and time becomes monthText.
     */
    protected NotificationBinding(Object bindingComponent, View root, int localFieldCount
            , CompatTextView title
            , CardView card
            , AppCompatImageView icon
            , LinearLayout content
            , TextView subtitle
            , TextView caption
            , RelativeLayout panel
            , RelativeLayout secondPanel
            , CompatTextView description
            , TextView date
            , TextView time
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.card = card;
        this.icon = icon;
        this.messageText = subtitle;
        this.headingText = caption;
        // readStatus is the CompatTextView passed as description, the ninth view argument, not the
        // first one, which becomes title.
        this.readStatus = description;
        this.dateText = date;
        this.monthText = time;
    }

    /**
     * Subclasses implement this to store the flag in the bindable selected field.
     */
    public abstract void setSelected(boolean selected);

    public abstract void setNotification(@Nullable Notifications notification);
}
