/*
 * Base binding for a pull-to-refresh list. A LinearLayout container, a SwipeRefreshLayout and a
 * RecyclerViewEmptySupport list are kept as public fields, so code holding the binding reaches
 * them without a lookup by id.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

public abstract class SwipeListBinding
  extends ViewDataBinding
{
  public final LinearLayout container;
  public final RecyclerViewEmptySupport recyclerList;
  public final SwipeRefreshLayout refreshLayout;

  protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerViewEmptySupport recyclerList, SwipeRefreshLayout refreshLayout)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }
}
