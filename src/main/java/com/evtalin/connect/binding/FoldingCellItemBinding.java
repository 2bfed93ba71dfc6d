/*
 * Base binding for a list item built around a FoldingCell, whose front and back faces are separate
 * included bindings of visitor check-out layouts inside a RelativeLayout container. It declares
 * three variables, a subtitle, one Datum of a visitor check-out response and an expanded flag, and
 * leaves their setters to a concrete subclass, which decides how they reach the views.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FoldingCellItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.evtalin.connect.binding.VisitorCheckOutBinding3 frontLayout;
  @NonNull
  public final com.ramotion.foldingcell.FoldingCell foldingCell;
  @NonNull
  public final com.evtalin.connect.binding.VisitorCheckOutBinding2 backLayout;
  @NonNull
  public final android.widget.RelativeLayout container;
  // variables
  protected java.lang.String subtitle;
  protected com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse.Datum data;
  /**
   * A primitive, so it holds false until a subclass assigns it.
   */
  protected boolean expanded;

  /**
   * The container comes first in the argument list but each view goes to its own field, so
   * subclasses must keep this argument order.
   */
  protected FoldingCellItemBinding(@NonNull Object _bindingComponent, @NonNull View _root
          , int _localFieldCount, android.widget.RelativeLayout container
          , com.evtalin.connect.binding.VisitorCheckOutBinding3 frontLayout
          , com.ramotion.foldingcell.FoldingCell foldingCell
          , com.evtalin.connect.binding.VisitorCheckOutBinding2 backLayout
          ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.frontLayout = frontLayout;
      this.foldingCell = foldingCell;
      this.backLayout = backLayout;
      this.container = container;
  }
  public abstract void setSubtitle(@Nullable java.lang.String Subtitle);
  public abstract void setData(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse.Datum Data);
  public abstract void setExpanded(boolean Expanded);
}
