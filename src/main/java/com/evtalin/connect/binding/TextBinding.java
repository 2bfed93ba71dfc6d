/*
 * Abstract binding base with one TextView, textView, and a bindable String text that subclasses
 * store through the abstract setText.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @Bindable
    protected String text;

    protected TextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    /**
     * This setText belongs to the binding, not the TextView, and accepts a nullable String.
     */
    public abstract void setText(@Nullable String text);
}
