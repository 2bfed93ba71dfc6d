/*
 * Abstract binding base that forwards the binding component, root view and local field count to
 * ViewDataBinding and keeps no fields.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    protected SingleTextBaseBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
    }

}
