/*
 * Abstract view binding base that exposes one CompatTextView, the text field, which subclasses
 * such as DoneBinding fill from their mapped view array.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

public abstract class CompatTextBinding extends ViewDataBinding {
    @NonNull
    public final CompatTextView text;

    protected CompatTextBinding(Object bindingComponent, View root, int localFieldCount
            , CompatTextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
