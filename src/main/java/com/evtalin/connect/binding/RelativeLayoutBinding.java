/*
 * Base binding whose only exposed view is a RelativeLayout field named root, set beside the root
 * view that ViewDataBinding already tracks.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding
  extends ViewDataBinding
{
  public final RelativeLayout root;

  protected RelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
