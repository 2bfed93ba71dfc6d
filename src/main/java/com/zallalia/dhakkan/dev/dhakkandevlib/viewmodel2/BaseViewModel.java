/*
 * AndroidViewModel base that exposes LiveData for progress, errors, status, network and result
 * messages, and runs a shared RxJava task on an I/O thread while reporting on the main thread.
 * When offline, both load methods post a network message and swap in an Observable that only
 * completes.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import io.reactivex.Observable;

import java.util.concurrent.ExecutorService;

import lombok.Getter;

public abstract class BaseViewModel extends AndroidViewModel {

    protected ApiService dataSource;
    protected AppDatabase database;
    protected ChatApi sessionStore;
    protected ChatDatabase chatDatabase;
    protected ExecutorService executor;


    /**
     * When the network is up, this must be assigned before a load method is called, because those
     * methods replace it only when offline.
     */
    protected Observable<?> task;
    @Getter
    protected MutableLiveData<Integer> progressState;
    @Getter
    protected MutableLiveData<Throwable> errorState;
    @Getter
    protected MutableLiveData<String> statusMessage;
    @Getter
    protected MutableLiveData<String> networkMessage;
    @Getter
    protected MutableLiveData<String> errorMessage;
    @Getter
    protected MutableLiveData<Result> resultState;

    public BaseViewModel(Application application) {
        super(application);
        BaseApplication.getInstance().getServiceComponent().injectFragment(this);
        progressState = new MutableLiveData<>();
        errorState = new MutableLiveData<>();
        statusMessage = new MutableLiveData<>();
        networkMessage = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        resultState = new MutableLiveData<>();

    }

    private void onLoadComplete() throws Exception {
        progressState.setValue(1);
    }

    private void onSyncComplete() throws Exception {
        progressState.setValue(1);
    }

    /**
     * Returns the task ready to subscribe; because it calls setValue, the caller must be on the
     * main thread.
     */
    protected Observable<?> createLoadTask() {
        if (!AppUtils.isNetworkConnected()) {
            progressState.setValue(3);
            networkMessage.setValue("Network not available");
            // This placeholder completes at once and emits no items, so subscribers see only
            // onComplete.
            task = Observable.create(emitter -> {
                try {
                    emitter.onComplete();
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
            });
        }
            // Runs in both branches, so an offline call sets progressState to 3 and then straight
            // to 0.
            progressState.setValue(0);
            // Because observeOn sits before doOnComplete, onLoadComplete runs on the main thread
            // as setValue requires, while subscribeOn moves the subscription onto the I/O
            // scheduler.
            return task.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnComplete(this::onLoadComplete);
    }

    /**
     * Follows the same flow as createLoadTask, but the cast to Observable<T> is unchecked, so
     * items are not checked against type here.
     */
    protected <T> Observable<T> loadTyped(Class<T> type) {
        if (!AppUtils.isNetworkConnected()) {
            progressState.setValue(3);
            networkMessage.setValue("Network not available");
            task = Observable.create(emitter -> {
                try {
                    emitter.onComplete();
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
            });
        }
        progressState.setValue(0);
        return (Observable<T>) task.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnComplete(this::onSyncComplete);
    }
}
