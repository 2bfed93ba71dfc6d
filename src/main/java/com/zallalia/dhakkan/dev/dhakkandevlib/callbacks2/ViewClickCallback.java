/*
 * Declares a callback that receives the View that was clicked.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.callbacks2;

import android.view.View;

public interface ViewClickCallback {
    void onClick2(View view);
}
