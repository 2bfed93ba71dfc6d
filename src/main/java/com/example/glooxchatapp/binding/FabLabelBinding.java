/*
 * Abstract ViewDataBinding base for a floating action button with a text label, both public and
 * final, plus an int position for subclasses. A subclass implements setPosition to store the value
 * in position and schedule a rebind.
 */
package com.example.glooxchatapp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabLabelBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    public final TextView label;
    protected int position;

    protected FabLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, Guideline guideline, Guideline guideline2, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.label = label;
    }

    public abstract void setPosition(int position);
}
