/*
 * Exposes the views of a billing ledger screen: two included title-value rows used as start and
 * end filters, a refreshable list with an empty-state text, and the list container. A date range
 * and a date label are declared as bindable inputs. A subclass implements their setters, and the
 * protected fields are there to hold the values.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingLedgerRes;

public abstract class BillingLedgerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TitleValueBinding startFilter;
    @NonNull
    public final TitleValueBinding endFilter;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RecyclerViewEmptySupport recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;

    protected BillingLedgerRes.DateRange dateRange;
    protected String dateLabel;

    /**
     * Arguments are positional. ll and buttonClick sit between llList and recyclerview, so callers
     * must supply them to keep the later views aligned with their fields.
     */
    protected BillingLedgerBinding(
            @Nullable Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull TitleValueBinding startDate
            , @NonNull TitleValueBinding endDate
            , @NonNull LinearLayout llList
            , @NonNull CardView ll
            , @NonNull LinearLayout buttonClick
            , @NonNull RecyclerViewEmptySupport recyclerview
            , @NonNull SwipeRefreshLayout refresh
            , @NonNull TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startFilter = startDate;
        this.endFilter = endDate;
        this.listContainer = llList;
        this.recyclerView = recyclerview;
        this.refreshLayout = refresh;
        this.emptyText = tvEmpty;
    }

    /**
     * Accepts null.
     */
    public abstract void setDateRange(@Nullable BillingLedgerRes.DateRange dateRange);

    public abstract void setDateLabel(@Nullable String dateLabel);

}
