package com.evtalin.connect.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.parking.MyVehicleListResponse;

/**
 * View holder for one vehicle card. Each detail is an InfoRowBinding row.
 */
public abstract class VehicleItemBinding extends ViewDataBinding {
    public final CardView card;
    public final InfoRowBinding colorTv;
    public final InfoRowBinding modelTv;
    public final InfoRowBinding newData;
    public final InfoRowBinding plateNoTv;

    /**
     * Holds the vehicle set through setVehicle.
     */
    protected MyVehicleListResponse.Datum mVehicle;

    /**
     * Arguments are matched by position against the subclass casts.
     */
    protected VehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CardView card, InfoRowBinding colorTv, InfoRowBinding modelTv, InfoRowBinding newData,
                                 InfoRowBinding plateNoTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.colorTv = colorTv;
        this.modelTv = modelTv;
        this.newData = newData;
        this.plateNoTv = plateNoTv;
    }
    public abstract void setVehicle(MyVehicleListResponse.Datum vehicle);

}
