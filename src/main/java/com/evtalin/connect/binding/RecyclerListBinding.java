/*
 * Holds the views of a refreshable list: a LinearLayout container, an empty-aware RecyclerView and
 * the swipe-to-refresh wrapper. The constructor stores each view once, so callers reach them
 * directly.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final LinearLayout list;

  public final RecyclerViewEmptySupport emptyList;

  public final SwipeRefreshLayout refreshLayout;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout list, RecyclerViewEmptySupport emptyList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.emptyList = emptyList;
    this.refreshLayout = refreshLayout;
  }
}
