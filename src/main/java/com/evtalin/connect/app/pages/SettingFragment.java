/*
 * Settings screen for the selected flat. It has local switches for notification topics,
 * server-backed switches for SMS, e-mail and family-member alerts, and a LOGOUT item added to the
 * shared toolbar. Topic switches write straight to preferences. Alert switches open a confirm
 * dialog instead: confirming sends every alert value through SettingsViewModel with only the
 * chosen one flipped, and both the reply and a discard call refreshToggleStates, which rereads
 * preferences and resets the switches. onRetry works out family-member status and loads the
 * settings, while onResume and onPause add and remove the toolbar item as a pair.
 */
package com.evtalin.connect.app.pages;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.SettingKey;
import com.zallalia.dhakkan.dev.intermediatelibrary.TopicCategory;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.extra.AppSettingReq;
import com.evtalin.connect.binding.CompatTextBinding2;
import com.evtalin.connect.binding.SettingsBinding;
import com.evtalin.connect.app.settings.SettingsViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.ui.activities.authen.LoginActivity;
import com.evtalin.connect.app.ui.activities.dashboard.HomeActivity;

import society.connect.R;

@SuppressWarnings("ALL")
public class SettingFragment extends FlatAwareActivityWrapper<SettingsBinding>
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * Read from the param_1 argument in init; it only decides whether the auto-start section is
     * shown.
     */
    private boolean highlightAutoStart = false;
    /**
     * Set by onRetry from the flat's resident type; together with familyPushEnabled, it hides the
     * alert section in refreshToggleStates.
     */
    private boolean isFamilyMember = false;
    private SettingsViewModel settingsViewModel;
    private CompatTextBinding2 logoutItemBinding;
    /**
     * Cached copies of the stored alert flags, holding the state before a switch was toggled;
     * onCheckedChanged words its dialog from them, and updateAlertSetting flips from them rather
     * than from the switch.
     */
    private boolean smsEnabled;
    private boolean mailEnabled;
    private boolean familyPushEnabled;
    /**
     * Read once in init and sent back unchanged in every alert update; refreshToggleStates does
     * not reread it.
     */
    private boolean autoStartEnabled;

    /**
     * Sends a request carrying only the flat's ids and mobile number, then resets the switches
     * from preferences when the reply arrives. It needs a non-null selectedFlat and the
     * settingsViewModel that onRetry creates just before calling it.
     */
    private void refreshSettings() {
        AppSettingReq appSettingReq = new AppSettingReq("" + selectedFlat.getScSmId(), "" + selectedFlat.getScResId(), "" + selectedFlat.getScResMobile());
        settingsViewModel.updateAppSettings(appSettingReq).observe(this, r -> onSettingsLoaded(r));
    }

    /**
     * Wipes all app data and opens the login screen; clearApplicationUserData exists only from API
     * 19, so on older versions the long press does nothing.
     */
    private void clearAppDataAndLogout() {
        if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
            SuperActivity.startActivityWithBundle(activity, LoginActivity.class, null);
            activity.finish();
        }
    }

    /**
     * The reply value is not checked; the switches are rebuilt from preferences either way, and
     * onSettingUpdated does the same.
     */
    private void onSettingsLoaded(Boolean r) {
        refreshToggleStates();
    }

    /**
     * The number passed to navigator chooses what is placed in fragContainer; onOptionsClick
     * passes a different one.
     */
    private void onAlertsClick(View v) {
        navigator.onError(R.id.fragContainer, 221);
    }


    private void onOptionsClick(View v) {
        navigator.onError(R.id.fragContainer, 220);
    }

    /**
     * Opens this app's notification page in system settings. Before API 26 the page takes the
     * package and uid from app_package and app_uid; from API 26 on, it takes the package under the
     * public APP_PACKAGE extra key.
     */
    private void openAppNotificationSettings(View v) {

        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        }
        startActivity(intent);

    }

    /**
     * Runs when logout is confirmed; the cast requires this screen to be hosted by HomeActivity.
     */
    private void showLogoutMessage() {
        ((HomeActivity) activity).logoutWithMessage("You successfully logout from this device.");
    }

    private void onAlertConfirmed(SettingKey settingKey) {
        updateAlertSetting(settingKey);
    }

    private void onAlertDiscarded() {
        refreshToggleStates();
    }

    private void onLogoutClick(View v) {
        showLogoutDialog();
    }

    private void onSettingUpdated(Boolean r) {
        refreshToggleStates();
    }

    /**
     * The positive button logs out and the negative button only dismisses the dialog.
     */
    private void showLogoutDialog() {
        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance("Logout",
                "Are you sure to logout.",
                "LogOut", "Cancel");
        fragment.setListeners(this::showLogoutMessage, fragment::dismiss);
        fragment.show(getChildFragmentManager(), "");
    }

    /**
     * The negative button is always Discard. Confirming applies the setting, while discarding
     * calls refreshToggleStates so the switch the user moved goes back to its stored state.
     */
    private void showAlertDialog(String title, String message, String positiveBtnText, SettingKey settingKey) {
        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance("" + title,
                "" + message,
                "" + positiveBtnText, "Discard");
        fragment.setListeners(() -> onAlertConfirmed(settingKey), this::onAlertDiscarded);
        fragment.show(getChildFragmentManager(), "");
    }

    /**
     * Does nothing without a selected flat. All four flags are built as "1" or "0" from the cached
     * state, and only settingKey's flag is flipped. For example, with smsEnabled true and key SMS,
     * sms goes from "1" to "0" while mail, family push and auto-start are sent as cached. Any
     * other key, such as AUTO_START, falls through the switch and sends every value unchanged.
     */
    private void updateAlertSetting(SettingKey settingKey) {
        if (selectedFlat == null)
            return;

        String sms = smsEnabled ? "1" : "0";
        String mail = mailEnabled ? "1" : "0";
        String pushFamily = familyPushEnabled ? "1" : "0";
        String autoStart = autoStartEnabled ? "1" : "0";

        String identifier = null;

        // Only the chosen setting is flipped; the others are sent unchanged
        switch (settingKey) {
            case SMS:
                sms = smsEnabled ? "0" : "1";
                break;
            case MAIL:
                mail = mailEnabled ? "0" : "1";
                break;
            case FAM_PUSH:
                pushFamily = familyPushEnabled ? "0" : "1";
                // Only family-push updates carry this identifier; the others leave it unset.
                identifier = "UPDATE_CONFIGURATION_FAMILY";
                break;
        }

        AppSettingReq reqBody = new AppSettingReq("" + selectedFlat.getScSmId(), "" + selectedFlat.getScResId(),
                "" + selectedFlat.getScResMobile(), "" + sms, "" + mail, "" + autoStart, "" + pushFamily);

        if (identifier != null)
            reqBody.setIdentifier(identifier);


        // On reply, the switches are reset from preferences rather than from the cached flags, so
        // they show whatever value is stored after the update.
        settingsViewModel.updateAppSettings(reqBody).observe(this, r -> onSettingUpdated(r));
    }

    /**
     * Rereads the SMS, mail and family-push flags from preferences into both the cached fields and
     * the switches, then decides whether the alert section is visible.
     */
    private void refreshToggleStates() {
        // Detach listeners so that setting the state does not open the dialog again
        binding.smsSwitch.setOnCheckedChangeListener(null);
        binding.mailSwitch.setOnCheckedChangeListener(null);
        binding.familyPushSwitch.setOnCheckedChangeListener(null);

        this.mailEnabled = PreferenceUtils.getBoolean(SettingKey.MAIL.getValue());
        this.smsEnabled = PreferenceUtils.getBoolean(SettingKey.SMS.getValue());
        this.familyPushEnabled = PreferenceUtils.getBoolean(SettingKey.FAM_PUSH.getValue());

        binding.smsSwitch.setChecked(smsEnabled);
        binding.mailSwitch.setChecked(mailEnabled);
        binding.familyPushSwitch.setChecked(familyPushEnabled);

        binding.smsSwitch.setOnCheckedChangeListener(this);
        binding.mailSwitch.setOnCheckedChangeListener(this);
        binding.familyPushSwitch.setOnCheckedChangeListener(this);

        // For a family member whose family notification is off, the whole section is hidden.
        // Otherwise it is shown again.
        if (isFamilyMember && !familyPushEnabled) {
            binding.notificationSettingsLayout.setVisibility(View.GONE);
            binding.notificationStatusText.setText("Please ask owner to enable family member notification");
        } else {
            binding.notificationSettingsLayout.setVisibility(View.VISIBLE);
            binding.notificationStatusText.setText("SMS and e-mail alerts");
        }

    }

    /**
     * Family membership must be set before refreshSettings, because its reply runs
     * refreshToggleStates, which reads isFamilyMember. The resident type must be non-null for
     * equalsIgnoreCase. The ViewModel is created and bound only on the first call; later retries
     * reuse it and just reload.
     */
    @Override
    protected void onRetry() {
        if (selectedFlat.getScResResidentType().equalsIgnoreCase("Family Member")) {
            isFamilyMember = true;
            binding.familyPushSwitch.setVisibility(View.GONE);
        } else {
            isFamilyMember = false;
            binding.familyPushSwitch.setVisibility(View.VISIBLE);
        }
        super.onRetry();
        if (settingsViewModel == null) {
            bindViewModel(settingsViewModel = ViewModelProviders.of(this).get(SettingsViewModel.class));
        }
        refreshSettings();
    }

    /**
     * Inflates a LOGOUT text view into the toolbar's layout. It is called on every onResume and
     * the view is removed in onPause, so the pair keeps a single copy in the toolbar while the
     * screen is shown.
     */
    void addLogoutItem() {
        logoutItemBinding = (CompatTextBinding2) inflateBinding(R.layout.addintional_tool_text_layout,
                null, false);
        toolbarOwner.getToolbarBinding().layout.addView(logoutItemBinding.getRoot());

        logoutItemBinding.titleText.setText("LOGOUT");
        logoutItemBinding.titleText.setOnClickListener(this::onLogoutClick);

        // Long press clears all app data and returns to login
        logoutItemBinding.titleText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearAppDataAndLogout();
                return false;
            }
        });
    }

    /**
     * All stored topic and alert flags are pushed into the switches before any listener is
     * attached, so these initial setChecked calls trigger no dialogs and no preference writes.
     */
    @Override
    public void init() {
        setToolbarTitle("Settings");

        // Without arguments, highlightAutoStart stays false and the auto-start section is hidden.
        if (getArguments() != null)
            highlightAutoStart = getArguments().getBoolean("param_1");

        binding.autoStartLayout.setVisibility(highlightAutoStart ? View.VISIBLE : View.GONE);
        binding.alertSettingsButton.setOnClickListener(this::onAlertsClick);
        binding.optionsButton.setOnClickListener(this::onOptionsClick);
        binding.enableNotificationsButton.setOnClickListener(this::openAppNotificationSettings);


        binding.talkSwitch.setChecked(PreferenceUtils.getBoolean(TopicCategory.TALK.getValue()));
        binding.billingSwitch.setChecked(PreferenceUtils.getBoolean(TopicCategory.BILLING.getValue()));
        binding.helpdeskSwitch.setChecked(PreferenceUtils.getBoolean(TopicCategory.HELPDESK.getValue()));
        binding.noticeSwitch.setChecked(PreferenceUtils.getBoolean(TopicCategory.NOTICE.getValue()));
        binding.staffSwitch.setChecked(PreferenceUtils.getBoolean(TopicCategory.STAFF.getValue()));
        binding.visitorSwitch.setChecked(PreferenceUtils.getBoolean(TopicCategory.VISITOR.getValue()));
        binding.otherSwitch.setChecked(PreferenceUtils.getBoolean(TopicCategory.OTHER.getValue()));


        this.smsEnabled = PreferenceUtils.getBoolean(SettingKey.SMS.getValue());
        this.mailEnabled = PreferenceUtils.getBoolean(SettingKey.MAIL.getValue());
        this.familyPushEnabled = PreferenceUtils.getBoolean(SettingKey.FAM_PUSH.getValue());
        this.autoStartEnabled = PreferenceUtils.getBoolean(SettingKey.AUTO_START.getValue());


        binding.smsSwitch.setChecked(smsEnabled);
        binding.mailSwitch.setChecked(mailEnabled);
        binding.familyPushSwitch.setChecked(familyPushEnabled);


        binding.talkSwitch.setOnCheckedChangeListener(this);
        binding.billingSwitch.setOnCheckedChangeListener(this);
        binding.helpdeskSwitch.setOnCheckedChangeListener(this);
        binding.noticeSwitch.setOnCheckedChangeListener(this);
        binding.staffSwitch.setOnCheckedChangeListener(this);
        binding.visitorSwitch.setOnCheckedChangeListener(this);
        binding.otherSwitch.setOnCheckedChangeListener(this);

        binding.smsSwitch.setOnCheckedChangeListener(this);
        binding.mailSwitch.setOnCheckedChangeListener(this);
        binding.familyPushSwitch.setOnCheckedChangeListener(this);



    }

    /**
     * Switches are told apart by their view tag, which must be set, or getTag().toString() throws.
     * Alert switches never save here; they open a dialog worded from the cached state. For
     * example, mailEnabled false gives the title "E-Mail Activate" and the message To activate
     * E-mail alerts, Please tap on "ACTIVATE". Every other tag is treated as a topic key and
     * stored as the new checked value.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String tag = buttonView.getTag().toString();
        String title = "Activate";
        String posText = "Deactivate";

        if (tag.equalsIgnoreCase(SettingKey.MAIL.getValue())) {
            String message;
            title = mailEnabled ? "Deactivate" : "Activate";
            posText = mailEnabled ? "Deactivate" : "Activate";
            message = "To " + title.toLowerCase() + " E-mail alerts, Please tap on \"" + posText.toUpperCase() + "\".";
            showAlertDialog("E-Mail " + posText, message, posText, SettingKey.MAIL);
        } else if (tag.equalsIgnoreCase(SettingKey.SMS.getValue())) {
            String message;
            title = smsEnabled ? "Deactivate" : "Activate";
            posText = smsEnabled ? "Deactivate" : "Activate";
            message = "To " + title.toLowerCase() + " SMS alerts, Please tap on \"" + posText.toUpperCase() + "\".";

            showAlertDialog("SMS " + posText, message, posText, SettingKey.SMS);
        } else if (tag.equalsIgnoreCase(SettingKey.FAM_PUSH.getValue())) {

            title = familyPushEnabled ? "Deactivate" : "Activate";
            posText = familyPushEnabled ? "Deactivate" : "Activate";
            String message = "To " + title.toLowerCase() + " your Family member notification, Please tap on \"" + posText.toUpperCase() + "\".";
            showAlertDialog("Family Member Notification " + posText, message, posText, SettingKey.FAM_PUSH);
        } else {
            // Topic switches are stored locally under their tag
            if (isChecked)
                PreferenceUtils.putTrue(tag);
            else
                PreferenceUtils.putFalse(tag);
        }
    }

    /**
     * Removes the item added by onResume; logoutItemBinding is set only in addLogoutItem, so this
     * relies on onResume having run.
     */
    @Override
    public void onPause() {
        super.onPause();
        toolbarOwner.getToolbarBinding().layout.removeView(logoutItemBinding.getRoot());
    }

    /**
     * When notifications are blocked for the app, the topic switches are hidden and only the
     * button to the system notification page is shown. The check runs on every resume, so coming
     * back from that page updates the view.
     */
    @Override
    public void onResume() {
        super.onResume();
        addLogoutItem();
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            binding.enableNotificationsButton.setVisibility(View.VISIBLE);
            binding.notificationTopicsLayout.setVisibility(View.GONE);
        } else {
            binding.enableNotificationsButton.setVisibility(View.GONE);
            binding.notificationTopicsLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_layout;
    }
}
