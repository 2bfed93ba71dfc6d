/*
 * Holds the views of one tenant history card, made of seven detail-row bindings, plus the entry it
 * shows. The setter is abstract, so a concrete subclass writes the entry's values into the rows.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.TenantHistoryRes;

abstract public class TenantHistoryBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardItem;
    /**
     * Each row is its own DetailRowBinding with separate state, reached through this field.
     */
    @NonNull
    public final DetailRowBinding inclName;
    @NonNull
    public final DetailRowBinding inclFlat;
    @NonNull
    public final DetailRowBinding inclRent;
    @NonNull
    public final DetailRowBinding inclDue;
    @NonNull
    public final DetailRowBinding inclStart;
    @NonNull
    public final DetailRowBinding inclEnd;
    @NonNull
    public final DetailRowBinding inclStatus;
    // variables
    protected TenantHistoryRes.Datum tenantEntry;

    /**
     * Seven DetailRowBinding arguments in a row share a type, so a swap compiles but shows values
     * in the wrong rows; keep the order in step with the concrete subclass.
     */
    protected TenantHistoryBinding
        (Object _bindingComponent, View _root, int _localFieldCount, CardView cardItem,
         DetailRowBinding inclName, DetailRowBinding inclFlat, DetailRowBinding inclRent,
         DetailRowBinding inclDue, DetailRowBinding inclStart, DetailRowBinding inclEnd,
         DetailRowBinding inclStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardItem = cardItem;
        this.inclName = inclName;
        this.inclFlat = inclFlat;
        this.inclRent = inclRent;
        this.inclDue = inclDue;
        this.inclStart = inclStart;
        this.inclEnd = inclEnd;
        this.inclStatus = inclStatus;
    }

    public abstract void setTenantEntry(@Nullable TenantHistoryRes.Datum tenantEntry);
}
