/*
 * Abstract binding for a tabbed screen. It keeps the floating action button, the TabLayout and the
 * ViewPager as public final fields, in the order TabsBindingImpl passes them, for callers to use
 * directly.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    protected TabsBinding(Object obj, View view, int i, FloatingActionButton floatingActionButton, TabLayout tabLayout, ViewPager viewPager2) {
        super(obj, view, i);
        this.fab = floatingActionButton;
        this.tabs = tabLayout;
        this.viewPager = viewPager2;
    }
}
