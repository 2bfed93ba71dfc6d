/*
 * Base binding for a layout with a single done button; the constructor only forwards the binding
 * component, root and observable-field count to ViewDataBinding.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

    protected ButtonBinding(@Nullable Object _bindingComponent
            , @NonNull View _root, int _localFieldCount
            , @NonNull Button doneBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
