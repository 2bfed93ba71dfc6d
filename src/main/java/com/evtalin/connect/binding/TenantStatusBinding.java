/*
 * Abstract binding base for an active tenant status screen, exposing four Buttons, a CardView, a
 * LinearLayout, five nested DetailRowBinding rows, a SwipeRefreshLayout and a status TextView,
 * plus a bindable ActiveTenantStatusRes.Data set through setTenantStatus. The constructor takes
 * fifteen view arguments and stores thirteen of them.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home.ActiveTenantStatusRes;

public abstract class TenantStatusBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button fourthButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout buttonsLayout;
    /**
     * includeA to includeE are nested DetailRowBinding instances; a row's views are reached
     * through them rather than through this binding.
     */
    @NonNull
    public final DetailRowBinding includeA;
    @NonNull
    public final DetailRowBinding includeB;
    @NonNull
    public final DetailRowBinding includeC;
    @NonNull
    public final DetailRowBinding includeD;
    @NonNull
    public final DetailRowBinding includeE;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView statusText;
    @Bindable
    protected ActiveTenantStatusRes.Data tenantStatus;

    /**
     * The CardView arguments come in a run of CardView, CardView, LinearLayout, CardView; only the
     * first becomes cardView, while container and cardView1 get no field.
     */
    protected TenantStatusBinding(Object bindingComponent, View root, int localFieldCount
            , Button firstButton
            , Button secondButton
            , Button thirdButton
            , Button fourthButton
            , CardView cardView
            , CardView container
            , LinearLayout buttonsLayout
            , CardView cardView1
            , DetailRowBinding includeA
            , DetailRowBinding includeB
            , DetailRowBinding includeC
            , DetailRowBinding includeD
            , DetailRowBinding includeE
            , SwipeRefreshLayout refreshLayout
            , TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.cardView = cardView;
        this.buttonsLayout = buttonsLayout;
        // The five rows are assigned strictly in argument order, A through E, so the subclass call
        // decides which row each letter holds.
        this.includeA = includeA;
        this.includeB = includeB;
        this.includeC = includeC;
        this.includeD = includeD;
        this.includeE = includeE;
        this.refreshLayout = refreshLayout;
        this.statusText = statusText;
    }

    /**
     * Subclasses implement this to keep the value in the bindable tenantStatus field.
     */
    public abstract void setTenantStatus(@Nullable ActiveTenantStatusRes.Data tenantStatus);
}
