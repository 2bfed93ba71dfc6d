/*
 * Exposes the swipe-to-refresh container of a screen that also has a search box, two buttons, a
 * list and an empty-list card. The constructor receives all of these views but keeps only
 * swipeRefresh, so callers reach the others through the view tree.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

public abstract class ExploreLayoutBinding extends ViewDataBinding {
  public final SwipeRefreshLayout swipeRefresh;

  protected ExploreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExplore, Button btnMyClub, CardView listEmpty, LinearLayout llExplore,
      RelativeLayout publicGroupLayout, RecyclerViewEmptySupport recList, SearchView search,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
  }
}
