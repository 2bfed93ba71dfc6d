/*
 * Abstract binding for a visitor alert row. It keeps the card, photo, name, status icon, date and
 * time views as public final fields. The bound alert datum, a title and a selected flag are left
 * to a subclass through three abstract setters.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse;

public abstract class VisitorAlertBinding extends ViewDataBinding {

    public final CardView cardView;
    public final AppCompatImageView photo;
    public final CompatTextView nameText;
    public final AppCompatImageView statusIcon;
    public final TextView dateText;
    public final TextView timeText;
    protected VisitorAlertHistoryResponse.Datum item;
    /**
     * The constructor sets neither field, so they start as null and false. No title field is
     * declared here, so setTitle's storage is up to the subclass.
     */
    protected boolean selected;

    protected VisitorAlertBinding(Object obj, View view, int i,CardView cardView, AppCompatImageView photo, CompatTextView nameText, AppCompatImageView statusIcon, TextView dateText, TextView timeText) {
        super(obj, view, i);

        this.cardView = cardView;
        this.photo = photo;
        this.nameText = nameText;
        this.statusIcon = statusIcon;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    public abstract void setItem(VisitorAlertHistoryResponse.Datum item);

    public abstract void setTitle(String title);

    public abstract void setSelected(boolean selected);
}
