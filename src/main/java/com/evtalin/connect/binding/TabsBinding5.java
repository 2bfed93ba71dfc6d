/*
 * Keeps the tab strip and the ViewPager of a tabbed screen in final fields, so callers can reach
 * both without looking either one up.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding5 extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  protected TabsBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
