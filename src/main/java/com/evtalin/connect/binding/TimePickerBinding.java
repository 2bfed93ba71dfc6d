/*
 * Base binding for a time picker layout whose constructor only forwards the binding component,
 * root view and local field count to ViewDataBinding.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

public abstract class TimePickerBinding
  extends ViewDataBinding
{
  protected TimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TimePicker timePicker, TextView subTextView, TextView fromTextView)
  {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
