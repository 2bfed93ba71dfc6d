/*
 * Base binding for a list screen that exposes four views: a floating action button, a LinearLayout
 * named emptyLayout, a RecyclerViewEmptySupport list and the SwipeRefreshLayout holding them. No
 * variables are declared; the constructor passes the binding component, root and local field count
 * to ViewDataBinding before storing each view.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyRecyclerBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
  @NonNull
  public final android.widget.LinearLayout emptyLayout;
  @NonNull
  public final com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport recyclerView;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * The order of view arguments here fixes the order a subclass must use when it hands over its
   * mapped views.
   */
  protected EmptyRecyclerBinding2(@NonNull Object _bindingComponent, @NonNull View _root
          , int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton fab
          , android.widget.LinearLayout emptyLayout
          , com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport recyclerView
          , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
          ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.fab = fab;
      this.emptyLayout = emptyLayout;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
  }
}
