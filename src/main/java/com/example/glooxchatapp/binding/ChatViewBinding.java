/*
 * Base binding for a layout that contains a ChatView; it exposes that view as a public final field
 * for callers and subclasses.
 */
package com.example.glooxchatapp.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.ChatView;

public abstract class ChatViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ChatView chatView;

        /**
         * Stores the view exactly as given and does not check it for null.
         */
        protected ChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount
                , ChatView chatView
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatView = chatView;
    }
}
