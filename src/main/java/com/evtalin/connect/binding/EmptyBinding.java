/*
 * Base binding for a layout with no referenced views; the constructor only forwards the component,
 * root and observable-field count to ViewDataBinding.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

    protected EmptyBinding(@Nullable Object _bindingComponent
            , View _root
            , int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
