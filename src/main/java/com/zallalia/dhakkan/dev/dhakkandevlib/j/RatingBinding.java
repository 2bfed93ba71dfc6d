/*
 * Base binding exposing the rating bar of a rating layout as a final field that subclasses set in
 * the constructor.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

public abstract class RatingBinding extends ViewDataBinding {
    protected RatingBinding(Object _bindingComponent, View _root, int _localFieldCount, RatingBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        ratingBar = progressBar;
    }
    public final RatingBar ratingBar;
}
