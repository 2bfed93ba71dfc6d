package com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2;

import android.app.Application;

import androidx.lifecycle.a;
import androidx.lifecycle.s;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import h.b.l_2;

import java.util.concurrent.ExecutorService;

import lombok.Getter;

public abstract class BaseViewModel extends a {

    protected ApiService dataSource;
    protected AppDatabase database;
    protected ChatApi sessionStore;
    protected ChatDatabase chatDatabase;
    protected ExecutorService executor;


    protected l_2<?> task;
    @Getter
    protected s<Integer> progressState;
    @Getter
    protected s<Throwable> errorState;
    @Getter
    protected s<String> statusMessage;
    @Getter
    protected s<String> networkMessage;
    @Getter
    protected s<String> errorMessage;
    @Getter
    protected s<Result> resultState;

    /**
     * Progress codes posted here: 0 when a load starts, 1 from the completion callbacks, 3 when
     * the network is down.
     */
    public BaseViewModel(Application application) {
        super(application);
        // Injection runs before the state holders are created, so the holders are still null
        // during injection.
        BaseApplication.getInstance().getServiceComponent().injectViewModel(this);
        progressState = new s<>();
        errorState = new s<>();
        statusMessage = new s<>();
        networkMessage = new s<>();
        errorMessage = new s<>();
        resultState = new s<>();

    }

    /**
     * Shared by the chain built in createLoadTask; posts 1 as the finished code.
     */
    private void onLoadComplete() throws Exception {
        progressState.n(1);
    }

    private void onSyncComplete() throws Exception {
        progressState.n(1);
    }

    /**
     * When offline, this posts 3 and the network message, then posts 0 before returning the chain.
     */
    protected l_2<?> createLoadTask() {
        if (!AppUtils.isNetworkConnected()) {
            progressState.n(3);
            networkMessage.n("Network not available");
            // The replacement task only signals completion, so the offline chain ends without
            // emitting a value.
            task = l_2.f(emitter -> {
                try {
                    emitter.onComplete();
                } catch (Exception ex) {
                    emitter.a(ex);
                }
            });
        }
            progressState.n(0);
            return task.k(h.b.t.b.a.a()).s(h.b.z.a.b()).g(this::onLoadComplete);
    }

    protected <T> l_2<T> loadTyped(Class<T> type) {
        if (!AppUtils.isNetworkConnected()) {
            progressState.n(3);
            networkMessage.n("Network not available");
            task = l_2.f(emitter -> {
                try {
                    emitter.onComplete();
                } catch (Exception ex) {
                    emitter.a(ex);
                }
            });
        }
        progressState.n(0);
        // The cast is unchecked. Elements are not checked against T here, so a wrong type fails
        // only where a value is used.
        return (l_2<T>) task.k(h.b.t.b.a.a()).s(h.b.z.a.b()).g(this::onSyncComplete);
    }
}
