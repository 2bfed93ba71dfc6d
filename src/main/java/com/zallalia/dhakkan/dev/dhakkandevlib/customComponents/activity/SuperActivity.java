/*
 * Wires injected services, Firebase Analytics and the support fragment manager on creation, then
 * serves its fragments as MessageView and ResultCallback. Navigation goes through navigateTo,
 * which gets a fragment from FragmentFactory by request code, tags it with that code and commits
 * the transaction, or queues it while paused until onResume commits it. Back-stack entries are
 * named with numeric token ids that onRemoved parses back to ints to decide what to pop. Tracked
 * permissions carry a flag that records one earlier denial, so a second denial reaches
 * onPermissionsDenied. Loading uses a LoadingDialogFragment tagged with the class name unless
 * setLoadingListeners supplied replacement actions, and every snackbar is built on rootView, which
 * is not assigned in this class.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zallalia.dhakkan.dev.dhakkandevlib.ColorRes;
import com.zallalia.dhakkan.dev.dhakkandevlib.StyleAttrs;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.MessageView;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.ResultCallback;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.LoadingDialogFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment.BaseFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.Callback2;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.evtalin.connect.helpers.FragmentFactory;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class SuperActivity extends AppCompatActivity implements MessageView, ResultCallback {
    private FirebaseAnalytics analytics;
    protected Context context;
    protected AppCompatActivity activity;

    protected ApiService repository;
    protected AppDatabase appDatabase;
    protected ExecutorService executor;
    protected View rootView;
    protected LoadingDialogFragment progressDialog;
    protected FragmentManager fragmentManager;
    /**
     * Replaced in onCreate by the simple class name, which then serves as both the log tag and the
     * loading dialog's fragment tag.
     */
    protected String tag = "";
    protected Snackbar snackbar;
    /**
     * Each entry pairs a permission name with a flag that onRequestPermissionsResult sets after
     * the first time that permission is found ungranted.
     */
    protected List<TextFlag> permissions = new ArrayList<>();
    /**
     * Starts true, so any transaction built before the first onResume is queued rather than
     * committed.
     */
    protected boolean paused = true;
    /**
     * Transactions built while paused; onResume commits them in the order they were queued.
     */
    private List<FragmentTransaction> pendingTransactions = new ArrayList<>();
    protected ChatDatabase chatDatabase;
    /**
     * When set through setLoadingListeners, these run in place of showing or removing the loading dialog.
     */
    VoidAction positiveAction, negativeAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application singleton and its service component must exist before any activity is
        // created.
        BaseApplication.getInstance().setAutoStartPending(true);
        context = this;
        activity = this;

        fragmentManager = getSupportFragmentManager();
        tag = this.getClass().getSimpleName();

        BaseApplication.getInstance().getServiceComponent().injectActivity(this);

// Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so a transaction built during these commits is committed at
        // once instead of being queued into the list being read.
        paused = false;
        // Commit the transactions that were queued while the activity was paused.
        for (FragmentTransaction trans : pendingTransactions)
            trans.commit();
        // Clearing stops the same transactions from being committed again on the next resume.
        pendingTransactions.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For each tracked permission still ungranted, an unset flag is set and the loop goes on,
        // while an already set flag stops it with a denial; so a permission refused for the first
        // time still reaches onPermissionsResult, and refused again reaches onPermissionsDenied.
        boolean allowResult = true;
        for (TextFlag flag : this.permissions) {
            if (hasPermission(flag.getText())) {
                continue;
            }
            if (flag.isFlag()) {
                allowResult = false;
                break;
            } else
                flag.setFlag(true);
        }
        if (allowResult) {
            List<String> list = new ArrayList<>();
            String[] permissionNames = null;
            // grantResults is read in step with permissions, so both arrays must have the same
            // length, as the platform supplies them.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                    list.add(permissions[i]);
                // The array is resized on every pass to match the list; with an empty permissions
                // array it stays null, toArray throws and is caught, and onPermissionsResult gets
                // null.
                permissionNames = new String[list.size()];

            }
            try {
                list.toArray(permissionNames);
            } catch (Exception ex) {
            }
            onPermissionsResult(permissionNames, requestCode);
            return;

        } else {
            onPermissionsDenied(requestCode);
        }
    }

    /**
     * Collects the tracked permissions not yet granted and requests only those; a null array
     * passed to onPermissionsResult means nothing had to be requested.
     */
    protected void requestPermissionsIfNeeded(int requestCode) {
        List<String> pending = new ArrayList<>();
        for (TextFlag flag : permissions) {
            if (!hasPermission(flag.getText())) {
                pending.add(flag.getText());
            }
        }
        if (pending.size() >= 1) {

            String[] array = new String[pending.size()];
            pending.toArray(array);
            // Below API 23 permissions are granted at install time, so no runtime request is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requestMissingPermissions(array, requestCode);
            else
                onPermissionsResult(null, requestCode);
        } else {
            onPermissionsResult(null, requestCode);
        }
    }

    public DialogFragment findFragment(int requestCode) {
        return FragmentFactory.getDialog(requestCode);
    }

    protected boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    /**
     * Filters the given names again and returns true only when a request was actually sent;
     * reassigning permissions changes only the local copy.
     */
    protected boolean requestMissingPermissions(String[] permissions, int requestCode) {
        List<String> pending = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                pending.add(permission);
        }
        if (pending.size() > 0) {
            permissions = new String[pending.size()];
            permissions = pending.toArray(permissions);
            ActivityCompat.requestPermissions(activity, permissions,
                    requestCode);
            return true;
        }
        return false;
    }

    public Fragment createFragment(int requestCode) {
        return FragmentFactory.getFragment(requestCode);
    }

    /**
     * The fragment is tagged with the request code as a string, which navigateTo and onAction
     * later look up by.
     */
    private void addFragmentTransaction(Fragment fragment, int container, int requestCode, int tokenId, Bundle args, boolean fade) {
        if (args != null) {
            fragment.setArguments(args);
        }
        FragmentTransaction trans = fragmentManager
                .beginTransaction();
        // When fade is false the four StyleAttrs ids are used as enter, exit, pop-enter and
        // pop-exit animations; when true no custom animation is set.
        if (!fade)
            trans.setCustomAnimations(StyleAttrs.attrMinWidth, StyleAttrs.attrTextColor
                    , StyleAttrs.attrBackground, StyleAttrs.attrMaxWidth);
        trans.replace(container, fragment, "" + requestCode);
        // -1 means: use the negated request code as back stack name; 0 means: no back stack entry
        if (tokenId == -1)
            tokenId = requestCode * -1;
        if (tokenId != 0)
            trans.addToBackStack("" + tokenId);
        // Committing after the state is saved throws IllegalStateException, so while paused the
        // transaction waits for onResume.
        if (paused) {

            pendingTransactions.add(trans);
        } else
            trans.commit();
    }

    /**
     * Only visible fragments of the ui.fragment BaseFragment type are returned; the ui
     * BaseFragment type is left out even when visible.
     */
    protected List<BaseFragment> getVisibleFragments() {
        List<BaseFragment> fragmentList = new ArrayList<>();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null)
            for (Fragment f : fragments) {
                if (f != null && f.isVisible())
                    if (f instanceof BaseFragment)
                        fragmentList.add((BaseFragment) f);
            }
        return fragmentList;
    }

    /**
     * The callback is handed over after the transaction is built; the two BaseFragment types take
     * it through different setters and any other fragment gets none.
     */
    private void attachFragment(Fragment fragment, int container, int requestCode, int tokenId, Bundle args, Callback2 callback, boolean fade) {
        addFragmentTransaction(fragment, container, requestCode, tokenId, args, fade);

        if (fragment instanceof BaseFragment)
            ((BaseFragment) fragment).setPermissionHelper(callback);
        else if (fragment instanceof com.zallalia.dhakkan.dev.dhakkandevlib.ui.BaseFragment)
            ((com.zallalia.dhakkan.dev.dhakkandevlib.ui.BaseFragment) fragment).setCallback(callback);

    }

    /**
     * An existing fragment with this tag is reused only when it is detached and not added;
     * otherwise a fresh one from FragmentFactory replaces the container's content under the same
     * tag.
     */
    @Override
    public void navigateTo(int container, int requestCode, int tokenId, Bundle args, Callback2 callback, boolean fade) {

        Fragment savedFrag = fragmentManager.findFragmentByTag(("" + requestCode));
        Fragment newFrag = null;
        if (savedFrag == null) {
            newFrag = createFragment(requestCode);
        } else {
            // This toast appears whenever a fragment with the tag exists, even when a new instance
            // is then created.
            showMessage("Already added");
            if (!savedFrag.isAdded() && savedFrag.isDetached())
                newFrag = savedFrag;
            else
                newFrag = createFragment(requestCode);
        }
        if (newFrag != null) {
            attachFragment(newFrag, container, requestCode, tokenId, args, callback, fade);
        } else
            showMessage("frag is null");
    }

    protected void onDataReady() {

    }

    /**
     * Dismisses only the last snackbar; the loading dialog is removed by clearMessages.
     */
    @Override
    public void hideLoading() {
        if (snackbar != null)
            snackbar.dismiss();
    }

    @Override
    public Snackbar makeSnackbar(String statusMessage, int millis) {

        Snackbar bar = Snackbar.make(rootView, statusMessage, Snackbar.LENGTH_LONG);
        bar.setAction("Close", view -> bar.dismiss());
        bar.setDuration(millis);
        bar.setActionTextColor(Color.RED);
        View sbView = bar.getView();

        sbView.setBackgroundColor(ContextCompat.getColor(activity, ColorRes.colorPrimary));

        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setMaxLines(5);
        bar.show();
        // Keeping the bar lets hideLoading dismiss it later.
        snackbar = bar;
        return bar;
    }

    /**
     * The dialog comes from FragmentFactory by request code and is shown under that code as its
     * tag; only the ui BaseFragment type can be shown.
     */
    @Override
    public void handleResult(int requestCode, Bundle args, Callback2 handler) {

        DialogFragment savedFrag = findFragment(requestCode);
        com.zallalia.dhakkan.dev.dhakkandevlib.ui.BaseFragment newFrag = null;
        if (fragmentManager == null) {
            return;
        }
        // A null or unsupported dialog shows two toasts in turn: "This object not supported", then
        // "Dialog not present."
        if (savedFrag instanceof com.zallalia.dhakkan.dev.dhakkandevlib.ui.BaseFragment)
            newFrag = (com.zallalia.dhakkan.dev.dhakkandevlib.ui.BaseFragment) savedFrag;
        else
            showMessage("This object not supported");
        if (newFrag == null) {
            showMessage("Dialog not present.");
        } else {
            newFrag.setArguments(args);
            // Show DialogFragment
            newFrag.show(fragmentManager, "" + requestCode);
            newFrag.setCallback(handler);
        }


    }

    /**
     * The request code is also used as the token, so the back-stack entry is named after the
     * request code; the call ends in navigateTo without a callback.
     */
    @Override
    public void onStatus(int container, int requestCode, Bundle args) {
        onProgress(container, requestCode, requestCode, args);
    }

    public void logError(String message) {
        Log.e(tag, message);
    }

    @Override
    public Snackbar makeActionSnackbar(String message, String label, VoidAction action) {
        Snackbar bar = Snackbar.make(rootView, message, Snackbar.LENGTH_INDEFINITE);
        bar.setAction(label, view -> {
            bar.dismiss();
            action.run();
        });
        bar.setActionTextColor(Color.RED);
        View sbView = bar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(activity, ColorRes.colorPrimary));
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        bar.show();
        snackbar = bar;
        return bar;
    }

    /**
     * The bundle travels as a nested extra under "param_1", so the target activity reads it with
     * getBundleExtra rather than from its own extras.
     */
    public static void startActivityWithBundle(AppCompatActivity activity, Class<?> zClass, Bundle
            data) {
        Intent intent = new Intent(activity, zClass);
        if (data != null)
            intent.putExtra("param_1", data);
        activity.startActivity(intent);

    }

    public void showToast2(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    protected void onPermissionsResult(String[] permissions, int requestCode) {

    }

    protected void onPermissionsDenied(int requestCode) {
        createSnackbar("Above permissions are compulsory");
    }

    @Override
    public void onError(int requestCode, int tokenId) {
        onStatus(requestCode, tokenId, null);
    }

    @Override
    public <V extends ViewDataBinding> Snackbar attachSnackbar(V binder, boolean duration) {
        Snackbar bar;
        if (!duration)
            bar = Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE);
        else {
            bar = Snackbar.make(rootView, "", Snackbar.LENGTH_LONG);
            bar.setDuration(8000);
        }
        Snackbar.SnackbarLayout sbView = (Snackbar.SnackbarLayout) bar.getView();
        sbView.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorRes.colorPrimary, null));
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);
        // Replace the default snackbar content with the binding's root view
        final View customView = binder.getRoot();
        // Child 0 holds the default text and action, so the binding's root takes its place; that
        // root must not already have a parent, or addView throws IllegalStateException.
        sbView.removeViewAt(0);
        sbView.addView(customView, 0);

        bar.show();
        snackbar = bar;
        return bar;
    }

    @Override
    public Snackbar createSnackbar(String statusMessage) {
        statusMessage = statusMessage.contains("<br/>") ? statusMessage.replace("<br/>", "\n") : statusMessage;
        return snackbar = makeSnackbar(statusMessage, 8000);
    }

    public void showSnackbarAfterDelay(String msg, boolean isIndefinite) {
        // new Handler() binds to the calling thread's looper, so this needs a looper thread; the
        // bar appears 100 ms later, indefinite when asked, else through createSnackbar.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (isIndefinite)
                snackbar = makeSnackbar(msg.replace("<br/>", "\n"), Snackbar.LENGTH_INDEFINITE);
            else
                showSnackbarNow(msg);
        }, 100);
    }

    private void showSnackbarNow(String msg) {
        snackbar = createSnackbar(msg);
    }

    @Override
    public void clearMessages() {

        if (negativeAction != null) {
            negativeAction.run();
            return;
        }
        // The dialog found or created by showToast stays cached after removal, so the next
        // showToast reuses the same instance.
        if (progressDialog == null)
            progressDialog = (LoadingDialogFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (progressDialog != null)
            try {
                // commitAllowingStateLoss lets this run after the state is saved, and any failure
                // is ignored.
                getSupportFragmentManager().beginTransaction().remove(progressDialog).commitAllowingStateLoss();
            } catch (Exception ex) {

            }

    }

    @Override
    public void onAction(int menuID, Result result) {
        String tag = "" + menuID;
        Fragment frag = fragmentManager.findFragmentByTag(tag);
        if (frag != null)

            if (frag instanceof BaseFragment) {
                ((BaseFragment) frag).onEvent(result);
            } else if (frag instanceof com.zallalia.dhakkan.dev.dhakkandevlib.ui.BaseFragment) {
                ((com.zallalia.dhakkan.dev.dhakkandevlib.ui.BaseFragment) frag).onMessage(result);
            }

    }

    /**
     * Maps type to the container, tag to the request code and id to the back-stack token, and
     * always passes fade as false, so the custom animations apply.
     */
    @Override
    public void showDialog(int type, int tag, int id, Bundle args, Callback2 response) {
        navigateTo(type, tag, id, args, response, false);
    }

    @Override
    public void showToast(String msg) {
        if (positiveAction != null) {
            positiveAction.run();
            return;
        }
        if (progressDialog == null) {
            progressDialog = (LoadingDialogFragment) getSupportFragmentManager().findFragmentByTag(tag);

            if (progressDialog == null) {
                new LoadingDialogFragment();
                // msg is used only when a new dialog is made, so a cached dialog keeps the message
                // it was created with.
                progressDialog = LoadingDialogFragment.newInstance(msg);
            }
        }
        // The dialog is shown only when it is neither visible nor added, so repeated calls do not
        // stack dialogs; a failing show is printed, not rethrown.
        if (!progressDialog.isVisible() && !progressDialog.isAdded())
            try {
                progressDialog.show(getSupportFragmentManager(), tag);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
    }

    @Override
    public void onProgress(int container, int requestCode, int tokenId, Bundle args) {
        showDialog(container, requestCode, tokenId, args, null);
    }

    @Override
    public void onDataChanged(int container, int requestCode, Bundle args, Callback2 response) {
        showDialog(container, requestCode, requestCode, args, response);
    }

    @Override
    public void onRemoved(int tokenId) {
        if (fragmentManager.getBackStackEntryCount() == 0)
            return;
        // -1 pops back to the last entry with a non-negative name, 0 clears the whole back stack
        if (tokenId == -1) {
            tokenId = Integer.parseInt(fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName());
            if (tokenId < 0) {
                // If no non-negative name is found above the bottom entry, tokenId keeps the name
                // at index 1, so a value such as -5 leads the recursive call to pop "-5"
                // inclusively.
                for (int i = fragmentManager.getBackStackEntryCount() - 1; i > 0; i--) {
                    tokenId = Integer.parseInt(fragmentManager.getBackStackEntryAt(i).getName());
                    if (tokenId > -1)
                        break;
                }
                if (tokenId == -1)
                    fragmentManager.popBackStack("-1", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                else
                    onRemoved(tokenId);
            } else
                fragmentManager.popBackStack();
        } else if (tokenId == 0)
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        else
            fragmentManager.popBackStack("" + tokenId, FragmentManager.POP_BACK_STACK_INCLUSIVE);

    }

    /**
     * Either action may be null, which restores the default dialog handling for that side only.
     */
    protected void setLoadingListeners(VoidAction positive, VoidAction negative) {
        positiveAction = positive;
        negativeAction = negative;
    }

    @Override
    public void showMessage(String message) {
        showToast2(message);
    }
}
