/*
 * Routes six LiveData streams of a view model to loading dialogs, snackbars, toasts and subclass
 * hooks once bindViewModel is called with this activity as lifecycle owner. Progress state 0 shows
 * the loading dialog through showToast and state 1 removes it through clearMessages. A
 * SocketTimeoutException offers a snackbar that opens the Wi-Fi settings, and any other error is
 * only logged.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity;

import android.os.Bundle;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;

import java.net.SocketTimeoutException;

/**
 * Connects a BaseViewModel's observable states to dialogs, snackbars and toasts; subclasses call
 * bindViewModel and override the protected hooks, which do nothing by default.
 */
public abstract class DataWrapperActivity extends SuperActivity {

    /**
     * Null until bindViewModel runs; it holds the last model passed there.
     */
    protected BaseViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void onLoadingStateChanged(Integer state) {
    }

    protected void onErrorReceived(Throwable it) {

    }

    private void showErrorMessage(String it) {
        // Status messages get an indefinite snackbar after a 100 ms delay and are also logged; ""
        // + it turns a null message into the text "null".
        showSnackbarAfterDelay("" + it, true);
        logError("" + it);
    }

    private void showOfflineAction(String it) {
        // The "go online" action opens the same Wi-Fi settings screen as the slow-connection
        // action.
        makeActionSnackbar(it, "go online", () -> switchToOnline());
    }

    private void showToastMessage(String it) {
        showToast2("" + it);
        logError("" + it);
    }

    protected void onMessageReceived(Result it) {

    }

    private void onDataEventReceived(Result it) {
        onMessageReceived(it);
    }

    private void switchToOffline() {
        AppUtils.openWifiSettings(context);
    }

    private void switchToOnline() {
        AppUtils.openWifiSettings(context);
    }

    /**
     * The subclass hook runs before the built-in handling; a null state would throw
     * NullPointerException when the switch unboxes it, and values other than 0 and 1 do nothing.
     */
    private void onLoadingChanged(Integer state) {
        onLoadingStateChanged(state);

        // 0 = loading started, 1 = loading finished
        switch (state) {
            case 0:
                showToast("Please wait ");
                break;
            case 1:
                clearMessages();
                break;
        }
    }

    private void handleError(Throwable it) {

        onErrorReceived(it);

        // Only a socket timeout gets the action snackbar; other throwables log their message,
        // which may be the text "null".
        if (it instanceof SocketTimeoutException) {

            makeActionSnackbar("Internet connection is slow", "switch", () -> {
                switchToOffline();
            });

        } else
            logError("" + it.getMessage());
    }

    /**
     * Each observer is tied to this activity's lifecycle, so it is delivered only while the
     * activity is started; each call registers another full set of observers.
     */
    protected void bindViewModel(BaseViewModel model) {
        viewModel = model;
        viewModel.getProgressState().observe(this, state -> {
            onLoadingChanged(state);

        });
        viewModel.getErrorState().observe(this, it -> {
            handleError(it);
        });

        viewModel.getStatusMessage().observe(this, it -> {
            showErrorMessage(it);

        });

        viewModel.getNetworkMessage().observe(this, it -> {
            showOfflineAction(it);

        });

        viewModel.getErrorMessage().observe(this, it -> {
            showToastMessage(it);

        });

        viewModel.getResultState().observe(this, it -> {
            onDataEventReceived(it);
        });
    }


}
