/*
 * Keeps the single image view of its layout in a final field, so callers can set the picture
 * without looking the view up.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding2 extends ViewDataBinding {
  public final AppCompatImageView image;

  protected ImageOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
