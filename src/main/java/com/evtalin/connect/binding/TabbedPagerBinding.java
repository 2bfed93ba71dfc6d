/*
 * Holds a layout's TabLayout and ViewPager as public final fields, passed in by the concrete
 * binding's constructor.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final TabLayout tabs;
    public final ViewPager viewpager;

    /**
     * tabs and viewpager are stored under their argument names.
     */
    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TabLayout tabs, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewpager = viewpager;
    }
}
