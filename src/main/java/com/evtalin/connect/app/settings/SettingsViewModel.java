/*
 * Fetches text pages (policy, terms, about-us) and a URL, submits contact-us messages, and saves
 * notification preferences, each with the auth token. Untyped replies from createLoadTask are cast
 * to a HashMap and read by key. Typed replies go through loadTyped. resultState tags mark the
 * source: 1 about-us, 2 policy, 3 terms, 0 contact-us success, 4 URL. updateAppSettings is the
 * only method that returns its own LiveData and the only one that writes local preferences. Each
 * error handler sets progressState to -1 and forwards the throwable to errorState.
 */
package com.evtalin.connect.app.settings;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.SettingKey;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.extra.AppSettingReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.extra.ContactUsRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.ImelRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra.AppSettingRes;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.HashMap;

public class SettingsViewModel extends BaseViewModel {

    /**
     * Set to true only when an update succeeds; failures go to statusMessage or errorState, so
     * this field is never set to false.
     */
    private MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    public SettingsViewModel(Application application) {
        super(application);
    }

    public void loadPolicy() {
        HashMap<String, String> options = new HashMap<>();
        options.put("method", "get-policy");
        task = dataSource.getPolicy(ApiProvider.getAuthToken(), options);

        createLoadTask().subscribe(this::handlePolicyResponse, this::handlePolicyError);
    }

    private void handlePolicyResponse(Object response) throws Exception {
        // A reply without a "content" key posts Result(2, null).
        String content = (String) ((HashMap) response).get("content");
        resultState.setValue(new Result<>(2, content));
        progressState.setValue(2);
    }

    private void handlePolicyError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void loadTnc() {
        HashMap<String, String> options = new HashMap<>();
        options.put("method", "get-tnc");
        task = dataSource.getTnc(ApiProvider.getAuthToken(), options);

        createLoadTask().subscribe(this::handleTncResponse, this::handleTncError);
    }

    private void handleTncResponse(Object response) throws Exception {
        // Same steps as the policy handler, with tag 3.
        String content = (String) ((HashMap) response).get("content");
        resultState.setValue(new Result<>(3, content));
        progressState.setValue(2);
    }

    private void handleTncError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    /**
     * Returns saveResult at once, before the request finishes. The same LiveData is returned on
     * every call, so a true left by an earlier save is delivered to a new observer straight away.
     */
    public MutableLiveData<Boolean> updateAppSettings(AppSettingReq req) {
        task = dataSource.updateAppSetting(ApiProvider.getAuthToken(), req);
        loadTyped(AppSettingRes.class).subscribe(r -> handleAppSettingsResponse(req, r), this::handleAppSettingsError);
        return saveResult;
    }

    private void handleAppSettingsResponse(AppSettingReq req, AppSettingRes result) throws Exception {
        // Status here is an int compared with 1, unlike the "01" strings used by the other view
        // models.
        if (result.getStatus() == 1) {
            String isEmail = "", isSMS = "", isFamPush = "", isPush = "";

            // The sent settings take precedence over the ones returned by the server
            if (req.getData() != null) {
                isEmail = req.getData().getIsEmailActive();
                isSMS = req.getData().getIsSmsActive();
                isFamPush = req.getData().getIsFamPushActive();
                isPush = req.getData().getIsPushActive();
            } else if (result.getData() != null) {
                isEmail = result.getData().getIsEmailActive();
                isSMS = result.getData().getIsSmsActive();
                isFamPush = result.getData().getIsFamPushActive();
                isPush = result.getData().getIsPushActive();
            }

            // Preferences are written only when at least one data object exists. Each flag is
            // stored true only for "1" (case ignored), so "0", "" or "true" all store false. For
            // example, request data with isEmailActive "1" and isSmsActive "0" puts MAIL true and
            // SMS false, whatever the server returned.
            if (req.getData() != null || result.getData() != null) {
                if (isEmail.equalsIgnoreCase("1")) {
                    PreferenceUtils.putTrue(SettingKey.MAIL.getValue());
                } else {
                    PreferenceUtils.putFalse(SettingKey.MAIL.getValue());
                }

                if (isSMS.equalsIgnoreCase("1")) {
                    PreferenceUtils.putTrue(SettingKey.SMS.getValue());
                } else {
                    PreferenceUtils.putFalse(SettingKey.SMS.getValue());
                }

                if (isFamPush.equalsIgnoreCase("1")) {
                    PreferenceUtils.putTrue(SettingKey.FAM_PUSH.getValue());
                } else {
                    PreferenceUtils.putFalse(SettingKey.FAM_PUSH.getValue());
                }
            }

            saveResult.setValue(true);
        } else {
            // Non-success replies show the server's message text and leave saveResult untouched.
            statusMessage.setValue(result.getMsgData().getStatusMsg());
        }
        progressState.setValue(2);
    }

    private void handleAppSettingsError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void loadAboutUs() {
        HashMap<String, String> options = new HashMap<>();
        options.put("method", "get-about-us");
        task = dataSource.getAboutUs(ApiProvider.getAuthToken(), options);

        createLoadTask().subscribe(this::handleAboutUsResponse, this::handleAboutUsError);
    }

    private void handleAboutUsResponse(Object response) throws Exception {
        String content = (String) ((HashMap) response).get("content");
        // About-us uses tag 1, so tags 1 to 3 cover the three text pages.
        resultState.setValue(new Result<>(1, content));
        progressState.setValue(2);
    }

    private void handleAboutUsError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void sendContactUs(ContactUsRequest request) {
        task = dataSource.contactUs(ApiProvider.getAuthToken(), request);
        createLoadTask().subscribe(r -> handleContactUsResponse(r), e -> handleContactUsError(e));
    }

    private void handleContactUsResponse(Object response) throws Exception {
        HashMap result = (HashMap) response;
        String msg = (String) result.get("description");
        // Success requires the "status" entry to equal "success" exactly (case-sensitive) and then
        // posts Result(0, ""). The trimmed "description" goes to statusMessage whether or not the
        // request succeeded.
        if (result.get("status") != null && ((String) result.get("status")).equals("success")) {
            resultState.setValue(new Result<>(0, ""));
        }
        statusMessage.setValue(msg.trim());
        progressState.setValue(2);
    }

    private void handleContactUsError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void loadImelUrl() {
        HashMap<String, String> options = new HashMap<>();
        options.put("method", "get-ieml-data");
        options.put("identifier", "IEML_URL");
        task = dataSource.getImelData(ApiProvider.getAuthToken(), options);

        loadTyped(ImelRes.class).subscribe(this::handleImelResponse, this::handleImelError);
    }

    private void handleImelResponse(ImelRes result) throws Exception {
        if (result.getStatus() == 1) {
            // The URL is posted as tag 4 only when status is 1 and the URL is non-blank after
            // trimming. A URL of "  " posts nothing, but a URL that passes is posted untrimmed.
            if (result.getData() != null && result.getData().getUrl().trim().length() > 0) {
                resultState.setValue(new Result<>(4, result.getData().getUrl()));
            }
        }
        progressState.setValue(2);
    }

    private void handleImelError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

}
