/*
 * Fetches the dashboard and sends panic alerts through the data source, then passes the outcomes
 * to the dashboard view. Each request first checks the network and shows a "Please wait" toast.
 * The call then runs on the IO scheduler, delivers on the main thread and runs the shared
 * completion action when it finishes. Panic replies are turned into snackbar messages based on
 * nested status flags.
 */
package com.evtalin.connect.app.presenter.dashboard;

import com.zallalia.dhakkan.dev.dhakkandevlib.presenter.BasePresenter;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.DashboardRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.PanicReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.DashboardResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.PanicRes;
import com.evtalin.connect.app.contract.DashboardActions;
import com.evtalin.connect.app.contract.DashboardView;
import com.evtalin.connect.helpers.ApiProvider;

import okhttp3.Headers;

import retrofit2.Response;

public class DashboardPresenter extends BasePresenter implements DashboardActions {
    private DashboardView dashboardView;


    public DashboardPresenter(DashboardView v) {
        super(v);
        this.dashboardView = v;
    }


    /**
     * The headers are read before the body, and the body is shown whatever the active flag says.
     */
    private void handleDashboardResponse(Response response) throws Exception {

        // the version headers are read but not evaluated here.
        Headers headers = response.headers();
        String MIN_VER = headers.get("android-min-version");
        String ANDROID_VER = headers.get("android-version");
        String UPDATE_MSG = headers.get("soft-upgrade-message");

        // a value of 0 is reported to the view; a missing or malformed header is ignored.
        try {
            String IS_ACTIVE = headers.get("sc-res-is-active").trim();
            // A header of " 0 " trims and parses to 0, while a non-numeric value throws and is
            // dropped by the empty catch.
            if (Integer.parseInt(IS_ACTIVE) == 0){
                dashboardView.showLoading();
            }
        } catch (Exception e){ }


        if (response != null) {

            dashboardView.showDashboard((DashboardResponse) response.body());
        }
    }


    private void handleError(Throwable error) throws Exception {
        view.showMessage(error.getMessage());
    }

    /**
     * Success needs three flags: top-level status "1", data success "1", and data failure anything
     * except "1". For example, status "1", success "1" and failure "0" show the SOS panic message
     * from the echoed push payload. Any other combination, or a null body, shows the fixed
     * service-down text.
     */
    private void handlePanicResponse(Response response) throws Exception {
        PanicRes results = (PanicRes) response.body();
        if (results != null) {
            if (results.getStatus().equalsIgnoreCase("1") && results.getDataParent().getData().getSuccess().equalsIgnoreCase("1") &&
                    !results.getDataParent().getData().getFailure().equalsIgnoreCase("1")) {
                view.createSnackbar("" + results.getDataParent().getRequest().getPushMsg().getData().getSosPanicMsg());
            } else {
                view.createSnackbar("We are sorry, but your Gate Guardian service is down at the moment, please try again or choose alternate.");
            }

            // The view receives the panic result whenever a body exists, even after the
            // service-down snackbar.
            dashboardView.showPanicResult((PanicRes) response.body());
        } else {
            view.createSnackbar("We are sorry, but your Gate Guardian service is down at the moment, please try again or choose alternate.");
        }

    }

    /**
     * Failed requests end here, and so do exceptions thrown inside handlePanicResponse, because
     * RxJava's lambda subscriber forwards them to the error consumer. Both show the service-down
     * text instead of the error's own message.
     */
    private void handlePanicError(Throwable error) throws Exception {

        view.createSnackbar("We are sorry, but your Gate Guardian service is down at the moment, please try again or choose alternate.");
    }


    @Override
    public void requestDashboard(DashboardRequest req) {
        // When offline, the view gets an error, pending messages are cleared and no request is
        // made.
        if (!isNetworkAvailable()) {
            dashboardView.showError("Network not available");
            view.clearMessages();
            return;
        }

        io.reactivex.Observable<Response<DashboardResponse>> call = dataSource.getDashboard(ApiProvider.getAuthToken(), req);
        view.showToast("Please wait ");

        call.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnComplete(completion).subscribe(response -> handleDashboardResponse(response), error -> handleError(error));
    }

    @Override
    public void sendPanic(PanicReq req) {
        if (!isNetworkAvailable()) {
            dashboardView.showError("Network not available");
            view.clearMessages();
            return;
        }

        io.reactivex.Observable<Response<PanicRes>> call = dataSource.postPanic(ApiProvider.getAuthToken(), req);
        view.showToast("Please wait ");

        call.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnComplete(completion).subscribe(response -> handlePanicResponse(response), error -> handlePanicError(error));
    }


}
