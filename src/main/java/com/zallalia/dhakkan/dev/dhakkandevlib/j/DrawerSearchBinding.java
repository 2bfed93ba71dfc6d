/*
 * Holds the views of a drawer layout with an app bar, a toolbar, a search view and a content area
 * as public final fields set once by the constructor. It also holds the binding of the included
 * toolbar layout. Subclasses pass the views already cast, in the constructor's argument order.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import br.com.mauker.materialsearchview.MaterialSearchView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public abstract class DrawerSearchBinding extends ViewDataBinding {

    /**
     * The parameter names differ from the fields: bar becomes appBar, rel becomes content and view
     * becomes toolbarBinding.
     */
    protected DrawerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout bar, DrawerLayout drawerLayout, NavigationView navigationView, RelativeLayout rel, MaterialSearchView searchView, CoordinatorLayout coordinatorLayout, ImageTextBinding view, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = bar;
        this.drawer = drawerLayout;
        this.navigationView = navigationView;
        this.content = rel;
        this.searchView = searchView;
        this.coordinator = coordinatorLayout;
        this.toolbarBinding = view;
        this.toolbar = toolbar;
    }

    public final AppBarLayout appBar;

    public final DrawerLayout drawer;
    public final NavigationView navigationView;
    public final RelativeLayout content;
    public final MaterialSearchView searchView;
    public final CoordinatorLayout coordinator;

    /**
     * This is a nested binding rather than a view, so callers reach the toolbar's views through
     * its own fields.
     */
    public final ImageTextBinding toolbarBinding;

    public final Toolbar toolbar;
}
