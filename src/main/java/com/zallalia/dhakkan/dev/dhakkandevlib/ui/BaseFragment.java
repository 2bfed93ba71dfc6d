/*
 * Base dialog-capable fragment that hands snackbar and loading calls on to its host activity,
 * shows a child loading dialog, and runs a runtime-permission flow. onAttach captures the context,
 * activity and tag and requests injection, and onCreate then calls the setup hook. Subclasses fill
 * permissions and call requestAllPermissions. They then receive onPermissionsGranted, or
 * showPermissionsRequired when a flagged permission stays denied. The host activity must implement
 * MessageView and ResultCallback and extend AppCompatActivity, because several methods cast it.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.Callback2;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.MessageView;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.ResultCallback;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class BaseFragment extends DialogFragment implements MessageView {
    protected ResultCallback host;
    protected Callback2 callback;

    /**
     * The runnable posted by showMessageDelayed lands here; it only forwards to createSnackbar,
     * which the activity handles.
     */
    private void showSnackbarSafely(String message) {
        createSnackbar(message);

    }

    protected Context context;
    protected View rootView;
    protected ApiService repository;
    protected AppDatabase database;
    protected ExecutorService executor;
    protected AppCompatActivity activity;
    protected LoadingDialogFragment loadingDialog;
    /**
     * Empty until onAttach sets it to the subclass's simple class name; it serves as the log tag
     * and as the child-fragment tag of the loading dialog.
     */
    protected String tag = "";
    /**
     * Each entry pairs a permission name (getText) with a flag that onRequestPermissionsResult
     * reads and may set.
     */
    protected List<TextFlag> permissions = new ArrayList<>();


    /**
     * This and the other MessageView overrides cast activity, so they throw ClassCastException if
     * the host is not a MessageView, and NullPointerException before onAttach.
     */
    @Override
    public void hideLoading() {
        ((MessageView) activity).hideLoading();
    }

    @Override
    public Snackbar makeSnackbar(String message, int length) {
        return ((MessageView) activity).makeSnackbar(message, length);


    }


    /**
     * Only entries not yet granted are collected. On API 23+ they go to requestMissingPermissions,
     * whose answer arrives in onRequestPermissionsResult.
     */
    protected void requestAllPermissions(int requestCode) {
        List<String> permissionToRequest = new ArrayList<>();

        for (TextFlag perm : permissions) {
            if (!hasPermission(perm.getText())) {
                permissionToRequest.add(perm.getText());
            }
        }
        if (permissionToRequest.size() >= 1) {
            String[] permissions = new String[permissionToRequest.size()];
            permissionToRequest.toArray(permissions);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestMissingPermissions(permissions, requestCode);
            } else {
                // Below API 23 there is no runtime request, so the callback fires at once with a
                // null array; overrides must accept null.
                onPermissionsGranted(null, requestCode);
            }
        } else {
            onPermissionsGranted(null, requestCode);
        }

    }

    /**
     * Checks against activity, so it is valid only after onAttach.
     */
    protected boolean hasPermission(String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Permission check utility
     *
     * @param manifestPermissions permissions to check
     * @return true if missing permissions were requested, false if none are missing
     */
    protected boolean requestMissingPermissions(String[] manifestPermissions, int requestCode) {

        List<String> missingPermissions = new ArrayList<>();
        // check all required dynamic permissions
        for (String perm : manifestPermissions) {
            final int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(activity, perm);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(perm);
            }
        }
        if (missingPermissions.size() > 0) {
            // request all missing permissions
            final String[] permissions = new String[missingPermissions.size()];
            // The fragment's requestPermissions routes the answer to this fragment's
            // onRequestPermissionsResult with the same requestCode.
            requestPermissions(missingPermissions.toArray(permissions), requestCode);
            return true;
        } else {
            return false;
        }

    }

    protected void onPermissionsGranted(String[] permissions, int requestCode) {

    }

    @Override
    public void clearMessages() {
        // After recreation the field is null, but the dialog may still sit in the child manager
        // under tag, so it is looked up first.
        if (loadingDialog == null) {
            loadingDialog = (LoadingDialogFragment) getChildFragmentManager().findFragmentByTag(tag);
        }
        if (loadingDialog != null) {
            try {
                // commitAllowingStateLoss lets removal proceed after state is saved, and any
                // exception is swallowed so clearing never throws.
                getChildFragmentManager().beginTransaction().remove(loadingDialog).commitAllowingStateLoss();
            } catch (Exception exception) {

            }
        }
    }

    @Override
    public void showToast(String message) {
        // Shows a LoadingDialogFragment in the child manager under tag. The message is used only
        // when a new instance is built, and nothing happens while it is already visible.
        if (loadingDialog == null) {
            loadingDialog = (LoadingDialogFragment) getChildFragmentManager().findFragmentByTag(tag);
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
                loadingDialog = LoadingDialogFragment.newInstance(message);
            }
        }
        if (!loadingDialog.isVisible()) {

            try {
                // Show failures are printed rather than thrown.
                loadingDialog.show(getChildFragmentManager(), tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public Snackbar createSnackbar(String message) {
        return ((MessageView) activity).createSnackbar(message);
    }

    protected void showPermissionsRequired(int requestCode) {
        createSnackbar("Above permissions are compulsory");
    }

    public void logError(String message) {
        Log.e(tag, message);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.context = context;
        // Both casts here throw if the host is not an AppCompatActivity and a ResultCallback.
        this.activity = (AppCompatActivity) getActivity();
        tag = getClass().getSimpleName();
        host = (ResultCallback) getActivity();
        // BaseFragmentInjector's static setters are the shown way to fill repository, database and
        // executor.
        BaseApplication.getInstance().getServiceComponent().injectDialog(BaseFragment.this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after onAttach, so context, activity and tag are already set for subclass setup
        // code.
        setup();
    }

    protected void setup() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the host activity's loading state, not the child loading dialog.
        hideLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean permissionGranted = true;

        // A denied entry with flag false gets its flag set and does not block; if it is denied
        // again later, it fails the whole result. For example, CAMERA with flag false denied once
        // gives onPermissionsGranted with an empty array, and a second denial gives
        // showPermissionsRequired.
        for (TextFlag perm : this.permissions) {
            if (!hasPermission(perm.getText())) {

                if (perm.isFlag()) {
                    permissionGranted = false;
                    break;
                } else {
                    perm.setFlag(true);
                }

            }
        }
        if (permissionGranted) {
            List<String> results = new ArrayList<>();
            String[] k = new String[0];
            // Keeps only the names granted in this result; k ends sized to that count, or 0 when
            // permissions is empty.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    results.add(permissions[i]);
                }
                k = new String[results.size()];
            }
            onPermissionsGranted(results.toArray(k),
                    requestCode
            );

        } else {
            showPermissionsRequired(requestCode);
        }
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void showMessageDelayed(String message, boolean isError) {

        // The Handler binds to the calling thread's looper, so this must be called on a looper
        // thread such as the main thread; the snackbar is requested 100 ms later.
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(() -> showSnackbarSafely(message), 100);


    }

    public void showToastMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public <V extends ViewDataBinding> Snackbar attachSnackbar(V binding, boolean isError) {
        return ((MessageView) activity).attachSnackbar(binding, isError);
    }

    @Override
    public Snackbar makeActionSnackbar(String message, String actionMessage, VoidAction action) {
        return ((MessageView) activity).makeActionSnackbar(message,
                actionMessage, action);
    }


    public void onMessage(Result result) {

    }
}
