/*
 * Base for a binding of a layout with no named views and no variables; it only forwards
 * construction to ViewDataBinding.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ConstraintLayoutBinding extends ViewDataBinding {

    protected ConstraintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
