/*
 * Base binding for a layout with a swipe-to-refresh container, a button and two included
 * title/value sub-bindings, each kept in a public final field after ViewDataBinding's constructor
 * has run. A title string is declared for a concrete subclass, which supplies setTitle and the
 * binding logic that uses it.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonSwipeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  @NonNull
  public final com.evtalin.connect.binding.TitleValueBinding leaseEndField;
  @NonNull
  public final com.evtalin.connect.binding.TitleValueBinding startDateLayout;
  @NonNull
  public final android.widget.Button button;
  // variables
  protected java.lang.String title;

  /**
   * Arguments arrive in layout order rather than field order: leftButton is stored as
   * leaseEndField and rightButton as startDateLayout, so a subclass must pass the included
   * bindings in exactly these positions.
   */
  protected ButtonSwipeBinding(@NonNull Object _bindingComponent, @NonNull View _root
          , int _localFieldCount, android.widget.Button button
          , androidx.cardview.widget.CardView card
          , com.evtalin.connect.binding.TitleValueBinding leftButton
          , com.evtalin.connect.binding.TitleValueBinding rightButton
          , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
          ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.refreshLayout = refreshLayout;
      this.leaseEndField = leftButton;
      this.startDateLayout = rightButton;
      this.button = button;
  }
  public abstract void setTitle(@Nullable java.lang.String Title);
}
