/*
 * Abstract holder for the views of a refreshable list screen: a floating add button, a
 * LinearLayout, a RecyclerViewEmptySupport list and a SwipeRefreshLayout. The subclass constructor
 * passes all four in, and they stay fixed. No variables, dirty flags or binding pass are declared
 * here, so any listener wiring or link between the list and the LinearLayout is left to the
 * caller.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

/**
 * Base of a refreshable list with an add button.
 */
public abstract class SwipeRefreshFabBindingBase extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerViewEmptySupport recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected SwipeRefreshFabBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd,
      LinearLayout emptyView,
      RecyclerViewEmptySupport recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
