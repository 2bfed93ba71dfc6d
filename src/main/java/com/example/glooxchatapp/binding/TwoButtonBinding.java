/*
 * Abstract ViewDataBinding base whose constructor takes a primary and a secondary Button but
 * forwards only the component, root and field count.
 */
package com.example.glooxchatapp.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {

    protected TwoButtonBinding(Object _bindingComponent, View _root,
                          int _localFieldCount, Button primaryButton, Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
