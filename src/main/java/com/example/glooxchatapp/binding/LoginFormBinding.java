/*
 * Abstract ViewDataBinding base whose constructor takes a login button and two EditText fields but
 * passes only the component, root and field count upward.
 */
package com.example.glooxchatapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {


    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, EditText tvPass, EditText tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
