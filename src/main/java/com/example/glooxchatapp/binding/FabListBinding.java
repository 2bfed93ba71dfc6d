/*
 * Abstract ViewDataBinding base holding a floating action button and a RecyclerView, both public
 * and final, set once by a subclass constructor after view mapping.
 */
package com.example.glooxchatapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    public final RecyclerView list;

    protected FabListBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.list = list;
    }
}
