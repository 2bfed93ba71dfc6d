package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for form layouts. The three views are fixed at construction. The noPadding, value and label
 * values are held for subclasses to bind.
 */
public abstract class FormBaseBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView subtitleView;

  public final TextView titleView;

  protected boolean noPadding;

  protected String value;

  protected String label;

  protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
