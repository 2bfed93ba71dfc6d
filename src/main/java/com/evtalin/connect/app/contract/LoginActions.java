/*
 * Declares a single action that starts a login from a LoginRequest.
 */
package com.evtalin.connect.app.contract;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.auth.LoginRequest;

public interface LoginActions {
  void requestLogin(LoginRequest loginRequest);
}
