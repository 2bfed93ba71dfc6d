package com.evtalin.connect.app.visitor2;

import android.app.Application;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.AddVisitAlertReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.EditVisitAlertReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.ReVisitAlertReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.VisitorAlertHistoryRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.VisitorCheckInRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.VisitorCheckOutRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCategoryRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckInResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Results are posted to resultState tagged with a per-request code (0..7).
 */
public class VisitorViewModel extends BaseViewModel {

    /**
     * Result codes are 0 added, 1 edited, 2 revisit, 3 history, 4 check-in, 5 check-out, 6
     * submitted ids and 7 categories. Observers tell results apart only by these codes, so keep
     * them distinct.
     */
    public VisitorViewModel(Application application) {
        super(application);
    }

    public void editVisitAlert(EditVisitAlertReq visitAlertReq) {
        task = api.editVisitAlert(ApiProvider.getAuthToken(), visitAlertReq);
        loadTyped(ResponseBody.class)
                .p(this::onVisitAlertEdited, this::onEditAlertError);
    }

    private void onVisitAlertEdited(ResponseBody res) throws Exception {
        // string() consumes the body; its full text is the payload of result 1.
        resultState.n(new Result<>(1, res.string()));
        // progress state: 2 = finished, -1 = failed
        progressState.n(2);
    }


    private void onEditAlertError(Throwable e) throws Exception {
        progressState.n(-1);
        errorState.n(e);
    }

    public void fetchVisitorCategories(String sc_sm_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("method", "get-visitor-category");
        map.put("sc_sm_id", sc_sm_id);
        // Only active categories of type visitor_purpose are requested.
        map.put("is_active", "1");
        map.put("category", "visitor_purpose");

        task = api.getVisitorCategory(ApiProvider.getAuthToken(), map);
        loadTyped(VisitorCategoryRes.class)
                .p(this::onCategoriesLoaded, this::onCategoriesError);
    }

    private void onCategoriesLoaded(VisitorCategoryRes res) throws Exception {
        // Here success is status 1, not 1000. On any other status no result is posted, but
        // progress still ends at 2.
        if ( res.getStatus() == 1) {
            resultState.n(new Result<>(7, res));
        }
        progressState.n(2);
    }

    private void onCategoriesError(Throwable e) throws Exception {
        progressState.n(-1);
        errorState.n(e);
    }

    public void reVisitAlert(ReVisitAlertReq reVisitAlertReq) {
        task = api.reVisitAlert(ApiProvider.getAuthToken(), reVisitAlertReq);
        // createLoadTask gives an untyped result, which the handler treats as a HashMap with
        // "data" and "status" keys.
        createLoadTask()
                .p(this::onReVisitAlertSuccess, this::onReVisitAlertError);
    }

    private void onReVisitAlertSuccess(Object o) throws Exception {
        HashMap response = (HashMap) o;
        // A missing "data" key throws at trim() below, and no progress is posted. Otherwise the
        // trimmed text becomes both result 2 and the status message.
        String status = (String) response.get("data");
        resultState.n(new Result<>(2, status.trim()));
        statusMessage.n(status.trim());
        progressState.n(2);
    }

    private void onReVisitAlertError(Throwable e) throws Exception {
        progressState.n(-1);
        errorState.n(e);
    }


    public void fetchAlertHistory(VisitorAlertHistoryRequest request) {
        task = api.getVisitorAlertHistory(ApiProvider.getAuthToken(), request);
        loadTyped(VisitorAlertHistoryResponse.class)
                .p(this::onAlertHistoryLoaded, this::onAlertHistoryError);
    }

    private void onAlertHistoryLoaded(VisitorAlertHistoryResponse response) throws Exception {
        final List<VisitorAlertHistoryResponse.Datum> data = AppUtils.convertToList(
                response.getDataTemp(),
                VisitorAlertHistoryResponse.Datum[].class
        );
        if ( data==null) {
            // Results 3, 4 and 5 carry a null payload when conversion failed, so observers must
            // null-check before use.
            resultState.n(new Result<>(3, null));
        } else {
            response.setData(data);
            resultState.n(new Result<>(3, response));
        }
        progressState.n(2);
    }

    private void onAlertHistoryError(Throwable e) throws Exception {
        progressState.n(-1);
        errorState.n(e);
    }

    public void checkInVisitor(VisitorCheckInRequest request) {
        task = api.visitorCheckIn(ApiProvider.getAuthToken(), request);
        loadTyped(VisitorCheckInResponse.class)
                .p(this::onCheckInLoaded, this::onCheckInError);
    }

    private void onCheckInLoaded(VisitorCheckInResponse response) throws Exception {
        final List<VisitorCheckInResponse.Datum> data = AppUtils.convertToList(
                response.getDataTemp(),
                VisitorCheckInResponse.Datum[].class
        );
        if ( data==null) {
            resultState.n(new Result<>(4, null));
        } else {
            response.setData(data);
            resultState.n(new Result<>(4, response));
        }
        progressState.n(2);
    }

    private void onCheckInError(Throwable e) throws Exception {
        progressState.n(-1);
        errorState.n(e);
    }

    public void checkOutVisitor(VisitorCheckOutRequest request) {
        task = api.visitorCheckOut(ApiProvider.getAuthToken(), request);
        loadTyped(VisitorCheckOutResponse.class)
                .p(this::onCheckOutLoaded, this::onCheckOutError);
    }

    private void onCheckOutLoaded(VisitorCheckOutResponse response) throws Exception {
        final List<VisitorCheckOutResponse.Datum> data = AppUtils.convertToList(
                response.getDataTemp(),
                VisitorCheckOutResponse.Datum[].class
        );
        if ( data==null) {
            resultState.n(new Result<>(5, null));
        } else {
            response.setData(data);
            resultState.n(new Result<>(5, response));
        }
        progressState.n(2);
    }

    private void onCheckOutError(Throwable e) throws Exception {
        progressState.n(-1);
        errorState.n(e);
    }


    public void addVisitAlert(AddVisitAlertReq visitAlertReq) {
        task = api.addVisitAlert(ApiProvider.getAuthToken(), visitAlertReq);
        createLoadTask()
                .p(this::onAddAlertSuccess, this::onAddAlertError);
    }

    private void onAddAlertSuccess(Object o) throws Exception {
        HashMap response = (HashMap) o;
        String status = (String) response.get("data");
        // The null check guards equals. The match is case-sensitive ("Success"), unlike the
        // case-insensitive check in submitVisitorAlert.
        if (response.get("status")!=null && response.get("status").equals("Success")) {
            resultState.n(new Result<>(0, "Visitor added successfully"));
        }
        // The server message is shown whether or not the add succeeded.
        statusMessage.n(status.trim());
        progressState.n(2);
    }

    private void onAddAlertError(Throwable e) throws Exception {
        progressState.n(-1);
        errorState.n(e);
    }

    public void submitVisitorAlert(HashMap<String, String> params) {
            task = api.submitVisitorAlert(ApiProvider.getAuthToken(), params);
            createLoadTask()
                    .p(o -> onVisitorAlertSubmitted(params, o), this::onVisitorAlertError);
    }

    private void onVisitorAlertSubmitted(HashMap<String, String> params, Object o) throws Exception {
            HashMap response = (HashMap) o;
            String status = (String) response.get("data");
            String statusResponse = (String) response.get("status");
            // A response without "status" throws here, before any message or progress is posted.
            if (statusResponse.equalsIgnoreCase("success")) {
                resultState.n(new Result<>(6, params.get("ids")));

            }
            statusMessage.n(status.trim());
            progressState.n(2);
    }

    private void onVisitorAlertError(Throwable e) throws Exception {
        progressState.n(-1);
        errorState.n(e);
    }

}
