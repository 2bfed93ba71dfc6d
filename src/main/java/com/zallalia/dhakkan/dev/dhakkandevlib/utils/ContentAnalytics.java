package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics events sent through the host activity's FirebaseAnalytics. A null analytics object
 * sends nothing.
 */
public class ContentAnalytics {

    /**
     * A menu or dashboard item was opened.
     */
    public static void logSelectContent(String id, String name, FirebaseAnalytics analytics) {
        if (analytics == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "menu");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * The resident with this id logged out.
     */
    public static void logLogoutEvent(String scResId, FirebaseAnalytics analytics) {
        if (analytics == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, scResId);
        analytics.logEvent("logout", bundle);
    }
}
