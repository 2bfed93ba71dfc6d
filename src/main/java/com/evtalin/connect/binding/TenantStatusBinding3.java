/*
 * Holds the views of the active tenant status card and the status data it shows, with the setter
 * left abstract for a concrete subclass. The constructor receives the card's full view set but
 * keeps only the group and three text views as fields.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home.ActiveTenantStatusRes;

abstract public class TenantStatusBinding3 extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references at
     * once.
     */
    @NonNull
    public final Group group;
    /**
     * May be missing from some inflated layouts; null-check before setting text.
     */
    @Nullable
    public final TextView tvName;
    @NonNull
    public final TextView tvFlat;
    @NonNull
    public final TextView tvStatus;
    // variables
    protected ActiveTenantStatusRes.Data tenantStatus;

    /**
     * The many same-typed arguments must match the concrete subclass's order, or the kept fields
     * point at the wrong views.
     */
    protected TenantStatusBinding3
        (Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btAction,
         CheckBox cbRemove, ImageView ivDoc, ImageView ivExpand, ImageView ivProfile, View viewDoc,
         View view, View viewProfile, Group group, TextView tvAge, TextView tvName, TextView tvArea,
         TextView tvFlat, TextView tvMemNo, TextView tvMob, TextView tvMobPrefix, TextView tvPan,
         TextView tvStatus, TextView tvTenantRent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.tvName = tvName;
        this.tvFlat = tvFlat;
        this.tvStatus = tvStatus;
    }

    public abstract void setTenantStatus(@Nullable ActiveTenantStatusRes.Data tenantStatus);
}
