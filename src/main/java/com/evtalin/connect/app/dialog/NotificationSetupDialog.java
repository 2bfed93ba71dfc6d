/*
 * Walks the user through up to four notification-related settings: app notifications, battery
 * optimisation, do-not-disturb access and auto start. The steps come in a fixed order and appear
 * one at a time in a shared title, message and button layout. init reads four pending flags from
 * the arguments, counts them and starts at NOTIFICATION. showStep skips any step that is not
 * pending by calling itself for the next one. The main button opens the current step's system
 * settings and moves on, while the cancel button moves on without opening anything. Without
 * arguments the dialog shows a help screen whose two buttons report true or false to a
 * ValueConsumer callback.
 */
package com.evtalin.connect.app.dialog;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AutoStartUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.binding.UpdateDialogBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import society.connect.R;

public class NotificationSetupDialog extends FlatAwareFragmentWrapper<UpdateDialogBinding> {
    private boolean batteryPending;
    private boolean dndPending;
    private boolean autoStartPending;
    private boolean notificationPending;

    /**
     * Counts the pending flags, from 0 to 4. With 2 or more, titles read "STEP n" instead of the
     * step's own name.
     */
    private int pendingCount = 0;
    /**
     * Goes up only when a pending step is actually displayed, so the numbers count shown steps.
     * For example, with only battery and auto start pending, the battery step is titled STEP 1,
     * and auto start becomes STEP 2 if it is reached.
     */
    private int stepNumber = 0;
    /**
     * Holds the step on screen. Both click handlers switch on it to decide what comes next.
     */
    private Step step;

    public NotificationSetupDialog() {
    }

    /**
     * Skips the current step without opening its settings. AUTO_START is the last step, so
     * skipping it ends the flow, and on the help screen this button reports false.
     */
    private void onNextClick(View view) {
        switch (step) {
            case NOTIFICATION:
                showStep(Step.BATTERY);
                break;
            case BATTERY:
                showStep(Step.DND);
                break;
            case DND:
                showStep(Step.AUTO_START);
                break;
            case AUTO_START:
                dismiss();
                break;
            case OTHER:
                if (callback instanceof ValueConsumer) {
                    ((ValueConsumer) callback).accept(false);
                }
                dismiss();
                break;
        }
    }

    // Steps are numbered only when at least two settings are pending
    private void showStep(Step step) {
        // Assigned on every call, including the recursive ones, so after skips this holds the step
        // finally shown.
        this.step = step;
        switch (step) {
            case NOTIFICATION:
                if (notificationPending) {
                    binding.title.setText(pendingCount >= 2 ? "STEP " + (++stepNumber) : "Enable Notification");
                    binding.message.setText("Your app notification is disabled from setting.\nClick on settings to enable. ");
                    binding.btnUpdate.setText("Enable");
                } else {
                    // A step that is not pending hands over to the next one. One call can
                    // therefore land several steps ahead, or end in dismiss().
                    showStep(Step.BATTERY);
                }
                break;
            case BATTERY:
                if (batteryPending) {
                    binding.title.setText(pendingCount >= 2 ? "STEP " + (++stepNumber) : "Allow In Background");
                    binding.message.setText("Allow app to run in background to receive notifications instantly.");
                    binding.btnUpdate.setText("Allow");
                } else {
                    showStep(Step.DND);
                }
                break;
            case DND:
                if (dndPending) {
                    binding.title.setText(pendingCount >= 2 ? "STEP " + (++stepNumber) : "Allow Notification In DND");
                    binding.message.setText("ResidentHub is not allowed to show notification on DND.\nIf You don't want to miss any visitor alert, please allow the app to show notification in DND.\nClick on settings to enable.");
                    binding.btnUpdate.setText("Settings");
                } else {
                    // Auto start is offered only when AutoStartUtils recognises the device's
                    // manufacturer, a settings screen for it exists and the app does not report
                    // auto start as enabled. autoStartPending must also be true, or the AUTO_START
                    // case dismisses.
                    if (AutoStartUtils.isAutoStartManufacturer() && AutoStartUtils.hasAutoStartScreen(activity)) {
                        if (BaseApplication.getInstance().isAutoStartEnabled()) {
                            dismiss();
                        } else showStep(Step.AUTO_START);
                    } else dismiss();
                }
                break;
            case AUTO_START:
                if (autoStartPending) {
                    binding.title.setText(pendingCount >= 2 ? "STEP " + (++stepNumber) : "Enable Auto Start");
                    binding.message.setText("Push notification is currently disabled for ResidentHub. Click on settings to enable.");
                    binding.btnUpdate.setText("Settings");
                } else dismiss();
                break;
            case OTHER:
                binding.title.setText("Need Help!");
                binding.message.setText("Having issue in receiving of Notification!\nPlease tap on Settings\nOR\nFor other queries tap on WhatsApp.");
                binding.btnUpdate.setText("Settings");
                binding.btnCancel.setText("WhatsApp");
                break;
        }
    }

    /**
     * Each case first shows the following step and then launches the settings screen, so the
     * dialog has already moved on when the screen opens.
     */
    private void openStepSettings(View view) {
        Intent intent;
        int SDK_INT = Build.VERSION.SDK_INT;
        switch (step) {
            case NOTIFICATION:
                showStep(Step.BATTERY);
                intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // Before Android O the app-notification screen reads package and uid extras. From
                // O on it reads the package under the Settings.EXTRA_APP_PACKAGE key.
                if (SDK_INT < Build.VERSION_CODES.O) {
                    intent.putExtra("app_package", context.getPackageName());
                    intent.putExtra("app_uid", context.getApplicationInfo().uid);
                } else {
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                }
                startActivity(intent);
                break;
            case BATTERY:
                showStep(Step.DND);
                intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName()));
                // Starts the activity only when one resolves, which avoids an
                // ActivityNotFoundException on devices without this screen.
                if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0)
                    startActivity(intent);
                break;
            case DND:
                showStep(Step.AUTO_START);
                // Notification policy access exists from Android M. The screen opens only while
                // access has not yet been granted.
                if (SDK_INT >= Build.VERSION_CODES.M) {
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (!mNotificationManager.isNotificationPolicyAccessGranted()) {
                        intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0)
                            startActivity(intent);
                    }
                }
                break;
            case AUTO_START:
                AutoStartUtils.openAutoStartSettings(context);
                Calendar calendar = Calendar.getInstance();
                // Stores the day the auto start settings were opened, in day-month-year form,
                // under "auto_start_date".
                String date = new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
                PreferenceUtils.putString2("auto_start_date", date);
                dismiss();
                break;
            case OTHER:
                if (callback instanceof ValueConsumer) {
                    ((ValueConsumer) callback).accept(true);
                }
                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Configures the dialog so an outside tap cannot close it, with no title, no dimming and a
        // transparent window.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return R.layout.dialog_fragment_update;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            notificationPending = getArguments().getBoolean("param_1");
            batteryPending = getArguments().getBoolean("param_2");
            autoStartPending = getArguments().getBoolean("param_3");
            dndPending = getArguments().getBoolean("param_4");
            // The count must be complete before the first showStep, because the step titles read
            // it.
            if (notificationPending) pendingCount++;
            if (batteryPending) pendingCount++;
            if (autoStartPending) pendingCount++;
            if (dndPending) pendingCount++;
            // Starts at the first step, and showStep moves forward past anything not pending. With
            // no flags set, the chain reaches DND and ends in dismiss().
            showStep(Step.NOTIFICATION);
        } else {
            showStep(Step.OTHER);
        }
        // Listeners are attached after the first showStep, including when that call has already
        // dismissed.
        binding.btnUpdate.setOnClickListener(this::openStepSettings);
        binding.btnCancel.setOnClickListener(this::onNextClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Consume the back key so the dialog cannot be closed with it
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true only for the back key consumes both its down and up events, and
                // every other key keeps its default handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    /**
     * The declaration order matches the wizard order. OTHER is the help screen and sits outside
     * the chain.
     */
    private enum Step {NOTIFICATION, BATTERY, DND, AUTO_START, OTHER}
}
