/*
 * Holds the rows of the settings screen, a title and an icon for a concrete subclass to bind; it
 * declares no variables. The constructor forwards to ViewDataBinding and stores six of its view
 * arguments in final fields.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

abstract public class SettingsBinding3 extends ViewDataBinding {

    /**
     * rowOne, rowTwo, rowThree and tvTitle may be missing from some inflated layouts and must be
     * null-checked; rowFour and ivIcon are always present.
     */
    @Nullable
    public final RelativeLayout rowOne;
    @Nullable
    public final RelativeLayout rowTwo;
    @Nullable
    public final TextView tvTitle;
    @Nullable
    public final RelativeLayout rowThree;
    @NonNull
    public final RelativeLayout rowFour;
    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Many arguments are RelativeLayouts in a row, so the order must match the concrete subclass
     * exactly or rows land in the wrong fields without a compile error.
     */
    protected SettingsBinding3
        (Object _bindingComponent, View _root, int _localFieldCount, TextView  cvProfileDetails,
         RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowFive, TextView tvTitle,
         RelativeLayout rowThree, RelativeLayout rowFour, AppCompatImageView ivIcon,
         RelativeLayout rowSix, RelativeLayout rowSeven, Switch  cvBoostPushNotify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.tvTitle = tvTitle;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.ivIcon = ivIcon;
    }
}
