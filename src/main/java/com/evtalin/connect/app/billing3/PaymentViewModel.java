/*
 * Runs the payment flows: starting a payment, fetching details for three gateways, paying an ABC
 * bill, requesting a meter token and checking payment status. Each public method assigns the call
 * to the inherited task field and subscribes typed handlers through loadTyped. Init and gateway
 * responses go to resultState under codes 0, 1, 2 and 4, and only when status equals "success".
 * ABC payment, token and status responses go unconditionally into LiveData fields exposed by
 * getters. Success handlers set progressState to 2; error handlers set it to -1 and post the
 * Throwable to errorState.
 */
package com.evtalin.connect.app.billing3;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.PaymentAbcReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.TokenReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.payment.PaymentDetailReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.payment.PaymentInitReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingAbcRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.TokenRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailCCAvenue;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResHDFC;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResPayU;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentInitRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentStatusRes;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.HashMap;

public class PaymentViewModel extends BaseViewModel {
  /**
   * Each of these three fields receives the raw response whatever its status, so observers must
   * inspect the status themselves. Errors never reach these fields, only errorState.
   */
  private MutableLiveData<PaymentStatusRes> paymentStatusData = new MutableLiveData<>();
  private MutableLiveData<TokenRes> tokenData = new MutableLiveData<>();
  private MutableLiveData<BillingAbcRes> billingAbcData = new MutableLiveData<>();

  public PaymentViewModel(Application context) {
    super(context);
  }

  public void initPayment(PaymentInitReq initReq) {
    task = dataSource.initPayment(ApiProvider.getAuthToken(), initReq);
    loadTyped(PaymentInitRes.class).subscribe(this::handlePaymentInitResponse,
        this::handlePaymentInitError);
  }

  public void submitAbcPayment(PaymentAbcReq req) {
    task = dataSource.payAbcBill(ApiProvider.getAuthToken(), req);
    loadTyped(BillingAbcRes.class).subscribe(this::handleBillingAbcResponse, this::handleBillingAbcError);
  }

  /**
   * The three gateway methods take the same PaymentDetailReq; only the endpoint, the response type
   * and the result code differ.
   */
  public void payViaPayU(PaymentDetailReq detailReq) {
    task = dataSource.getPayUPaymentDetail(ApiProvider.getAuthToken(), detailReq);
    loadTyped(PaymentDetailResPayU.class).subscribe(this::handlePayUResponse, this::handlePayUError);
  }

  public void payViaCcavenue(PaymentDetailReq detailReq) {
    task = dataSource.getCcAvenuePaymentDetail(ApiProvider.getAuthToken(), detailReq);
    loadTyped(PaymentDetailCCAvenue.class).subscribe(this::handleCcavenueResponse,
        this::handleCcavenueError);
  }

  public void payViaHdfc(PaymentDetailReq detailReq) {
    task = dataSource.getHdfcPaymentDetail(ApiProvider.getAuthToken(), detailReq);
    loadTyped(PaymentDetailResHDFC.class).subscribe(this::handleHdfcResponse, this::handleHdfcError);
  }

  /**
   * Returns the same instance on every call; submitAbcPayment's response fills it. Observers added
   * later still receive the latest value, because LiveData keeps it.
   */
  public MutableLiveData<BillingAbcRes> getBillingAbcData() {
    return billingAbcData;
  }

  public void requestToken(TokenReq tokenReq) {
    task = dataSource.getMeterToken(ApiProvider.getAuthToken(), tokenReq);
    loadTyped(TokenRes.class).subscribe(this::handleTokenResponse, this::handleTokenError);
  }

  public MutableLiveData<TokenRes> getTokenData() {
    return tokenData;
  }

  public MutableLiveData<PaymentStatusRes> getPaymentStatusData() {
    return paymentStatusData;
  }

  /**
   * txtId is sent as order_id under the pgresponse-status method, and the answer is published on
   * paymentStatusData rather than resultState.
   */
  public void fetchPaymentStatus(String txtId) {
    HashMap<String, String> map = new HashMap<>();
    map.put("method", "pgresponse-status");
    map.put("order_id", txtId);
    task = dataSource.getPaymentStatus(ApiProvider.getAuthToken(), map);
    loadTyped(PaymentStatusRes.class).subscribe(this::handlePaymentStatusResponse,
        this::handlePaymentStatusError);
  }

  /* Response and exceptions helpers */

  private void handlePaymentStatusResponse(PaymentStatusRes res) throws Exception {
    paymentStatusData.setValue(res);
    progressState.setValue(2);
  }

  private void handlePaymentStatusError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleBillingAbcResponse(BillingAbcRes res) throws Exception {
    billingAbcData.setValue(res);
    progressState.setValue(2);
  }

  private void handleBillingAbcError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleTokenResponse(TokenRes tokenRes) throws Exception {
    // Unlike the other handlers, this one sets progress before the data, so progress observers run
    // before token observers.
    progressState.setValue(2);
    tokenData.setValue(tokenRes);
  }

  private void handleTokenError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handlePayUResponse(PaymentDetailResPayU payU) throws Exception {
    // Any status other than exactly "success" posts no result, only progress 2, so callers see
    // loading end without a payload; getStatus() must not be null.
    if (payU.getStatus().equals("success")) {
      resultState.setValue(new Result<>(2, payU));
    }
    progressState.setValue(2);
  }

  private void handlePayUError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handlePaymentInitResponse(PaymentInitRes res) throws Exception {
    // Code 0 marks a started payment; a non-success status is silent apart from the progress
    // update.
    if (res.getStatus().equals("success")) {
      resultState.setValue(new Result<>(0, res));
    }
    progressState.setValue(2);
  }

  private void handlePaymentInitError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleHdfcResponse(PaymentDetailResHDFC data) throws Exception {
    if (data.getStatus().equals("success")) {
      resultState.setValue(new Result<>(1, data));
    }
    progressState.setValue(2);
  }

  private void handleHdfcError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleCcavenueError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleCcavenueResponse(PaymentDetailCCAvenue cc) throws Exception {
    // CCAvenue details use code 4; no handler in this class posts code 3.
    if (cc.getStatus().equals("success")) {
      resultState.setValue(new Result<>(4, cc));
    }
    progressState.setValue(2);
  }


}
