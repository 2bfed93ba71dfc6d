/*
 * Binding base for a layout with a TabLayout and a ViewPager, which it exposes as final fields
 * that are set once in the constructor and never reassigned.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding3 extends ViewDataBinding {

    // views
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Subclasses pass the two views already found in the inflated root.
     */
    protected TabsBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
