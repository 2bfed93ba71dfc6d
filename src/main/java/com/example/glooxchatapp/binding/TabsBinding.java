/*
 * Base for a binding over a tab strip and a view pager; the constructor forwards only the root,
 * component and field count and keeps neither view.
 */
package com.example.glooxchatapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

        protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
                , TabLayout tabLayout
                , ViewPager viewPager
                ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
