/*
 * Abstract data-binding base for a refreshable list screen. It keeps two recycler views, a
 * swipe-to-refresh container, an empty-state image and four text labels as public fields. It
 * declares no bound variables, so callers drive content and refresh state through these
 * references.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerPrimary;
    public final ImageView imageEmpty;
    public final RecyclerView recyclerSecondary;
    /**
     * SwipeRefreshLayout keeps showing its progress indicator until setRefreshing(false) is called
     * by the code handling the refresh.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;

    protected RecyclerRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerPrimary
        , ImageView imageEmpty
        , RelativeLayout emptyView
        , RecyclerView recyclerSecondary
        , SwipeRefreshLayout refreshLayout
        , ConstraintLayout layoutRoot
        , TextView labelFirst
        , TextView labelSecond
        , TextView labelThird
        , TextView labelFourth) {
        // Only superclass setup and field assignment happen here; no view state is changed.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerPrimary = recyclerPrimary;
        this.imageEmpty = imageEmpty;
        this.recyclerSecondary = recyclerSecondary;
        this.refreshLayout = refreshLayout;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
    }
}
