/*
 * Holds the flat selection screen's views: a RelativeLayout container, a swipe-to-refresh wrapper
 * and the flat list. It declares no variables.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

abstract public class SelectFlatBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    /**
     * May be missing from some inflated layouts; null-check before setting an adapter.
     */
    @Nullable
    public final RecyclerView selectFlatRecycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments follow the concrete subclass's mapping order: banner, container, list, refresh
     * layout.
     */
    protected SelectFlatBinding
        (Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgBanner,
         RelativeLayout container, RecyclerView selectFlatRecycler, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.selectFlatRecycler = selectFlatRecycler;
        this.swipeRefresh = swipeRefresh;
    }
}
