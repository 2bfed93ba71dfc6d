/*
 * Abstract ViewDataBinding base that exposes one public Button, which a subclass constructor
 * supplies after it has mapped the inflated layout's views.
 */
package com.example.glooxchatapp.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

    public final Button actionButton;

    protected ButtonBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
