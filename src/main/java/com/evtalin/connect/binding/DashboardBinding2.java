/*
 * Abstract view binding base for a dashboard layout that receives its mapped views through the
 * constructor but exposes only the pull-to-refresh container as a field.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class DashboardBinding2 extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are positional and many share a type, so a subclass must keep this exact order;
     * refreshLayout is the only SwipeRefreshLayout, so only that slot is checked by the compiler.
     */
    protected DashboardBinding2(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout mode
            , ConstraintLayout parking
            , ConstraintLayout qrCode
            , ConstraintLayout virtualAssistance
            , Guideline card1Bound
            , Guideline card2Bound
            , AppCompatImageView imgGateType
            , AppCompatImageView imgScan
            , AppCompatImageView imgHelp
            , AppCompatImageView imgQrCode
            , AppCompatImageView imgAiAsistant
            , AppCompatImageView imgParking
            , LinearLayout modeButtonLinear
            , LinearLayout parkingStatusLiner
            , SwipeRefreshLayout refreshLayout
            , Group vehicleHistoryGroup
            , TextView tvEntryExit
            , TextView tvParkingScan
            , TextView tvRequestExit
            , TextView tvExitTimed
            , TextView tvHistory
            , TextView tvMode
            , TextView tvQr
            , TextView tvParking
            , TextView tvVaState
            , TextView tvVaPower
    ) {
        super(bindingComponent, root, localFieldCount);
        // Only this argument is stored, so it is the sole view reachable from this type.
        this.refreshLayout = refreshLayout;
    }
}
