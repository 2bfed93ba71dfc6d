/*
 * Abstract binding base for a list screen with an add button, exposing the FloatingActionButton,
 * the LinearLayout emptyLayout, the RecyclerViewEmptySupport list and the SwipeRefreshLayout.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerViewEmptySupport list;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments map one-to-one and in order onto the four final fields, which keep these views for
     * the binding's lifetime.
     */
    protected FabListBinding(Object bindingComponent, View root, int localFieldCount
            , FloatingActionButton addButton
            , LinearLayout emptyLayout
            , RecyclerViewEmptySupport list
            , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.emptyLayout = emptyLayout;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
}
