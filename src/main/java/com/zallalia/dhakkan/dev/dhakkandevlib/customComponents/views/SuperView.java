package com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

/**
 * View base whose databases come from the application's injection component. The chat database
 * is held as appDatabase, the name the chat views read it under; the app database is held as
 * database.
 */
public abstract class SuperView extends FrameLayout {
    protected AppDatabase database;
    protected ChatDatabase appDatabase;

    public SuperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout editor has no application instance to inject from.
        if (!isInEditMode())
            BaseApplication.getInstance().getServiceComponent().injectView(this);
    }
}
