/*
 * Holds the views of one navigation card, with its icon, label and optional badge, and the item it
 * shows. The setter is abstract, so a concrete subclass writes the item into the views.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto;

abstract public class NavRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardNav;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final TextView tvLabel;
    /**
     * May be missing from the inflated layout; null-check before setting badge text.
     */
    @Nullable
    public final TextView tvBadge;
    // variables
    protected NavRecyclerDto navItem;

    protected NavRecyclerBinding
        (Object _bindingComponent, View _root, int _localFieldCount, CardView cardNav,
         AppCompatImageView ivIcon, TextView tvLabel, TextView tvBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNav = cardNav;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
        this.tvBadge = tvBadge;
    }

    public abstract void setNavItem(@Nullable NavRecyclerDto navItem);
}
