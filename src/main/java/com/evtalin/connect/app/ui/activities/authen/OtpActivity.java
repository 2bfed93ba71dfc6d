/*
 * OTP verification screen reached after login. It reads the number and device id from the param_1
 * bundle and fetches a Firebase instance token. It takes the code either typed through
 * OtpPinWatcher or pulled from an SMS through the SMS Retriever API and SmsReceiver. Both paths
 * end in submitOtp, which is gated by the submitting flag and the token check before OtpPresenter
 * sends the request. On success it resets chat preferences, restores notification state and opens
 * SelectFlatActivity; on error it allows another submission.
 */
package com.evtalin.connect.app.ui.activities.authen;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.recievers.SmsReceiver;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.auth.OtpRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.OtpResponse;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.evtalin.connect.app.SocietyApplication;
import com.evtalin.connect.app.contract.OtpActions;
import com.evtalin.connect.app.contract.OtpView;
import com.evtalin.connect.app.presenter.OtpPresenter;
import com.evtalin.connect.app.otp.OtpPinWatcher;
import com.evtalin.connect.app.superWrapper.SuperActivityWrapper;
import com.evtalin.connect.app.ui.activities.EmptyActivity;
import com.evtalin.connect.app.ui.activities.dashboard.SelectFlatActivity;
import com.evtalin.connect.binding.VisitorFormBinding;

import society.connect.R;

public class OtpActivity extends SuperActivityWrapper<VisitorFormBinding> implements SmsReceiver.OtpListener, OtpView {

    /**
     * The receiver is registered in init and unregistered in onDestroy. Its static listener points
     * at this activity only between onResume and onPause.
     */
    private SmsReceiver smsReceiver;
    private OtpActions presenter;
    private String mobileNumber = "";
    private String deviceId = "";
    /**
     * The token stays null until the instance-id task succeeds, and submitOtp refuses to send
     * before then.
     */
    private String firebaseToken;
    /**
     * The flag is true from the start of a send until the presenter answers, so a typed code and
     * an SMS code cannot both go out at once.
     */
    private boolean submitting;
    private String otp = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_otp;
    }

    @Override
    public void init() {
        setupView();
        smsReceiver = new SmsReceiver();
        presenter = new OtpPresenter(this);
        FirebaseInstanceId.getInstance()
                .getInstanceId()
                .addOnSuccessListener(this, this::onTokenReceived);
        Bundle params = getIntent().getBundleExtra("param_1");

        // This requires the param_1 bundle that LoginActivity supplies.
        mobileNumber = params.getString("param_1", mobileNumber);
        deviceId = params.getString("param_2", deviceId);
        ((VisitorFormBinding) binding).labelTwo.setText("MOBILE NUMBER : " + mobileNumber);
        ((VisitorFormBinding) binding).labelThree.setText("Version : " + AppUtils.getAppVersion());
        ((VisitorFormBinding) binding).photoOne.setOnClickListener(this::openFacebook);
        ((VisitorFormBinding) binding).photoThree.setOnClickListener(this::openTwitter);
        ((VisitorFormBinding) binding).photoTwo.setOnClickListener(this::openGooglePlus);
        ((VisitorFormBinding) binding).zipEditText.setOnClickListener(this::closeScreen);

        new OtpPinWatcher(this, binding, this::onOtpEntered);
        ((VisitorFormBinding) binding).labelOne.setOnClickListener(this::openContactUs);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Registered on the application context, so the receiver is not bound to this activity's
        // lifecycle; onDestroy unregisters it.
        BaseApplication.getAppContext().registerReceiver(smsReceiver, intentFilter);

        // This starts listening for a matching SMS. The message arrives as the SMS_RETRIEVED
        // broadcast handled by smsReceiver, not through the listeners added below.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(aVoid -> {
        });

        task.addOnFailureListener(e -> {
        });
    }

    private void onOtpEntered(String otpL) {
        otp = otpL;
        submitOtp();
    }

    private void onTokenReceived(com.google.firebase.iid.InstanceIdResult instanceIdResult) {
        firebaseToken = instanceIdResult.getToken();
        logError(firebaseToken);
    }

    private void openFacebook(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"));
        startActivity(intent);
    }

    private void openTwitter(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplepage"));
        startActivity(intent);
    }

    private void openGooglePlus(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/+ExamplePage"));
        startActivity(intent);
    }

    private void closeScreen(View v) {
        finish();
    }

    private void openContactUs(View v) {
        EmptyActivity.start(context, 201);
    }

    private void submitOtp() {
        // The call is dropped while a request is outstanding.
        if (submitting) return;
        submitting = true;

        if (firebaseToken == null || firebaseToken.trim().length() == 0) {
            // Not sent, so a later attempt may submit again
            submitting = false;
            createSnackbar("Waiting for connection");
            return;
        }

        // The device field joins three parts, so manufacturer X and model Y on API 29 give "X | Y
        // | OS:29".
        OtpRequest otpRequest = new OtpRequest("login",
                mobileNumber,
                "APP_REQUEST",
                deviceId,
                "submit_otp", otp,
                Build.MANUFACTURER + " | " + Build.MODEL + " | OS:" + Build.VERSION.SDK_INT,
                "" + AppUtils.getAppVersion(),
                "" + firebaseToken);
        presenter.requestOtp(otpRequest);
    }

    @Override
    public void onOtpReceived(String otpL) {
        // Each run of non-digits becomes a space, and the last six-digit group is kept. For
        // example, "Code 123456 valid 10 min" splits into "", "123456" and "10", so otp becomes
        // 123456. With no six-digit group otp is empty, and it is still submitted.
        String[] tokens = otpL.replaceAll("\\D+", " ").split(" ");
        String otpStr = "";
        for (String item : tokens) {
            if (item.trim().length() == 6) {
                otpStr = item.trim();
            }
        }
        otp = otpStr;
        submitOtp();

    }

    @Override
    public void showOtpError(String errMsg) {
        // Resetting the gate lets a corrected code be sent.
        submitting = false;
        showSnackbarAfterDelay(errMsg, true);
    }

    @Override
    public void showOtpResponse(OtpResponse response) {
        // The chat backup settings are reset and the last-notification time is set to now before
        // the flat picker opens.
        PreferenceUtils.putInt2("chat_backup_duration", -1);
        PreferenceUtils.putInt2("chat_backup_state", 1);
        PreferenceUtils.putLong2("chat_last_notificstion", System.currentTimeMillis());
        SocietyApplication.getApp().restoreNotificationState();
        submitting = false;
        SelectFlatActivity.launch(activity);
        // finish removes this screen, so back does not return to code entry.
        finish();
    }

    @Override
    protected void onPermissionsResult(String[] permissions, int granted) {
        super.onPermissionsResult(permissions, granted);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The listener is cleared on pause so an SMS arriving in the background does not reach a
        // paused activity; onResume sets it back.
        SmsReceiver.setListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SmsReceiver.setListener(this);

    }

    @Override
    protected void onDestroy() {
        // This pairs with the registration in init and must use the same application context.
        BaseApplication.getAppContext().unregisterReceiver(smsReceiver);
        super.onDestroy();
    }
}
