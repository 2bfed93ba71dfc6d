/*
 * Abstract binding base for a visitor check-in card, exposing a CardView, an image, six
 * DetailRowBinding rows, a LinearLayout and four TextViews, plus a bindable
 * VisitorCheckInResponse.Datum. Subclasses implement setDatum and setVisitorId; visitorId has no
 * field here.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckInResponse;

public abstract class VisitorBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView image;
    /**
     * Each row is a nested DetailRowBinding, so a row's views are reached through that row's
     * binding.
     */
    @NonNull
    public final DetailRowBinding approvedByRow;
    @NonNull
    public final DetailRowBinding checkInTimeRow;
    @NonNull
    public final DetailRowBinding visitorMaskRow;
    @NonNull
    public final DetailRowBinding personToMeetRow;
    @NonNull
    public final DetailRowBinding visitorTempRow;
    @NonNull
    public final DetailRowBinding vehicleNoRow;
    @NonNull
    public final LinearLayout container;
    /**
     * The four TextViews are stored by position only, from textView1 as the tenth view argument
     * through textView4 as the thirteenth.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @Bindable
    protected VisitorCheckInResponse.Datum datum;

    protected VisitorBinding(Object bindingComponent, View root, int localFieldCount
            , CardView card
            , AppCompatImageView image
            , DetailRowBinding rowOne
            , DetailRowBinding rowTwo
            , DetailRowBinding rowThree
            , DetailRowBinding rowFour
            , DetailRowBinding rowFive
            , DetailRowBinding rowSix
            , LinearLayout container
            , TextView textView1
            , TextView textView2
            , TextView textView3
            , TextView textView4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.image = image;
        // Position decides meaning: the first row argument becomes approvedByRow and the sixth
        // becomes vehicleNoRow, so a subclass that reorders its rows must reorder these arguments
        // too.
        this.approvedByRow = rowOne;
        this.checkInTimeRow = rowTwo;
        this.visitorMaskRow = rowThree;
        this.personToMeetRow = rowFour;
        this.visitorTempRow = rowFive;
        this.vehicleNoRow = rowSix;
        this.container = container;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public abstract void setDatum(@Nullable VisitorCheckInResponse.Datum datum);

    /**
     * Takes a String id separate from datum; no field for it is declared here, so subclasses
     * decide where to keep it.
     */
    public abstract void setVisitorId(@Nullable String visitorId);
}
