/*
 * Abstract binding base with no view fields; only the component, root and field count reach the
 * superclass.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    protected ImageOnlyBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
