/*
 * Abstract splash binding that accepts six views but keeps none of them as fields, so only the
 * root is reachable.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {

    protected SplashBaseBinding(Object bindingComponent, View root, int localFieldCount,
            View center, Guideline guideline1, ImageView logo, ImageView sampleText, TextView text1,
            TextView text2) {
        super(bindingComponent, root, localFieldCount);
    }
}
