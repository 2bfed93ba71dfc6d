/*
 * Keeps final references to the crash screen's two buttons and two text views, set once by a
 * subclass constructor so callers reach the views without lookups.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the error screen shown after a crash.
 */
public abstract class BugBinding extends ViewDataBinding {
  @NonNull
  public final Button exitButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvMsg;

  /**
   * Subclasses must pass views in this order; both pairs share a type, so swapping two compiles
   * but wires the wrong view.
   */
  protected BugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button exitButton,
      Button loginButton,
      TextView tvLog,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitButton = exitButton;
    this.loginButton = loginButton;
    this.tvLog = tvLog;
    this.tvMsg = tvMsg;
  }
}
