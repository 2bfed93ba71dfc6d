/*
 * Base for a header binding that exposes its title, subtitle and status text views as public
 * fields.
 */
package com.example.glooxchatapp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView status;

        /**
         * The guideline and caption arguments are accepted but not kept; only the three text views
         * become fields.
         */
        protected InfoBarBinding(Object _bindingComponent, View _root, int _localFieldCount
                , Guideline guideline1
                , TextView title
                , TextView subtitle
                , TextView status
                , TextView caption
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
    }
}
