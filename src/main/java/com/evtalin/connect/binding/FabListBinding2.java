/*
 * Holds the views of a list screen: a floating action button, a LinearLayout container, an
 * empty-aware RecyclerView and the swipe-to-refresh wrapper. The constructor stores each view in a
 * final field, so callers reach them directly without searching the view tree again.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding2 extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final LinearLayout list;

  public final RecyclerViewEmptySupport emptyList;

  public final SwipeRefreshLayout refreshLayout;

  protected FabListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, LinearLayout list, RecyclerViewEmptySupport emptyList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.list = list;
    this.emptyList = emptyList;
    this.refreshLayout = refreshLayout;
  }
}
