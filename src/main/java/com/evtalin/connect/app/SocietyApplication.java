/*
 * Turns new rows in the chat database into system notifications and keeps push, do-not-disturb and
 * auto-start state in step with the server. onCreate restores the login credentials into
 * ChatInterface, restores the last notification time and opens two unread-message streams, one for
 * peer-to-peer and one for group chat. Each emission goes through handleP2pMessages or
 * handleGroupMessages, which group texts by peer or group and compare message ids with the
 * previous emission. Only conversations with new ids reach the executor, which builds the
 * notifications. onCreate also loads flat 1 in the background, filling scResId, scSmId and
 * mobileNo, which the settings sync and server calls read afterwards.
 */
package com.evtalin.connect.app;

import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.contact.ChatContactDirectorySet;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;
import com.zallalia.dhakkan.dev.intermediatelibrary.SettingKey;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.CredentialDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.extra.AppSettingReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra.AppSettingRes;
import com.example.glooxchatapp.ChatInterface;
import com.example.glooxchatapp.chat.conversation.ChatFragment;
import com.example.glooxchatapp.services.NetworkJob;
import com.google.firebase.iid.FirebaseInstanceId;
import com.evtalin.connect.app.services.VisitorActionReceiver;
import com.evtalin.connect.app.workers.DndStatus;
import com.evtalin.connect.app.workers.UpdatePushStatus;
import com.evtalin.connect.helpers.ApiProvider;
import com.evtalin.connect.helpers.NotificationHelper;
import com.evtalin.connect.helpers.SessionUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import society.connect.R;

public class SocietyApplication extends BaseApplication {
    /**
     * The "Not login" placeholder stays until onFlatsLoaded runs, and syncAppSettings and
     * setAutoStartEnabled compare scResId against it case-insensitively.
     */
    private String scResId = "Not login";
    private String scSmId = "Not login";
    /**
     * The blank checks in scheduleUpdatePushStatus and updateDeviceToken stop only an empty or
     * whitespace-only value, as set through setMobileNo or the flat's mobile field.
     */
    private String mobileNo = "Not login";
    /**
     * Null until the Firebase instance-id success listener in onCreate fires.
     */
    public static String pushToken;
    /**
     * Persisted launch count plus one; syncAppSettings needs it above 3.
     */
    private int startCount = 0;
    /**
     * Counts up in memory only, so ids restart from 202 in each new process.
     */
    private int notificationIdCounter = 201;
    /**
     * Lower time bound passed to both unread-message queries; refreshSubscriptions persists it.
     */
    private long lastNotificationTime = 0;
    /**
     * The first emission of each stream returns before recording any ids, so the unread rows
     * present at subscribe time raise no notification.
     */
    private boolean firstP2pLoad = true;
    /**
     * Message ids of the previous p2p emission, replaced wholesale on each emission.
     */
    private List<String> p2pMsgIds = new ArrayList<>();
    private Disposable p2pSubscription;
    private boolean firstGroupLoad = true;
    private List<String> groupMsgIds = new ArrayList<>();
    private Disposable groupSubscription;

    /**
     * Casts the instance field inherited from BaseApplication, so it holds only while that field
     * refers to this class.
     */
    public static synchronized SocietyApplication getApp() {
        return (SocietyApplication) instance;
    }

    /**
     * Called on the executor from onFlatsLoaded because it reads the database synchronously.
     */
    private void loadUserId() {
        ChatInterface.userId = appDatabase.flatDao().getUserIdNotNull();
    }

    /**
     * Runs on the executor. The contact is looked up by the sender key, and the image URL is
     * MEDIA_URL plus the file id plus ".jpg". The notification id is the key's hashCode, so later
     * messages from the same peer replace one notification. A contact missing from the database
     * yields only a log line.
     */
    private void showUserNotification(Map.Entry<String, String> p2pContent, boolean showNotification) {
        ChatContactDirectorySet user = chatDatabase.chatContactDao().getUserDetail(p2pContent.getKey());
        if (null != user) {
            String imageUrl = com.example.glooxchatapp.ChatInterface.MEDIA_URL + user.getImageFileId() + ".jpg";
            String title = "From : " + user.getName();
            Intent intent = new Intent();
            intent.setAction("launch.me.action.LAUNCH_SC");
            intent.putExtra("param_1", "Chat");
            intent.putExtra("param_2", p2pContent.getKey());
            int hashCode = p2pContent.getKey().hashCode();
            NotificationHelper.showNotification(BaseApplication.getAppContext(), p2pContent.getValue(), title, imageUrl, hashCode, showNotification, intent);
        } else {
            Log.e("notification", "no name user" + "\n" + p2pContent.getValue());
        }
    }

    /**
     * Same flow as showUserNotification, but the key is the group id taken from the message's
     * recipient and the title uses the group display name.
     */
    private void showGroupNotification(Map.Entry<String, String> groupContent, boolean showNotification) {
        DirectoryGroupSet group = chatDatabase.chatDirGroupDao().getByIdDir(groupContent.getKey());
        if (null != group) {
            String imageUrl = com.example.glooxchatapp.ChatInterface.MEDIA_URL + group.getFileId() + ".jpg";
            String title = "From : " + group.getDisplayName();
            Intent intent = new Intent();
            intent.setAction("launch.me.action.LAUNCH_SC");
            intent.putExtra("param_1", "Chat");
            intent.putExtra("param_2", groupContent.getKey());
            int hashCode = groupContent.getKey().hashCode();
            NotificationHelper.showNotification(BaseApplication.getAppContext(), groupContent.getValue(), title, imageUrl, hashCode, showNotification, intent);
        } else {
            Log.e("notification", "no name group" + " \n" + groupContent.getValue());
        }
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * The subscriptions are built with the restored time before refreshSubscriptions overwrites it
     * with the current time.
     */
    public void restoreNotificationState() {
        lastNotificationTime = PreferenceUtils.getLong("chat_last_notificstion");
        refreshSubscriptions();
    }

    /**
     * Enqueues up to two WorkManager jobs. DndStatus runs only on API 23+ with notification-policy
     * access and carries the current interruption filter. UpdatePushStatus needs a connected
     * network and retries with linear backoff in 5-minute steps. Both start after 10 seconds.
     */
    public void scheduleUpdatePushStatus(String status, boolean pushEnabled) {
        if (mobileNo.trim().length() == 0) return;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without do-not-disturb access only the push-status job is enqueued.
            if (notificationManager.isNotificationPolicyAccessGranted()) {
                int cafInterruption = notificationManager.getCurrentInterruptionFilter();
                Data.Builder builder = new Data.Builder();
                builder.putInt("param_1", cafInterruption);
                Data data = builder.build();
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DndStatus.class).setInputData(data).setInitialDelay(10L, TimeUnit.SECONDS).build();
                WorkManager.getInstance().enqueue(request);
            }
        }

        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = builder.build();
        Calendar calendar = Calendar.getInstance();
        Data.Builder builder1 = new Data.Builder();
        builder1.putString("param_1", status);
        builder1.putString("param_2", mobileNo);
        builder1.putBoolean("param_3", pushEnabled);
        // The timestamp is taken at enqueue time, so a delayed or retried run still reports it.
        // The 12-hour pattern turns 2:05 pm into "02:05 PM".
        builder1.putString("param_4", DateUtils.formatCalendar(calendar, "yyyy-MM-dd hh:mm a"));

        Data data = builder1.build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdatePushStatus.class)
                .setInputData(data)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 5L, TimeUnit.MINUTES)
                .setInitialDelay(10L, TimeUnit.SECONDS).build();
        WorkManager.getInstance().enqueue(request);
    }

    /**
     * Posts the "update-user-details" method with the mobile number and the given token. The call
     * runs on the io scheduler and its result is logged on the main thread.
     */
    public void updateDeviceToken(String deviceToken) {
        if (mobileNo.trim().length() == 0) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("method", "update-user-details");
        params.put("mobile_no", mobileNo);
        params.put("deviceToken", deviceToken);
        params.put("device_type", "ANDROID");

        // Failures are logged, but a rejected token update is not retried.
        repository.callApi(ApiProvider.getAuthToken(), params)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(nullable -> {
                    Log.e("token update", "updated");
                }, throwable -> {
                    Log.e("token update", "failed", throwable);
                });
    }

    /**
     * Cancels the system notification whose id equals the argument.
     */
    @Override
    public void setThemeRes(int themeName) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(themeName);
    }

    /**
     * Returns the R.drawable.logo_boundry id on every API level.
     */
    @Override
    public int getPageSize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.drawable.logo_boundry;
        }
        return R.drawable.logo_boundry;
    }

    /**
     * Runs on the io thread, because the flat query sets subscribeOn without observeOn. Only the
     * first flat is read, and a null or empty list leaves the placeholders in place.
     */
    private void onFlatsLoaded(List<FlatTable> flatTables) throws Exception {
        if (null != flatTables && flatTables.size() > 0) {
            executor.execute(() -> {
                loadUserId();
            });
            ChatInterface.myName = flatTables.get(0).getFullName();
            scResId = flatTables.get(0).getScResId();
            scSmId = flatTables.get(0).getScSmId();
            mobileNo = flatTables.get(0).getScResMobile();
            // Runs once the flat is read, as syncAppSettings skips a resident not yet known.
            syncAppSettings();
        }
    }

    /**
     * Group messages are keyed by recipient, which is the group id, and each line is prefixed with
     * the sender name. With the previous ids {a} and an emission of a and b in G1 and c in G2, the
     * map holds two lines for G1 and one for G2. Both G1 (through b) and G2 are marked new, and
     * the stored ids become {a, b, c}. G1's notification text then includes a as well.
     */
    private void handleGroupMessages(List<ChatTable> unreadMessages) throws Exception {
        //skip initial call
        if (firstGroupLoad) {
            firstGroupLoad = false;
            return;
        }
        List<String> unreadMsgIds = new ArrayList<>();
        List<String> unreadMsgKeys = new ArrayList<>();
        Map<String, String> groupMap = new HashMap<>();
        for (ChatTable chatTable : unreadMessages) {
            // Own messages are skipped before their ids are recorded, so they never enter
            // groupMsgIds.
            if (chatTable.getFrom().equals(ChatInterface.userName)) {
                Log.e("notification group", "same user" + "\n");
                continue;
            }
            String key = chatTable.getTo();
            String value;
            // For type 2 and above, an empty text falls back to the file type name.
            if (chatTable.getType() >= 2) {
                if (chatTable.getMsg().isEmpty()) {
                    value = chatTable.getFileTypeName();
                } else {
                    value = chatTable.getMsg();
                }
            } else {
                value = chatTable.getMsg();
            }
            // A sender named "unknown" is dropped before the map and id list, so the message
            // neither shows nor counts as seen.
            if (null != chatTable.getFromName() && chatTable.getFromName().equalsIgnoreCase("unknown")) continue;
            if (groupMap.containsKey(key)) {
                groupMap.put(key, groupMap.get(key) + "\n" + chatTable.getFromName() + ": " + value);
            } else {
                groupMap.put(key, chatTable.getFromName() + ": " + value);
            }

            if (!groupMsgIds.contains(chatTable.getMsgId())) {
                unreadMsgKeys.add(key);
            }
            unreadMsgIds.add(chatTable.getMsgId());
        }
        // Replacing the list means a message that leaves the unread set and later returns is
        // treated as new again.
        groupMsgIds.clear();
        groupMsgIds.addAll(unreadMsgIds);
        // Read once per emission and applied to every notification it triggers.
        boolean showNotification = !BaseApplication.isAutoStartPending();
        //show notification
        for (Map.Entry<String, String> groupContent : groupMap.entrySet()) {
            if (!unreadMsgKeys.contains(groupContent.getKey())) continue;
            // No notification is raised while the chat screen is resumed on this same
            // conversation.
            if (null != ChatFragment.peerId && ChatFragment.peerId.equals(groupContent.getKey()) && ChatFragment.isResumed) {
                Log.e("notification group", "frag visible");
                continue;
            }
            executor.execute(() -> {
                showGroupNotification(groupContent, showNotification);
            });

        }
    }

    /**
     * Differs from the group handler in three ways. The key is the sender, lines carry no name
     * prefix, and the own-user check runs only at display time. Own messages are therefore still
     * recorded in p2pMsgIds.
     */
    private void handleP2pMessages(List<ChatTable> unreadMessages) throws Exception {
        if (firstP2pLoad) {
            firstP2pLoad = false;
            return;
        }
        List<String> unreadMsgIds = new ArrayList<>();
        List<String> unreadMsgKeys = new ArrayList<>();
        Map<String, String> p2pMap = new HashMap<>();
        for (ChatTable chatTable : unreadMessages) {
            String key = chatTable.getFrom();
            String value;
            if (chatTable.getType() >= 2) {
                if (chatTable.getMsg().isEmpty()) {
                    value = chatTable.getFileTypeName();
                } else {
                    value = chatTable.getMsg();
                }
            } else {
                value = chatTable.getMsg();
            }
            if (p2pMap.containsKey(key)) {
                p2pMap.put(key, p2pMap.get(key) + "\n" + value);
            } else {
                p2pMap.put(key, value);
            }

            if (!p2pMsgIds.contains(chatTable.getMsgId())) {
                unreadMsgKeys.add(key);
            }
            unreadMsgIds.add(chatTable.getMsgId());
        }
        p2pMsgIds.clear();
        p2pMsgIds.addAll(unreadMsgIds);
        boolean showNotification = !BaseApplication.isAutoStartPending();
        for (Map.Entry<String, String> p2pContent : p2pMap.entrySet()) {
            if (!unreadMsgKeys.contains(p2pContent.getKey())) continue;
            if (null != ChatFragment.peerId && ChatFragment.peerId.equals(p2pContent.getKey()) && ChatFragment.isResumed) {
                Log.e("notification P2P", "frag visible");
                continue;
            }
            if (p2pContent.getKey().equals(ChatInterface.userName)) {
                Log.e("notification P2P", "same user" + "\n" + p2pContent.getValue());
                continue;
            }
            executor.execute(() -> {
                showUserNotification(p2pContent, showNotification);
            });

        }
    }

    /**
     * Only status 1 changes preferences. It sets AUTO_START_INIT and makes AUTO_START_SERVER
     * mirror autoStart. Any other status leaves both unchanged, so syncAppSettings may send again
     * on a later launch.
     */
    private void onAppSettingsResponse(boolean autoStart, AppSettingRes response) throws Exception {
        if (response.getStatus() == 1) {
            PreferenceUtils.putTrue(SettingKey.AUTO_START_INIT.getValue());
            logDeviceInfo(autoStart);
            if (autoStart) {
                PreferenceUtils.putTrue(SettingKey.AUTO_START_SERVER.getValue());
            } else {
                PreferenceUtils.putFalse(SettingKey.AUTO_START_SERVER.getValue());
            }

        }
    }

    /**
     * Any live subscription is disposed first, so only one group stream feeds handleGroupMessages.
     * distinctUntilChanged drops an emission equal to the previous list. The query runs on io and
     * is handled on the main thread.
     */
    private void subscribeGroupMessages() {
        if (groupSubscription != null && !groupSubscription.isDisposed()) {
            groupSubscription.dispose();
        }
        groupSubscription = chatDatabase
                .chatDao().getUnreadMsgGroup(ChatInterface.userName, lastNotificationTime).distinctUntilChanged().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handleGroupMessages);
    }

    /**
     * The streams are opened with the old time before it moves to now, and the new time is
     * persisted for the next launch. firstP2pLoad and firstGroupLoad are not reset here, so on a
     * later refresh the new streams' first emissions are handled.
     */
    public void refreshSubscriptions() {
        subscribeP2pMessages();
        subscribeGroupMessages();
        lastNotificationTime = System.currentTimeMillis();
        PreferenceUtils.putLong2("chat_last_notificstion", lastNotificationTime);
    }

    @Override
    public void setAutoStartEnabled(boolean autoStart) {
        if (!AppUtils.isNetworkConnected() || scResId.equalsIgnoreCase("Not login"))
            return;
    }

    @Override
    public void clearSession() {
        // Only stores the current time under "chat_last_conn_time".
        PreferenceUtils.putLong2("chat_last_conn_time", System.currentTimeMillis());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The credentials are copied into ChatInterface before restoreNotificationState, because
        // the unread queries filter by ChatInterface.userName.
        ChatInterface.getInstance();
        CredentialDto credentialDto = SessionUtils.getCredential();
        if(null!=credentialDto){
            ChatInterface.userName =credentialDto.getUserName();
            ChatInterface.password =credentialDto.getPassword();
        }
        restoreNotificationState();
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
            pushToken = instanceIdResult.getToken();

        });
        // The count is written only while below 100. When 99 is stored, startCount becomes 100 and
        // nothing is written, so every later launch also sees 100.
        startCount = PreferenceUtils.getInt("app_start_count") + 1;
        if (startCount < 100) {
            PreferenceUtils.putInt2("app_start_count", startCount);
        }


        // Only flat 1 is queried. Its fields fill scResId and mobileNo asynchronously, and
        // syncAppSettings runs once they are read.
        appDatabase.flatDao().getSelectedFlatRx(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::onFlatsLoaded);
        // Runs after the work above has been set up on each process start.
        cancelExcessJobs();

    }

    /**
     * The flag becomes "1" or "0" beside the society, resident and mobile ids, with empty strings
     * elsewhere. A success is handled on the main thread, and errors are swallowed.
     */
    private void sendAppSettings(boolean autoStart) {
        String value = autoStart ? "1" : "0";
        AppSettingReq req = new AppSettingReq(
                scSmId + "",
                 scResId + "",
                 mobileNo + "",
                "", "",
                 value + "",
                ""
        );
        repository.updateAppSetting(ApiProvider.getAuthToken(), req)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(response -> {
                    onAppSettingsResponse(autoStart, response);
                }, throwable -> {
                });

    }

    /**
     * Skipped offline and before the flat loads, and only runs from the fourth launch on and more
     * than one day after install. For example, at launch 5 on day 3 with auto-start enabled and
     * AUTO_START_SERVER false, true is sent. A status-1 reply sets the flag, so later launches
     * send nothing.
     */
    private void syncAppSettings() {
        if (!AppUtils.isNetworkConnected() || scResId.equalsIgnoreCase("Not login"))
            return;
        long daysSinceInstall = AppUtils.getDaysSinceInstall();
        if (startCount > 3 && daysSinceInstall > 1L) {
            if (isAutoStartEnabled()) {
                if (!PreferenceUtils.getBoolean(SettingKey.AUTO_START_SERVER.getValue())) {
                    sendAppSettings(true);
                }
            } else {
                // With auto-start off, false is sent only while neither the server flag nor the
                // init flag has been set.
                boolean iniitial = PreferenceUtils.getBoolean(SettingKey.AUTO_START_SERVER.getValue());
                boolean initEnabled = PreferenceUtils.getBoolean(SettingKey.AUTO_START_INIT.getValue());
                if (!iniitial && !initEnabled) {
                    sendAppSettings(false);
                }
            }
        }
    }

    private void logDeviceInfo(boolean autoStartEnabled) {
        String model = Build.MANUFACTURER + " | " + Build.MODEL
                + " | OS:" + Build.VERSION.SDK_INT;
    }

    /**
     * Mirrors subscribeGroupMessages for the peer-to-peer stream, disposing any earlier
     * subscription first.
     */
    private void subscribeP2pMessages() {
        if (p2pSubscription != null && !p2pSubscription.isDisposed()) {
            p2pSubscription.dispose();
        }
        p2pSubscription = chatDatabase
                .chatDao().getUnreadMsgP2p(ChatInterface.userName, lastNotificationTime).distinctUntilChanged().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handleP2pMessages);
    }

    /**
     * On API 21+, when this app has more than 50 pending JobScheduler jobs, every job it scheduled
     * through JobScheduler is cancelled, whichever component scheduled it.
     */
    private void cancelExcessJobs() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null && jobScheduler.getAllPendingJobs() != null && jobScheduler.getAllPendingJobs().size() > 50) {
                jobScheduler.cancelAll();
            }
        }
    }

    /**
     * Enqueues NetworkJob to run once a network connection is available, with no delay or backoff
     * set.
     */
    @Override
    public void refreshSession() {
        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints networkConstraints = builder.build();
        OneTimeWorkRequest networkWorker = new OneTimeWorkRequest.Builder(NetworkJob.class)
                .setConstraints(networkConstraints)
                .build();
        WorkManager.getInstance(this)
                .enqueue(networkWorker);

    }

    /**
     * Name cases match exactly through the switch, while visitor and helpdesk events match
     * case-insensitively. ("visitor", "CHECKIN") gives "Visitor Check-In" and ("residentstaff",
     * "other") gives "Staff". An unlisted name is logged and titled "Miscellaneous". A null name
     * throws from the switch.
     */
    public String getNotificationTitle(String name, String event) {
        String title = "";
        switch (name) {
            case "notice":
                title = getString(R.string.notice);
                break;
            case "billing":
                title = "Billing";
                break;
            case "support":
                title = "Support";
                break;
            case "residentstaff":
                switch (event) {
                    case "residentStaffCheckIn":
                        title = "Staff Check-In";
                        break;
                    default:
                        title = "Staff";
                }

                break;
            case "visitor":
                if (event.equalsIgnoreCase("preAlert")) {
                    title = "Visitor Pre-Alert";
                } else if (event.equalsIgnoreCase("checkIn")) {
                    title = "Visitor Check-In";
                } else if (event.equalsIgnoreCase("residentStaffCheckIn")) {
                    title = "Staff Check-In";
                } else if (event.equalsIgnoreCase("residentStaffCheckOut")) {
                    title = "Staff Check-Out";
                } else if (event.equalsIgnoreCase("residentStaffCheckIn") || event.equalsIgnoreCase("residentStaffCheckOut") || event.equalsIgnoreCase("residentStaffApproval")) {
                    title = "Staff Approval";
                } else {
                    title = "Visitor";
                }
                break;
            case "visitorApproval":
                title = "Visitor Approval";
                break;
            case "helpdesk":
                if (event.equalsIgnoreCase("ticketOpen") || event.equalsIgnoreCase("ticketInProgress") ||
                        event.equalsIgnoreCase("ticketReOpen") || event.equalsIgnoreCase("ticketOnHold") ||
                        event.equalsIgnoreCase("ticketCancelled") || event.equalsIgnoreCase("ticketCreation") ||
                        event.equalsIgnoreCase("ticketResolved")) {
                    title = "Helpdesk";
                } else {
                    title = "Helpdesk";
                }
                break;
            case "residentStaffApproval":
                title = "Staff Approval";
                break;
            case "residentStaffDeclined":
                title = "Staff Approval Decline";
                break;
            case "residentStaffBlacklist":
                title = "Staff Blacklisted";
                break;
            case "ads":
                title = "Market Place";
                break;
            case "socoHomes":
                title = "Soco-Homes";
                break;
            default:
                Log.e("other", name + "  " + event);
                title = "Miscellaneous";
                break;
        }
        return title;
    }

    /**
     * Pre-increments, so the first id is 202. Access is not synchronized.
     */
    public int nextNotificationId() {
        return ++notificationIdCounter;
    }

    /**
     * Returns "Not login" until onFlatsLoaded has run.
     */
    public String getScResId2() {
        return scResId;
    }

    /**
     * An explicit intent aimed at VisitorActionReceiver, with no action or extras set.
     */
    public Intent createVisitorActionIntent() {
        return new Intent(this, VisitorActionReceiver.class);
    }
}
