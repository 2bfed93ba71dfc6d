package com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.SettingKey;

/**
 * Asks the user to rate the app or to send feedback, at most once per app run. A prompt is due
 * once the app has been installed for the scheduled number of days and the scheduled gap since
 * the last prompt has passed. Answering "Rate now" or "No thanks" stores the rate-us setting,
 * after which no prompt is due any more.
 */
public class RateUsHelper {

    /**
     * True once a prompt has been shown in this run.
     */
    public static boolean dialogShown;

    private static Schedule schedule = new Schedule(7, 30);

    public static void scheduleRate(Schedule newSchedule) {
        schedule = newSchedule;
    }

    /**
     * Shows the rate prompt when one is due; "Rate now" opens the store page.
     */
    public static void showIfDue(Activity activity) {
        if (!dialogShown && isDue())
            showRatePrompt(activity, () -> AppUtils.openPlayStore(activity));
    }

    public static void showRatePrompt(Activity activity, VoidAction onRate) {
        markShown();
        new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("Enjoying the app? Please take a moment to rate it.")
                .setPositiveButton("Rate now", (dialog, which) -> {
                    PreferenceUtils.putTrue(SettingKey.RATE_US_SET.getValue());
                    onRate.run();
                })
                .setNeutralButton("Later", null)
                .setNegativeButton("No thanks", (dialog, which) ->
                        PreferenceUtils.putTrue(SettingKey.RATE_US_SET.getValue()))
                .show();
    }

    /**
     * Shown only when a prompt is due and none has been shown in this run.
     */
    public static void showFeedbackPrompt(Activity activity, VoidAction onFeedback) {
        if (dialogShown || !isDue())
            return;
        markShown();
        new AlertDialog.Builder(activity)
                .setTitle("Feedback")
                .setMessage("Tell us how we can make the app better for you.")
                .setPositiveButton("Send feedback", (dialog, which) -> onFeedback.run())
                .setNegativeButton("Later", null)
                .show();
    }

    private static boolean isDue() {
        if (PreferenceUtils.getBoolean(SettingKey.RATE_US_SET.getValue()))
            return false;
        long lastPrompt = PreferenceUtils.getLong("rate_us_last_prompt");
        long daysSincePrompt = (System.currentTimeMillis() - lastPrompt) / (24L * 60 * 60 * 1000);
        return AppUtils.getDaysSinceInstall() >= schedule.installDays
                && (lastPrompt == 0 || daysSincePrompt >= schedule.remindDays);
    }

    private static void markShown() {
        dialogShown = true;
        PreferenceUtils.putLong2("rate_us_last_prompt", System.currentTimeMillis());
    }

    /**
     * installDays: days after install before the first prompt; remindDays: days between later
     * prompts.
     */
    public static class Schedule {
        final int installDays;
        final int remindDays;

        public Schedule(int installDays, int remindDays) {
            this.installDays = installDays;
            this.remindDays = remindDays;
        }
    }
}
