/*
 * Declares the information dialog's views plus an int state that a subclass's setState stores and
 * binds into them.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the information dialog: banner, title, message and three buttons.
 */
public abstract class InfoDialogBaseBinding extends ViewDataBinding {
  /**
   * Layout barrier, kept as a reference like the views even though it draws nothing itself.
   */
  @NonNull
  public final Barrier brBottom;

  @NonNull
  public final ImageView bannerView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView neutralButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView primaryButton;

  /**
   * Parameters follow field order; five text views share a type, so swapping two, such as the
   * primary and secondary buttons, compiles but wires the wrong view.
   */
  protected InfoDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brBottom,
      ImageView bannerView,
      TextView message,
      TextView title,
      TextView neutralButton,
      TextView secondaryButton,
      TextView primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brBottom = brBottom;
    this.bannerView = bannerView;
    this.message = message;
    this.title = title;
    this.neutralButton = neutralButton;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
  }

  /**
   * No values for type are defined here; what each one means is set by the subclass that binds it.
   */
  protected int type;

  public abstract void setState(int type);
}
