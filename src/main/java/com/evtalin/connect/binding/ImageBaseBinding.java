/*
 * Abstract data-binding base for a layout with one image view. Setup is passed to ViewDataBinding,
 * and the image is exposed as icon.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    protected ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

}
