/*
 * Holds the views of a list screen: a container, a RecyclerViewEmptySupport list and text views
 * for the empty state and counts. It declares no variables, so a concrete subclass only maps and
 * stores views.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

abstract public class EmptyRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerViewEmptySupport recycler;
    @NonNull
    public final TextView tvEmpty;
    /**
     * tvSubtitle and tvCount may be missing from some inflated layouts and must be null-checked
     * before use.
     */
    @Nullable
    public final TextView tvSubtitle;
    @Nullable
    public final TextView tvCount;

    /**
     * Views arrive in the concrete subclass's mapping order; several are TextViews, so swapped
     * arguments compile but bind the wrong fields.
     */
    protected EmptyRecyclerBinding
        (Object _bindingComponent, View _root, int _localFieldCount, CardView cardEmpty,
         ConstraintLayout container, RecyclerViewEmptySupport recycler, TextView tvEmpty,
         TextView tvSubtitle, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
        this.tvEmpty = tvEmpty;
        this.tvSubtitle = tvSubtitle;
        this.tvCount = tvCount;
    }
}
