/*
 * Holds the action button, container, image and four text views of a visitor-alert list item, plus
 * flat and datum values that subclasses set through setFlat and setDatum. The constructor takes
 * nine views and stores seven.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse;

public abstract class VisitorAlertItemBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final ConstraintLayout container;
    public final ImageView image;

    public final TextView time;
    public final TextView title;
    public final TextView subtitle;
    public final TextView status;


    // variables
    protected FlatTable flat;
    protected VisitorAlertHistoryResponse.Datum datum;

    protected VisitorAlertItemBinding(Object bindingComponent, View root, int localFieldCount,
                                      AppCompatButton actionButton, ConstraintLayout container, ImageView icon,
                                      TextView nameText, TextView msgHeadText, TextView flatText,
                                      TextView msgText, TextView dateTimeText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        // image is filled from the icon parameter.
        this.image = icon;
        // time takes the nameText parameter, title takes flatText and subtitle takes dateTimeText.
        // msgHeadText and msgText are not kept.
        this.time = nameText;
        this.title = flatText;
        this.subtitle = dateTimeText;
        this.status = statusText;
    }

    /**
     * Both setters are left to subclasses; flat and datum are never assigned in this class.
     */
    public abstract void setFlat(FlatTable flat);
    public abstract void setDatum(VisitorAlertHistoryResponse.Datum datum);
}
