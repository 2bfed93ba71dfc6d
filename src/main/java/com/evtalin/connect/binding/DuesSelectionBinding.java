/*
 * Holds the confirm and cancel buttons, the card and one radio button of a dues selection layout.
 * It also holds the CheckAllDuesRes.Datum that subclasses receive through setDatum.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.CheckAllDuesRes;

public abstract class DuesSelectionBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final Button cancelButton;
    public final CardView duesCard;
    public final RadioButton selectedRadio;

    /**
     * Holds whatever the subclass's setDatum stores.
     */
    protected CheckAllDuesRes.Datum datum;


    /**
     * confirmButton comes from btConfirm, cancelButton from btnCancel, duesCard from cardView, and
     * selectedRadio from the tvBill argument.
     */
    protected DuesSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button btConfirm, Button btnCancel, CardView cardView, RadioButton tvBill,
                                   RadioButton tvBill2,
                                   RadioGroup radioGroupSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = btConfirm;
        this.cancelButton = btnCancel;
        this.duesCard = cardView;
        this.selectedRadio = tvBill;
    }

    public abstract void setDatum(CheckAllDuesRes.Datum data);

}
