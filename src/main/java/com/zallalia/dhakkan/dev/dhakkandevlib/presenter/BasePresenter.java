/*
 * Base for presenters that talk to a MessageView: the constructor stores the view and then passes
 * the presenter to the application's service component, and BasePresenterInjector's setters can
 * fill the dependency fields. Subclasses get a completion Action and a network check that warns
 * the view when offline.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.presenter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.MessageView;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;

import java.util.concurrent.ExecutorService;

public abstract class BasePresenter {

    protected MessageView view;
    protected ApiService dataSource;
    protected ChatApi sessionStore;
    protected ExecutorService executor;
    /**
     * Reads view when it runs, not when it is created, so view must still be non-null at that
     * time.
     */
    protected io.reactivex.functions.Action completion = new io.reactivex.functions.Action() {
        @Override
        public void run() throws Exception {
            view.clearMessages();
        }
    };

    protected AppDatabase database;

    public BasePresenter(MessageView view) {
        this.view = view;
        BaseApplication.getInstance().getServiceComponent().injectPresenter(this);
    }


    protected boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) BaseApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network, as when there is no connection at all, counts as offline and
        // makes the method return false.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (!isConnected)
            view.showMessage("Network not available.");
        return isConnected;
    }
}
