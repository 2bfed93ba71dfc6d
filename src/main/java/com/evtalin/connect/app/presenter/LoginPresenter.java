/*
 * Sends a login request and routes the outcome to a LoginView. requestLogin checks the network and
 * shows a wait toast. It then runs the call on an IO thread and delivers the reply on the main
 * thread, where the status field picks the success or the error callback.
 */
package com.evtalin.connect.app.presenter;

import com.zallalia.dhakkan.dev.dhakkandevlib.presenter.BasePresenter;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.auth.LoginRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.LoginResponse;
import com.evtalin.connect.app.contract.LoginActions;
import com.evtalin.connect.app.contract.LoginView;
import com.evtalin.connect.helpers.ApiProvider;

import io.reactivex.Observable;

public class LoginPresenter extends BasePresenter implements LoginActions {
  /**
   * The same object as the inherited view, kept with its LoginView type for the login-specific
   * callbacks.
   */
  private LoginView view2;

  public LoginPresenter(LoginView view) {
    super(view);
    this.view2 = view;
  }

  @Override
  public void requestLogin(LoginRequest loginRequest) {
    if (!isNetworkAvailable()) {
      view.createSnackbar("Network not available");
      return;
    }
    Observable<LoginResponse> loginCall = RemoteDataSource.login(ApiProvider.getAuthToken(), loginRequest);
    view.showToast("Please wait ");
    loginCall.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnComplete(completion)
        .subscribe(response -> onLoginResponse(response),
            throwable -> onLoginError(throwable));

  }

  private void onLoginResponse(LoginResponse loginResponse) throws Exception {
    // Status is compared ignoring case; on success the data text is shown in a snackbar before the
    // success callback, and otherwise that text is passed on as the error message.
    if (loginResponse.getStatus().equalsIgnoreCase("success")) {
      view.createSnackbar(loginResponse.getData());
      view2.showLoginSuccess(loginResponse);
    } else {
      view2.showLoginError(loginResponse.getData());
    }
  }

  /**
   * Transport failures go to the generic showMessage rather than to showLoginError.
   */
  private void onLoginError(Throwable throwable) throws Exception {
    view.showMessage(throwable.getMessage());
  }
}
