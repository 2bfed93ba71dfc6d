/*
 * Holds a feedback layout's submit button, rating bar, quality label and comment input as public
 * final fields, all passed in by the concrete binding's constructor.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

public abstract class RatingFeedbackBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final RatingBar ratingBar;
    public final CompatTextView tvQuality;
    public final EditText txtComment;

    /**
     * Each kept view is stored under its argument's name, and the first three arguments go to
     * ViewDataBinding.
     */
    protected RatingFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button btnSubmit, CardView cardView, RatingBar ratingBar, CompatTextView tvQuality, EditText txtComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ratingBar = ratingBar;
        this.tvQuality = tvQuality;
        this.txtComment = txtComment;
    }
}
