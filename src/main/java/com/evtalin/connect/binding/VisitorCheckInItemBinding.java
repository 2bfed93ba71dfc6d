/*
 * Holds the card, icon, name and time views of a visitor check-in list item. It declares two
 * bindable inputs, a visitor entry and a status string, whose setters are left to a subclass and
 * both accept null. The protected mVisitor field is there to keep the bound entry; no field for
 * the status is declared here.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckInResponse;

public abstract class VisitorCheckInItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView visitorCard;
    @NonNull
    public final AppCompatImageView visitorIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    protected VisitorCheckInResponse.Datum mVisitor;

    /**
     * Views are stored by position: cvContainer into visitorCard, ivIcon into visitorIcon, tvName
     * into nameText and tvTime into timeText.
     */
    protected VisitorCheckInItemBinding(
            @Nullable Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull CardView cvContainer
            , @NonNull AppCompatImageView ivIcon
            , @NonNull TextView tvName
            , @NonNull TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.visitorCard = cvContainer;
        this.visitorIcon = ivIcon;
        this.nameText = tvName;
        this.timeText = tvTime;
    }

    public abstract void setVisitor(@Nullable VisitorCheckInResponse.Datum visitor);

    public abstract void setStatus(@Nullable String status);

}
