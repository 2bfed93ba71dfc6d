/*
 * Abstract data-binding base of the billing history screen. It holds six views set once in the
 * constructor and one nullable DateRange variable. The start and end filters are nested bindings,
 * and the date range reaches the layout through setDateRange, which a subclass implements.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingHistoryRes;

/**
 * Base of the billing history screen: two date filters, the list and its refresh layout.
 */
public abstract class BillingHistoryBaseBinding extends ViewDataBinding {
  /**
   * Both filters are nested title-value bindings, so their inner views are reached through these
   * fields.
   */
  @NonNull
  public final TitleValueBinding endFilter;

  @NonNull
  public final TitleValueBinding startFilter;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final CardView dateCard;

  /**
   * Empty-aware RecyclerView, paired with listContainer for the empty state.
   */
  @NonNull
  public final RecyclerViewEmptySupport recyclerView;

  /**
   * Wraps the list so that a pull refreshes it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected BillingHistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleValueBinding endFilter,
      TitleValueBinding startFilter,
      LinearLayout listContainer,
      CardView dateCard,
      RecyclerViewEmptySupport recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endFilter = endFilter;
    this.startFilter = startFilter;
    this.listContainer = listContainer;
    this.dateCard = dateCard;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Protected and nullable; null means no range is bound.
   */
  @Nullable
  protected BillingHistoryRes.DateRange dateRange;

  /**
   * Accepts null, so callers can clear the range shown by both filters.
   */
  public abstract void setDateRange(@Nullable BillingHistoryRes.DateRange dateRange);
}
