/*
 * Base for a search bar binding; the constructor forwards to ViewDataBinding and keeps no fields
 * of its own.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

abstract public class SearchBarBinding2 extends ViewDataBinding {

    protected SearchBarBinding2
        (Object _bindingComponent, View _root, int _localFieldCount, ImageButton ivSearchIcon) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
