/*
 * Abstract binding for a pull-to-refresh product list. It exposes the container, the
 * RecyclerViewEmptySupport list and the SwipeRefreshLayout as public final fields.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

public abstract class ProductListBinding extends ViewDataBinding {
    public final LinearLayout llContainer;
    public final RecyclerViewEmptySupport recProd;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * ProductListBindingImpl passes the root SwipeRefreshLayout as the last argument, taken from
     * slot 0 of its mapped array.
     */
    protected ProductListBinding(Object obj, View view, int i, LinearLayout linearLayout, RecyclerViewEmptySupport recyclerViewEmptySupport, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.llContainer = linearLayout;
        this.recProd = recyclerViewEmptySupport;
        this.swipeRefresh = swipeRefreshLayout;
    }
}
