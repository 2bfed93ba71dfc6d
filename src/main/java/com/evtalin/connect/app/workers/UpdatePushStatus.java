/*
 * Reports a push notification's delivery or read state to the server, using ids from the worker
 * input. doWork builds the request map and starts the asynchronous Retrofit call through
 * getStatus. It then polls isTaskRunning every ten seconds, and the callback clears the flag after
 * recording the outcome. It returns success when a response arrived, and retry on a network
 * failure or an interrupt.
 */
package com.evtalin.connect.app.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.work.SuperWorker;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePushStatus extends SuperWorker {

    /**
     * isTaskComplete is static and shared across instances; isTaskRunning and taskComplete belong
     * to each worker. Each callback sets isTaskComplete before
     * clearing isTaskRunning, so doWork reads the final value.
     */
    private volatile boolean isTaskRunning;
    public static boolean isTaskComplete;
    private volatile boolean taskComplete;

    public UpdatePushStatus(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        HashMap<String, String> map = new HashMap<>();
        map.put("method", "update-push-via-id");
        // Data.getString returns null for an absent key, so the map can carry null values.
        map.put("pushId", getInputData().getString("param_1"));
        map.put("mobileNo", getInputData().getString("param_2"));
        // The "is_read" key is present only when param_3 is true and is omitted otherwise.
        if (getInputData().getBoolean("param_3", false))
            map.put("is_read", "1");

        map.put("push_received_time", getInputData().getString("param_4"));

        getStatus(map);

        while (isTaskRunning) {
            try {
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt status before asking WorkManager to retry.
                Thread.currentThread().interrupt();
                return ListenableWorker.Result.retry();
            }
        }

        boolean done = taskComplete;
        if (!done) {
            return ListenableWorker.Result.retry();
        } else {
            return ListenableWorker.Result.success();
        }
    }

    public void getStatus(HashMap<String, String> map) {

        isTaskRunning = true;
        // Retrofit calls onResponse for any HTTP reply, error codes included, so every reply
        // counts as complete. Only transport failures reach onFailure.
        mApi.updatePushStatus(ApiProvider.getAuthToken(), map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                isTaskComplete = true;
                taskComplete = true;
                isTaskRunning = false;
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isTaskComplete = false;
                taskComplete = false;
                isTaskRunning = false;
            }
        });

    }
}
