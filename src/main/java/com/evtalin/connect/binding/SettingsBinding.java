package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Settings form with save and cancel buttons, two groups, ten switches and two labels.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final Group optionsGroup;
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Switch toggleOne;
    @NonNull
    public final Switch toggleTwo;
    @NonNull
    public final Switch toggleThree;
    @NonNull
    public final Switch toggleFour;
    @NonNull
    public final Switch toggleFive;
    @NonNull
    public final Switch toggleSix;
    @NonNull
    public final Switch toggleSeven;
    @NonNull
    public final Switch toggleEight;
    @NonNull
    public final Switch toggleNine;
    @NonNull
    public final Switch toggleTen;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;

    /**
     * Ten Switches and six TextViews come in sequence. Only label1 and label2 are stored, as the
     * fourth and sixth TextViews, so a shifted call exposes the wrong views without any error.
     */
    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton saveButton
            , AppCompatButton cancelButton
            , Group optionsGroup
            , Group detailsGroup
            , LinearLayout optionLayout
            , LinearLayout container
            , Switch toggleOne
            , Switch toggleTwo
            , Switch toggleThree
            , Switch toggleFour
            , Switch toggleFive
            , Switch toggleSix
            , Switch toggleSeven
            , Switch toggleEight
            , Switch toggleNine
            , Switch toggleTen
            , TextView label
            , TextView desc1
            , TextView title
            , TextView label1
            , TextView desc2
            , TextView label2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.optionsGroup = optionsGroup;
        this.detailsGroup = detailsGroup;
        this.container = container;
        // The toggle fields map one to one, in order, onto the ten Switch arguments.
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.toggleThree = toggleThree;
        this.toggleFour = toggleFour;
        this.toggleFive = toggleFive;
        this.toggleSix = toggleSix;
        this.toggleSeven = toggleSeven;
        this.toggleEight = toggleEight;
        this.toggleNine = toggleNine;
        this.toggleTen = toggleTen;
        this.label1 = label1;
        this.label2 = label2;
    }
}
