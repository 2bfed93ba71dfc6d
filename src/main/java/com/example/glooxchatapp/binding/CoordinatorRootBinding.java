/*
 * Abstract ViewDataBinding base for layouts rooted in a CoordinatorLayout, kept in the public
 * final field root so callers can reach it directly.
 */
package com.example.glooxchatapp.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorRootBinding extends ViewDataBinding {

    public final CoordinatorLayout root;

    protected CoordinatorRootBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, CoordinatorLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
