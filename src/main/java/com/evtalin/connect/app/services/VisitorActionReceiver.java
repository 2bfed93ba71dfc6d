/*
 * Relays a broadcast to VisitorForegroundService. The five string extras action, visitorId,
 * scResId, staffId and pushId are copied unchanged under the same keys, and the service is started
 * with them.
 */
package com.evtalin.connect.app.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class VisitorActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getStringExtra("action");
        String visitorId = intent.getStringExtra("visitorId");
        String resIds = intent.getStringExtra("scResId");
        String staffId = intent.getStringExtra("staffId");
        String pushId = intent.getStringExtra("pushId");


        // Any extra missing from the broadcast is read as null and forwarded as null.
        Intent startService = new Intent(context, VisitorForegroundService.class);
        startService.putExtra("action", action);
        startService.putExtra("visitorId", visitorId);
        startService.putExtra("scResId", resIds);
        startService.putExtra("staffId", staffId);
        startService.putExtra("pushId", pushId);
        // This uses plain startService; the service promotes itself with startForeground once
        // onStartCommand runs.
        context.startService(startService);
    }

}
