/*
 * Extends MessageView with the success and error callbacks that LoginPresenter calls after a
 * login.
 */
package com.evtalin.connect.app.contract;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.MessageView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.LoginResponse;

public interface LoginView extends MessageView {
  void showLoginSuccess(LoginResponse loginResponse);

  void showLoginError(String msg);
}
