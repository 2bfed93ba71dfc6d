/*
 * Reads the current Wi-Fi IPv4 address from WifiManager and stores it as dotted text in the shared
 * static localIpAddress.
 */
package com.example.glooxchatapp.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;

public class IpAddressHelper {

    public static String placeholder = "";
    public static String localIpAddress = "";

    public static void updateLocalIpAddress() {
        WifiManager wm = (WifiManager) BaseApplication.getAppContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        int ip = wm.getConnectionInfo().getIpAddress();
        localIpAddress = String.format("%d.%d.%d.%d", (ip & 0xff), (ip >> 8 & 0xff), (ip >> 16 & 0xff),
                (ip >> 24 & 0xff));
        Log.e("local ip", "" + localIpAddress);
    }
}
