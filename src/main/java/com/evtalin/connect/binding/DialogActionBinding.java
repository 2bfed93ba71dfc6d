/*
 * Abstract binding base for a dialog layout that holds a confirm button and a message view, both
 * assigned once in the protected constructor and exposed as public final fields.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogActionBinding extends ViewDataBinding {

    // views
    public final Button confirmButton;
    public final TextView messageView;

    protected DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton
            , TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageView = messageView;
    }
}
