/*
 * Logs one Firebase Analytics select-content event per call, carrying the id, feature name and
 * flag the caller passes.
 */
package com.evtalin.connect.tracking;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;

/**
 * Sends a feature-use event to Firebase Analytics.
 */
public class UsageTracker {

    public static void track(String scSmId, String feature, boolean flag) {
        Bundle bundle = new Bundle();
        bundle.putString("sc_sm_id", scSmId);
        // Only the feature uses a standard Firebase parameter key; the other two keys are custom.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, feature);
        bundle.putBoolean("flag", flag);
        FirebaseAnalytics.getInstance(BaseApplication.getAppContext()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
