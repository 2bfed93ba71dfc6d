/*
 * Verifies an OTP and, on success, stores the returned user records locally before reporting to an
 * OtpView. requestOtp follows the same network check, toast and IO-to-main-thread flow as the
 * login call. The reply handler converts the user payload and stamps each user with the request's
 * mobile number and device id. It then hands the insert to the inherited executor and calls the
 * view.
 */
package com.evtalin.connect.app.presenter;

import com.zallalia.dhakkan.dev.dhakkandevlib.presenter.BasePresenter;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.SCUserDetail;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.auth.OtpRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.OtpResponse;
import com.evtalin.connect.app.contract.OtpActions;
import com.evtalin.connect.app.contract.OtpView;
import com.evtalin.connect.helpers.ApiProvider;

import io.reactivex.Observable;

import java.util.List;

public class OtpPresenter extends BasePresenter implements OtpActions {
  private OtpView view3;

  public OtpPresenter(OtpView view) {
    super(view);
    this.view3 = view;
  }

  @Override
  public void requestOtp(OtpRequest otpRequest) {
    if (!isNetworkAvailable()) {
      view.createSnackbar("Network not available");
      return;
    }
    Observable<OtpResponse> otpCall = RemoteDataSource.verifyOtp(ApiProvider.getAuthToken(), otpRequest);
    view.showToast("Please wait ");
    otpCall.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnComplete(completion)
        .subscribe(response -> onOtpResponse(otpRequest, response),
            throwable -> onOtpError(throwable));

  }

  private void onOtpResponse(OtpRequest otpRequest, OtpResponse otpResponse) throws Exception {
    if (otpResponse.getStatus().equalsIgnoreCase("success")) {
      // The raw user payload is converted to a SCUserDetail list; a null result is reported as a
      // wrong OTP.
      List<SCUserDetail> users = AppUtils.convertToList(otpResponse.getUserDeatailTemp(), SCUserDetail[].class);
      if (users != null) {
        otpResponse.setUserDeatail(users);
        // Each user gets the mobile number and device id from the request before the save is
        // queued, so the stored rows carry them.
        for (int i = 0; i < otpResponse.getUserDeatail().size(); i++) {
          otpResponse.getUserDeatail().get(i).setMobileNum(otpRequest.getMobile());
          otpResponse.getUserDeatail().get(i).setImei(otpRequest.getDeviceId());
        }
        // The database insert runs on the executor, off the main thread where this handler runs.
        executor.execute(()->  saveUsers(otpResponse));
      } else {
        view3.showOtpError("Wrong Otp");
      }
      // Reached on every success status, including after the wrong-OTP error, so in that case the
      // view receives both calls.
      view3.showOtpResponse(otpResponse);
    } else {
      // On a non-success status the raw user payload is shown as the error; "" + turns null into
      // "null".
      view3.showOtpError(otpResponse.getUserDeatailTemp() + "");
    }
  }

  private void onOtpError(Throwable throwable) throws Exception {
    view.showMessage(throwable.getMessage());
  }

  private void saveUsers(OtpResponse otpResponse) {
    database.userDao().insertAll(otpResponse.getUserDeatail());
  }
}
