package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

    protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView tx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        subtitleView = tx;
    }
    /**
     * The implementation stores the value and marks its own dirty bit. The view is only written on
     * the next executeBindings().
     */
    public abstract void setTitle(String reason);

    public abstract void setSubtitle(String reason);

    protected String title;
    protected String subtitle;
    public final CardView cardView;
    public final TextView subtitleView;
}
