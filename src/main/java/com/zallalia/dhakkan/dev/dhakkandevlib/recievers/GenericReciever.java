/*
 * Passes the action string of each received broadcast to the callback when one is set; with no
 * callback the broadcast is ignored.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.recievers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;

public class GenericReciever extends BroadcastReceiver {
    private ValueConsumer<String> callback;
    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback!=null)callback.accept(intent.getAction());
    }
}
