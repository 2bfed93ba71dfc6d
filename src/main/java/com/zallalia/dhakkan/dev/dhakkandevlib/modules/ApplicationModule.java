/*
 * Holds the BaseApplication passed at construction and hands it back, typed as Application, on
 * each provideApplication call.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import android.app.Application;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;

public class ApplicationModule {
    final BaseApplication applicationSource;

    public ApplicationModule(BaseApplication application) {
        this.applicationSource = application;
    }

    Application provideApplication() {
        return applicationSource;
    }
}
