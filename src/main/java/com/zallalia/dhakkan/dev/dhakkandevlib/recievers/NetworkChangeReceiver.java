package com.zallalia.dhakkan.dev.dhakkandevlib.recievers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;

/**
 * Registered for CONNECTIVITY_ACTION; tells the listener whether the device is connected after
 * each change.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    private ValueConsumer<Boolean> connectivityListener;

    public void setConnectivityListener(ValueConsumer<Boolean> connectivityListener) {
        this.connectivityListener = connectivityListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts are dropped while no listener is set.
        if (connectivityListener != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()))
            connectivityListener.accept(AppUtils.isNetworkConnected());
    }
}
