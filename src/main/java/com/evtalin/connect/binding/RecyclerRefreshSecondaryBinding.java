/*
 * Has the same shape as RecyclerRefreshBinding: a list container, a RecyclerViewEmptySupport list
 * and a SwipeRefreshLayout. It is a separate type, however, so a binding of one cannot be passed
 * where the other is expected. The constructor sets up ViewDataBinding and stores the three views,
 * and nothing is bound through variables.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

public abstract class RecyclerRefreshSecondaryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RecyclerViewEmptySupport recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are stored by position into the three fields, in the same order as the field
     * declarations.
     */
    protected RecyclerRefreshSecondaryBinding(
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
