/*
 * Holds a list screen's container, the RecyclerViewEmptySupport list and the SwipeRefreshLayout
 * around them. Subclasses receive the refreshing state through setRefreshing.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

public abstract class NoticeListBinding3 extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerViewEmptySupport recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * container comes from llContainer and recyclerView from recProd, and swipeRefresh keeps its
     * own name.
     */
    protected NoticeListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout llContainer, RecyclerViewEmptySupport recProd,
                                 SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = llContainer;
        this.recyclerView = recProd;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setRefreshing(boolean refreshing);
}
