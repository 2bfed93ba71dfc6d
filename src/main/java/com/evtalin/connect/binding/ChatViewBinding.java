/*
 * Abstract binding base for a chat screen layout that exposes its progress bar, chat view and
 * container as public final fields, each assigned once through the protected constructor for a
 * concrete subclass.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.ChatView;

public abstract class ChatViewBinding extends ViewDataBinding {

    // views
    public final ProgressBar progressBar;
    public final ChatView chatView;
    public final LinearLayout chatContainer;

    protected ChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , ChatView chatView
            , LinearLayout chatContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.chatView = chatView;
        this.chatContainer = chatContainer;
    }
}
