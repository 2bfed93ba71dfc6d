/*
 * Exposes a swipe-to-refresh list layout made of three views: the list container, the
 * RecyclerViewEmptySupport list and the SwipeRefreshLayout. The constructor stores each of them
 * once, after ViewDataBinding is set up. No bindable variables are declared, so callers drive the
 * views directly.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RecyclerViewEmptySupport recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are stored by position: llList into listContainer, recyclerview into recyclerView
     * and refresh into refreshLayout.
     */
    protected RecyclerRefreshBinding(
            @Nullable Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull LinearLayout llList
            , @NonNull RecyclerViewEmptySupport recyclerview
            , @NonNull SwipeRefreshLayout refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = llList;
        this.recyclerView = recyclerview;
        this.refreshLayout = refresh;
    }

}
