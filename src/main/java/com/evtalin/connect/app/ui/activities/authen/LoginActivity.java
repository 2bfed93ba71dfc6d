/*
 * Mobile-number login screen. init clears stored preferences and the local user and flat tables,
 * wires the screen's links and login button, and creates a LoginPresenter. The login click
 * requires the terms checkbox and a 10-character number before the presenter is asked to log in.
 * The presenter answers through LoginView: success opens OtpActivity with the number and device
 * id, and failure shows a dialog offering contact or support chat. When launched with a show flag,
 * the screen first wipes local data and shows an activation message.
 */
package com.evtalin.connect.app.ui.activities.authen;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppSignatureHelper;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.auth.LoginRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.LoginResponse;
import com.evtalin.connect.app.contract.LoginActions;
import com.evtalin.connect.app.contract.LoginView;
import com.evtalin.connect.app.presenter.LoginPresenter;
import com.evtalin.connect.app.superWrapper.SuperActivityWrapper;
import com.evtalin.connect.app.ui.activities.EmptyActivity;
import com.evtalin.connect.binding.FormLayoutBinding;
import com.evtalin.connect.helpers.SessionUtils;

import java.util.ArrayList;

import society.connect.R;

public class LoginActivity extends SuperActivityWrapper<FormLayoutBinding> implements LoginView {

    /**
     * This is set from the input on every submit, including rejected ones, and handed to
     * OtpActivity on success.
     */
    private String mobileNumber = "";
    /**
     * It is sent as the final LoginRequest argument.
     */
    private String phoneNumber;
    /**
     * The device id is read once in init and saved through SessionUtils on submit.
     */
    private String deviceId = "";
    private LoginActions presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    private void clearUserData() {
        appDatabase.userDao().nukeTable();
        appDatabase.flatDao().nukeTable();
    }

    @Override
    public void init() {
        deviceId = AppUtils.getDeviceId();
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(this);
        ArrayList<String> appSignatures =
                appSignatureHelper.getAppSignatures();
        // Only the last signature survives the loop; with an empty list phoneNumber stays null.
        for (String signature : appSignatures) {
            phoneNumber = signature;
        }
        setupView();
        presenter = new LoginPresenter(this);
        // This runs before resetSession, and each may queue the same table wipe on the executor.
        showActivationMessage();

        ((FormLayoutBinding) binding).hintText.setText("Version : " + AppUtils.getAppVersion());
        ((FormLayoutBinding) binding).leftIcon.setOnClickListener(this::openFacebook);
        ((FormLayoutBinding) binding).attachIcon2.setOnClickListener(this::openTwitter);
        ((FormLayoutBinding) binding).attachIcon1.setOnClickListener(this::openGooglePlus);
        ((FormLayoutBinding) binding).titleText.setOnClickListener(this::openContactUs);
        ((FormLayoutBinding) binding).actionButton.setOnClickListener(this::onLoginClicked);
        ((FormLayoutBinding) binding).subtitleText.setOnClickListener(this::openTermsPage);

        // resetSession runs on every init, so reaching this screen signs the user out locally.
        // Preferences are cleared at once and the tables are cleared on the executor.
        resetSession();

    }


    private void showActivationMessage() {
        // The launching intent may carry a bundle under param_1 holding a show flag (param_1) and
        // an optional message (param_2).
        Bundle params = getIntent().getBundleExtra("param_1");
        if (params == null) return;
        boolean show = params.getBoolean("param_1", false);
        String msg = params.getString("param_2");
        // A null or blank message is replaced with the default text.
        if (msg == null || msg.trim().length() == 0) {
            msg = "Your account has been activated on some other device.";
        }
        if (show) {
            // The wipe runs in the background, so the dialog can appear before it finishes.
            executor.execute(this::clearUserData);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage(msg);
            // The dialog is not cancelable, so only the OK button closes it.
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            final AlertDialog alert = alertDialog.create();
            alert.show();

        }
    }

    private void clearLocalData() {
        appDatabase.userDao().nukeTable();
        appDatabase.flatDao().nukeTable();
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

    private void openContactUs(View v) {
        // EmptyActivity passes this view id to onProgress to choose the fragment it shows.
        EmptyActivity.start(context, 201);
    }


    private void onLoginClicked(View v) {
        submitLogin();
    }

    private void openTermsPage(View v) {
        EmptyActivity.start(context, 214);
    }

    private void submitLogin() {
        String mobNumberNew = ((FormLayoutBinding) binding).inputField.getText().toString().trim();
        mobileNumber = mobNumberNew;
        // Terms are checked first, so an unchecked box blocks even a valid number, though
        // mobileNumber is already updated.
        if (!((FormLayoutBinding) binding).checkBox.isChecked()) {
            createSnackbar("Please Accept Terms & Conditions.");
            return;
        }

        // The device id is saved before the length check, so it is stored even when the number is
        // rejected.
        SessionUtils.saveImei(deviceId);
        // The device id is fetched again here rather than taken from the field.
        LoginRequest loginRequest = new LoginRequest("login", "" + mobileNumber, "otp", "" + AppUtils.getDeviceId(), "otp", phoneNumber);
        // For example, input " 1234567890 " trims to ten characters and is sent, while "12345"
        // gets the error below.
        if (mobNumberNew.length() == 10) {
            presenter.requestLogin(loginRequest);
        } else {
            ((FormLayoutBinding) binding).inputField.setError("Please enter valid mobile number");
        }
    }

    public void resetSession() {
        // Preferences are cleared synchronously; the database wipe follows asynchronously.
        PreferenceUtils.clearPreferences();
        executor.execute(this::clearLocalData);
    }

    @Override
    public void showLoginSuccess(LoginResponse response) {
        setLoading(true);
        Bundle bundle = new Bundle();
        bundle.putString("param_1", mobileNumber);
        bundle.putString("param_2", deviceId);
        // OtpActivity reads param_1 as the number and param_2 as the device id from this bundle.
        SuperActivity.startActivityWithBundle(activity, OtpActivity.class, bundle);
    }

    @Override
    public void showLoginError(String errMsg) {
        setLoading(false);
        // errMsg is joined to "", so a null message shows as the text null.
        ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstanceAutoDismiss("Login Fail", "" + errMsg, "Contact Us", "Support Chat", false);
        // The listeners are passed in the same order as the two button labels.
        dialogFragment.setListeners(() -> openContactUsFromError(), () -> openSupportChat());
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    private void openContactUsFromError() {
        EmptyActivity.start(context, 201);
    }

    private void openSupportChat() {
        SessionUtils.sendWhatsappToSupport(context, null);

    }

    private void setLoading(boolean b) {
    }
}
