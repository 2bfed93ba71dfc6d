/*
 * Abstract binding for a card with a content area and positive and negative buttons. It holds an
 * emptyVisible flag but declares no setter or getter for it.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

public abstract class SearchListBinding extends ViewDataBinding {
    public final Button positiveButton;

    public final Button negativeButton;

    public final RelativeLayout contentLayout;

    protected boolean emptyVisible;

    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount,
            Button positiveButton, Button negativeButton, CardView card, LinearLayout buttons,
            RelativeLayout contentLayout, RecyclerViewEmptySupport customRecyclerView,
            SearchView searchView) {
        super(bindingComponent, root, localFieldCount);
        // The card, button row, RecyclerViewEmptySupport and SearchView arguments are not stored,
        // so callers cannot reach the list or the search box through this binding.
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.contentLayout = contentLayout;
    }
}
