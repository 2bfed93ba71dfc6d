/*
 * Abstract binding base whose only view field is the root ConstraintLayout, assigned once by the
 * protected constructor for a concrete subclass.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleContainerBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;

    protected SimpleContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
