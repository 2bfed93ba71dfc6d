/*
 * Holds the views of a search screen as public final fields set once by the constructor. These are
 * a coordinator, an app bar, a toolbar, a search view, a content area and the binding of the
 * included toolbar layout. The fields match DrawerSearchBinding without the drawer and the
 * navigation view.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import br.com.mauker.materialsearchview.MaterialSearchView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchLayoutBinding extends ViewDataBinding {

    /**
     * The parameter names differ from the fields: bar becomes appBar, rel becomes content and view
     * becomes toolbarBinding.
     */
    protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout bar, RelativeLayout rel, MaterialSearchView searchView, CoordinatorLayout coordinatorLayout, ImageTextBinding view, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = bar;
        this.content = rel;
        this.searchView = searchView;
        this.coordinator = coordinatorLayout;
        this.toolbarBinding = view;
        this.toolbar = toolbar;
    }

    public final AppBarLayout appBar;
    public final RelativeLayout content;
    public final MaterialSearchView searchView;
    public final CoordinatorLayout coordinator;

    public final ImageTextBinding toolbarBinding;

    public final Toolbar toolbar;
}
