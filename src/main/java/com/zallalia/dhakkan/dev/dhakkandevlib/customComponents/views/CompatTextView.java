package com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view that layouts name by this class; an AppCompatTextView, so it gets AppCompat's
 * tinting and vector compound drawables on older releases.
 */
public class CompatTextView extends AppCompatTextView {

    public CompatTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
