/*
 * Handles the marketplace screens: supermarket requests, retailer lists, products, orders, OTP
 * checks and order history. Each public request method sets the inherited task to a dataSource
 * call with ApiProvider's auth token and subscribes through loadTyped. The response goes to a
 * private handler that reads the server status and posts a numbered Result to resultState, a
 * message to statusMessage, or data to a LiveData field here. Success handlers end with
 * progressState 2, and every error handler sets -1 and forwards the Throwable to errorState.
 * Observers tell the outcomes apart by the Result codes.
 */
package com.evtalin.connect.app.marketplace;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.Retailer;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.SuperMarketRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.marketPlace.MarketCreateOrderReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.marketPlace.MarketOtpReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketCreateOrderRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketHistoryRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketOtpRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketProductListRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.RetailerListRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.RetailerOrderListRes;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketViewModel extends BaseViewModel {

    /**
     * Filled only from a retailer response whose status is 200.
     */
    private MutableLiveData<List<Retailer>> retailers = new MutableLiveData<>();
    /**
     * Receives every history response as is, with no status check.
     */
    private MutableLiveData<MarketHistoryRes> marketHistory = new MutableLiveData<>();

    public MarketViewModel(Application application) {
        super(application);
    }

    public void loadSuperMarkets(HashMap<String, String> body) {
        task = dataSource.sendSuperMarketRequest(ApiProvider.getAuthToken(), body);
        loadTyped(SuperMarketRes.class).subscribe(
                response -> onMarketActionResult(response),
                throwable -> onMarketActionError(throwable)
        );
    }

    public MutableLiveData<List<Retailer>> getRetailers() {
        return retailers;
    }

    /**
     * Builds the form map with "method" set to "get-retailers"; disId is sent as "sc_sm_id".
     */
    public void loadRetailers(String disId) {
        Map<String, String> map = new HashMap<>();
        map.put("method", "get-retailers");
        map.put("sc_sm_id", disId);
        task = dataSource.getRetailers(ApiProvider.getAuthToken(), map);
        loadTyped(RetailerListRes.class).subscribe(
                response -> onRetailersLoaded(response),
                throwable -> onRetailersError(throwable)
        );
    }

    public void createOrder(MarketCreateOrderReq orderReq) {
        task = dataSource.createMarketOrder(ApiProvider.getAuthToken(), orderReq);
        // The request object is captured in the lambda because onOrderCreated chooses its branch
        // by the request's payment mode, not only by the response.
        loadTyped(MarketCreateOrderRes.class).subscribe(
                response -> onOrderCreated(orderReq, response),
                throwable -> onOrderCreateError(throwable)
        );
    }

    public void loadProducts(String retId, String catId) {
        Map<String, String> map = new HashMap<>();
        map.put("method", "get-products");
        map.put("sc_ret_id", retId);
        map.put("cat_id", catId);
        // The products map sends retId and catId as "sc_ret_id" and "cat_id".
        task = dataSource.getMarketProducts(ApiProvider.getAuthToken(), map);
        loadTyped(MarketProductListRes.class).subscribe(
                response -> onProductsLoaded(response),
                throwable -> onProductsError(throwable)
        );
    }

    /**
     * Fixes "identifier" to "USER_ORDERS", so only user_id changes between calls.
     */
    public void loadOrderHistory(String user_id) {
        HashMap<String, String> body = new HashMap<>();
        body.put("method", "orders-list");
        body.put("identifier", "USER_ORDERS");
        body.put("user_id", user_id);
        task = dataSource.getUserOrders(ApiProvider.getAuthToken(), body);
        loadTyped(MarketHistoryRes.class).subscribe(
                response -> onHistoryLoaded(response),
                throwable -> onHistoryError(throwable)
        );
    }

    public void loadRetailerOrders(HashMap<String, String> map) {
        task = dataSource.getRetailerOrders(ApiProvider.getAuthToken(), map);
        // The handler posts only a success flag under code 401; the returned order list is not
        // published.
        loadTyped(RetailerOrderListRes.class).subscribe(
                response -> onOrderStatusUpdated(response),
                throwable -> onOrderStatusError(throwable)
        );
    }

    public void requestOtp(MarketOtpReq orderReq) {
        task = dataSource.requestMarketOtp(ApiProvider.getAuthToken(), orderReq);
        loadTyped(MarketOtpRes.class).subscribe(
                response -> onOtpResponse(response),
                throwable -> onOtpError(throwable)
        );
    }

    public MutableLiveData<MarketHistoryRes> getMarketHistory() {
        return marketHistory;
    }

    // -------------------------------------------------
    // Handlers
    // -------------------------------------------------

    private void onOrderCreated(MarketCreateOrderReq orderReq, MarketCreateOrderRes response) throws Exception {
        // A cash-on-delivery ("cod", any case) order has only two outcomes: status 200 posts the
        // order id, read straight from data, and any other status posts the message.
        if (orderReq.getPaymentMode().equalsIgnoreCase("cod")) {
            if (response.getStatus() == 200) {
                resultState.setValue(new Result<>(102, response.getData().getOrderid()));
            } else {
                statusMessage.setValue(response.getMsg());
            }
        } else {
            // Other payment modes branch on status. 200 posts the order id from the nested
            // response under code 102, 202 posts the whole data object under 101, and 600 posts
            // data's URL under 103. Any other status posts the message.
            switch (response.getStatus()) {
                case 200:
                    resultState.setValue(new Result<>(102, response.getData().getResponse().getData().getOrderid()));
                    break;
                case 202:
                    resultState.setValue(new Result<>(101, response.getData()));
                    break;
                case 600:
                    resultState.setValue(new Result<>(103, response.getData().getUrl()));
                    break;
                default:
                    statusMessage.setValue(response.getMsg());
            }
        }
        progressState.setValue(2);
    }

    private void onOrderCreateError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    private void onProductsLoaded(MarketProductListRes marketProductListRes) throws Exception {
        // Status 200 posts the whole product response under code 1; other statuses post only the
        // message.
        if (marketProductListRes.getStatus() == 200) {
            resultState.setValue(new Result<>(1, marketProductListRes));
        } else {
            statusMessage.setValue(marketProductListRes.getMsg());
        }
        progressState.setValue(2);
    }

    private void onProductsError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    private void onHistoryLoaded(MarketHistoryRes marketHistoryRes) throws Exception {
        marketHistory.setValue(marketHistoryRes);
        progressState.setValue(2);
    }

    private void onHistoryError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    private void onOrderStatusUpdated(RetailerOrderListRes orderListRes) throws Exception {
        // Only status 1 counts as success here, unlike the 200 checks in the other handlers.
        if (orderListRes.getStatus() == 1) {
            resultState.setValue(new Result<>(401, true));
        } else {
            resultState.setValue(new Result<>(401, false));
        }
        progressState.setValue(2);
    }

    private void onOrderStatusError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    private void onRetailersLoaded(RetailerListRes retailersRes) throws Exception {
        if (retailersRes.getStatus() == 200) {
            retailers.setValue(retailersRes.getRetailerList());
        } else {
            statusMessage.setValue(retailersRes.getMsg());
        }
        progressState.setValue(2);
    }

    private void onRetailersError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    private void onOtpResponse(MarketOtpRes response) throws Exception {
        // Status 600 maps to code 202 with a URL and 200 to 201 with the nested order id. Every
        // other status maps to 203 with the message.
        switch (response.getStatus()) {
            case 600:
                resultState.setValue(new Result<>(202, response.getData().getUrl()));
                break;
            case 200:
                resultState.setValue(new Result<>(201, response.getData().getResponse().getData().getOrderid()));
                break;
            default:
                resultState.setValue(new Result<>(203, response.getMsg()));
        }

        // The message is posted after the switch for every status, including successes.
        statusMessage.setValue(response.getMsg());
        progressState.setValue(2);
    }

    private void onOtpError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    private void onMarketActionResult(SuperMarketRes superMarketRes) throws Exception {
        // Code 301 is posted only for status 200, but the message is posted in every case.
        if (superMarketRes.getStatus() == 200) {
            resultState.setValue(new Result<>(301, superMarketRes.getMsg()));
        }
        statusMessage.setValue(superMarketRes.getMsg());
        progressState.setValue(2);
    }

    private void onMarketActionError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

}
