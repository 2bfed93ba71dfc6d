/*
 * Abstract binding for a card layout that keeps only its CardView. The guideline and two text
 * views passed to the constructor are not stored, so callers cannot reach them through this type.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardGuidelineBinding extends ViewDataBinding {
    
    public final androidx.cardview.widget.CardView cardView;
    
    protected CardGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

}
