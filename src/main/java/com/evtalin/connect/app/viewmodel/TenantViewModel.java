/*
 * Handles a flat's tenant flow: active status, history, move-in verification and move-in,
 * check-out, lease renewal and dues. Typed requests go through loadTyped with a response class.
 * Move-in, check-out and lease renewal use createLoadTask instead and read the reply as a HashMap
 * of "status" and "data" strings. All outcomes share resultState and are told apart by code:
 * history 1, status 2, lease renewal 3, move-in verification 4, move-in 5, dues 6 and check-out 7.
 * Every error handler sets progressState to -1 and posts the Throwable, and every success handler
 * ends by setting progress to 2.
 */
package com.evtalin.connect.app.viewmodel;

import android.app.Application;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.ActiveTenantStatusReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.CheckAllDuesReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.CheckOutReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.SetTenantLeaseRenewalReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.TenantHistoryReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.moveIn.CheckMoveInTenantVerificationReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.moveIn.MoveInReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.CheckAllDuesRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.TenantHistoryRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home.ActiveTenantStatusRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.moveIn.MoveInVerificationRes;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.HashMap;
import java.util.List;

public class TenantViewModel extends BaseViewModel {

    public TenantViewModel(Application app) {
        super(app);
    }

    // =========================================
    // Load tenant status
    // =========================================
    public void fetchTenantStatus(ActiveTenantStatusReq request) {
        task = dataSource.getActiveTenantStatus(ApiProvider.getAuthToken(), request);
        loadTyped(ActiveTenantStatusRes.class)
                .subscribe(
                        this::onTenantStatusLoaded,
                        this::onTenantStatusError
                );
    }

    private void onTenantStatusLoaded(ActiveTenantStatusRes res) throws Exception {
        // The status reply is posted under code 2 as it is, with no check of its own status.
        resultState.setValue(new Result<>(2, res));
        progressState.setValue(2);
    }

    private void onTenantStatusError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    // =========================================
    // Load tenant history
    // =========================================
    public void fetchTenantHistory(TenantHistoryReq request) {
        task = dataSource.getTenantHistory(ApiProvider.getAuthToken(), request);
        loadTyped(TenantHistoryRes.class)
                .subscribe(
                        this::onTenantHistoryLoaded,
                        this::onTenantHistoryError
                );
    }

    private void onTenantHistoryLoaded(TenantHistoryRes res) throws Exception {
        // The raw dataTemp is turned into Datum objects before anything can be posted.
        List<TenantHistoryRes.Datum> historyData =
                AppUtils.convertToList(res.getDataTemp(), TenantHistoryRes.Datum[].class);
        if (historyData == null) {
            // When conversion gives null, the string form of dataTemp becomes the status message
            // and no result is posted, unlike the staff detail load, which posts both.
            statusMessage.setValue(res.getDataTemp().toString());
        } else {
            // The converted list replaces the response's data, and the response goes out under
            // code 1.
            res.setData(historyData);
            resultState.setValue(new Result<>(1, res));
        }
        progressState.setValue(2);
    }

    private void onTenantHistoryError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    // =========================================
    // Move-in / Move-out / Lease renewal / dues
    // =========================================
    // (move-in, check-out and lease renewal read the response as a map)

    public void moveIn(MoveInReq request) {
        task = dataSource.moveInTenant(ApiProvider.getAuthToken(), request);
        createLoadTask().subscribe(
                        this::onMoveInResponse,
                        this::onMoveInError
        );
    }

    private void onMoveInResponse(Object res) throws Exception {
        // The untyped reply is cast to a raw HashMap, and its "data" and "status" entries are cast
        // to String.
        HashMap map = (HashMap) res;
        String statusMsg = (String) map.get("data");
        String status = (String) map.get("status");
        // The comparison ignores case, so "success" and "SUCCESS" both give code 5 with the data
        // text.
        if (status.equalsIgnoreCase("Success")) {
            resultState.setValue(new Result<>(5, statusMsg));
        }

        // The data text is posted as the status message whether or not the move-in succeeded,
        // after any result.
        statusMessage.setValue(statusMsg);
        progressState.setValue(2);
    }

    private void onMoveInError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public void checkOut(CheckOutReq request) {
        task = dataSource.checkOutTenant(ApiProvider.getAuthToken(), request);
        createLoadTask().subscribe(
                        this::onCheckOutResponse,
                        this::onCheckOutError
        );
    }

    private void onCheckOutResponse(Object res) throws Exception {
        HashMap map = (HashMap) res;
        String statusMsg = (String) map.get("data");
        String status = (String) map.get("status");
        // A case-insensitive success posts code 7 with the data text; otherwise only the message
        // goes out.
        if (status.equalsIgnoreCase("Success")) {
            resultState.setValue(new Result<>(7, statusMsg));
        }

        statusMessage.setValue(statusMsg);
        progressState.setValue(2);
    }

    private void onCheckOutError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public void renewLease(SetTenantLeaseRenewalReq request) {
        task = dataSource.setTenantLeaseRenewal(ApiProvider.getAuthToken(), request);
        createLoadTask().subscribe(
                        this::onLeaseRenewalResponse,
                        this::onLeaseRenewalError
        );
    }

    private void onLeaseRenewalResponse(Object res) throws Exception {
        HashMap map = (HashMap) res;
        String statusMsg = (String) map.get("data");
        String status = (String) map.get("status");
        // Success posts code 3, which keeps lease renewal apart from move-in and check-out on the
        // shared resultState.
        if (status.equalsIgnoreCase("success")) {
            resultState.setValue(new Result<>(3, statusMsg));
        }

        statusMessage.setValue(statusMsg);
        progressState.setValue(2);
    }

    private void onLeaseRenewalError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public void checkAllDues(CheckAllDuesReq request) {
        task = dataSource.checkAllDues(ApiProvider.getAuthToken(), request);
        loadTyped(CheckAllDuesRes.class)
                .subscribe(
                        this::onDuesChecked,
                        this::onDuesCheckError
                );
    }

    private void onDuesChecked(CheckAllDuesRes res) throws Exception {
        // The dues reply is posted whole under code 6, with no status check here.
        resultState.setValue(new Result<>(6, res));
        progressState.setValue(2);
    }

    private void onDuesCheckError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public void verifyMoveIn(CheckMoveInTenantVerificationReq request) {
        // Verification reads a typed reply, unlike moveIn itself, which reads a map.
        task = dataSource.verifyMoveInTenant(ApiProvider.getAuthToken(), request);
        loadTyped(MoveInVerificationRes.class)
                .subscribe(
                        this::onMoveInVerified,
                        this::onMoveInVerifyError
                );
    }

    private void onMoveInVerified(MoveInVerificationRes res) throws Exception {
        // The verification reply is posted whole under code 4, with no status check here.
        resultState.setValue(new Result<>(4, res));
        progressState.setValue(2);
    }

    private void onMoveInVerifyError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }
}
