/*
 * Handles visitor alerts, check-in, check-out, alert history and visitor categories. Results go to
 * the shared resultState, each tagged with a numeric code so one observer can tell the calls
 * apart: 0 add, 1 edit, 2 re-visit, 3 history, 4 check-in, 5 check-out, 6 form submit, 7
 * categories. Each public method stores its call in the inherited task field before subscribing.
 * Typed responses go through loadTyped, while add, re-visit and form submit go through
 * createLoadTask and are read as a HashMap. Errors set progressState to -1 and post the Throwable
 * to errorState.
 */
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

    public VisitorViewModel(Application application) {
        super(application);
    }

    public void editVisitAlert(EditVisitAlertReq visitAlertReq) {
        task = dataSource.editVisitAlert(ApiProvider.getAuthToken(), visitAlertReq);
        // Requests the raw ResponseBody, so the handler gets the unparsed reply.
        loadTyped(ResponseBody.class)
                .subscribe(this::onVisitAlertEdited, this::onEditAlertError);
    }

    private void onVisitAlertEdited(ResponseBody res) throws Exception {
        // The body text is published under code 1. string() consumes the body, so it can be read
        // only once.
        resultState.setValue(new Result<>(1, res.string()));
        // progress state: 2 = finished, -1 = failed
        progressState.setValue(2);
    }


    private void onEditAlertError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    /**
     * For example, fetchVisitorCategories("s") sends method=get-visitor-category, sc_sm_id=s,
     * is_active=1, category=visitor_purpose.
     */
    public void fetchVisitorCategories(String sc_sm_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("method", "get-visitor-category");
        map.put("sc_sm_id", sc_sm_id);
        map.put("is_active", "1");
        map.put("category", "visitor_purpose");

        task = dataSource.getVisitorCategories(ApiProvider.getAuthToken(), map);
        loadTyped(VisitorCategoryRes.class)
                .subscribe(this::onCategoriesLoaded, this::onCategoriesError);
    }

    private void onCategoriesLoaded(VisitorCategoryRes res) throws Exception {
        // This endpoint signals success with status 1, not 1000. On any other status nothing is
        // published and only progress finishes.
        if ( res.getStatus() == 1) {
            resultState.setValue(new Result<>(7, res));
        }
        progressState.setValue(2);
    }

    private void onCategoriesError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void reVisitAlert(ReVisitAlertReq reVisitAlertReq) {
        task = dataSource.reVisitAlert(ApiProvider.getAuthToken(), reVisitAlertReq);
        // createLoadTask gets no response class, and the handler casts the result to HashMap.
        createLoadTask()
                .subscribe(this::onReVisitAlertSuccess, this::onReVisitAlertError);
    }

    private void onReVisitAlertSuccess(Object o) throws Exception {
        HashMap response = (HashMap) o;
        // The reply's "data" entry is read as a String, trimmed, and published both as code 2 and
        // as the status message.
        String status = (String) response.get("data");
        resultState.setValue(new Result<>(2, status.trim()));
        statusMessage.setValue(status.trim());
        progressState.setValue(2);
    }

    private void onReVisitAlertError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }


    public void fetchAlertHistory(VisitorAlertHistoryRequest request) {
        task = dataSource.getVisitorAlertHistory(ApiProvider.getAuthToken(), request);
        loadTyped(VisitorAlertHistoryResponse.class)
                .subscribe(this::onAlertHistoryLoaded, this::onAlertHistoryError);
    }

    private void onAlertHistoryLoaded(VisitorAlertHistoryResponse response) throws Exception {
        final List<VisitorAlertHistoryResponse.Datum> data = AppUtils.convertToList(
                response.getDataTemp(),
                VisitorAlertHistoryResponse.Datum[].class
        );
        // A payload that does not convert still posts code 3 with a null value, so observers can
        // tell an empty history apart from no reply.
        if ( data==null) {
            resultState.setValue(new Result<>(3, null));
        } else {
            response.setData(data);
            resultState.setValue(new Result<>(3, response));
        }
        progressState.setValue(2);
    }

    private void onAlertHistoryError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void checkInVisitor(VisitorCheckInRequest request) {
        task = dataSource.checkInVisitor(ApiProvider.getAuthToken(), request);
        loadTyped(VisitorCheckInResponse.class)
                .subscribe(this::onCheckInLoaded, this::onCheckInError);
    }

    private void onCheckInLoaded(VisitorCheckInResponse response) throws Exception {
        final List<VisitorCheckInResponse.Datum> data = AppUtils.convertToList(
                response.getDataTemp(),
                VisitorCheckInResponse.Datum[].class
        );
        // Same rule as the history handler, tagged with code 4.
        if ( data==null) {
            resultState.setValue(new Result<>(4, null));
        } else {
            response.setData(data);
            resultState.setValue(new Result<>(4, response));
        }
        progressState.setValue(2);
    }

    private void onCheckInError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void checkOutVisitor(VisitorCheckOutRequest request) {
        task = dataSource.checkOutVisitor(ApiProvider.getAuthToken(), request);
        loadTyped(VisitorCheckOutResponse.class)
                .subscribe(this::onCheckOutLoaded, this::onCheckOutError);
    }

    private void onCheckOutLoaded(VisitorCheckOutResponse response) throws Exception {
        final List<VisitorCheckOutResponse.Datum> data = AppUtils.convertToList(
                response.getDataTemp(),
                VisitorCheckOutResponse.Datum[].class
        );
        // Same rule again, tagged with code 5.
        if ( data==null) {
            resultState.setValue(new Result<>(5, null));
        } else {
            response.setData(data);
            resultState.setValue(new Result<>(5, response));
        }
        progressState.setValue(2);
    }

    private void onCheckOutError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }


    public void addVisitAlert(AddVisitAlertReq visitAlertReq) {
        task = dataSource.addVisitAlert(ApiProvider.getAuthToken(), visitAlertReq);
        createLoadTask()
                .subscribe(this::onAddAlertSuccess, this::onAddAlertError);
    }

    private void onAddAlertSuccess(Object o) throws Exception {
        HashMap response = (HashMap) o;
        String status = (String) response.get("data");
        // The null check guards against a missing status. The match against "Success" is
        // case-sensitive, and a match posts a fixed confirmation under code 0.
        if (response.get("status")!=null && response.get("status").equals("Success")) {
            resultState.setValue(new Result<>(0, "Visitor added successfully"));
        }
        // The server's data text is shown whether or not the status matched.
        statusMessage.setValue(status.trim());
        progressState.setValue(2);
    }

    private void onAddAlertError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    /**
     * The caller's params are sent as the form body and also captured for the success handler.
     */
    public void submitVisitorAlert(HashMap<String, String> params) {
            task = dataSource.postVisitorForm(ApiProvider.getAuthToken(), params);
            createLoadTask()
                    .subscribe(o -> onVisitorAlertSubmitted(params, o), this::onVisitorAlertError);
    }

    private void onVisitorAlertSubmitted(HashMap<String, String> params, Object o) throws Exception {
            HashMap response = (HashMap) o;
            String status = (String) response.get("data");
            String statusResponse = (String) response.get("status");
            // Here the status match ignores case, unlike in onAddAlertSuccess.
            if (statusResponse.equalsIgnoreCase("success")) {
                // Code 6 carries the request's "ids" entry, not anything from the reply. It is
                // null if the caller did not put ids.
                resultState.setValue(new Result<>(6, params.get("ids")));

            }
            statusMessage.setValue(status.trim());
            progressState.setValue(2);
    }

    private void onVisitorAlertError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

}
