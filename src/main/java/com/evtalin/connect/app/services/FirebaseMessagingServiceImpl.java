/*
 * Receives Firebase data pushes and turns the string map into a JSONObject, then routes each one
 * by its "screen", "username"/"groupname" and "pushFor" fields. Chat pushes either refresh the
 * session or add a missing group row to the local chat database on the executor. Other pushes that
 * carry a message go to showPushNotification for the "scconnect" screen and to
 * showDefaultNotification otherwise. showPushNotification picks a channel, copies selected fields
 * into a new payload, and then shows one of four things: a full-screen visitor prompt, a cancel of
 * that prompt, an ad picture, or a text notification built through ImageNotificationTask.
 * onMessageReceived sets the context and notificationManager fields that the later methods read,
 * so it has to run first.
 */
package com.evtalin.connect.app.services;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.service.AppMessagingService;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.TopicCategory;
import com.zallalia.dhakkan.dev.intermediatelibrary.AccessLevel;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;
import com.google.firebase.messaging.RemoteMessage;
import com.evtalin.connect.app.SocietyApplication;
import com.evtalin.connect.helpers.NotificationHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import society.connect.R;

public class FirebaseMessagingServiceImpl extends AppMessagingService {

    /**
     * Static and reassigned on each onMessageReceived call; showVisitorNotification and the "hide"
     * branch read it, so they depend on a message having been received first.
     */
    private static NotificationManager notificationManager;
    /**
     * Wall-clock milliseconds of the last shouldNotifyNow call, shared by every instance; 0 means
     * no call has happened yet.
     */
    private static double lastNotifyTime = 0;
    /**
     * Application context set in onMessageReceived; showPushNotification and
     * showVisitorNotification use it, and ImageNotificationTask copies it when constructed.
     */
    private Context context;

    /**
     * Small-icon resource used by both the visitor prompt and the text notification; it returns
     * the same drawable on every API level.
     */
    private int getLogoResId() {
        int logoId = R.drawable.logo_boundry;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }
        return logoId;
    }

    /**
     * Returns null when the key is absent or its value can't be read as a string, because the
     * JSONException is swallowed; callers treat null as "field not sent".
     */
    private String getJsonString(JSONObject jsonObj, String key) {
        String content = null;
        if (jsonObj.has(key)) {
            try {
                content = jsonObj.getString(key);
            } catch (JSONException e) {
            }
        }
        return content;
    }

    /**
     * Called on the executor thread from onMessageReceived; it inserts only when no row exists for
     * this id, so repeated pushes for one group leave a single row. A new row is a non-broadcast
     * group with an empty name and member access.
     */
    private void saveGroupUser(String groupId) {
        UserTable user = chatDatabase.userDao().getByIdDir(groupId);
        if (user == null) {
            user = new UserTable(groupId, "");
            user.setGroup(true);
            user.setBroadCastGroup(false);
            user.setProfilePic("data.getImageFileId().jpg");
            user.setOwnerShip(AccessLevel.MEMBER);
            chatDatabase.userDao().insert(user);
        }


    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("remote", "" + remoteMessage.toString());
        Map<String, String> mapData = remoteMessage.getData();
        // Every value in the map is a string, so the later getString calls read them without
        // coercion.
        JSONObject data = new JSONObject(mapData);
        Log.e("msg", "" + data.toString());
        String ns = Context.NOTIFICATION_SERVICE;
        // Both fields are assigned here, before any notification method runs, because those
        // methods use them without checking for null.
        context = BaseApplication.getAppContext();
        notificationManager = (NotificationManager) context.getSystemService(ns);
        String screen = getJsonString(data, "screen");
        String mess = getJsonString(data, "message");
        // Keep only the text after the sender prefix
        if (mess != null&&mess.contains(":")) {
            // With "Guard: Gate open", split gives two parts and mess becomes " Gate open",
            // including the leading space. With "Gate: open at 10:30" there are four parts, so the
            // text is kept whole.
            String[] temp = mess.split(":");
            if(temp.length==2)
                mess = temp[1];
        }
        String userName = getJsonString(data, "username");
        String groupName = getJsonString(data, "groupname");
        // A push carrying a username or a groupname is treated as a chat event and never produces
        // a notification here; only the remaining pushes are shown.
        if (userName != null || groupName != null) {
            if (screen == null) {
                // Reads the same key as userName, so this branch refreshes the session whenever a
                // username arrived without a screen.
                String localUserName = getJsonString(data, "username");
                if (localUserName != null) {
                    BaseApplication.getInstance().refreshSession();
                }
            } else if (screen.equals("group")) {
                // The group id travels in the "groupname" field; the database lookup and insert
                // are handed to the executor rather than run on this thread.
                String groupId = getJsonString(data, "groupname");
                if (groupId != null) {
                    executor.execute(() -> {
                        saveGroupUser(groupId);
                    });
                }
            }
        } else {
            // A push with no message and no chat fields is dropped without any notification.
            if (mess != null) {
                if (screen != null && screen.equals("invite")) {
                    showDefaultNotification(mess, screen);
                } else if (screen != null && screen.equals("scconnect")) {
                    showPushNotification(mess, data, screen);
                } else
                    showDefaultNotification(mess, screen);
            }
        }
    }

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        // Null or empty tokens are ignored; any other token is forwarded so the app can update its
        // stored device token.
        if (newToken != null && newToken.length() > 0) {
            SocietyApplication.getApp().updateDeviceToken(newToken);
        }
    }

    // Returns false when the previous notification came less than a second ago, so the sound is not repeated
    public boolean shouldNotifyNow() {
        // Trace: the first call at time t stores t and returns true. A call at t+400 returns false
        // and stores t+400. A call at t+1300 then compares against t+400, and since 900 < 1000 it
        // is also silent. A steady burst therefore stays quiet until a gap of one second.
        double cTime = System.currentTimeMillis();
        double lNotify = lastNotifyTime;
        if (lastNotifyTime == 0) {
            lastNotifyTime = cTime;
            return true;
        } else {
            if (cTime - lNotify < 1000) {
                lastNotifyTime = cTime;
                return false;
            } else {
                lastNotifyTime = cTime;
                return true;
            }
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.e("ClearFromRecentService", "END");
        stopSelf();
    }

    /**
     * Draws the source into a new ARGB_8888 bitmap of the same size, clipped to a circle centred
     * on the image with a radius of half the shorter side. Pixels outside the circle stay
     * transparent. A 100x60 image gets centre (50,30) and radius 30; because of integer division
     * before the float cast, a width of 101 also gives 50.
     */
    public Bitmap getCircularBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Path path = new Path();
        path.addCircle((float) (bitmap.getWidth() / 2)
                , (float) (bitmap.getHeight() / 2)
                , (float) (Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2)
                , Path.Direction.CCW);

        Canvas canvas = new Canvas(output);
        canvas.clipPath(path);

        canvas.drawBitmap(bitmap, 0, 0, null);

        return output;
    }

    /**
     * Builds a broadcast PendingIntent that carries the action name and visitor identifiers. The
     * three actions share one Intent that differs only in extras, so distinct request codes are
     * what keep them from resolving to a single PendingIntent.
     */
    protected PendingIntent createActionIntent(Context context, String action, String sc_visitor_id, String sc_res_id, String staff_id, String pushId) {

        Intent intent = SocietyApplication.getApp().createVisitorActionIntent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("action", action);
        intent.putExtra("visitorId", sc_visitor_id);
        intent.putExtra("scResId", sc_res_id);
        intent.putExtra("staffId", staff_id);
        intent.putExtra("pushId", pushId);

        int m = 0;
        try {
            // The long clock value is cast to int before nextNotificationId is added, so only its
            // low 32 bits count. If the exception is thrown, m stays 0.
            m = (int) Calendar.getInstance().getTimeInMillis() + SocietyApplication.getApp().nextNotificationId();
        } catch (ParseException e) {

        }
        return PendingIntent.getBroadcast(context, m, intent, 0);
    }

    /**
     * Expects context to be set already. The channel chosen from pushFor is used both as the
     * notification channel id and as the preference key that decides whether the text notification
     * is shown.
     */
    public void showPushNotification(String message, JSONObject data, String act) {

        JSONObject jsonObj = new JSONObject();
        String appname = context.getString(R.string.app_name);
        String pushFor = "Other";
        String nestedScreen = "";
        try {
            if (data.has("pushFor"))
                pushFor = data.getString("pushFor");
            if (data.has("nestedScreen"))
                nestedScreen = data.getString("nestedScreen");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Mapping examples: "notice" gives NOTICE; "visitor" with nestedScreen
        // "residentStaffCheckIn" gives STAFF; "visitor" with any other nestedScreen gives VISITOR.
        // "ads", "socoHomes" and any unlisted pushFor keep OTHER.
        TopicCategory topicCategory = TopicCategory.OTHER;
        String channelId =(topicCategory.getValue());
        switch (pushFor) {
            case "notice":
                channelId = (TopicCategory.NOTICE.getValue());
                break;
            case "visitor":
                switch (nestedScreen) {
                    case "residentStaffCheckIn":
                    case "residentStaffCheckOut":
                    case "residentStaffApproval":
                        channelId = (TopicCategory.STAFF.getValue());
                        break;
                    default:
                        channelId = (TopicCategory.VISITOR.getValue());
                }
                break;
            case "ads":
                channelId = (topicCategory.getValue());
                break;
            case "helpdesk":
                channelId = (TopicCategory.HELPDESK.getValue());
                break;
            case "socoHomes":
                channelId = (topicCategory.getValue());
                break;
            case "billing":
                channelId = (TopicCategory.BILLING.getValue());
                break;
            case "residentStaffBlacklist":
            case "residentStaffDeclined":
            case "residentStaffApproval":
                channelId = (TopicCategory.STAFF.getValue());
                break;
        }
        // Source of the notification id
        String notificationTag = "SCConnect";
        String staffMessage = "";
        String staff_name = "";
        String pushfor = null;
        // jsonObj receives copies of the keys the target screens read, while staff_name and msg
        // only go into locals for building the message text. Any JSONException stops copying at
        // that key.
        if (data != null) {
            try {
                if (data.has("pushId"))
                    jsonObj.put("pushId", data.getString("pushId"));
                if (data.has("pushFor")) {
                    pushfor = data.getString("pushFor");
                    jsonObj.put("pushFor", pushfor);
                    notificationTag = pushfor;
                }
                if (data.has("displayName"))
                    jsonObj.put("displayName", data.getString("displayName"));
                if (data.has("nestedScreen")) {
                    String nestedScreens = data.getString("nestedScreen");
                    notificationTag = pushfor + nestedScreens;
                    jsonObj.put("nestedScreen", nestedScreens);
                }
                if (data.has("message"))
                    jsonObj.put("message", data.getString("message"));
                if (data.has("sc_sm_id"))
                    jsonObj.put("sc_sm_id", data.getString("sc_sm_id"));
                if (data.has("screen"))
                    jsonObj.put("screen", data.getString("screen"));
                if (data.has("sc_res_id"))
                    jsonObj.put("sc_res_id", data.getString("sc_res_id"));
                if (data.has("noticeId"))
                    jsonObj.put("noticeId", data.getString("noticeId"));
                if (data.has("sc_visitor_id"))
                    jsonObj.put("sc_visitor_id", data.getString("sc_visitor_id"));
                if (data.has("sc_res_id"))
                    jsonObj.put("sc_res_id", data.getString("sc_res_id"));
                if (data.has("sc_sm_id"))
                    jsonObj.put("sc_sm_id", data.getString("sc_sm_id"));
                if (data.has("message"))
                    jsonObj.put("message", data.getString("message"));
                if (data.has("title"))
                    jsonObj.put("title", data.getString("title"));
                if (data.has("staff_id"))
                    jsonObj.put("staff_id", data.getString("staff_id"));
                if (data.has("user_img"))
                    jsonObj.put("user_img", data.getString("user_img"));
                if (data.has("staff_name")) {
                    staff_name = data.getString("staff_name");
                }
                if (data.has("msg")) {
                    staffMessage = data.getString("msg");
                }
                if (data.has("visitor_temp"))
                    jsonObj.put("visitor_temp", data.getString("visitor_temp"));
                if (data.has("visitor_mask"))
                    jsonObj.put("visitor_mask", data.getString("visitor_mask"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A visitor approval shows the full-screen prompt unless the IVR call window for this
        // visitor has already passed.
        if (pushfor != null && pushfor.equalsIgnoreCase("visitorApproval")) {
            String scCreateTime = null;
            boolean isMCall = false;
            int isMCallduration = 0;
            try {
                if (data.has("visitor_create_time_in_second"))
                    scCreateTime = data.getString("visitor_create_time_in_second");
                if (data.has("ivr_status"))
                    isMCall = data.getString("ivr_status").equalsIgnoreCase("1");
                if (data.has("ivr_execution_time")) {
                    isMCallduration = data.getInt("ivr_execution_time");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The age check runs only when ivr_status is "1", a create time was sent and the
            // duration is positive; otherwise the prompt is always shown.
            if (isMCall && scCreateTime != null && isMCallduration > 0){
                Calendar scCalendar = DateUtils.parseCalendarOrNow(scCreateTime, "yyyy-MM-dd HH:mm:ss");
                long diff = System.currentTimeMillis() - scCalendar.getTimeInMillis();
                Log.e("diff", "" + diff);
                // Integer division truncates, so an age of 45.9 s counts as 45 and is not greater
                // than a duration of 45; an age of 60 s with a duration of 45 returns without
                // showing anything.
                long seconDif = diff / 1000;
                // The IVR call window is over, so no visitor prompt is shown
                if (seconDif > isMCallduration)
                    return;
            }
            showVisitorNotification(jsonObj.toString());

        } else if (pushfor != null && pushfor.equalsIgnoreCase("hide")) {
            // 101 is the fixed id of the visitor prompt, so this removes it before opening the
            // app's main screen.
            notificationManager.cancel(101);
            Intent intent = new Intent();
            intent.setAction("launch.me.action.LAUNCH_SC");
            // A start from the application context needs a task of its own.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (pushfor != null && pushfor.equalsIgnoreCase("ads")) {
            // Ads go to NotificationHelper with their picture URL and link, and they skip the
            // channel preference check used by the text branch.
            Intent intent = new Intent();
            intent.setAction("launch.me.action.LAUNCH_SC");
            intent.putExtra("FROM_NOTIFICATION", true);
            intent.putExtra("SYSTEM_MESSAGE", true);
            intent.putExtra("SYSTEM_MESSAGE_TEXT", message);
            intent.putExtra("SCREEN_NAME", act);
            intent.putExtra("SC_FULL_MESSAGE_TEXT", jsonObj.toString());
            String title = "";
            String message_detail = "";
            String ad_img_url = "";
            String ad_link = "";
            try {
                if (data.has("title"))
                    title = data.getString("title");
                if (data.has("message"))
                    message_detail = data.getString("message");
                if (data.has("ad_img_url"))
                    ad_img_url = data.getString("ad_img_url");
                if (data.has("ad_ink"))
                    ad_link = data.getString("ad_ink");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NotificationHelper.showBigPictureNotification(context, title, message_detail, ad_img_url, ad_link, intent);

        } else {
            // Staff pushes get a built message. For example, residentStaffDeclined with an empty
            // "msg" gives the staff name followed by "'s Approval Rejected by Facility Manager"
            // and a trailing newline, with no reason line.
            String msg = message;

            if (pushfor != null && pushfor.equalsIgnoreCase("residentStaffApproval")) {
                msg = staff_name + " is approved by Facility Manager";
            } else if (pushfor != null && pushfor.equalsIgnoreCase("residentStaffDeclined")) {
                String reason = staffMessage.length() == 0 ? "" : ("Reason: " + staffMessage);
                msg = staff_name + "'s Approval Rejected by Facility Manager" + "\n" + reason;
            } else if (pushfor != null && pushfor.equalsIgnoreCase("residentStaffBlacklist")) {
                String reason = staffMessage.length() == 0 ? "" : ("Reason: " + staffMessage);
                msg = staff_name + " is blacklisted by Facility Manager" + "\n" + reason;
            } else if (pushfor != null && pushfor.equalsIgnoreCase("residentStaff")) {
                // Temperature is appended to the original message; the mask line is appended to
                // whatever msg is at that point. Mask "Y" (any case) shows Yes and any other value
                // shows No.
                try {
                    if (data.has("visitor_temp"))
                        msg = message + "\nTemperature : " + data.getString("visitor_temp");
                    if (data.has("visitor_mask"))
                        msg = msg + "\nWear Mask : " + (data.getString("visitor_mask").equalsIgnoreCase("Y") ? "Yes" : "No");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            String title = ("Message from " + appname);
            Intent intent = new Intent();
            // A blank resident id or "Not login" counts as signed out. Signed-out users get only
            // the LAUNCH_EXTRA intent with param 217 and nothing is started now. Signed-in users
            // have the screen opened immediately, and any failure to start it is ignored.
            if (SocietyApplication.getApp().getScResId2().trim().equalsIgnoreCase("") || SocietyApplication.getApp().getScResId2().equalsIgnoreCase("Not login")) {
                intent.setAction("launch.me.action.LAUNCH_EXTRA");
                intent.putExtra("param_1", 217);
            } else {
                intent.setAction("launch.me.action.LAUNCH_SC");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("FROM_NOTIFICATION", true);
                intent.putExtra("SYSTEM_MESSAGE", true);
                intent.putExtra("SYSTEM_MESSAGE_TEXT", msg);
                intent.putExtra("SCREEN_NAME", act);
                intent.putExtra("SC_FULL_MESSAGE_TEXT", jsonObj.toString());
                intent.putExtra("IS_DIRECT", true);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {

                }
            }

            // Only notify when the user has this channel enabled
            if (PreferenceUtils.getBoolean(channelId)) {
                // A fresh intent is built for the notification tap; unlike the direct start above,
                // it has no IS_DIRECT extra and no NEW_TASK flag.
                intent = new Intent();
                if (SocietyApplication.getApp().getScResId2().trim().equalsIgnoreCase("") || SocietyApplication.getApp().getScResId2().equalsIgnoreCase("Not login")) {
                    intent.setAction("launch.me.action.LAUNCH_EXTRA");
                    intent.putExtra("param_1", 217);
                } else {
                    intent.setAction("launch.me.action.LAUNCH_SC");
                }
                intent.putExtra("FROM_NOTIFICATION", true);
                intent.putExtra("SYSTEM_MESSAGE", true);
                intent.putExtra("SYSTEM_MESSAGE_TEXT", msg);
                intent.putExtra("SCREEN_NAME", act);
                intent.putExtra("SC_FULL_MESSAGE_TEXT", jsonObj.toString());
                // Negative hashes below -1 are flipped, so -5 becomes 5; -1 and non-negative
                // hashes are kept.
                int notificationId = notificationTag.hashCode();
                if (notificationId < -1)
                    notificationId = -notificationId;
                // Arguments map to the task's ticker (title), title (app name) and body (msg). The
                // null image URL skips any download, imageType 1 falls back to the bundled icon,
                // and count 0 shows as 1.
                new ImageNotificationTask(channelId, intent, 0, title + "", appname, msg, null, notificationId, (byte) 1).execute();
            } else {
                // With the channel disabled in preferences, no notification is posted, though a
                // signed-in user's screen was already started above.
                return;
            }
        }
    }

    /**
     * get throws on the first missing key, so parsing stops there and the later fields keep their
     * defaults. For example, without "staff_id" the pushId stays null and no temperature or mask
     * lines are added.
     */
    public void showVisitorNotification(String json) {
        String mTitle = "";
        String message = "";
        Intent intent = new Intent();
        intent.setAction("launch.me.action.SC_VISITOR");

        intent.putExtra("FROM_NOTIFICATION", true);
        intent.putExtra("JSON_DATA", json);
        // Request code 0 with FLAG_UPDATE_CURRENT means a newer visitor push replaces the JSON
        // extra of any earlier pending tap intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        // The collapsed and expanded views use the same layout and receive identical text and
        // click handling.
        RemoteViews contentView = new RemoteViews(
                context.getPackageName(), R.layout.visitor_notification_layout);
        RemoteViews contentBigView = new RemoteViews(
                context.getPackageName(), R.layout.visitor_notification_layout);

        String sc_visitor_id = null;
        String staff_id = null;
        String sc_res_id = null;
        String pushId = null;
        try {
            JSONObject jsonData = new JSONObject(json);
            mTitle = (String) jsonData.get("displayName");
            message = (String) jsonData.get("message");
            sc_visitor_id = (String) jsonData.get("sc_visitor_id");
            sc_res_id = (String) jsonData.get("sc_res_id");
            staff_id = (String) jsonData.get("staff_id");
            pushId = (String) jsonData.get("pushId");
            String userImage = (String) jsonData.get("user_img");
            if (!userImage.contains("https://www.portal.example/")) {
                userImage = "https://www.portal.example/" + userImage;
            }
            String visitor_temp = (String) jsonData.get("visitor_temp");
            String visitor_mask = (String) jsonData.get("visitor_mask");
            // An empty field adds nothing. "98.6" appends "\nVisitor Temperature: 98.6°F"; a mask
            // of "N" shows No and any other non-empty value shows Yes.
            if (!visitor_temp.isEmpty())
                message += "\nVisitor Temperature: " + visitor_temp + "°F";
            if (!visitor_mask.isEmpty())
                message += "\nWearing Mask: " + (visitor_mask.equalsIgnoreCase("N") ? "No" : "Yes");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contentView.setTextViewText(R.id.heading, mTitle);
        contentView.setTextViewText(R.id.id_message, message);
        contentView.setOnClickPendingIntent(R.id.llParent, pendingIntent);
        contentBigView.setTextViewText(R.id.heading, mTitle);
        contentBigView.setTextViewText(R.id.id_message, message);
        contentBigView.setOnClickPendingIntent(R.id.llParent, pendingIntent);

        // Points the alert sound at a raw resource bundled with this package.
        Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + R.raw.alert_ring);
        // With Do Not Disturb policy access granted, the filter is set to allow everything so the
        // visitor alert can be heard.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && notificationManager.isNotificationPolicyAccessGranted()) {
            notificationManager.setInterruptionFilter(android.app.NotificationManager.INTERRUPTION_FILTER_ALL);
        }
        Notification notif;
        // The "Visitor" channel takes its sound and importance on first creation; later
        // createNotificationChannel calls with the same id don't change those settings.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = "Visitor";
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Visitor", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Visitor");
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(soundUri, audioAttributes);

            notificationManager.createNotificationChannel(notificationChannel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setSmallIcon(getLogoResId());
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            builder.setCustomContentView(contentView);
            builder.setCustomBigContentView(contentBigView);
            // The full-screen intent lets the prompt open over the lock screen or appear as a
            // heads-up on high importance.
            builder.setFullScreenIntent(pendingIntent, true);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            // The prompt is ongoing and not auto-cancelled, so it stays until the eight-minute
            // timeout, a "hide" push or the next visitor prompt.
            builder.setTimeoutAfter(8 * 60 * 1000);// 8 minutes
            builder.setLights(127, 500, 500);
            builder.setSound(soundUri);
            builder.setOngoing(true);
            builder.setAutoCancel(false);

            // All three buttons broadcast to the same target and differ only in the action string:
            // call_me, decline_visitor or approve_visitor.
            builder.addAction(0, "Call Me", createActionIntent(context, "call_me", sc_visitor_id, sc_res_id, staff_id, pushId));
            builder.addAction(0, "Deny", createActionIntent(context, "decline_visitor", sc_visitor_id, sc_res_id, staff_id, pushId));
            builder.addAction(0, "Allow", createActionIntent(context, "approve_visitor", sc_visitor_id, sc_res_id, staff_id, pushId));
            notif = builder.build();
        } else {
            // Before Android O there are no channels, so the builder is created without one.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setSmallIcon(getLogoResId());
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            builder.setCustomContentView(contentView);
            builder.setCustomBigContentView(contentBigView);
            builder.setFullScreenIntent(pendingIntent, true);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builder.setLights(127, 500, 500);
            builder.setTimeoutAfter(8 * 60 * 1000);// 8 minutes
            builder.setSound(soundUri);
            builder.setOngoing(true);
            builder.setAutoCancel(false);

            builder.addAction(0, "Call Me", createActionIntent(context, "call_me", sc_visitor_id, sc_res_id, staff_id, pushId));
            builder.addAction(0, "Deny", createActionIntent(context, "decline_visitor", sc_visitor_id, sc_res_id, staff_id, pushId));
            builder.addAction(0, "Allow", createActionIntent(context, "approve_visitor", sc_visitor_id, sc_res_id, staff_id, pushId));
            notif = builder.build();
        }
        // The fixed id 101 allows only one visitor prompt at a time; a new one replaces the old.
        notificationManager.notify(101, notif);
    }

    public void showDefaultNotification(String message, String act) {

    }

    /**
     * Downloads an optional large icon on a background thread, then builds and posts the
     * notification in onPostExecute on the main thread.
     */
    class ImageNotificationTask extends AsyncTask<String, Void, Bitmap> {
        private String imageUrl, title, contentText, bigText, channelId;
        int notificationId, count = 0;
        byte imageType;
        private Intent contentIntent;
        private Context appContext;

        public ImageNotificationTask(String channelId, Intent intent, int countReq,
                                     String contentText, String title, String bigText,
                                     String imageUrl, int notificationId, byte imageType) {
            // Keeps the outer service's context as it is at construction, which onMessageReceived
            // has already set.
            appContext = context;
            this.contentIntent = intent;
            this.title = title;
            this.contentText = contentText;
            this.bigText = bigText;
            this.imageUrl = imageUrl;
            this.notificationId = notificationId;
            this.imageType = imageType;
            this.count = countReq;
            this.channelId = channelId;
            // Only a non-null image id is expanded into a download URL with a size query; null
            // stays null, so no download happens.
            if (this.imageUrl != null) {
                this.imageUrl = "Base_url" + this.imageUrl +
                        ".jpg?height=100&width=100";
            }
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // A blank or null URL returns null. Failed connections, and streams that BitmapFactory
            // can't decode, also give null.
            if (imageUrl != null && imageUrl.trim().length() > 0) {
                HttpURLConnection connection;
                try {
                    URL url = new URL(imageUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();

                    return BitmapFactory.decodeStream(input);

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        protected void onPostExecute(Bitmap largeIconImageBitmap) {
            super.onPostExecute(largeIconImageBitmap);

            // Using notificationId as the request code keeps a separate tap intent per tag.
            // FLAG_ONE_SHOT lets each one fire once.
            PendingIntent pendingIntent = PendingIntent.getActivity(appContext, notificationId, contentIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            String channelId = this.channelId;
            NotificationManager mNotificationManager;
            NotificationCompat.Builder builder;
            mNotificationManager =
                    (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Re-creating the group is harmless. A channel is created only when missing, named
                // after its id, and any existing channel keeps the user's settings.
                NotificationChannelGroup channelGroup = new NotificationChannelGroup("Society", "Society");
                mNotificationManager.createNotificationChannelGroup(channelGroup);
                NotificationChannel mChannel =
                        mNotificationManager.getNotificationChannel(channelId);
                if (mChannel == null) {
                    mChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);

                    mChannel.setGroup("Society");
                    mChannel.enableVibration(true);
                    mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    mNotificationManager.createNotificationChannel(mChannel);
                }

                builder = new NotificationCompat.Builder(getApplicationContext(),
                        channelId);
            } else {
                builder = new NotificationCompat.Builder(getApplicationContext());

            }
            Bitmap bitmapSound = null;
            // Types 1 and 2 both load the bundled icon; type 0 and any other value leave no
            // fallback image.
            switch (imageType) {
                case 0:
                    bitmapSound = null;
                    break;
                case 1:
                    bitmapSound = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_about_us);
                    break;
                case 2:
                    bitmapSound = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_about_us);
                    break;
            }
            // Fall back to the bundled icon when no image was downloaded
            if (largeIconImageBitmap != null) {
                // A downloaded image is cropped to a circle; otherwise the fallback from
                // imageType, possibly null, is used.
                largeIconImageBitmap = getCircularBitmap(largeIconImageBitmap);
            } else {
                largeIconImageBitmap = bitmapSound;
            }
            builder.setSmallIcon(getLogoResId());
            builder.setTicker(contentText);
            builder.setAutoCancel(true);
            builder.setContentTitle(title);
            builder.setContentText(bigText);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            // The expanded view keeps title as its title and shows the full bigText as its body.
            style.setBigContentTitle(title);
            style.bigText(bigText);
            builder.setStyle(style);
            // Pre-increment, so count 0 displays as 1.
            builder.setNumber(++count);
            builder.setContentIntent(pendingIntent);
            // Sound plays only when shouldNotifyNow allows it, so notifications less than a second
            // apart post silently.
            builder.setSound(shouldNotifyNow() ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : null);
            builder.setLargeIcon(largeIconImageBitmap);
            builder.setCategory(NotificationCompat.CATEGORY_EVENT);
            builder.setAutoCancel(true);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builder.addAction(android.R.drawable.ic_menu_view, "View details", pendingIntent);
            builder.setGroupSummary(true);
            builder.setColor(ContextCompat.getColor(FirebaseMessagingServiceImpl.this.context, R.color.colorPrimary));
            builder.setPriority(NotificationCompat.PRIORITY_MAX);

            Notification notification = builder.build();

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(FirebaseMessagingServiceImpl.this);
            // The post-increment changes only this task's field after posting; the notification
            // uses the original id.
            notificationManager.notify(notificationId++, notification);
            Log.e("path", "18");
        }
    }

}
