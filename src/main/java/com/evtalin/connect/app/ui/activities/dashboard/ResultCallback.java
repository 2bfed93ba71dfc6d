/*
 * Callback contract that delivers a string-keyed response map together with a success flag.
 */
package com.evtalin.connect.app.ui.activities.dashboard;

import java.util.Map;

public interface ResultCallback {
    void onResult(Map<String, String> responseResult, boolean success);
}
