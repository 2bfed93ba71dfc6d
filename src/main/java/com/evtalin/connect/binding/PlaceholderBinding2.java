/*
 * Base for a binding with no view fields or variables; it only forwards construction to
 * ViewDataBinding.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class PlaceholderBinding2 extends ViewDataBinding {

    protected PlaceholderBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
