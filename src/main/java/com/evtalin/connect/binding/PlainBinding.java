/*
 * Base binding for a layout that exposes no views or variables; it only forwards its arguments to
 * ViewDataBinding.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding
  extends ViewDataBinding
{
  protected PlainBinding(Object _bindingComponent, View _root, int _localFieldCount)
  {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
