/*
 * Base binding for the included toolbar layout, exposing its container and its text view as final
 * fields.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView imageView, RelativeLayout relativeLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = relativeLayout;
        this.textView = textView;
    }
    /**
     * In ImageTextBindingImpl this is the root view, taken from slot 0.
     */
    public final RelativeLayout layout;
    public final TextView textView;
}
