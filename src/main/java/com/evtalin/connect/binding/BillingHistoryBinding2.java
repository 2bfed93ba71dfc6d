/*
 * Holds the views of one billing history row and the entry that row shows; the setter is abstract,
 * so a concrete subclass decides how the entry reaches the views. The constructor hands the
 * binding component, root and observable field count to ViewDataBinding and keeps the four row
 * views in final fields.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingHistoryRes;

abstract public class BillingHistoryBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRow;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvStatus;
    // variables
    protected BillingHistoryRes.Datum billingEntry;

    protected BillingHistoryBinding2
        (Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRow,
         TextView tvDate, TextView tvAmount, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRow = llRow;
        this.tvDate = tvDate;
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
    }

    public abstract void setBillingEntry(@Nullable BillingHistoryRes.Datum billingEntry);
}
