/*
 * Abstract binding for a dashboard card that holds a list. The constructor keeps the linear
 * container, the RecyclerViewEmptySupport list and the title and subtitle texts as public final
 * fields for callers to use directly.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

public abstract class DashboardCardBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerViewEmptySupport recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Arguments are positional. The card, the guideline and the last text view are received here
     * but are not kept as fields.
     */
    protected DashboardCardBinding(Object obj, View view, int i, CardView cardView, Guideline guideline, LinearLayout linearLayout, RecyclerViewEmptySupport recyclerViewEmptySupport, TextView titleText,TextView subtitleText, TextView titleText3) {
        super(obj, view, i);
        this.container = linearLayout;
        this.recyclerView = recyclerViewEmptySupport;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }
}
