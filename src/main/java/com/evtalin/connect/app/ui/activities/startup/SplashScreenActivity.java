/*
 * Splash screen that decides where the app goes next after a short delay. init watches WorkManager
 * entries tagged worker_key and starts the repeated work when the list is empty, then posts
 * navigateAfterSplash. Only on the first launch in a process does it also run the weekly update
 * check. That check enqueues a network-bound CheckUpdate job when the date saved under update_date
 * is missing or the current date falls outside the seven-day range that starts on it. The static
 * delay and launch flag last for the whole process, so later openings wait 100 ms instead of 2000
 * ms.
 */
package com.evtalin.connect.app.ui.activities.startup;

import android.os.Handler;
import android.view.WindowManager;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.evtalin.connect.binding.SplashBaseBinding;
import com.evtalin.connect.app.superWrapper.SuperActivityWrapper;
import com.evtalin.connect.app.ui.activities.authen.LoginActivity;
import com.evtalin.connect.app.ui.activities.dashboard.HomeActivity;
import com.evtalin.connect.app.ui.activities.dashboard.SelectFlatActivity;
import com.evtalin.connect.app.workers.CheckUpdate;
import com.evtalin.connect.app.workers.WorkerUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import society.connect.R;

public class SplashScreenActivity extends SuperActivityWrapper<SplashBaseBinding> {
    /**
     * @STATIC_VARIABLES
     * Splash delay and first-launch flag; after the first launch the splash screen is shown only briefly.
     */
    private static long splashDelay = 2000;
    private static boolean firstLaunch = true;

    /**
     * @Description enqueue Update checker if last attempt was not within 1 week
     */
    private void checkForUpdate() {
        // The date is stored as text in dd-MM-yyyy; a null or blank value means no check was
        // recorded, so the job is enqueued at once.
        String lastSaved = PreferenceUtils.getString("update_date");
        if (lastSaved == null || lastSaved.trim().equals(""))
            enqueueUpdateWork();
        else {
            // Despite the names, today holds the saved date, weekBefore that date plus seven days,
            // and lastChecked the current date. Example: if the saved date was ten days ago, the
            // current date falls outside the range from the saved date to seven days later, and
            // the job is enqueued.
            final Calendar today = DateUtils.parseCalendarOrNull(lastSaved, "dd-MM-yyyy");
            final Calendar weekBefore = (Calendar) today.clone();
            weekBefore.add(Calendar.DATE, 7);

            final Calendar lastChecked = Calendar.getInstance();
            final boolean dateInRange = DateUtils.isDateInRange(new SimpleDateFormat("dd-MM-yyyy").format(today.getTime()), new SimpleDateFormat("dd-MM-yyyy").format(weekBefore.getTime()), new SimpleDateFormat("dd-MM-yyyy").format(lastChecked.getTime()));
            if (!dateInRange)
                enqueueUpdateWork();


        }
    }

    /**
     * @Description : enqueues a one-time update check that needs a network connection
     */
    private void enqueueUpdateWork() {
        // The CONNECTED constraint makes WorkManager hold the one-time request until a network
        // connection is available.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest updateRequest = new OneTimeWorkRequest.Builder(CheckUpdate.class)
                .setConstraints(constraints)
                .build();
        WorkManager
                .getInstance(context)
                .enqueue(updateRequest);
    }

    /**
     * @Description : starts the repeated work when no worker is registered
     */
    private void handleWorkerList(List workerList) {
        // Runs on every change of the observed list, not only once; each empty list starts the
        // repeated work again.
        logError("" + workerList.size());
        if (workerList.size() == 0)
            WorkerUtils.getInstance().repeatedWork();
    }

    /**
     * @Description : opens home, flat selection or login depending on the stored flats
     */
    private void navigateAfterSplash() {
        // No stored flats leads to login, and exactly one flat goes straight to home.
        boolean isFlatAvailable = flats.size() != 0;
        if (isFlatAvailable) {
            if (flats.size() == 1) {
                try {
                    flats.get(0).getScResId();
                    flats.get(0).getScSmId();
                    flats.get(0).getScResMobile();
                } catch (Exception ex) {
                }

                SuperActivity.startActivityWithBundle(activity, HomeActivity.class, null);
            } else {
                // With several flats, any one marked selected is enough to go home; otherwise the
                // user must pick a flat.
                boolean isSingleActive = false;
                for (FlatTable flatTable : flats) {
                    if (flatTable.isSelected()){
                        try {
                            flatTable.getScResId();
                            flatTable.getScSmId();
                            flatTable.getScResMobile();
                        } catch (Exception ex) {
                        }
                        isSingleActive=true;
                    }
                }

                if(!isSingleActive) {
                    SuperActivity.startActivityWithBundle(activity, SelectFlatActivity.class, null);
                }else{
                    flats.get(0).getScResId();
                    flats.get(0).getScSmId();
                    flats.get(0).getScResMobile();
                    SuperActivity.startActivityWithBundle(activity, HomeActivity.class, null);
                }

            }
        } else {
            SuperActivity.startActivityWithBundle(activity, LoginActivity.class, null);
        }
        // Finishing after starting the next screen keeps the splash off the back stack.
        finish();
    }

    /**
     * @Description : runs the navigation after the splash delay
     */
    private void scheduleNavigation() {
        // The Handler binds to the calling thread's looper. Every call posts another navigation,
        // including the calls from the permission callbacks.
        new Handler().postDelayed(this::navigateAfterSplash, splashDelay);
    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout, this sets fullscreen and the splash theme on the window as
        // side effects.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTheme(R.style.SplashTheme);
        return R.layout.activity_splash_screen;
    }

    @Override
    public void init() {
        setupView();
        WorkManager.getInstance(context).getWorkInfosByTagLiveData("worker_key").observe(this, this::handleWorkerList);

        // firstLaunch is static, so this branch runs once per process; the else branch lowers
        // splashDelay for the rest of that process.
        if (firstLaunch) {
            firstLaunch = false;
            scheduleNavigation();
            checkForUpdate();
        } else {
            splashDelay = 100;
            scheduleNavigation();
        }
    }

    /**
     * @Description :
     * Both permission callbacks continue with the navigation.
     */
    @Override
    protected void onPermissionsDenied(int requestCode) {
        super.onPermissionsDenied(requestCode);
        scheduleNavigation();
    }

    @Override
    protected void onPermissionsResult(String[] permissions, int requestCode) {
        super.onPermissionsResult(permissions, requestCode);
        scheduleNavigation();
    }
}
