/*
 * Abstract binding that holds a TabLayout and a ViewPager in public final fields where callers can
 * reach both. It forwards its other arguments unchanged to ViewDataBinding.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBaseBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;


    protected TabsPagerBaseBinding(Object bindingComponent, View view, int localFieldCount,
                                   TabLayout tabLayout,
                                   ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
