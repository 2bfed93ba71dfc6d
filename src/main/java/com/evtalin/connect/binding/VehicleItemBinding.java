/*
 * Holds a vehicle card and four nested DetailRowBinding rows for colour, model, owner and plate
 * number. The MyVehicleListResponse.Datum is received by subclasses through setVehicle.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.parking.MyVehicleListResponse;

/**
 * View holder for one vehicle card. Each detail is an DetailRowBinding row.
 */
public abstract class VehicleItemBinding extends ViewDataBinding {
    public final CardView card;
    public final DetailRowBinding colorRow;
    public final DetailRowBinding modelRow;
    public final DetailRowBinding ownerRow;
    public final DetailRowBinding plateNumberRow;

    protected MyVehicleListResponse.Datum vehicle;

    /**
     * ownerRow is filled from the newData argument. colorRow, modelRow and plateNumberRow take
     * colorTv, modelTv and plateNoTv.
     */
    protected VehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CardView card, DetailRowBinding colorTv, DetailRowBinding modelTv, DetailRowBinding newData,
                                 DetailRowBinding plateNoTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.colorRow = colorTv;
        this.modelRow = modelTv;
        this.ownerRow = newData;
        this.plateNumberRow = plateNoTv;
    }
    public abstract void setVehicle(MyVehicleListResponse.Datum vehicle);

}
