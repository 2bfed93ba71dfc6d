package com.evtalin.connect.app.viewmodel;

import android.app.Application;

import androidx.lifecycle.s;

import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.profile.GetProfileReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.profile.SaveProfileReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.profile.GetProfileRes;
import com.evtalin.connect.helpers.ApiProvider;

import h.b.l_2;
import h.b.z.a;

import java.util.HashMap;

/**
 * Profile load and save publish to separate holders. The loaded profile goes out as a typed
 * response and the save result as a string map.
 */
public class ProfileViewModel extends BaseViewModel {
    private s<GetProfileRes> profileLiveData = new s<>();
    private s<HashMap<String, String>> profileMapLiveData = new s<>();

    public ProfileViewModel(Application app) {
        super(app);
    }

    // === Save Profile ===

    public void saveProfile(SaveProfileReq request) {
        // Only this view model checks connectivity before a call. When offline it posts the
        // message and builds no request, so progress is never touched.
        if (!AppUtils.isNetworkAvailable()) {
            statusMessage.n("Network not available");
            return;
        }

        l_2<HashMap<String, String>> task = apiService.saveProfile(
                ApiProvider.getAuthToken(),
                request
        );

        // Progress 0 is posted after the request object exists and before the chain is subscribed.
        progressState.n(0);

        task.k(h.b.t.b.a.a())
                .s(a.b())
                .g(this::onSaveProfileFinished)
                .p(this::onProfileSaved, this::onSaveProfileError);
    }

    // === Fetch Profile ===

    public void fetchProfile(GetProfileReq request) {
        if (!AppUtils.isNetworkAvailable()) {
            statusMessage.n("Network not available");
            return;
        }

        l_2<GetProfileRes> task = apiService.getProfile(
                ApiProvider.getAuthToken(),

                request
        );

        progressState.n(0);

        task.k(h.b.t.b.a.a())
                .s(a.b())
                .g(this::onGetProfileFinished)
                .p(this::onProfileLoaded, this::onGetProfileError);
    }

    private void onSaveProfileFinished() throws Exception {
        progressState.n(1);
    }

    private void onProfileLoaded(GetProfileRes res) throws Exception {
        profileLiveData.n(res);
        progressState.n(2);
    }

    private void onGetProfileError(Throwable throwable) throws Exception {
        progressState.n(-1);
        errorState.n(throwable);
    }

    private void onGetProfileFinished() throws Exception {
        progressState.n(1);
    }

    /**
     * The raw HashMap lands in a holder typed for String keys and values, and its contents are not
     * checked against those types.
     */
    private void onProfileSaved(HashMap res) throws Exception {
        profileMapLiveData.n(res);
        progressState.n(2);
    }

    private void onSaveProfileError(Throwable throwable) throws Exception {
        progressState.n(-1);
        errorState.n(throwable);
    }

    public s<GetProfileRes> getProfileLiveData() {
        return profileLiveData;
    }

    public s<HashMap<String, String>> getProfileMapLiveData() {
        return profileMapLiveData;
    }


}
