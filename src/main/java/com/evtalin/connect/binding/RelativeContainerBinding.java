/*
 * Exposes a single RelativeLayout container as rootLayout, which the constructor stores after
 * ViewDataBinding setup; no variables are bound.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    protected RelativeContainerBinding(
            @Nullable Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull RelativeLayout rlContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rlContainer;
    }

}
