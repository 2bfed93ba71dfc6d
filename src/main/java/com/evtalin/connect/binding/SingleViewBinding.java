/*
 * Wraps a layout whose only exposed content is a nested CardTextBinding, kept in innerView.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.j.CardTextBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final CardTextBinding innerView;

    /**
     * The nested binding from singleEntry is stored as innerView.
     */
    protected SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CardTextBinding singleEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.innerView = singleEntry;
    }
}
