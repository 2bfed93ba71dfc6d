package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.CheckAllDuesRes;

/**
 * View holder for choosing which dues to pay, with confirm and cancel buttons.
 */
public abstract class DuesSelectionBinding extends ViewDataBinding {
    public final Button btConfirm;
    public final Button btnCancel;
    public final CardView cardView;
    public final RadioButton radioButtonSelected;

    /**
     * Holds the item set through setData.
     */
    protected CheckAllDuesRes.Datum mData;


    /**
     * radioButtonSelected is filled from tvBill. tvBill2 and radioGroupSelection fill their slots
     * but are not kept.
     */
    protected DuesSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button btConfirm, Button btnCancel, CardView cardView, RadioButton tvBill,
                                   RadioButton tvBill2,
                                   RadioGroup radioGroupSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        this.btnCancel = btnCancel;
        this.cardView = cardView;
        this.radioButtonSelected = tvBill;
    }

    public abstract void setData(CheckAllDuesRes.Datum data);

}
