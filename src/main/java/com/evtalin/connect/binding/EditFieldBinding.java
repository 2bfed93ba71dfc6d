/*
 * Declares a titled input's two views and the title, value, hint and compact state a subclass
 * binds into them.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a titled input field.
 */
public abstract class EditFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView titleText;

  protected EditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.titleText = titleText;
  }

  /**
   * Only title and value get abstract setters here; hint and compact are plain fields that a
   * subclass must set and bind itself.
   */
  @Nullable
  protected String title;

  @Nullable
  protected String value;

  @Nullable
  protected String hint;

  protected boolean compact;

  public abstract void setTitle(@Nullable String title);

  public abstract void setValue(@Nullable String value);
}
