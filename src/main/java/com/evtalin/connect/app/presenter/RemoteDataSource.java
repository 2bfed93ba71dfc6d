package com.evtalin.connect.app.presenter;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.auth.LoginRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.auth.OtpRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.LoginResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.OtpResponse;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Login calls of the start-up presenters, made through the app's ApiService.
 */
public class RemoteDataSource {

    public static Observable<LoginResponse> login(Map<String, String> headers, LoginRequest request) {
        return BaseApplication.getInstance().getServiceComponent().repository().login(headers, request);
    }

    public static Observable<OtpResponse> verifyOtp(Map<String, String> headers, OtpRequest request) {
        return BaseApplication.getInstance().getServiceComponent().repository().sendOtp(headers, request);
    }
}
