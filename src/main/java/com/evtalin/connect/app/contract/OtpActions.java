/*
 * Declares a single action that submits an OtpRequest; OtpPresenter implements it.
 */
package com.evtalin.connect.app.contract;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.auth.OtpRequest;

public interface OtpActions {
  void requestOtp(OtpRequest otpRequest);
}
