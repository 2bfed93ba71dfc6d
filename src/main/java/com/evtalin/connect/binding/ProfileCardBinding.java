/*
 * Abstract data-binding base for a profile card with a save button, one text input, two images and
 * four custom text labels. It declares no bound variables, so callers set view content directly
 * through the public final fields, which are assigned once in the constructor.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final AppCompatButton saveButton;
    public final EditText inputField;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final CompatTextView labelFirst;
    public final CompatTextView labelSecond;
    public final CompatTextView labelThird;
    public final CompatTextView labelFourth;

    protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton saveButton
        , CardView cardView
        , EditText inputField
        , ImageView imageLeft
        , ImageView imageRight
        , CompatTextView labelFirst
        , CompatTextView labelSecond
        , CompatTextView labelThird
        , CompatTextView labelFourth) {
        // ViewDataBinding takes the root view and the number of observable fields to watch. The
        // assignments after it never change for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.inputField = inputField;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
    }

}
