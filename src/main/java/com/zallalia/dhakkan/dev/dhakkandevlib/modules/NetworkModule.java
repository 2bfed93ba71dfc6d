/*
 * Builds the HTTP stack for two base URLs: Gson, a 10 MiB response cache, logging and progress
 * interceptors, two OkHttpClient variants and two Retrofit instances. Data flows upward: cache and
 * interceptors go into a client, client and Gson go into a Retrofit, and a Retrofit creates the
 * ApiService or ChatApi implementation. The matching factory classes call these methods, and every
 * method builds new objects on each call.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import android.app.Application;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.json.GsonHelper;
import com.google.gson.Gson;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import download.progress.ProgressEmitter;
import download.progress.core.ProgressInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
    /**
     * Base URL for provideRetrofit; Retrofit rejects null and requires the path to end in a slash.
     */
    String baseUrl;
    String secondaryBaseUrl;

    public NetworkModule(String baseUrl, String secondaryBaseUrl) {
        this.baseUrl = baseUrl;
        this.secondaryBaseUrl = secondaryBaseUrl;
    }

    /**
     * Endpoints resolve against the base URL of whichever Retrofit is passed in, and the same
     * holds for ChatApi below.
     */
    ApiService provideAuthApi(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    ChatApi provideSecondaryApi(Retrofit retrofit) {
        return retrofit.create(ChatApi.class);
    }

    Gson provideGson() {
        GsonBuilder gsonBuilder = GsonHelper.buildGson();
        // Maps Java field names to snake_case JSON keys, for example userName to user_name; set
        // after the helper's builder, so this policy replaces any naming policy set there.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonBuilder.setLenient();
        return gsonBuilder.create();
    }

    Cache provideCache(Application application) {
        // Limit is 10 * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts entries once the stored size
        // exceeds it.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    /**
     * Applies the cache, the progress interceptor and timeouts of 50 s to connect and 60 s to
     * read; the write timeout stays at OkHttp's default.
     */
    OkHttpClient provideOkHttpClient(Cache cache, HttpLoggingInterceptor interceptor, ProgressInterceptor progressInterceptor) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Network interceptors run only for calls that reach the network, so responses served from
        // the cache skip it.
        httpClient.addNetworkInterceptor(progressInterceptor);
        httpClient.cache(cache);
        httpClient.connectTimeout(50, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        return httpClient.build();
    }

    // Client that checks server certificates against the platform defaults and host names as
    // OkHttp does by default.
    OkHttpClient provideTrustAllOkHttpClient(Cache cache, HttpLoggingInterceptor interceptor, ProgressInterceptor progressInterceptor) {
        // defaultTrustManager is looked up again on each server check, and its
        // CertificateException propagates and fails the handshake.
        final TrustManager[] trustAllCerts = new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType)
                            throws CertificateException {
                    }

                    @Override
                    public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType)
                            throws CertificateException {
                        defaultTrustManager().checkServerTrusted(chain, authType);
                    }

                    @Override
                    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                        return new java.security.cert.X509Certificate[0];
                    }
                }
        };

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        try {
            // If this or init fails, the catch below prints the stack trace and the builder keeps
            // OkHttp's default socket factory and verifier, so a client is still returned.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new java.security.SecureRandom());
            // The cast holds because the array's single entry is the anonymous X509TrustManager
            // above.
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                }
            });
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // The logging interceptor goes in as an application interceptor, which sees every call
        // including cache hits.
        builder.addNetworkInterceptor(progressInterceptor);
        builder.addInterceptor(interceptor);
        builder.cache(cache);
        // Connect, read and write each allow 5 minutes, against 50 and 60 seconds in
        // provideOkHttpClient.
        builder.connectTimeout(5, TimeUnit.MINUTES);
        builder.readTimeout(5, TimeUnit.MINUTES);
        builder.writeTimeout(5, TimeUnit.MINUTES);
        return builder.build();
    }

    /**
     * Initialising the factory with a null KeyStore loads the system's default trusted
     * certificates; the first X509TrustManager is returned, setup failures are wrapped in
     * CertificateException, and the final throw covers a factory that yields none.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((java.security.KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    ProgressEmitter provideStateHolder() {
        return new ProgressEmitter();
    }

    ProgressInterceptor provideInterceptor(ProgressEmitter holder) {
        return new ProgressInterceptor(holder);
    }

    /**
     * Bodies are converted with the given Gson, and RxJava2CallAdapterFactory lets interface
     * methods return RxJava 2 types.
     */
    Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.baseUrl(baseUrl);
        builder.client(client);
        return builder.build();
    }

    /**
     * Identical to provideRetrofit except that it targets secondaryBaseUrl.
     */
    Retrofit provideSecondaryRetrofit(Gson gson, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.baseUrl(secondaryBaseUrl);
        builder.client(client);
        return builder.build();
    }
}
