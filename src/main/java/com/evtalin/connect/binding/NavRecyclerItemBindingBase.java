/*
 * Declares a navigation row's name and description views and the NavRecyclerDto that a subclass's
 * setNavItem stores and binds into them.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto;

/**
 * Base of a navigation drawer row.
 */
public abstract class NavRecyclerItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  /**
   * Both views are TextViews, so passing description and name swapped still compiles but fills
   * each with the other's text.
   */
  protected NavRecyclerItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }

  @Nullable
  protected NavRecyclerDto navItem;

  public abstract void setNavItem(@Nullable NavRecyclerDto navItem);
}
