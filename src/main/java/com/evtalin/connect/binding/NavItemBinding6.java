/*
 * Holds the title and subtitle views of a navigation row, plus a field for the NavRecyclerDto the
 * row shows. The constructor stores both views in final fields for direct access.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto;

public abstract class NavItemBinding6 extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  protected NavRecyclerDto mNavItem;

  protected NavItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
