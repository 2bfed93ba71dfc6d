/*
 * Dismisses the held dialog on every ON_PAUSE of the observed lifecycle, but only when one is set
 * and currently showing; the ON_RESUME hook does nothing.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.lifecycleComponent;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class DialogObserver implements LifecycleObserver {

    Dialog dialog;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void addOnResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void dismissOnResume() {
       dismissDialog();
    }

    public void dismissDialog(){
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
