/*
 * Sends family and IVR requests for a flat and hands the replies to the screen through LiveData.
 * Each public request method stores its server call in the inherited task field, then calls
 * loadTyped with the expected response class and subscribes a success and an error handler. Every
 * success handler sets progressState to 2. Every error handler sets progressState to -1 and posts
 * the Throwable to errorState. Because task is one shared field, each new request overwrites the
 * one before it.
 */
package com.evtalin.connect.app.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.family.FamilyDetailReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.extra.SetIVRReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.DeleteFamRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra.IVRSetupRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra.IvrDetailRes;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.HashMap;

public class FamilyViewModel extends BaseViewModel {
    /**
     * Handed back by fetchIvrDetail; it gets the reply's data only when the status is 1000 and the
     * data is non-null, and it gets null when the request fails.
     */
    private MutableLiveData<IvrDetailRes.Data> ivrDetailLiveData = new MutableLiveData<>();
    private MutableLiveData<FamMemRes> familyLiveData = new MutableLiveData<>();
    /**
     * Only ever set to true here, so observers see no change when the setup message is not a
     * success.
     */
    private MutableLiveData<Boolean> ivrSetupLiveData = new MutableLiveData<>();

    public FamilyViewModel(Application app) {
        super(app);
        // created but never kept
        new MutableLiveData<>();
    }

    public void setIvr(SetIVRReq request) {
        task = dataSource.setIvr(ApiProvider.getAuthToken(), request);
        loadTyped(IVRSetupRes.class)
                .subscribe(
                        this::onIvrSetupLoaded,
                        this::onIvrSetupError
                );
    }

    private void onIvrSetupLoaded(IVRSetupRes response) throws Exception {
        // The message is compared without regard to case, so "Success" counts; any other message
        // leaves ivrSetupLiveData as it was, yet progress still moves to 2.
        if (response.getMsg().equalsIgnoreCase("success")) {
            ivrSetupLiveData.setValue(true);
        }
        progressState.setValue(2);
    }

    private void onIvrSetupError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public void deleteMember(String rmId) {
        HashMap<String, String> map = new HashMap<>();
        // The delete call is described by a string map holding the method name and the member's
        // sc_rm_id.
        map.put("method", "delete-member");
        map.put("sc_rm_id", rmId);

        task = dataSource.deleteFamilyMember(ApiProvider.getAuthToken(), map);
        loadTyped(DeleteFamRes.class)
                .subscribe(
                        this::onMemberDeleted,
                        this::onDeleteMemberError
                );
    }

    private void onMemberDeleted(DeleteFamRes response) throws Exception {
        // Result code 2 carries the whole DeleteFamRes, and the text for statusMessage comes from
        // its msgData.
        resultState.setValue(new Result<>(2, response));
        progressState.setValue(2);
        statusMessage.setValue(response.getMsgData().getStatusMsg());
    }

    private void onDeleteMemberError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public void fetchFamilyDetail(FamilyDetailReq request) {
        task = dataSource.getFamilyMember(ApiProvider.getAuthToken(), request);

        loadTyped(FamMemRes.class)
                .subscribe(
                        this::onFamilyDetailLoaded,
                        this::onFamilyDetailError
                );
    }

    private void onFamilyDetailLoaded(FamMemRes response) throws Exception {
        familyLiveData.setValue(response);
        progressState.setValue(2);
    }

    private void onFamilyDetailError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public MutableLiveData<FamMemRes> getFamilyLiveData() {
        return familyLiveData;
    }

    /**
     * Returns the same LiveData instance on every call, so an observer attached after an earlier
     * call also gets this request's outcome.
     */
    public MutableLiveData<IvrDetailRes.Data> fetchIvrDetail(String resId, String smId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("method", "get-ivr-numbers");
        map.put("sc_sm_id", smId);
        map.put("sc_res_id", resId);

        task = dataSource.getIvrDetail(ApiProvider.getAuthToken(), map);

        loadTyped(IvrDetailRes.class)
                .subscribe(
                        this::onIvrDetailLoaded,
                        this::onIvrDetailError
                );

        return ivrDetailLiveData;
    }

    private void onIvrDetailLoaded(IvrDetailRes res) throws Exception {
        // Both checks must pass: a 1000 status with null data, or any other status, posts nothing
        // and leaves the previous value in place.
        if (res.getStatus() == 1000 && res.getData() != null) {
            ivrDetailLiveData.setValue(res.getData());
        }
        progressState.setValue(2);
    }

    private void onIvrDetailError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
        // Posting null lets an observer of the returned LiveData see that the load failed, in
        // addition to errorState.
        ivrDetailLiveData.setValue(null);
    }

    public MutableLiveData<Boolean> getIvrSetupLiveData() {
        return ivrSetupLiveData;
    }
}
