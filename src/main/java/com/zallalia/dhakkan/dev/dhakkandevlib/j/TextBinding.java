/*
 * Base binding exposing the text view of a simple text layout as a final field that subclasses set
 * in the constructor.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        textView = progressBar;
    }
    public final TextView textView;
}
