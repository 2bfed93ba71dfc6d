/*
 * Lazily builds one OkHttp client and one Retrofit BookingApi on the first getApi call, then
 * returns that same API on every later call. An interceptor copies the ApiProvider auth headers
 * onto each request. Replies are parsed with Gson and delivered on the main looper.
 */
package com.evtalin.connect.app.ui.eventbooking.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evtalin.connect.helpers.ApiProvider;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one BookingApi of the booking screens. It talks to the ApiService backend and sends
 * the ApiProvider headers with every call.
 */
public class ApiClient {

    /**
     * The base URL can be overridden through the api.base.url system property; otherwise the
     * built-in default is used.
     */
    private static final String BASE_URL = System.getProperty("api.base.url", "https://www.app.example/");

    private static ApiClient instance;

    private BookingApi api;

    /**
     * Synchronized so that two threads calling at the same time cannot create two instances.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Also synchronized, so the client and the API are built only once even under concurrent first
     * calls.
     */
    public synchronized BookingApi getApi(Context context) {
        if (api == null) {
            // Connect and read timeouts of 60 seconds each; a slower reply fails through
            // onFailure.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        // The headers are read again on every request, so a token that changes
                        // after the client is built is still sent.
                        for (Map.Entry<String, String> header : ApiProvider.getAuthToken().entrySet()) {
                            // header() replaces any existing header with the same name instead of
                            // adding a second one.
                            request.header(header.getKey(), header.getValue());
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    // The screens' callbacks touch views: they run on the main thread.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(BookingApi.class);
        }
        return api;
    }
}
