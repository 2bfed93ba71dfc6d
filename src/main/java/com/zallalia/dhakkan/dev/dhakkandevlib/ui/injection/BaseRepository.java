/*
 * Base for repositories that get API clients, databases and an executor from the application's
 * service component as soon as they are constructed.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.ui.injection;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import java.util.concurrent.ExecutorService;

public abstract class BaseRepository {
    protected ApiService mApiInerface;
    
    protected AppDatabase mAppDb;

    protected ChatApi mChatApiInterface;

    protected ChatDatabase mChatDb;

    protected ExecutorService mExecutor;

    public BaseRepository() {
        // Runs before subclass field initializers and constructor bodies, so those already see
        // whatever injectHolder sets.
        BaseApplication.getInstance().getServiceComponent().injectHolder(this);
    }
}
