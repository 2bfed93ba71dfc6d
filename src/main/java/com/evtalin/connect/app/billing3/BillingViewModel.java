/*
 * Runs the billing screens' network calls. Each public method builds a request, stores the call in
 * the inherited task field, and subscribes typed handlers through loadTyped, or through
 * createLoadTask for descriptions. Success handlers publish payloads on the shared resultState as
 * a Result tagged with an integer code per call, or write statusMessage, and end by setting
 * progressState to 2. Every error handler sets progressState to -1 and posts the Throwable on
 * errorState. Since requests share task and resultState, observers tell responses apart by the
 * Result code; meter readings use their own LiveData instead.
 */
package com.evtalin.connect.app.billing3;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks2.StorageConfig;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.FileUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.BillingCommonReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.BillingHistoryOfflineReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.BillingLedgerReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.BillingMyBillReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillDownloadRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingHistoryRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingLedgerRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingOfflineHistoryRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.OfferRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.MeterReadingRes;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class BillingViewModel extends BaseViewModel {
  /**
   * Meter readings are delivered here, not on resultState. getLiveMeterReading returns this same
   * instance on every call, and its value changes only when a reading response arrives.
   */
  private MutableLiveData<MeterReadingRes> meterReadingData = new MutableLiveData<>();

  public BillingViewModel(Application context) {
    super(context);
  }

  public void downloadBill(BillingCommonReq req) {
    // The call is assigned to task before loadTyped is subscribed, the same order every request
    // method here follows; each new request overwrites the previous task.
    task = dataSource.downloadBill(ApiProvider.getAuthToken(), req);
    loadTyped(BillDownloadRes.class).subscribe(this::handleDownloadResponse, this::handleDownloadError);
  }

  public void fetchMemberPayReceipt(String smId, String voucherId) {
    // The receipt request is a form map: the method entry selects the server action, and the two
    // id entries carry the caller's values unchanged.
    Map<String, String> map = new HashMap<>();
    map.put("method", "get-member-pay-receipt");
    map.put("sc_sm_id", smId);
    map.put("voucher_id", voucherId);
    task = dataSource.getMemberPayReceipt(ApiProvider.getAuthToken(), map);
    loadTyped(BillDownloadRes.class).subscribe(this::handleReceiptResponse, this::handleReceiptError);
  }

  public void fetchDescription(BillingCommonReq req) {
    task = dataSource.getBillingDescription(ApiProvider.getAuthToken(), req);
    // Description responses go through createLoadTask rather than loadTyped, so the handler
    // receives an untyped Object and must cast it itself.
    createLoadTask().subscribe(this::handleDescriptionResponse, this::handleDescriptionError);
  }

  public void fetchLedger(BillingLedgerReq req) {
    task = dataSource.getLedger(ApiProvider.getAuthToken(), req);
    loadTyped(BillingLedgerRes.class).subscribe(this::handleLedgerResponse, this::handleLedgerError);
  }

  public void fetchMyBill(BillingMyBillReq req) {
    task = dataSource.getMyBill(ApiProvider.getAuthToken(), req);
    loadTyped(BillingMyBillRes.class).subscribe(this::handleMyBillResponse, this::handleMyBillError);
  }

  public void fetchHistory(BillingLedgerReq req) {
    task = dataSource.getBillingHistory(ApiProvider.getAuthToken(), req);
    loadTyped(BillingHistoryRes.class).subscribe(this::handleHistoryResponse, this::handleHistoryError);
  }

  public void fetchOfflineHistory(BillingHistoryOfflineReq req) {
    task = dataSource.getOfflineBillingHistory(ApiProvider.getAuthToken(), req);
    loadTyped(BillingOfflineHistoryRes.class).subscribe(this::handleOfflineHistoryResponse,
        this::handleOfflineHistoryError);
  }

  public void downloadFile(String fileUrl, String fileName) {
    task = dataSource.downloadFile(ApiProvider.getAuthToken(), fileUrl);
    // The lambda captures fileName because the handler needs it to name the saved file, and the
    // ResponseBody does not carry it.
    loadTyped(ResponseBody.class).subscribe(response -> handleFileResponse(fileName, response),
        this::handleFileError);
  }

  /**
   * Returns the meter LiveData at once, before the request completes. Observers see the reading
   * only when handleMeterReadingResponse sets it, and a failure goes to errorState only, leaving
   * this LiveData unchanged.
   */
  public MutableLiveData<MeterReadingRes> getLiveMeterReading(String smId, String resId, String identifier,
      String billType) {
    Map<String, String> map = new HashMap<>();
    map.put("method", "live-meter-reading");
    // Concatenating with "" turns a null id into the text "null" instead of putting a null value
    // in the map.
    map.put("sc_sm_id", "" + smId);
    map.put("sc_res_id", "" + resId);
    map.put("identifier", identifier);
    map.put("bill_type", billType);
    task = dataSource.getLiveMeterReading(ApiProvider.getAuthToken(), map);
    loadTyped(MeterReadingRes.class).subscribe(this::handleMeterReadingResponse,
        this::handleMeterReadingError);
    return meterReadingData;
  }

  public void fetchOffers(String smId) {
    Map<String, String> map = new HashMap<>();
    map.put("method", "get-offer");
    map.put("sc_sm_id", smId);
    // The config_group and config_key values are fixed; only sc_sm_id varies between calls.
    map.put("config_group", "OFFER");
    map.put("config_key", "ALL");
    task = dataSource.getOffer(ApiProvider.getAuthToken(), map);
    loadTyped(OfferRes.class).subscribe(this::handleOfferResponse, this::handleOfferError);
  }

  /* Response and exceptions helpers */

  private void handleOfferResponse(OfferRes offerRes) throws Exception {
    // Only status 1 publishes the offer data, under code 14. Any other status still sets progress
    // to 2 but posts no result or message, so observers see only the progress change.
    if (offerRes.getStatus() == 1) {
      resultState.setValue(new Result<>(14, offerRes.getData()));
    }
    progressState.setValue(2);
  }

  private void handleOfferError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleMeterReadingResponse(MeterReadingRes res) throws Exception {
    // The reading is set whatever its content, and progress is updated after it, so meter
    // observers run before progress observers.
    meterReadingData.setValue(res);
    progressState.setValue(2);
  }

  private void handleMeterReadingError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleFileResponse(String fileName, ResponseBody responseBody) throws Exception {
    // The body is saved under StorageConfig.downloadDir with the given name. The boolean outcome
    // is posted under code 11 either way, so observers must check the value, not just the code.
    boolean isFileSaved = FileUtils.writeResponseToFile(responseBody,
        StorageConfig.downloadDir.getPath(), fileName);
    if (isFileSaved) {
      resultState.setValue(new Result<>(11, true));
    } else {
      resultState.setValue(new Result<>(11, false));
    }
    progressState.setValue(2);
  }

  private void handleFileError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleOfflineHistoryResponse(BillingOfflineHistoryRes res) throws Exception {
    // Offline history is posted as received under code 13, without the dataTemp conversion used
    // for online history.
    resultState.setValue(new Result<>(13, res));
    progressState.setValue(2);
  }

  private void handleOfflineHistoryError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleHistoryResponse(BillingHistoryRes res) throws Exception {
    // History arrives as loose dataTemp and is converted to a typed Datum list here. When the
    // conversion yields null, the string form of dataTemp is posted under code 6 instead, so code
    // 6 observers may receive either a String or the whole response.
    List<BillingHistoryRes.Datum> data = AppUtils.convertToList(res.getDataTemp(),
        BillingHistoryRes.Datum[].class);
    if (data == null) {
      resultState.setValue(new Result<>(6, res.getDataTemp().toString()));
    } else {
      res.setData(data);
      resultState.setValue(new Result<>(6, res));
    }
    progressState.setValue(2);
  }

  private void handleHistoryError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleMyBillResponse(BillingMyBillRes res) throws Exception {
    // Only an exact "failure" routes the server description to statusMessage; any other value,
    // including one that differs only in case, takes the conversion path. getStatus() must not be
    // null here, because equals is called on it.
    if (res.getStatus().equals("failure")) {
      statusMessage.setValue(res.getDescription());
    } else {
      List<BillingMyBillRes.Datum> data = AppUtils.convertToList(res.getDataTemp(),
          BillingMyBillRes.Datum[].class);
      if (data == null) {
        // Unlike history, a failed conversion here reports the raw data through statusMessage and
        // posts nothing on resultState.
        statusMessage.setValue(res.getDataTemp().toString());
      } else {
        res.setData(data);
        resultState.setValue(new Result<>(0, res));
      }
    }
    progressState.setValue(2);
  }

  private void handleMyBillError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleLedgerResponse(BillingLedgerRes res) throws Exception {
    // Ledger data is a single object, converted with convertObject. A "failure" status skips both
    // branches and leaves only the progress update.
    if (!res.getStatus().equals("failure")) {
      BillingLedgerRes.Data data = AppUtils.convertObject(res.getDataTemp(),
          BillingLedgerRes.Data.class);
      if (data != null) {
        res.setData(data);
        resultState.setValue(new Result<>(8, res));
      } else {
        resultState.setValue(new Result<>(8, res.getDataTemp().toString()));
      }
    }
    progressState.setValue(2);
  }

  private void handleLedgerError(Throwable t) throws Exception {
    errorState.setValue(t);
    progressState.setValue(-1);
  }

  private void handleDescriptionError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  /**
   * The suppressions cover the unchecked map cast and the raw MutableLiveData cast, which lets an
   * Object description be set on statusMessage.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void handleDescriptionResponse(Object genericResponse) throws Exception {
    // The response must be a HashMap holding a String under status, or the cast or
    // equalsIgnoreCase throws. The match is case-insensitive, unlike the equals checks in the
    // other handlers.
    HashMap<String, Object> response = (HashMap<String, Object>) genericResponse;
    if (((String) response.get("status")).equalsIgnoreCase("success")) {
      ((MutableLiveData) statusMessage).setValue(response.get("description"));
    }
    progressState.setValue(2);
  }

  private void handleReceiptError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleReceiptResponse(BillDownloadRes res) throws Exception {
    // Receipts and bill downloads share BillDownloadRes and are told apart only by code 12 here
    // and code 5 in handleDownloadResponse.
    resultState.setValue(new Result<>(12, res));
    progressState.setValue(2);
  }

  private void handleDownloadError(Throwable t) throws Exception {
    progressState.setValue(-1);
    errorState.setValue(t);
  }

  private void handleDownloadResponse(BillDownloadRes data) throws Exception {
    // Bill downloads are posted under code 5 without any status check.
    resultState.setValue(new Result<>(5, data));
    progressState.setValue(2);
  }
}
