/*
 * Abstract binding for a cart header. It keeps the spacer view, the cart and circle images, the
 * search button and the count text as public final fields.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CartBinding extends ViewDataBinding {
    public final View blank;
    public final AppCompatImageView ivCart;
    public final AppCompatImageView ivCircle;
    public final ImageButton ivSearchIcon;
    public final TextView tvCount;

    /**
     * Arguments are positional. CartBindingImpl passes its mapped views in exactly this order, so
     * reordering these parameters changes which view each field holds.
     */
    protected CartBinding(Object obj, View view, int i, View view2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ImageButton imageButton, TextView textView) {
        super(obj, view, i);
        this.blank = view2;
        this.ivCart = appCompatImageView;
        this.ivCircle = appCompatImageView2;
        this.ivSearchIcon = imageButton;
        this.tvCount = textView;
    }
}
