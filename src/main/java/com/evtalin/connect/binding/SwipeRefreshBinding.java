/*
 * Keeps a single typed reference to a layout's SwipeRefreshLayout so callers can set its refresh
 * listener or state; no variables are declared and nothing is bound here.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  protected SwipeRefreshBinding(@NonNull Object _bindingComponent, @NonNull View _root
          , int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
          ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.refreshLayout = refreshLayout;
  }
}
