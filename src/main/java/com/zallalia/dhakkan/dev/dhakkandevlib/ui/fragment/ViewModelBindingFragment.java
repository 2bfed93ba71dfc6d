/*
 * Connects a fragment to a BaseViewModel: bindViewModel observes six streams with this fragment as
 * owner and sends each value to a private handler. Each handler first calls an empty hook that
 * subclasses can override, then gives the standard response through BaseFragment, such as the
 * loading dialog, snackbars, toasts or error logs.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment;

import android.os.Bundle;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;

import java.net.SocketTimeoutException;

public abstract class ViewModelBindingFragment extends BaseFragment {


    protected BaseViewModel viewModel;

    private void switchNetwork() {
        AppUtils.openWifiSettings(context);
    }

    private void goOnline() {
        AppUtils.openWifiSettings(context);
    }

    // 0 shows the loading dialog, 1 hides it
    private void handleLoadingState(Integer s) {
        onLoadingStateChanged(s);
        // Other status values reach only onLoadingStateChanged; a null status throws when the
        // switch unboxes it.
        switch (s) {
            case 0:
                showToast("Please wait ");
                break;
            case 1: {
                clearMessages();
                break;
            }
        }

    }

    private void handleError(Throwable error) {
        onError(error);
        // Timeouts get a snackbar whose switch action opens Wi-Fi settings and are not logged.
        // Every other error is logged, with + "" turning a null message into the text null.
        if (error instanceof SocketTimeoutException) {
            makeActionSnackbar("Internet connection is slow", "switch", () -> {
                switchNetwork();
            });
            return;
        }
        logError(error.getMessage() + "");
    }

    private void showMessageAndLog(String m) {
        showDelayedSnackbar(m + "", true);
        logError(m + "");
    }

    private void showOfflineMessage(String m) {
        makeActionSnackbar(m, "go online", () -> goOnline());

    }

    private void showToastMessage(String e) {
        showToast3(e + "");
        logError(e + "");
    }

    private void handleEvent(Result event) {
        onEventReceived(event);
    }


    protected void onLoadingStateChanged(Integer status) {
    }

    protected void onError(Throwable error) {
    }

    protected void onEventReceived(Result result) {
    }

    /**
     * Observers use the fragment itself as lifecycle owner, not its view lifecycle owner, so they
     * follow the fragment's lifecycle.
     */
    protected void bindViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        viewModel.getProgressState().observe(this, s ->
                handleLoadingState(s)
        );
        this.viewModel.getErrorState().observe(this, error -> handleError(error));
        this.viewModel.getStatusMessage().observe(this, m -> showMessageAndLog(m));
        this.viewModel.getNetworkMessage().observe(this, m -> showOfflineMessage(m));
        this.viewModel.getErrorMessage().observe(this, e -> showToastMessage(e));

        this.viewModel.getResultState().observe(this, event -> handleEvent(event));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
