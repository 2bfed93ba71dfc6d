/*
 * Keeps a form field's input box, label view and error view. It also keeps the label, value and
 * hint strings and an enabled flag for subclasses to bind into those views. Subclasses implement
 * setLabel, setValue and setHint.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextFormBinding extends ViewDataBinding {
  public final EditText input;

  public final TextView error;

  public final TextView label;

  protected String mLabel;

  protected boolean mEnabled;

  protected String mValue;

  protected String mHint;

  protected EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, TextView error, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.error = error;
    this.label = label;
  }

  public abstract void setLabel(String label);

  public abstract void setValue(String value);

  public abstract void setHint(String hint);
}
