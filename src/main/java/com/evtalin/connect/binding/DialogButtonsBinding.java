/*
 * Keeps typed references to a dialog layout's negative and positive AppCompat buttons so callers
 * can reach them directly, for example to attach click listeners; no variables are declared, so
 * there is nothing to bind beyond these two views.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton negativeButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton positiveButton;

  protected DialogButtonsBinding(@NonNull Object _bindingComponent, @NonNull View _root
          , int _localFieldCount, androidx.appcompat.widget.AppCompatButton negativeButton
          , androidx.appcompat.widget.AppCompatButton positiveButton
          ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.negativeButton = negativeButton;
      this.positiveButton = positiveButton;
  }
}
