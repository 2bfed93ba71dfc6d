/*
 * Extends MessageView with the OTP response and error callbacks that OtpPresenter invokes.
 */
package com.evtalin.connect.app.contract;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.MessageView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.OtpResponse;

public interface OtpView extends MessageView {
  void showOtpResponse(OtpResponse otpResponse);

  void showOtpError(String msg);
}
