/*
 * Typed holder for a panel layout's icon view and four nested NavRecyclerItemBinding2 item
 * bindings, filled in by a concrete subclass that passes the mapped views in. The binding
 * component, root view and local field count go straight to ViewDataBinding, which runs the
 * rebinding.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding
  extends ViewDataBinding
{
  public final AppCompatImageView iconView;
  public final NavRecyclerItemBinding2 firstItem;
  public final NavRecyclerItemBinding2 secondItem;
  public final NavRecyclerItemBinding2 thirdItem;
  public final NavRecyclerItemBinding2 fourthItem;

  protected ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, NavRecyclerItemBinding2 firstItem, NavRecyclerItemBinding2 secondItem, NavRecyclerItemBinding2 thirdItem, NavRecyclerItemBinding2 fourthItem)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
  }
}
