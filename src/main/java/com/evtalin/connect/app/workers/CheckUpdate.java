/*
 * Asks the server for the latest and minimum app versions and classifies the installed version
 * into the static updateStatus. getStatus subscribes to the status call, reads the version headers
 * and the two upgrade messages, and compares them with the installed versionName. doWork starts
 * that call and polls isTaskRunning every ten seconds until the completion handler clears it. It
 * then returns failure while updateStatus still holds its sentinel 10, and success otherwise.
 */
package com.evtalin.connect.app.workers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.work.SuperWorker;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.StatusReq;
import com.evtalin.connect.helpers.ApiProvider;

import io.reactivex.Observable;

import okhttp3.Headers;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class CheckUpdate extends SuperWorker {

    /**
     * 10 means no result yet, 1 means below the minimum version, 0 means below the latest version,
     * and -1 means current. Because it is static, a value from an earlier run stays until it is
     * overwritten.
     */
    public static int updateStatus = 10;
    /**
     * Set by getStatus and cleared only in the doOnComplete handler.
     */
    private static boolean isTaskRunning;
    public static String forceUpdateMsg = "";
    public static String softUpdateMsg = "";

    public CheckUpdate(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        getStatus();
        while (isTaskRunning) {
            try {
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // With latest 250, min 240 and installed 245, the branches give 0, so the worker returns
        // success.
        int status = CheckUpdate.updateStatus;
        if (status == 10) {
            return ListenableWorker.Result.failure();
        } else {
            return ListenableWorker.Result.success();
        }
    }

    public void getStatus() {

        Observable<Response<ResponseBody>> call = mApi.getAppStatus(ApiProvider.getAuthToken(), new StatusReq());
        isTaskRunning = true;
        call
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    isTaskRunning = false;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(response -> {
                    Headers headers = response.headers();
                    String strLatest = headers.get("Android-Version");
                    String strMin = headers.get("Android-Min-Version");

                    // Dots are removed and the remaining digits are read as one number, so "2.5.0"
                    // becomes 250. A missing header or a non-numeric part throws inside this
                    // consumer, which RxJava hands to the empty error handler.
                    int latest = Integer.parseInt(strLatest.trim().replace(".", ""));
                    int min = Integer.parseInt(strMin.trim().replace(".", ""));

                    softUpdateMsg = headers.get("soft-upgrade-message");
                    forceUpdateMsg = headers.get("force-upgrade-message");
                    PackageInfo pInfo = null;
                    try {
                        pInfo = BaseApplication.getInstance().getPackageManager().getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Stays 0 when the package lookup fails, which is below any positive minimum
                    // and yields status 1.
                    int version = 0;

                    if (pInfo != null) {
                        version = Integer.parseInt(pInfo.versionName.trim().replace(".", ""));
                    }
                    if (version < min) {
                        updateStatus = 1;
                    } else if (version < latest) {
                        updateStatus = 0;
                    } else {
                        updateStatus = -1;
                    }
                }, throwable -> {
                });

    }
}
