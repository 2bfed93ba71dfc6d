/*
 * Exposes the TabLayout and ViewPager of a layout as public fields. A subclass finds both and
 * passes them, tabs first, to the protected constructor.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {

    // views
    public final TabLayout tabs;
    public final ViewPager pager;

    protected TabsPagerBinding(Object bindingComponent, View root, int localFieldCount,
                               TabLayout tabs, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabs;
        this.pager = pager;
    }
}
