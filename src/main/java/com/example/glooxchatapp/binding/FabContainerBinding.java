/*
 * Base for a floating-button panel binding. It keeps the button and its label as public fields and
 * declares a position variable that subclasses store and rebind from.
 */
package com.example.glooxchatapp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView label;
    // variables
    protected int position;

        /**
         * The two Guideline arguments are accepted but not kept; only fab and label become fields.
         */
        protected FabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
                , FloatingActionButton fab
                , Guideline helperTopLeft
                , Guideline helperTopRight
                , TextView label
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.label = label;
    }
    /**
     * Implementations store the value in position and schedule a rebind, as FabPanelBinding does.
     */
    public abstract void setPosition(int position);
}
