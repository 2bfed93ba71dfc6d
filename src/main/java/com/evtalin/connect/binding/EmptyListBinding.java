/*
 * Abstract binding base that exposes a list screen's LinearLayout container, its
 * RecyclerViewEmptySupport list and the SwipeRefreshLayout, all fixed at construction.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

public abstract class EmptyListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerViewEmptySupport list;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Subclasses pass the three views in this order; each is stored in the field of the same name
     * and never reassigned.
     */
    protected EmptyListBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , RecyclerViewEmptySupport list
            , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
}
