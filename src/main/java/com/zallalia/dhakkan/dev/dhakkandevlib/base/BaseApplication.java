/*
 * On creation this records itself and its context in static fields, reads the auto-start
 * preference and queues a one-shot CheckAutoStart work request five seconds ahead. It then
 * registers a connectivity receiver, builds the injection component from four modules and
 * registers icon fonts. Each new schedule first cancels the request whose id was stored under the
 * same preference key. Subclasses supply session, auto-start flag, page size and theme handling.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.base;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.work.CheckAutoStart;
import com.zallalia.dhakkan.dev.dhakkandevlib.injection.AppComponent;
import com.zallalia.dhakkan.dev.dhakkandevlib.injection.AppComponentImpl;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.ApplicationModule;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.DatabaseModule;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.ExecutorModule;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.NetworkModule;
import com.zallalia.dhakkan.dev.dhakkandevlib.recievers.NetworkChangeReceiver;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.SettingKey;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.EntypoModule;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.joanzapata.iconify.fonts.IoniconsModule;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.joanzapata.iconify.fonts.MaterialModule;
import com.joanzapata.iconify.fonts.MeteoconsModule;
import com.joanzapata.iconify.fonts.SimpleLineIconsModule;
import com.joanzapata.iconify.fonts.TypiconsModule;
import com.joanzapata.iconify.fonts.WeathericonsModule;

import io.reactivex.ObservableEmitter;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class BaseApplication extends androidx.multidex.MultiDexApplication {

    protected static BaseApplication instance;
    /**
     * Held statically so code without a Context can reach it; null before onCreate runs.
     */
    protected static Context appContext;

    /**
     * Passed to the ExecutorModule when the component is built in onCreate.
     */
    protected static int pageSize = 4;

    /**
     * Static, so it is shared across instances; initAutoStart clears it and setAutoStartPending
     * writes it through the instance.
     */
    private static boolean autoStartPending=false;

    protected  ExecutorService executor;
    protected ApiService repository;
    protected AppDatabase appDatabase;
    protected ChatDatabase chatDatabase;
    protected AppComponent serviceComponent;

    /**
     * Cached copy of the stored auto-start preference, filled in initAutoStart before it is handed
     * to setAutoStartEnabled.
     */
    private boolean autoStartEnabled;
    /**
     * Receives each connectivity value from the receiver callback; while it is null, those values
     * are dropped.
     */
    private static ObservableEmitter<Boolean> networkListener;
    NetworkChangeReceiver networkReceiver;

    /**
     * get the current application's instance
     */
    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    /**
     * get the current application's context
     */
    public static synchronized Context getAppContext(){
        return appContext;
    }

    public static boolean isAutoStartPending() {
        return autoStartPending;
    }

    /**
     * to initiate autostart functionality of the app
     */
    private void initAutoStart() {
        // The assignment inside the argument stores the preference in autoStartEnabled and passes
        // the same value to the subclass's setAutoStartEnabled.
        setAutoStartEnabled(autoStartEnabled= PreferenceUtils.getBoolean( SettingKey.AUTO_START.getValue()));
        autoStartPending=false;
        // Schedules an absolute time 5000 ms from now; scheduleAutoStart turns it back into a
        // delay.
        scheduleAutoStart(System.currentTimeMillis()+5000);
    }

    @Override
    protected void attachBaseContext(Context base) {
        androidx.multidex.MultiDex.install(this);
        super.attachBaseContext(base);
    }

    /**
     * for scheduling auto start
     */
    public String scheduleAutoStart(long millis){
        // Cancels the request whose id the previous call recorded under this key before a new one
        // is queued.
        cancelWork("auto_start_worker");
        // Converts the absolute time to a delay: for millis = now + 5000 the delay is about 5000
        // ms, slightly less by the time this line runs.
        long delayMillis=millis-System.currentTimeMillis();
        androidx.work.Data.Builder inputData = new androidx.work.Data.Builder();
        // The absolute target time travels with the request as input key param_1.
        inputData.putLong("param_1", millis);
        WorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(CheckAutoStart.class)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setInputData(inputData.build())
                .build();
        WorkManager.getInstance().enqueue(request);
        UUID uuid= request.getId();
        // Stores the new id as text under the same key that cancelWork is later given, which lets
        // the next schedule cancel this one.
        PreferenceUtils.putString2("auto_start_worker",""+uuid);
        return uuid.toString();
    }

    /**
     * get the current injection component of the application
     */
    public AppComponent getServiceComponent() {
        return serviceComponent;
    }

    public boolean isAutoStartEnabled() {
        return autoStartEnabled;
    }

    public void registerNetworkReceiver(){
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Listens for the platform connectivity broadcast; the receiver stays registered until
        // unregisterComponentCallbacks removes it.
        registerReceiver(networkReceiver, intentFilter);

        networkReceiver.setConnectivityListener(new ValueConsumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if(networkListener!=null)
                networkListener.onNext(aBoolean);
            }
        });
    }

    public abstract void clearSession();

    public void setAutoStartPending(boolean autoStartPending) {
        this.autoStartPending = autoStartPending;
    }

    public void cancelWork(String tag){
        String worker= PreferenceUtils.getString(tag);
        // Null or blank stored ids are skipped; a stored text that is not a valid UUID makes
        // UUID.fromString throw, and that exception, like any from WorkManager, is caught and
        // ignored.
        if(worker!=null&&!worker.trim().equals(""))
            try {
                WorkManager.getInstance().cancelWorkById(UUID.fromString(worker));
            }catch (Exception e){

            }
    }

    /**
     * Called as part of application initialization
     * <br>
     *     Starts the auto start scheduling and the network status receiver,
     *     builds the injected services and registers the icon fonts
     */

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and appContext are assigned before the later steps, so the static getters
        // already return them while those steps run.
        instance = this;
        appContext = this.getApplicationContext();
        //initiate autostart functionality
        initAutoStart();
        //register network status receiver
        registerNetworkReceiver();

        //creating and initiating services
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.appModule(new ApplicationModule(this));
        // Base URLs come from the system properties api.base.url and chat.base.url, falling back
        // to the built-in defaults when unset.
        builder.networkModule(new NetworkModule(System.getProperty("api.base.url", "https://www.app.example/"),
                System.getProperty("chat.base.url", "http://203.0.113.1")));
        builder.databaseModule(new DatabaseModule(
                "user_db","chat_db"));
        builder.executorModule(new ExecutorModule(pageSize));
        serviceComponent = builder.build();
        // The component built from these modules injects into this instance; the AppInjector
        // setters write the same fields.
        serviceComponent.injectBaseComponent(this);

        //initiate fancy icons
        Iconify
                .with(new FontAwesomeModule())
                .with(new EntypoModule())
                .with(new TypiconsModule())
                .with(new MaterialModule())
                .with(new MaterialCommunityModule())
                .with(new MeteoconsModule())
                .with(new WeathericonsModule())
                .with(new SimpleLineIconsModule())
                .with(new IoniconsModule());
    }


    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        super.registerComponentCallbacks(callback);
        Log.e("app","start");

    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        Log.e("app","close");
        super.unregisterComponentCallbacks(callback);
        // Exceptions from unregisterReceiver, such as for a receiver that is not registered, are
        // caught and ignored.
        if(networkReceiver!=null)
            try {
                unregisterReceiver(networkReceiver);
            }catch (Exception e ){

            }
    }

    public abstract void setAutoStartEnabled(boolean autoStartEnabled);

    public abstract void refreshSession();

    public abstract int getPageSize();

    public abstract void setThemeRes(int themeRes);
}
