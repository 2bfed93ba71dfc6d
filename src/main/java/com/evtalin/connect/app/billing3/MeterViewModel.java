/*
 * Handles meter and ABC bill requests. Each public method stores a call in the inherited task
 * field and subscribes a typed success handler and error handler through loadTyped. Success
 * handlers treat a status of exactly "01" as success and post under a code for each call (0 bill
 * types, 1 connections, 2 old ABC data, 3 availability, 4 download). Any other status sends the
 * server message to statusMessage instead. Handlers then set progressState to 2 after a response,
 * or to -1 after an error, which also goes to errorState.
 */
package com.evtalin.connect.app.billing3;

import android.app.Application;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.DownloadAbcBillReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.HplAbcAvailabilityReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.HplOldAbcVerificationReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.MeterConnByBillTypeReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.AbcAvailabilityRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.BillTypeResponseRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.DownloadAbcRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.MeterConnBillTypeRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.OldAbcResponse;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.HashMap;

public class MeterViewModel extends BaseViewModel {
  public MeterViewModel(Application context) {
    super(context);
  }

  public void fetchMeterConnByBillType(MeterConnByBillTypeReq req) {
    task = dataSource.getMeterConnByBillType(ApiProvider.getAuthToken(), req);
    loadTyped(MeterConnBillTypeRes.class).subscribe(this::handleMeterConnResponse,
        this::handleMeterConnError);
  }

  public void downloadAbcBill(DownloadAbcBillReq downloadAbcBillReq) {
    task = dataSource.downloadAbcBill(ApiProvider.getAuthToken(), downloadAbcBillReq);
    loadTyped(DownloadAbcRes.class).subscribe(this::handleDownloadAbcResponse,
        this::handleDownloadAbcError);
  }

  public void fetchBillTypes(String smId) {
    HashMap<String, String> map = new HashMap<>();
    // Bill types are requested with a form map: the method entry names the server action, and
    // sc_sm_id is passed through as given.
    map.put("method", "get-billtype");
    map.put("sc_sm_id", smId);
    task = dataSource.getBillTypes(ApiProvider.getAuthToken(), map);
    loadTyped(BillTypeResponseRes.class).subscribe(this::handleBillTypeResponse, this::handleBillTypeError);
  }

  public void checkAbcAvailability(HplAbcAvailabilityReq availabilityReq) {
    task = dataSource.checkAbcAvailability(ApiProvider.getAuthToken(), availabilityReq);
    loadTyped(AbcAvailabilityRes.class).subscribe(this::handleAbcAvailabilityResponse,
        this::handleAbcAvailabilityError);
  }

  public void verifyOldAbc(HplOldAbcVerificationReq abcVerificationReq) {
    task = dataSource.verifyOldAbc(ApiProvider.getAuthToken(), abcVerificationReq);
    loadTyped(OldAbcResponse.class).subscribe(this::handleOldAbcResponse, this::handleOldAbcError);
  }

  /* Response and exceptions helpers */

  private void handleBillTypeError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleBillTypeResponse(BillTypeResponseRes res) throws Exception {
    // The comparison is an exact string match, so a status such as "1" counts as failure;
    // getStatus() must not return null.
    if (!res.getStatus().equals("01")) {
      statusMessage.setValue(res.getMsg());
    } else {
      // BillingViewModel uses code 0 for its my-bill results too; the codes here are distinct only
      // among this class's handlers.
      resultState.setValue(new Result<>(0, res));
    }
    progressState.setValue(2);
  }

  private void handleDownloadAbcError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleDownloadAbcResponse(DownloadAbcRes res) throws Exception {
    if (!res.getStatus().equals("01")) {
      statusMessage.setValue(res.getMsg());
    } else {
      resultState.setValue(new Result<>(4, res));
    }
    progressState.setValue(2);
  }

  private void handleMeterConnError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleMeterConnResponse(MeterConnBillTypeRes res) throws Exception {
    if (!res.getStatus().equals("01")) {
      statusMessage.setValue(res.getMsg());
    } else {
      resultState.setValue(new Result<>(1, res));
    }
    progressState.setValue(2);
  }

  private void handleOldAbcError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleOldAbcResponse(OldAbcResponse res) throws Exception {
    if (!res.getStatus().equals("01")) {
      // For old ABC verification the message sits inside getData(), not on the response. On
      // success only getData() is posted under code 2, not the whole response.
      statusMessage.setValue(res.getData().getMsg());
    } else {
      resultState.setValue(new Result<>(2, res.getData()));
    }
    progressState.setValue(2);
  }

  private void handleAbcAvailabilityError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleAbcAvailabilityResponse(AbcAvailabilityRes res) throws Exception {
    if (!res.getStatus().equals("01")) {
      // As in the old-ABC handler, availability failures read the message from getData(), but
      // success here posts the whole response under code 3.
      statusMessage.setValue(res.getData().getMsg());
    } else {
      resultState.setValue(new Result<>(3, res));
    }
    progressState.setValue(2);
  }
}
