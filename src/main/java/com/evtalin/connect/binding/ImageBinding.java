/*
 * Abstract binding base exposing a single ImageView, image, which ZoomImageBinding fills from slot
 * 1 of its mapped view array.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected ImageBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
