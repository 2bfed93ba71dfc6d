/*
 * Supplies the shared behaviour of the app's fragments. On attach it takes the host activity as
 * message view, result callback and search-toolbar owner, and asks the service component to inject
 * the API, database and executor fields. Most message calls are forwarded to the host activity,
 * while showToast and clearMessages show and remove a child loading dialog unless custom actions
 * were set. Permissions listed in permissionRequests are checked by requestPermissionsIfNeeded,
 * requested through the framework, and resolved in onRequestPermissionsResult into
 * onPermissionsGranted or onPermissionDenied, which subclasses override.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks2.ViewClickCallback;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.Callback2;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.MessageView;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.ResultCallback;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.LoadingDialogFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class BaseFragment extends Fragment implements MessageView, ViewClickCallback {

    /**
     * Set to the subclass's simple name in onAttach and empty until then; it is both the log tag
     * and the fragment tag under which the loading dialog is shown and looked up.
     */
    protected String tag = "";

    /**
     * The five dependency fields below are written by FragmentInjector's static setters; onAttach
     * requests injection through the service component.
     */
    protected ChatApi chatApiInterface;

    protected ApiService apiInterface;

    protected AppDatabase appDatabase;

    protected ChatDatabase chatDatabase;

    protected ExecutorService executor;

    /**
     * Permissions this fragment needs, each as a TextFlag whose text is the permission name and
     * whose flag onRequestPermissionsResult sets after a first refusal.
     */
    protected List<TextFlag> permissionRequests = new ArrayList<>();
    /**
     * Holds the host activity, cast in onAttach; every snackbar and hideLoading call goes through
     * it, so these throw NullPointerException if used before attach.
     */
    protected MessageView snackbarDelegate;
    protected Callback2 permissionHelper;
    /**
     * When set through setDialogActions, these run instead of showing (primary) or removing
     * (secondary) the loading dialog in showToast and clearMessages.
     */
    VoidAction primaryAction;
    VoidAction secondaryAction;
    protected ResultCallback navigator;
    protected View rootView;
    protected AppCompatActivity activity;
    protected Context context;
    protected SearchableView toolbarOwner;
    protected LoadingDialogFragment loadingDialog;

    private void showDelayedMessage(String message) {
        createSnackbar(message);
    }

    @Override
    public void hideLoading() {
        snackbarDelegate.hideLoading();
    }

    /**
     * Receives null permissions when nothing had to be requested, so overrides must not assume a
     * non-null array.
     */
    protected void onPermissionsGranted(String[] permissions, int requestCode) {
    }

    @Override
    public Snackbar makeSnackbar(String m, int duration) {
        return snackbarDelegate.makeSnackbar(m, duration);
    }

    /**
     * Collects the entries of permissionRequests not yet granted. When none are missing, or on
     * releases below Android 6.0 (API 23) where permissions come at install, onPermissionsGranted
     * runs at once. Otherwise a framework request starts and the answer arrives in
     * onRequestPermissionsResult.
     */
    protected void requestPermissionsIfNeeded(int requestCode) {
        List<String> missingPermissions = new ArrayList<>();
        for (TextFlag permissionRequest : permissionRequests)
            if (!isPermissionGranted(permissionRequest.getText()))
                missingPermissions.add(permissionRequest.getText());

        if (missingPermissions.size() >= 1) {
            String[] permissions = new String[missingPermissions.size()];
            missingPermissions.toArray(permissions);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requestMissingPermissions(permissions, requestCode);
            else onPermissionsGranted(null, requestCode);

        } else {
            onPermissionsGranted(null, requestCode);
        }
    }

    public ViewDataBinding inflateBinding(int layoutId, ViewGroup root, boolean attachToRoot) {
        // Uses the context saved in onAttach, so this only works after attach.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot);
    }

    protected boolean isPermissionGranted(String permission) {
        // Checked against the host activity, which stays null until onAttach runs.
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    protected void onPermissionDenied(int requestCode) {
        createSnackbar("Above permissions are compulsory");
    }

    public void onEvent(Result result) {

    }

    public void logError(String m) {
        Log.e(tag, m);
    }

    public void setPermissionHelper(Callback2 permissionHelper) {
        this.permissionHelper = permissionHelper;
    }

    /**
     * Rechecks each given permission and asks the framework only for those still missing. Returns
     * true when a request was started, or false when all were already granted, in which case no
     * result callback follows.
     */
    protected boolean requestMissingPermissions(String[] requiredPermissions, int requestCode) {
        List<String> missingPermissions = new ArrayList<>();
        for (String requiredPermission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(activity, requiredPermission)
                    != PackageManager.PERMISSION_GRANTED) missingPermissions.add(requiredPermission);
        }

        if (missingPermissions.size() > 0) {
            requestPermissions(
                    missingPermissions.toArray(new String[missingPermissions.size()]),
                    requestCode);
            return true;
        } else return false;

    }

    protected void onRetry() {

    }

    public boolean canGoBack() {
        return false;
    }

    protected void setDialogActions(VoidAction primary, VoidAction secondary) {
        this.primaryAction = primary;
        this.secondaryAction = secondary;
    }

    @Override
    public void showMessage(String m) {
        showToast3(m);
    }

    public void showDelayedSnackbar(String m, boolean show) {

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread; the snackbar appears about 100 ms later through the
        // host activity.
        new Handler().postDelayed(() -> {
            showDelayedMessage(m);
        }, 100);

    }

    public void showToast3(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    protected void showLongToast(String t) {
        Toast.makeText(context, t, Toast.LENGTH_LONG).show();
    }

    @Override
    public <V extends ViewDataBinding> Snackbar attachSnackbar(V binding, boolean show) {
        return snackbarDelegate.attachSnackbar(binding, show);
    }

    @Override
    public Snackbar createSnackbar(String m) {
        return snackbarDelegate.createSnackbar(m);
    }

    @Override
    public Snackbar makeActionSnackbar(String m, String tag, VoidAction a) {
        return snackbarDelegate.makeActionSnackbar(m, tag, a);
    }

    // A custom action set through setDialogActions replaces the loading dialog
    @Override
    public void clearMessages() {
        if (secondaryAction != null) secondaryAction.run();
        else {
            // The dialog may have been restored by the child fragment manager after recreation, so
            // it is looked up by tag before giving up.
            if (loadingDialog == null)
                loadingDialog = (LoadingDialogFragment) getChildFragmentManager().findFragmentByTag(tag);

            if (loadingDialog != null)
                try {
                    // commitAllowingStateLoss lets the removal go through even after state was
                    // saved; any exception from the transaction is ignored.
                    getChildFragmentManager().beginTransaction().remove(loadingDialog).commitAllowingStateLoss();
                } catch (Exception ee) {
                }
        }
    }

    @Override
    public void showToast(String msg) {
        // Shows the loading dialog with msg as its text, or runs the primary action instead when
        // one was set.
        if (primaryAction != null) {
            primaryAction.run();

        } else {
            // msg is used only when a new dialog is created; a cached or restored dialog keeps the
            // text it was made with.
            if (loadingDialog == null) {
                loadingDialog = (LoadingDialogFragment) getChildFragmentManager().findFragmentByTag(tag);

                if (loadingDialog == null) {
                    loadingDialog = LoadingDialogFragment.newInstance(msg);
                }
            }

            // Nothing happens when the dialog is already visible; an added but hidden dialog is
            // removed first so show can add it again under the same tag.
            if (!loadingDialog.isVisible())
                try {
                    if (loadingDialog.isAdded())
                        getChildFragmentManager().beginTransaction().remove(loadingDialog).commitAllowingStateLoss();

                    loadingDialog.show(getChildFragmentManager(), tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }

        }

    }

    @Override
    public void onClick2(View v) {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // These casts mean any host activity must be an AppCompatActivity implementing
        // ResultCallback, MessageView and SearchableView, or attach throws ClassCastException.
        activity = (AppCompatActivity) getActivity();
        navigator = (ResultCallback) getActivity();
        snackbarDelegate = (MessageView) getActivity();
        toolbarOwner = (SearchableView) getActivity();
        tag = getClass().getSimpleName();
        BaseApplication.getInstance().getServiceComponent().injectAdapter(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public void onPause() {
        // Closes any open search in the host toolbar each time the fragment leaves the foreground.
        toolbarOwner.getSearchView().closeSearch();
        super.onPause();
    }



    // A missing permission is tolerated once (its flag gets set); a second refusal counts as denial
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allPermissionsGranted = true;
        for (TextFlag permissionRequest : permissionRequests) {
            if (isPermissionGranted(permissionRequest.getText())) continue;
            if (permissionRequest.isFlag()) {
                allPermissionsGranted = false;
                break;
            } else permissionRequest.setFlag(true);
        }

        if (allPermissionsGranted) {
            String[] allGrantedPermissions = new String[0];
            List<String> tmp = new ArrayList<>();
            // Builds the granted list from this result alone. For permissions [A, B] with results
            // [granted, denied], where B is in permissionRequests and refused for the first time,
            // onPermissionsGranted still runs, with [A].
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) tmp.add(permissions[i]);
                // Resized to the list's current size on each pass, so after the loop it matches
                // tmp and toArray fills it exactly; with no permissions it stays empty.
                allGrantedPermissions = new String[tmp.size()];
            }
            onPermissionsGranted(tmp.toArray(allGrantedPermissions), requestCode);
        } else
            onPermissionDenied(requestCode);
    }
}
