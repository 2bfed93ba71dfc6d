/*
 * Holds four AppCompatImageView references, iconOne to iconFour, for a grid layout; no variables
 * are declared, so any image on them is set by callers or a subclass.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconTwo;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconThree;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconOne;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconFour;

  /**
   * Arguments come in order one to four while the fields are assigned in another order; each still
   * goes to the field of the same name.
   */
  protected IconGridBinding(@NonNull Object _bindingComponent, @NonNull View _root
          , int _localFieldCount, androidx.appcompat.widget.AppCompatImageView iconOne
          , androidx.appcompat.widget.AppCompatImageView iconTwo
          , androidx.appcompat.widget.AppCompatImageView iconThree
          , androidx.appcompat.widget.AppCompatImageView iconFour
          ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.iconTwo = iconTwo;
      this.iconThree = iconThree;
      this.iconOne = iconOne;
      this.iconFour = iconFour;
  }
}
