/*
 * Abstract binding that accepts title, description and contact text views but stores none of them,
 * so only the root is reachable.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBaseBinding extends ViewDataBinding {

    protected TripleTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView descriptionText, TextView contactText) {
        super(bindingComponent, root, localFieldCount);
    }
}
