/*
 * Exposes the done text view and the search image button of a search-bar layout. A subclass passes
 * both, done first, to the protected constructor, which stores them unchanged.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

public abstract class SearchBarBinding extends ViewDataBinding {

    // views
    public final CompatTextView done;
    public final ImageButton searchIcon;

    protected SearchBarBinding(Object bindingComponent, View root, int localFieldCount,
                               CompatTextView done, ImageButton searchIcon) {
        super(bindingComponent, root, localFieldCount);
        this.done = done;
        this.searchIcon = searchIcon;
    }
}
