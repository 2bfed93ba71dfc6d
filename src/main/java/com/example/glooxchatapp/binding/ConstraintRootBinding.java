/*
 * Abstract ViewDataBinding base for layouts whose root is a ConstraintLayout, kept in the public
 * final field root so callers can reach it directly.
 */
package com.example.glooxchatapp.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    protected ConstraintRootBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
