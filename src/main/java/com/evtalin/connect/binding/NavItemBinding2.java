/*
 * Abstract binding for a navigation item that exposes its root ConstraintLayout, an icon and two
 * text views. It holds a NavRecyclerDto field but declares no setter for it.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto;

public abstract class NavItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    protected NavRecyclerDto navItem;

    protected NavItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,

            ConstraintLayout root, AppCompatImageView ivIcon, TextView textService,
            TextView textServiceType) {
        super(_bindingComponent, _root, _localFieldCount);
        // textService becomes titleText and textServiceType becomes subtitleText.
        this.rootLayout = root;
        this.iconImage = ivIcon;
        this.titleText = textService;
        this.subtitleText = textServiceType;
    }
}
