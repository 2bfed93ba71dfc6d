/*
 * Declares callbacks tagged by an int requestCode through which work reports errors, progress,
 * status, data changes, removal and a Result, and asks for navigation or a dialog. Navigation,
 * dialogs, result handling and data changes also pass a Bundle of extra arguments and a Callback2.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.callbacks;

import android.os.Bundle;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.Callback2;

public interface ResultCallback {
    void onError(int requestCode, int errorCode);

    void navigateTo(int currentId, int itemId, int requestCode, Bundle fragmentArgs, Callback2 callback, boolean replace);

    void showDialog(int dialog_id, int requestCode, int titleId, Bundle dialog_args, Callback2 callback);

    void onStatus(int requestCode, int progressEnded, Bundle statusBundle);

    void onAction(int requestCode, Result result);

    void onProgress(int requestCode, int messageCode, int average, Bundle bundle);

    void handleResult(int requestCode, Bundle bundle, Callback2 consumer);

    void onRemoved(int requestCode);

    void onDataChanged(int requestCode, int messageCode, Bundle bundle, Callback2 consumer);

}
