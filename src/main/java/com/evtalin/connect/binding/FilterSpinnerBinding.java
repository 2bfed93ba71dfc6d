/*
 * Base binding for a filter layout with header and footer RelativeLayouts, an icon and a Spinner,
 * all kept as public final fields for callers. A subclass implements setChecked, the only bindable
 * input declared here.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FilterSpinnerBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  @NonNull
  public final android.widget.RelativeLayout footerLayout;
  @NonNull
  public final android.widget.Spinner spinner;
  @NonNull
  public final android.widget.RelativeLayout headerLayout;

  /**
   * The bodyLayout argument has no matching field, so only four of the five views are reachable
   * through this type; headerLayout comes first in the arguments though it is assigned last.
   */
  protected FilterSpinnerBinding(@NonNull Object _bindingComponent, @NonNull View _root
          , int _localFieldCount, android.widget.RelativeLayout headerLayout
          , androidx.appcompat.widget.AppCompatImageView iconView
          , android.widget.LinearLayout bodyLayout
          , android.widget.RelativeLayout footerLayout
          , android.widget.Spinner spinner
          ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.iconView = iconView;
      this.footerLayout = footerLayout;
      this.spinner = spinner;
      this.headerLayout = headerLayout;
  }
  public abstract void setChecked(boolean Checked);
}
