/*
 * Abstract base that holds a left and a right image view for a concrete binding, taking both
 * through its constructor and exposing them as final fields.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView ivLeft;
    public final androidx.appcompat.widget.AppCompatImageView ivRight;

    protected ImagePairBinding(Object tag, View root, int fieldCount
        , androidx.appcompat.widget.AppCompatImageView ivLeft, androidx.appcompat.widget.AppCompatImageView ivRight
        ) {
        super(tag, root, fieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }
}
