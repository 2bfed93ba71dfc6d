/*
 * Saves and fetches a resident profile with its own RxJava chains instead of the base class's load
 * helper. Each request first checks the network; when offline it only posts "Network not
 * available" and returns. Otherwise it sets progressState to 0, runs the call on the io scheduler,
 * delivers on the Android main thread, and keeps the subscription in profileDisposables until
 * onCleared. For a reply that emits one item and completes, progress goes 0, then 2 from the
 * success handler, then 1 from doOnComplete. On error it goes 0 then -1, and the completion step
 * never runs.
 */
package com.evtalin.connect.app.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.profile.GetProfileReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.profile.SaveProfileReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.profile.GetProfileRes;
import com.evtalin.connect.helpers.ApiProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ProfileViewModel extends BaseViewModel {
    private MutableLiveData<GetProfileRes> profileLiveData = new MutableLiveData<>();
    private MutableLiveData<HashMap<String, String>> profileMapLiveData = new MutableLiveData<>();
    /**
     * Holds the subscriptions of saveProfile and fetchProfile so onCleared can dispose of them
     * together.
     */
    private final CompositeDisposable profileDisposables = new CompositeDisposable();

    public ProfileViewModel(Application app) {
        super(app);
    }

    // === Save Profile ===

    public void saveProfile(SaveProfileReq request) {
        if (!AppUtils.isNetworkConnected()) {
            statusMessage.setValue("Network not available");
            return;
        }

        // This local task shadows the inherited field, so the base class's task is left as it was.
        Observable<HashMap<String, String>> task = dataSource.saveProfile(
                ApiProvider.getAuthToken(),
                request
        );

        progressState.setValue(0);

        // observeOn puts the callbacks on the main thread, which the LiveData setValue calls in
        // the handlers require; subscribeOn moves the network call to io wherever it sits in the
        // chain.
        profileDisposables.add(task.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnComplete(this::onSaveProfileFinished)
                .subscribe(this::onProfileSaved, this::onSaveProfileError));
    }

    // === Fetch Profile ===

    public void fetchProfile(GetProfileReq request) {
        if (!AppUtils.isNetworkConnected()) {
            statusMessage.setValue("Network not available");
            return;
        }

        Observable<GetProfileRes> task = dataSource.getProfile(
                ApiProvider.getAuthToken(),

                request
        );

        progressState.setValue(0);

        profileDisposables.add(task.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnComplete(this::onGetProfileFinished)
                .subscribe(this::onProfileLoaded, this::onGetProfileError));
    }

    private void onSaveProfileFinished() throws Exception {
        progressState.setValue(1);
    }

    private void onProfileLoaded(GetProfileRes res) throws Exception {
        profileLiveData.setValue(res);
        progressState.setValue(2);
    }

    private void onGetProfileError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    private void onGetProfileFinished() throws Exception {
        progressState.setValue(1);
    }

    private void onProfileSaved(HashMap res) throws Exception {
        profileMapLiveData.setValue(res);
        progressState.setValue(2);
    }

    private void onSaveProfileError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public MutableLiveData<GetProfileRes> getProfileLiveData() {
        return profileLiveData;
    }

    public MutableLiveData<HashMap<String, String>> getProfileMapLiveData() {
        return profileMapLiveData;
    }

    @Override
    protected void onCleared() {
        // Clearing disposes every pending request before the base cleanup, so no callback posts to
        // LiveData after the ViewModel is gone.
        profileDisposables.clear();
        super.onCleared();
    }


}
