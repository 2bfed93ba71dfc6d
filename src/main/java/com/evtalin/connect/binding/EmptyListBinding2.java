/*
 * Base binding for a list layout made of a LinearLayout container around a
 * RecyclerViewEmptySupport list. It keeps both views as public fields, and the concrete subclass
 * maps them from the inflated layout and passes them in.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

public abstract class EmptyListBinding2
  extends ViewDataBinding
{
  public final LinearLayout container;
  public final RecyclerViewEmptySupport recyclerList;

  protected EmptyListBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerViewEmptySupport recyclerList)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerList = recyclerList;
  }
}
