package com.zallalia.dhakkan.dev.dhakkandevlib.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;

import java.net.SocketTimeoutException;

/**
 * Adds view-model observation to BaseFragment; subclasses call observeViewModel and override
 * onResult.
 */
public abstract class ViewModelFragment extends BaseFragment {
    protected BaseViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * This handles the viewmodel and its data for the Fragment.
     * data will be received in respective methods
     *
     * @param newModel the initialized ViewModel
     */
    protected void observeViewModel(BaseViewModel newModel) {
        // All streams use this fragment as owner. getErrorState delivers Throwables to
        // handleError, while getResultState delivers Results to onResult.
        viewModel = newModel;
        newModel.getProgressState().observe(this, (x) -> handleLoadingState(x));
        viewModel.getErrorState().observe(this, (x) -> handleError(x));
        viewModel.getStatusMessage().observe(this, (x) -> showMessage2(x));
        viewModel.getNetworkMessage().observe(this, (x) -> showOfflineMessage(x));
        viewModel.getErrorMessage().observe(this, (x) -> showErrorMessage(x));
        viewModel.getResultState().observe(this, (result -> onResultReceived(result)));
    }

    /**
     * Result will be received here after processed by ViewModel
     */
    protected void onResult(Result result) {

    }

    private void switchNetwork() {
        AppUtils.openWifiSettings(context);
    }

    private void goOnline() {

        AppUtils.openWifiSettings(context);
    }

    /**
     * Updates loading progress
     *
     * @param i integer: 0 means starting
     *          1 means complete
     */
    private void handleLoadingState(Integer i) {
        // Values other than 0 or 1 are ignored.
        switch (i) {
            case 0:
                // Here showToast opens the loading dialog rather than a toast, and state 1 removes
                // it through clearMessages.
                showToast("Please wait ");
                break;
            case 1:
                clearMessages();
                break;
        }
    }


    private void handleError(Throwable throwable) {

        // Only timeouts offer the switch action; any other failure is just logged.
        if (throwable instanceof SocketTimeoutException) {
            makeActionSnackbar("Internet connection is slow", "switch",
                    this::switchNetwork
            );

        } else {
            // Joining with "" turns a null message into the text "null" instead of throwing.
            logError("" + throwable.getMessage());

        }
    }

    private void showMessage2(String message) {
        showMessageDelayed("" + message, true);
        logError("" + message);
    }

    private void showOfflineMessage(String message) {
        makeActionSnackbar(message, "go online", this::goOnline);
    }

    private void showErrorMessage(String message) {
        showToastMessage("" + message);
        logError("" + message);
    }

    private void onResultReceived(Result result) {
        onResult(result);
    }


}
