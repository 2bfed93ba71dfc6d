/*
 * Sends lock and unlock requests for a flat and reports the outcome through the inherited
 * statusMessage, resultState and progressState. Both requests set the inherited task field and
 * subscribe through createLoadTask. Its untyped reply is read as a HashMap with a "data" text and
 * a "status" string. A successful lock posts result code 0 and a successful unlock posts code 1,
 * so one resultState observer can tell them apart. Errors set progress to -1 and post the
 * Throwable.
 */
package com.evtalin.connect.app.viewmodel;

import android.app.Application;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.lock.LockReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.lock.UnlockReq;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.HashMap;

public class LockViewModel extends BaseViewModel {

    public LockViewModel(Application app) {
        super(app);
    }

    // ===== Lock house =====
    public void lockHouse(LockReq request) {
        task = dataSource.lockFlat(
                ApiProvider.getAuthToken(),
                request
        );

        createLoadTask().subscribe(
                        LockViewModel.this::onLockResponse,
                        LockViewModel.this::onLockError
        );
    }

    private void onLockResponse(Object res) throws Exception {
        // The reply is cast to a raw HashMap; a reply of any other type makes the cast throw.
        HashMap map = (HashMap) res;
        String statusMsg = (String) map.get("data");
        statusMessage.setValue(statusMsg.trim());
        // Only the exact lower-case "success" counts here; the Result carries the untrimmed text,
        // while statusMessage got the trimmed copy.
        if (map.get("status") != null && ((String) map.get("status")).equals("success")) {
            resultState.setValue(new Result<>(0, statusMsg));
        }
        progressState.setValue(2);
    }

    private void onLockError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    // ===== Unlock house =====
    public void unlockHouse(UnlockReq request) {
        task = dataSource.unlockFlat(
                ApiProvider.getAuthToken(),
                request
        );

        createLoadTask().subscribe(
                        this::onUnlockResponse,
                        this::onUnlockError
        );
    }

    private void onUnlockResponse(Object res) throws Exception {
        HashMap map = (HashMap) res;
        String statusMsg = (String) map.get("data");
        // On success the server text is replaced, so the posted message and the result read "House
        // unlocked".
        boolean unlocked = map.get("status") != null && ((String) map.get("status")).equals("success");
        if (unlocked) {
            statusMsg = "House unlocked";
        }
        statusMessage.setValue(statusMsg);
        if (unlocked) {
            resultState.setValue(new Result<>(1, statusMsg));
        }
        progressState.setValue(2);
    }

    private void onUnlockError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }
}
