/*
 * Screen that helps the user keep notifications arriving. It shows rows for the device's
 * auto-start setting, battery-optimization exemption and Do Not Disturb policy access, and each
 * row has a button that opens the matching system screen. init decides the auto-start row and the
 * fallback tips once and wires the buttons. onResume re-checks the battery and DND state each time
 * the screen returns, so a change made in system settings shows up without reopening the screen.
 */
package com.evtalin.connect.app.pages;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.WebViewActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AutoStartUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.BatteryDndSettingsBinding;
import com.evtalin.connect.app.ui.activities.dashboard.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import society.connect.R;

@SuppressWarnings("ALL")
public class PushSettingFragment extends FlatAwareActivityWrapper<BatteryDndSettingsBinding> {

    /**
     * Assigned in init from the context, and read by both the battery check and the exemption
     * request.
     */
    private String packageName;
    /**
     * True only when the device has no known auto-start screen but HomeActivity still flags
     * auto-start as pending; it makes the auto-start button open the general Settings app instead.
     */
    private boolean autoStartPending = false;

    /**
     * Shows the battery row only on API 23 and up while the app is still subject to battery
     * optimization; once the app is exempt, or on older versions, the row is hidden.
     */
    private void updateBatteryOptimizationView() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The version test comes first, so isIgnoringBatteryOptimizations, which exists from API
        // 23, is never reached on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !powerManager.isIgnoringBatteryOptimizations(packageName)) {
            binding.llBatteryOpt.setVisibility(View.VISIBLE);
        } else {
            binding.llBatteryOpt.setVisibility(View.GONE);
        }
    }

    /**
     * Below API 23 this does nothing and llDnd keeps the visibility it already has. Both
     * branches set the same button label; only the message depends on whether DND policy access is
     * granted.
     */
    private void updateNotificationPolicyView() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // isNotificationPolicyAccessGranted exists from API 23, so the whole update sits behind
        // this version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.llDnd.setVisibility(View.VISIBLE);
            if (!notificationManager.isNotificationPolicyAccessGranted()) {
                binding.tvDnd.setText("Gatewise is not allowed to show notification on DND. If You don't want to miss any visitor alert, please allow the app to show notification in DND. Click on settings to enable.");
                binding.btDnd.setText("Settings");
            } else {
                binding.tvDnd.setText("To stop visitor notification on DND. Click on settings to disable.");
                binding.btDnd.setText("Settings");
            }
        }
    }


    /**
     * With autoStartPending set there is no vendor screen to open, so general Settings is
     * launched. Otherwise the vendor auto-start screen opens and today's date is stored under
     * auto_start_date as two-digit day, two-digit month and four-digit year joined by hyphens.
     */
    private void onAutoStartClick(View v) {
        if (autoStartPending) {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        } else {
            AutoStartUtils.openAutoStartSettings(context);
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            PreferenceUtils.putString2("auto_start_date", df.format(c.getTime()));
        }
    }

    /**
     * Opens the in-app web view on the help page, passing the address as the param_1 extra.
     */
    private void onHelpClick(View v) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("param_1", "https://www.gatewise.example/inf-help.php");
        context.startActivity(intent);
    }

    /**
     * Asks the system to exempt this app from battery optimization, with the package: URI naming
     * the app; the row updates on the next onResume when the user comes back.
     */
    private void onBatteryOptimizationClick(View v) {
        startActivity(new Intent(
                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + packageName)));
    }

    /**
     * Opens the system list of apps with DND policy access; that action exists only from API 23,
     * so on older devices the tap does nothing.
     */
    private void onNotificationPolicyClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
        }

    }

    @Override
    protected void onPermissionDenied(int requestCode) {
        makeSnackbar("Allow to access notification while app close ", 5000);
    }

    /**
     * A granted permission hides the battery row at once; the next onResume recomputes the row
     * from the real exemption state anyway.
     */
    @Override
    protected void onPermissionsGranted(String[] permissions, int requestCode) {
        binding.llBatteryOpt.setVisibility(View.GONE);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
    }

    /**
     * The first branch shows the auto-start row on vendors with a known auto-start screen while
     * auto-start is not yet enabled. Failing that, if HomeActivity still marks auto-start as
     * pending, the row is shown with manual instructions and the help button, and autoStartPending
     * reroutes the button to general Settings. Otherwise the row keeps its layout visibility.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void init() {

        setToolbarTitle("Notification Setting");
        if (AutoStartUtils.isAutoStartManufacturer() &&
                AutoStartUtils.hasAutoStartScreen(activity) && !BaseApplication.getInstance().isAutoStartEnabled()) {
            binding.llBackPush.setVisibility(View.VISIBLE);
        } else if (!BaseApplication.getInstance().isAutoStartEnabled() && HomeActivity.autoStartPending) {
            autoStartPending = true;
            binding.tvChatBackground.setText("If you are not receiving notification then notification might be disabled for Gatewise.\nYou have to manually enable AutoStart setting for your device.");
            binding.llBackPush.setVisibility(View.VISIBLE);
            binding.btnBrows.setVisibility(View.VISIBLE);
        }

        binding.btnPushBack.setOnClickListener(this::onAutoStartClick);
        binding.btnBrows.setOnClickListener(this::onHelpClick);

        packageName = context.getPackageName();
        binding.btBatteryOpt.setOnClickListener(this::onBatteryOptimizationClick);

        // With nothing else to fix, show general tips instead
        if (binding.llBatteryOpt.getVisibility() == View.GONE && binding.llBackPush.getVisibility() == View.GONE) {
            binding.tvExtra.setVisibility(View.VISIBLE);
            binding.tvExtra.setText("If you are not receiving notification consider following points:\n\n=> You are connected to internet all time.\n=> Your app data can run on both wifi and sim data.\n=> Notification are allowed on lock screen.\n=> Not using any third party app cleaner.\n");
        }

        binding.btDnd.setOnClickListener(this::onNotificationPolicyClick);

    }

    /**
     * Refreshing here rather than in init lets the DND and battery rows reflect changes the user
     * has just made in system settings.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateNotificationPolicyView();
        updateBatteryOptimizationView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_push_setting;
    }


}
