/*
 * Sends property posts, requirement posts, residing updates and a stats request for the home
 * screen, and publishes each outcome through LiveData. Every public method stores its call in the
 * inherited task field, then calls loadTyped with only the response class and subscribes a success
 * and an error handler. Because loadTyped is given no request, the call reaches it through task,
 * so task must be assigned first. Success handlers treat status 1000 as success. Error handlers
 * set progressState to -1 and pass the Throwable to errorState.
 */
package com.evtalin.connect.app.home;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.socoHomes.PostYourPropertyReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.socoHomes.PostYourRequirementReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.socoHomes.ResidingReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.socoHomes.SocoCommonRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.socoHomes.SocoDashBoardRes;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.HashMap;

public class HomeViewModel extends BaseViewModel {

    /**
     * Set to 1 when a property, requirement or residing call returns status 1000. A failed
     * residing update sets 0, while failed property and requirement posts leave the previous value
     * in place.
     */
    private MutableLiveData<Integer> actionResult = new MutableLiveData<>();

    /**
     * Package-private and also exposed through getResidingStatus2. Holds the residing status
     * parsed from the stats response.
     */
    MutableLiveData<Integer> residingStatus = new MutableLiveData<>();

    public HomeViewModel(Application application) {
        super(application);
    }

    public void postProperty(PostYourPropertyReq propertyReq) {
        // Must come before loadTyped, which receives only the response class and so takes the
        // request from task.
        task = dataSource.postProperty(ApiProvider.getAuthToken(), propertyReq);
        loadTyped(SocoCommonRes.class)
                .subscribe(this::onPropertyPosted, this::onPropertyError);
    }

    private void onPropertyPosted(SocoCommonRes commonRes) throws Exception {
        // The boxed status is unboxed and compared with 1000, the success code used by every
        // handler in this class.
        if ( commonRes.getStatus().intValue() == 1000) {
            actionResult.setValue(1);
        } else {
            // On any other status only the server's status_type text is published, so observers of
            // actionResult see no change.
            statusMessage.setValue(commonRes.getStatus_type());
        }
        // progress state: 2 = finished, -1 = failed
        progressState.setValue(2);
    }

    private void onPropertyError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void postRequirement(PostYourRequirementReq requirementReq) {
        task = dataSource.postRequirement(ApiProvider.getAuthToken(), requirementReq);
        loadTyped(SocoCommonRes.class)
                .subscribe(this::onRequirementPosted, this::onRequirementError);
    }

    private void onRequirementPosted(SocoCommonRes commonRes) throws Exception {
        if ( commonRes.getStatus().intValue() == 1000) {
            actionResult.setValue(1);
        } else {
            statusMessage.setValue(commonRes.getStatus_type());
        }
        progressState.setValue(2);
    }

    private void onRequirementError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    /**
     * The stats call takes form fields rather than a request object. For example, fetchStats("p",
     * "s") sends method=get-stats, sc_res_id=p, sc_sm_id=s, so the phone argument travels as
     * sc_res_id.
     */
    public void fetchStats(String phone, String smId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("method", "get-stats");
        map.put("sc_res_id", phone);
        map.put("sc_sm_id", smId);
        task = dataSource.getSocoDashboard(ApiProvider.getAuthToken(), map);
        loadTyped(SocoDashBoardRes.class)
                .subscribe(this::onStatsLoaded, this::onStatsError);
    }

    private void onStatsLoaded(SocoDashBoardRes res) throws Exception {
        if ( res.getStatus() == 1000) {
            int result ;
            try {
                // The catch turns any parse or lookup failure into 0. For example, "2" gives 2,
                // while "abc" or a missing value gives 0, so residingStatus is still posted.
                result = Integer.parseInt(res.getData().getResidingStatus());
            } catch (Exception e) {
                result = 0;
            }
            residingStatus.setValue(result);
        } else {
            // The stats error path publishes getMsg(), not status_type as the other handlers do.
            statusMessage.setValue(res.getMsg());
        }

        progressState.setValue(2);
    }

    private void onStatsError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void updateResiding(ResidingReq requirementReq) {
        task = dataSource.submitResiding(ApiProvider.getAuthToken(), requirementReq);
        loadTyped(SocoCommonRes.class)
                .subscribe(this::onResidingUpdated, this::onResidingError);
    }

    /**
     * Unlike the property and requirement handlers, this one posts 0 on failure, so observers get
     * a value either way.
     */
    private void onResidingUpdated(SocoCommonRes commonRes) throws Exception {
        if ( commonRes.getStatus().intValue() == 1000) {
            actionResult.setValue(1);
        } else {
            actionResult.setValue(0);
        }
        // Runs on both branches, so the server text is shown after a success too.
        statusMessage.setValue(commonRes.getStatus_type());
        progressState.setValue(2);
    }

    private void onResidingError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public MutableLiveData<Integer> getActionResult() {
        return actionResult;
    }

    public MutableLiveData<Integer> getResidingStatus2() {
        return residingStatus;
    }
}
