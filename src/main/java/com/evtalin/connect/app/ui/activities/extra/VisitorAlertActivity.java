/*
 * Handles an incoming visitor alert. It reads a JSON payload from the launching intent, shows the
 * visitor's name, message and photo, plays a ringtone, and waits for the resident to approve,
 * decline or ask for a call. Each button posts a visitor action built from the payload's ids and
 * the matched flat's user, role and society ids; on completion it clears messages and leaves the
 * screen. Static fields remember the last payload and whether it was handled, so relaunching with
 * a handled payload goes to the splash screen instead. Back is blocked, and the ringtone stops on
 * pause or destroy and resumes on resume.
 */
package com.evtalin.connect.app.ui.activities.extra;

import android.app.NotificationManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperActivity;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.VisitorActionRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorActionResponse;
import com.evtalin.connect.app.SocietyApplication;
import com.evtalin.connect.app.superWrapper.SuperActivityWrapper;
import com.evtalin.connect.app.ui.activities.startup.SplashScreenActivity;
import com.evtalin.connect.binding.CallRequestBinding;
import com.evtalin.connect.helpers.ApiProvider;
import com.squareup.picasso.Picasso;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import society.connect.R;

/***
 * Shows incoming visitor requests in full screen, also over the lock screen
 * ***/
public class VisitorAlertActivity extends SuperActivityWrapper<CallRequestBinding> {

    private Ringtone ringtone;
    /**
     * Filled from the payload in init and sent with every action; pushId also goes to
     * scheduleUpdatePushStatus.
     */
    private String visitorId=null,resId=null,staffId=null,pushId;
    /**
     * The flat whose user, role and society ids go into action requests. It falls back to
     * selectedFlat, and actions are ignored while it is null.
     */
    private FlatTable flat;
    /**
     * Static, so they outlive a single instance; together they let init decide whether a payload
     * is new or already handled.
     */
    private static String lastJsonData=null;
    private static boolean handled=false;

    private void cancelNotification(Context ctx) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        // Removes the notification posted under id 101 so it does not remain once the full-screen
        // alert is showing.
        nMgr.cancel(101);
    }

    /**
     * Runs on the executor. It looks up the flat matching any of the given resident ids and keeps
     * selectedFlat when none matches.
     */
    private void loadFlatForResIds(String[] resIdArray) {
        flat= appDatabase.flatDao().getFlatOfResId(Arrays.asList(resIdArray));
        if(flat==null){
            flat=selectedFlat;
        }
    }

    private void onDeclineClick(View view) {
        sendVisitorAction("decline_visitor", visitorId, resId, staffId);
    }

    private void onApproveClick(View view) {
        sendVisitorAction("approve_visitor", visitorId, resId, staffId);
    }

    private void onCallClick(View view) {
        sendVisitorAction("call_me", visitorId, resId, staffId);
    }

    private void onActionComplete() throws Exception {
        clearMessages();
        clearIntentAndExit();
    }

    /**
     * Only a response with a status message shows anything. On success, approve and decline show
     * their matching text and call_me shows nothing; any other status shows the response data. The
     * snackbar appears after a delay.
     */
    private void handleActionResponse(String action, VisitorActionResponse response) throws Exception {
        if(response !=null && response.getStatusMsg()!=null){
            if(response.getStatusMsg().equalsIgnoreCase("success")){
                if(action.equalsIgnoreCase("approve_visitor")){
                    showSnackbarAfterDelay(getString(R.string.visitor_approved), true);
                }else if(action.equalsIgnoreCase("decline_visitor")){
                    showSnackbarAfterDelay(getString(R.string.visitor_declined), true);
                }

            }else{
                showSnackbarAfterDelay(response.getData(), true);
            }
        }
    }

    private void onActionError(Throwable throwable) throws Exception {
    }

    /**
     * The sound comes from a resource URI built from this package and a fixed resource id.
     * setVolume exists only from API 28, so older devices play at the default level. A failure is
     * printed and leaves ringtone null, which the later calls check for.
     */
    private void playRingtone() {
        try {
            Uri notification = Uri.parse("android.resource://" + getPackageName() + "/2131886082");
            ringtone = RingtoneManager.getRingtone(this, notification);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone.setVolume(0.8f);
            }
            ringtone.play();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        // Because the flags are added here, they are set whenever the layout id is requested,
        // letting the alert turn the screen on, keep it on and show above the lock screen.
        this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        return R.layout.activity_visitor_alert;
    }

    @Override
    public void finish() {
        // From API 21 the whole task is removed as well, so the alert does not stay in recents;
        // every finish call in this class goes through here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.finishAndRemoveTask();
        } else {
            super.finish();
        }
    }

    @Override
    public void init() {

        cancelNotification(getApplicationContext());
        String jsonapp = getIntent().getStringExtra("JSON_DATA");
        // Home's route for a visitorApproval push starts this with its extras in the "param_1" bundle.
        Bundle params = getIntent().getBundleExtra("param_1");
        if (jsonapp == null && params != null) jsonapp = params.getString("JSON_DATA");

        // A payload is shown when it is non-blank and either nothing is marked handled, no payload
        // is remembered, or it differs from the remembered one ignoring case. Example: after
        // clearIntentAndExit sets handled, the same payload goes to the else branch, which forgets
        // it. A third delivery of that payload would then be shown again.
        if(jsonapp!=null && !jsonapp.trim().equals("") && (!handled || lastJsonData==null  || !jsonapp.equalsIgnoreCase(lastJsonData))) {
            lastJsonData=jsonapp;
            handled=false;
            JSONObject messageObject;
            String userDisplayName, userMsg, userImage;
            try {
                messageObject = new JSONObject(jsonapp);
                // Each field is read with get, so a missing key raises JSONException and sends the
                // user to the splash screen.
                userDisplayName = (String) messageObject.get("displayName");
                userMsg = (String) messageObject.get("message");
                visitorId = (String) messageObject.get("sc_visitor_id");
                resId = (String) messageObject.get("sc_res_id");
                staffId = (String) messageObject.get("staff_id");
                pushId = (String) messageObject.get("pushId");
                userImage = (String) messageObject.get("user_img");
                // A comma-separated sc_res_id is split so the lookup can match a flat of any
                // listed resident; a single id becomes a one-element array.
                if ( resId.contains(",")){
                   String [] resIdArray = resId.split(",");
                    executor.execute(()->{
                        loadFlatForResIds(resIdArray);
                    });
                }else{
                    String [] resIdArray=new String[1];
                    resIdArray[0]=resId;
                    executor.execute(()->{
                        loadFlatForResIds(resIdArray);
                    });
                }
                // This check runs on the main thread right after the lookup is scheduled, so a
                // still-null flat takes selectedFlat at once; the background lookup may replace it
                // when it finishes.
                if(flat==null){
                    flat=selectedFlat;
                }

            } catch (JSONException e) {
                e.printStackTrace();
                SuperActivity.startActivityWithBundle(activity, SplashScreenActivity.class, null);
                finish();
                return;
            }

            setTitle("     " + getString(R.string.app_name));
            binding.heading.setText(userDisplayName);
            binding.idMessage.setText(userMsg);
            logError("https://www.residence-app.example" + userImage);
            // The photo path is appended to the fixed site address, with a user placeholder shown
            // while loading or on failure.
            Picasso.with(this).load("https://www.residence-app.example" + userImage).placeholder(R.drawable.ic_user_fill).into(binding.idProfilePic);

            binding.cancel.setOnClickListener(this::onDeclineClick);
            binding.accept.setOnClickListener(this::onApproveClick);
            binding.btnCallMe.setOnClickListener(this::onCallClick);

            playRingtone();
        }else{
            // Forgetting the remembered payload here means the next payload that arrives is
            // treated as new.
            lastJsonData=null;
            // return to home screen
            SuperActivity.startActivityWithBundle(activity, SplashScreenActivity.class, null);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only shows a prompt, so the alert can be left only through an action or a redirect.
        createSnackbar("Please select option");
    }

    @Override
    protected void onDestroy() {
        if (ringtone != null) {
            ringtone.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (ringtone != null) {
            ringtone.stop();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Together with the stop in onPause, this keeps the ring tied to the screen being visible.
        if (ringtone != null && !ringtone.isPlaying()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone.setVolume(0.8f);
            }
            ringtone.play();
        }
    }

    /**
     * Marks the payload handled and empties the intent's extras, action, data and flags, so a
     * recreated instance reading this intent finds no payload. It calls super.onBackPressed
     * directly because this class's own onBackPressed only shows a prompt. Exceptions are ignored.
     */
    public void clearIntentAndExit() {
        handled = true;
        try {
            this.getIntent().replaceExtras(new Bundle());
            this.getIntent().setAction("");
            this.getIntent().setData(null);
            this.getIntent().setFlags(0);
            super.onBackPressed();
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing while no flat is known. Otherwise it flags the push as updated, stops the
     * ringtone and posts the action with the visitor, resident and staff ids plus the flat's user,
     * role and society ids. The call runs on the io scheduler and delivers results on the main
     * thread: a response goes to handleActionResponse and completion goes to onActionComplete.
     */
    public void sendVisitorAction(String action, String visitor, String resId, String staff) {
        if(flat==null){
            return;
        }
        SocietyApplication.getApp().scheduleUpdatePushStatus(pushId,true);
        if (ringtone != null) ringtone.stop();
        showToast("Please Wait");
        VisitorActionRequest request = new VisitorActionRequest();
        request.setStaffId(staff);
        request.setStatus(action);
        request.setScResId(resId);
        request.setScVisitorId(visitor);
        request.setUser_id(flat.getUserid());
        request.setRole_id(flat.getRoleid());
        request.setSc_sm_id(flat.getScSmId());
        repository.postVisitorAction(ApiProvider.getAuthToken(),request)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnComplete(this::onActionComplete)
                .subscribe(response -> handleActionResponse(action, response)
                        ,this::onActionError);
    }

}
