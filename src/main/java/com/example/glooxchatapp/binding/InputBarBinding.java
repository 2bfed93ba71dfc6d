/*
 * Base for an input bar binding; its constructor takes a button and a text field but keeps
 * neither, passing only the root, component and field count up.
 */
package com.example.glooxchatapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class InputBarBinding extends ViewDataBinding {

        protected InputBarBinding(Object _bindingComponent, View _root, int _localFieldCount
                , Button button
                , EditText editText
                ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
