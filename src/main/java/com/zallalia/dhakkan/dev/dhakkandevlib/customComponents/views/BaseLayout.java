package com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Base of the custom layouts that inflate their own binding into themselves after construction.
 */
public abstract class BaseLayout extends SuperView {

    public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
