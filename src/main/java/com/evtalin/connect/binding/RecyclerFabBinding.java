/*
 * Base binding for a screen with a CommonRecyclerView and a floating action button, both exposed
 * as public final fields for callers to fill and wire. The constraintLayout and extraLayout
 * arguments are taken in position but get no field of their own.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerFabBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
  @NonNull
  public final com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CommonRecyclerView recyclerView;

  protected RecyclerFabBinding(@NonNull Object _bindingComponent, @NonNull View _root
          , int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout
          , com.google.android.material.floatingactionbutton.FloatingActionButton fab
          , android.widget.LinearLayout extraLayout
          , com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CommonRecyclerView recyclerView
          ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.fab = fab;
      this.recyclerView = recyclerView;
  }
}
