/*
 * Fallback screen with two exits: the login button signs the user out and opens the login screen,
 * and the exit button restarts from the splash screen.
 */
package com.evtalin.connect.app.ui.activities.extra;

import android.os.Bundle;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.evtalin.connect.app.superWrapper.SuperActivityWrapper;
import com.evtalin.connect.app.ui.activities.authen.LoginActivity;
import com.evtalin.connect.app.ui.activities.startup.SplashScreenActivity;
import com.evtalin.connect.binding.BugBinding;

import society.connect.R;

public class BugActivity extends SuperActivityWrapper<BugBinding> {

    private void onLoginClick(View view) {
        // Log out and return to the login screen
        this.logout();
    }

    private void onExitClick(View view) {
        // Restart from the splash screen
        SuperActivity.startActivityWithBundle(activity, SplashScreenActivity.class, null);
        finish();
    }

    /**
     * Wipes the user and flat tables; it is called on the executor because it touches the
     * database.
     */
    private void clearLocalData() {
        appDatabase.userDao().nukeTable();
        appDatabase.flatDao().nukeTable();
    }

    @Override
    public void init() {
        setTitle("     ResidenceHub");
        binding.loginButton.setOnClickListener(this::onLoginClick);
        binding.exitButton.setOnClickListener(this::onExitClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bug;
    }


    /**
     * Preferences are cleared at once, while the table wipe runs on the executor, so the login
     * screen may open before the deletion finishes. LoginActivity receives param_1 set to true.
     */
    public void logout() {
        PreferenceUtils.clearPreferences();
        executor.execute(()-> clearLocalData());
        Bundle args = new Bundle();
        args.putBoolean("param_1", true);
        SuperActivity.startActivityWithBundle(activity, LoginActivity.class, args);
        finish();
    }
}
