package com.evtalin.connect.app.ui.eventbooking.api;

import android.content.Context;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the booking screens. common() runs first on every outcome; a successful reply with
 * a body goes to onResponseVoidzObject, any other reply to onResponseVoidzResponse, and a failed
 * call shows a toast.
 */
public abstract class RetrofitRetrofitCallback<T> implements Callback<T> {

    private final Context context;

    public RetrofitRetrofitCallback(Context context) {
        this.context = context;
    }

    protected abstract void common();

    protected abstract void onResponseVoidzObject(Call<T> call, T object);

    protected abstract void onResponseVoidzResponse(Call<T> call, Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        common();
        if (response.isSuccessful() && response.body() != null) {
            onResponseVoidzObject(call, response.body());
        } else {
            onResponseVoidzResponse(call, response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        common();
        Toast.makeText(context, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
    }
}
