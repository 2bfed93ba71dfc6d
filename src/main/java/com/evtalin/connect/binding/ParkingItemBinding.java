/*
 * Abstract binding for a parking card that shows a title, a status text, four detail rows and a
 * PlainBinding; each row is its own DetailRowBinding. Subclasses implement setParking to store a
 * ParkingResponse.Datum and copy its values into these views.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.vehicle.ParkingResponse;

public abstract class ParkingItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final DetailRowBinding rowOne;

    public final DetailRowBinding rowTwo;

    public final DetailRowBinding rowThree;

    public final DetailRowBinding rowFour;

    public final RelativeLayout contentLayout;

    public final PlainBinding divider;

    public final CompatTextView titleText;

    public final AppCompatTextView statusText;

    protected ParkingResponse.Datum parking;

    protected ParkingItemBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView, DetailRowBinding date, DetailRowBinding level,
            DetailRowBinding number, DetailRowBinding slot, RelativeLayout rlContent,
            PlainBinding tvNoData, CompatTextView tvTitle, AppCompatTextView tvType) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        // Rows are assigned in argument order: date, level, number and slot become rowOne through
        // rowFour.
        this.rowOne = date;
        this.rowTwo = level;
        this.rowThree = number;
        this.rowFour = slot;
        this.contentLayout = rlContent;
        // The tvNoData argument is stored as divider, and tvType is stored as statusText.
        this.divider = tvNoData;
        this.titleText = tvTitle;
        this.statusText = tvType;
    }

    public abstract void setParking(ParkingResponse.Datum parking);
}
