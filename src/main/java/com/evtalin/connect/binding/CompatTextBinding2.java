/*
 * Base binding that exposes the single CompatTextView title of its layout, stored after the
 * component, root and field count are handed to ViewDataBinding.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

public abstract class CompatTextBinding2
  extends ViewDataBinding
{
  public final CompatTextView titleText;

  protected CompatTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, CompatTextView titleText)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
