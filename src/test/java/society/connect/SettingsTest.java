package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtalin.connect.app.dashboard.DashboardFragment;
import com.evtalin.connect.app.dialog.NotificationSetupDialog;
import com.evtalin.connect.app.pages.AboutSocietyFragment;
import com.evtalin.connect.app.pages.AboutUsFragment;
import com.evtalin.connect.app.pages.IvrFragment;
import com.evtalin.connect.app.pages.PushSettingFragment;
import com.evtalin.connect.app.pages.SettingFragment;
import com.evtalin.connect.app.pages.SupportFragment;
import com.evtalin.connect.app.services.FirebaseMessagingServiceImpl;
import com.example.glooxchatapp.services.NetworkJob;
import com.google.firebase.messaging.RemoteMessage;
import com.evtalin.connect.app.pages.dashboard.more.ContactUsFragment;
import com.evtalin.connect.app.ui.activities.EmptyActivity;
import com.evtalin.connect.app.ui.activities.authen.ConatactUsJoinActivity;
import com.evtalin.connect.app.ui.activities.extra.BugActivity;
import com.evtalin.connect.app.ui.activities.startup.TermAndCondActivity;
import com.evtalin.connect.app.ui.activities.authen.LoginActivity;
import com.evtalin.connect.app.ui.activities.dashboard.HomeActivity;
import com.evtalin.connect.app.ui.activities.startup.SplashScreenActivity;
import com.evtalin.connect.binding.AboutBinding;
import com.evtalin.connect.binding.AboutSocietyBinding;
import com.evtalin.connect.binding.BatteryDndSettingsBinding;
import com.evtalin.connect.binding.CompatTextBinding2;
import com.evtalin.connect.binding.DialogActionBinding;
import com.evtalin.connect.binding.FormInputBinding2;
import com.evtalin.connect.binding.FormLayoutBinding;
import com.evtalin.connect.binding.HeaderBaseBinding;
import com.evtalin.connect.binding.RecyclerRefreshBinding2;
import com.evtalin.connect.binding.SettingsBinding;
import com.evtalin.connect.binding.UpdateDialogBinding;
import com.google.gson.JsonObject;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.WebViewActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.Backend;
import backend.SettingsCalls;

/**
 * Settings, contact us and the pages from the program's start, against the stand-in
 * backend and the chat server. The chat's native library keeps its connection for the whole JVM,
 * so the one test that needs the chat signed in and its directories synced runs first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SettingsTest {
    private static Backend backend;
    private static ChatServer chatServer;
    private final Host host = new Host();

    /** The backend and the chat server the app signs in to (Home connects the chat). */
    @BeforeClass
    public static void start() throws Exception {
        backend = TestBackend.start();
        chatServer = new ChatServer("xmpp-settings");
        chatServer.start(backend.state().chatAccounts());
        System.setProperty("chat.server", "localhost:" + chatServer.port);
    }

    @AfterClass
    public static void stop() throws Exception {
        backend.stop();
        chatServer.stop();
    }

    private static SettingsCalls calls() {
        return (SettingsCalls) backend.state().part("settings");
    }

    /** Asha signs in and reaches Home; the notification set-up dialog it shows is put off. */
    private HomeActivity home() {
        Activity reached = host.signIn(backend, "9000000001");
        assertEquals(HomeActivity.class, reached.getClass());
        until("the dashboard", () -> host.fragment() instanceof DashboardFragment);
        putOffSetup();
        return (HomeActivity) reached;
    }

    private void putOffSetup() {
        host.run(Duration.ofSeconds(2));
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationSetupDialog && ((DialogFragment) f).getDialog() != null) {
                ((UpdateDialogBinding) DataBindingUtil.getBinding(f.getView())).btnCancel.performClick();
                Host.idle(Duration.ofMillis(300));
            }
        }
    }

    private static boolean holds(java.util.function.BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (AssertionError | RuntimeException notYet) {
            return false;
        }
    }

    /** Runs the program until the condition holds (the machine may be slow), at most 40 s. */
    private void until(String what, java.util.function.BooleanSupplier condition) {
        until(what, 40, condition);
    }

    private void until(String what, int seconds, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!holds(condition)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + what + " in " + host.visibleTexts() + " " + Host.dialogTexts());
            host.run(Duration.ofMillis(300));
        }
    }

    private <B extends ViewDataBinding> B toolbarBinding(Class<B> cls) {
        ViewGroup layout = ((SearchableView) host.current()).getToolbarBinding().layout;
        for (int i = 0; i < layout.getChildCount(); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(layout.getChildAt(i));
            if (cls.isInstance(b)) return cls.cast(b);
        }
        return null;
    }

    private static <T extends ViewDataBinding> T binding(Fragment fragment) {
        T b = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(fragment.getClass().getSimpleName() + " has no binding", b);
        return b;
    }

    private SettingsBinding openSettings() {
        until("settings icon", () -> toolbarBinding(HeaderBaseBinding.class) != null);
        Host.tap(toolbarBinding(HeaderBaseBinding.class).setting);
        until("settings", () -> host.fragment() instanceof SettingFragment);
        return binding(host.fragment());
    }

    private void back() {
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));
    }

    private void openDrawerItem(HomeActivity home, String text) throws Exception {
        ((DrawerLayout) home.findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false);
        Host.idle(Duration.ofMillis(500));
        Field f = HomeActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        View v = find(((RecyclerRefreshBinding2) f.get(home)).recyclerSecondary, text);
        assertNotNull("no drawer item " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Host.idle(Duration.ofSeconds(1));
    }

    /** The form of the Login screen (its activity's binding). */
    private static FormLayoutBinding loginBinding(Activity login) throws Exception {
        for (Class<?> c = login.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                f.setAccessible(true);
                if (f.get(login) instanceof FormLayoutBinding) return (FormLayoutBinding) f.get(login);
            }
        }
        throw new AssertionError("no form on " + login);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Settings from the dashboard's toolbar. */
    @Test
    public void settingsSwitchesSavedIvrAlertsAndClearData() {
        home();
        SettingsBinding settings = openSettings();
        // The switches come from notification-configuration: the seed's SMS on, mail off, family on.
        until("switches from the backend", () -> settings.smsSwitch.isChecked() && settings.familyPushSwitch.isChecked());
        assertFalse(settings.mailSwitch.isChecked());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("LOGOUT"));

        // A topic switch is kept on the phone only.
        boolean billing = settings.billingSwitch.isChecked();
        Host.tap(settings.billingSwitch);
        assertEquals(!billing, PreferenceUtils.getBoolean("Billing"));

        // Turning mail on asks first; ACTIVATE saves it.
        Host.tap(settings.mailSwitch);
        host.run(Duration.ofMillis(500));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("E-Mail Activate"));
        Host.tapDialogText("Activate");
        until("mail saved", () -> "1".equals(calls().alertsOf("5001").get("is_email_active").getAsString())
                && settings.mailSwitch.isChecked());
        assertEquals("1", calls().alertsOf("5001").get("is_sms_active").getAsString());

        // Turning SMS off and discarding leaves it on, here and at the backend.
        Host.tap(settings.smsSwitch);
        host.run(Duration.ofMillis(500));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("SMS Deactivate"));
        Host.tapDialogText("Discard");
        host.run(Duration.ofSeconds(1));
        assertTrue(settings.smsSwitch.isChecked());
        assertEquals("1", calls().alertsOf("5001").get("is_sms_active").getAsString());

        // Reopened, the switches are read again from the backend (the phone's copy is dropped first).
        back();
        PreferenceUtils.putFalse("mail");
        SettingsBinding again = openSettings();
        until("mail on again", () -> again.mailSwitch.isChecked());
        assertEquals(!billing, again.billingSwitch.isChecked());

        Host.tap(again.optionsButton);
        until("IVR", () -> host.fragment() instanceof IvrFragment);
        back();
        until("settings", () -> host.fragment() instanceof SettingFragment);
        Host.tap(((SettingsBinding) binding(host.fragment())).alertSettingsButton);
        until("notification settings", () -> host.fragment() instanceof PushSettingFragment);
        back();
        until("settings", () -> host.fragment() instanceof SettingFragment);

        // A long press on LOGOUT clears the app's data and goes to Login.
        CompatTextBinding2 logout = toolbarBinding(CompatTextBinding2.class);
        assertEquals("LOGOUT", logout.titleText.getText().toString());
        logout.titleText.performLongClick();
        Activity login = host.run(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class, login.getClass());
    }

    /**
     * Notification settings from Settings. The resident opened the auto-start screen two
     * days ago, so on the app's next start the prompt is due again and the help link shows.
     */
    @Test
    public void notificationSettingsOpenSystemScreensAndHelp() throws Exception {
        home();
        PreferenceUtils.putString2("auto_start_date", new java.text.SimpleDateFormat("dd-MM-yyyy")
                .format(new java.util.Date(System.currentTimeMillis() - 2 * 86400000L)));
        host.launch(SplashScreenActivity.class);
        HomeActivity home = (HomeActivity) host.runUntil(a -> a instanceof HomeActivity);
        until("the dashboard", () -> host.fragment() instanceof DashboardFragment);
        putOffSetup();
        Host.tap(openSettings().alertSettingsButton);
        until("notification settings", () -> host.fragment() instanceof PushSettingFragment);
        BatteryDndSettingsBinding push = binding(host.fragment());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Notification Setting"));
        assertEquals(View.VISIBLE, push.llBatteryOpt.getVisibility());
        assertEquals(View.VISIBLE, push.llDnd.getVisibility());
        assertTrue(push.tvDnd.getText().toString().startsWith("Gatewise is not allowed to show notification on DND"));
        assertTrue(push.tvChatBackground.getText().toString().contains("manually enable AutoStart"));

        Host.tap(push.btBatteryOpt);
        Intent battery = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("package:society.connect", battery.getDataString());
        Host.tap(push.btDnd);
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, Shadows.shadowOf(home).getNextStartedActivity().getAction());
        Host.tap(push.btnPushBack);
        assertEquals(Settings.ACTION_SETTINGS, Shadows.shadowOf(home).getNextStartedActivity().getAction());

        Host.tap(push.btnBrows);
        Activity web = host.run(Duration.ofSeconds(1));
        assertEquals(WebViewActivity.class, web.getClass());
        String url = web.getIntent().getStringExtra("param_1");
        assertEquals("https://www.gatewise.example/inf-help.php", url);
        // The stand-in serves that page at its path.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + "inf-help.php").openConnection();
        c.setRequestProperty("Host", "www.gatewise.example");
        String page = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertEquals(200, c.getResponseCode());
        assertTrue(page, page.contains("Getting notifications"));
    }

    /**
     * The terms, join-contact and bug screens that no line starts, each started here: the
     * terms' button leads to Login; the bug screen logs in again (the phone's settings dropped)
     * or restarts from the launcher.
     */
    @Test
    public void termsJoinAndBugScreensWhenStarted() {
        Activity terms = host.launch(TermAndCondActivity.class);
        DialogActionBinding t = DataBindingUtil.getBinding(terms.findViewById(R.id.mRoot));
        assertEquals("ResidentHub Terms of Services and Privacy Policy", t.messageView.getText().toString());
        t.confirmButton.performClick();
        assertEquals(LoginActivity.class, host.run(Duration.ofSeconds(1)).getClass());
        assertTrue(terms.isFinishing());

        Activity join = host.launch(ConatactUsJoinActivity.class);
        assertNotNull(join.findViewById(R.id.btnCond));
        assertFalse(join.isFinishing());

        PreferenceUtils.putTrue("Billing");
        Activity bug = host.launch(BugActivity.class);
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Something went wrong."));
        host.tapText("Login again");
        Activity login = host.run(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(login.getIntent().getBundleExtra("param_1").getBoolean("param_1"));
        assertFalse(PreferenceUtils.getBoolean("Billing"));
        assertTrue(bug.isFinishing());

        Activity again = host.launch(BugActivity.class);
        host.tapText("Restart");
        assertEquals(SplashScreenActivity.class.getName(), Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /** Starts the activity an implicit intent resolves to, as the system would. */
    private Activity startResolved(Intent intent) {
        ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("nothing handles " + intent, to);
        intent.setClassName(RuntimeEnvironment.getApplication(), to.activityInfo.name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        return host.run(Duration.ofSeconds(1));
    }

    private static JsonObject seededNotification(String id) {
        for (com.google.gson.JsonElement e : backend.state().seed().getAsJsonArray("notifications")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no notification " + id);
    }

    private static android.os.Bundle pushData(String... pairs) {
        android.os.Bundle data = new android.os.Bundle();
        for (int i = 0; i < pairs.length; i += 2) data.putString(pairs[i], pairs[i + 1]);
        return data;
    }

    private static ShadowNotificationManager notifications() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
    }

    /** The notification whose tap carries the push pushId, or null. */
    private static Notification notificationOf(String pushId) {
        for (Notification n : notifications().getAllNotifications()) {
            Intent tap = n.contentIntent == null ? null : Shadows.shadowOf(n.contentIntent).getSavedIntent();
            String full = tap == null ? null : tap.getStringExtra("SC_FULL_MESSAGE_TEXT");
            if (full != null && full.contains("\"pushId\":\"" + pushId + "\"")) return n;
        }
        return null;
    }

    /** What the call returns, read on a thread of its own (Room refuses the main thread). */
    private static <T> T offMain(java.util.concurrent.Callable<T> call) {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(call);
        new Thread(task).start();
        try {
            return task.get(10, java.util.concurrent.TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activities started so far (by the service, the app or a tap), taken from the record. */
    private static java.util.List<Intent> started() {
        java.util.List<Intent> out = new java.util.ArrayList<>();
        Intent next;
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) out.add(next);
        return out;
    }

    /**
     * Pushes handed to FirebaseMessagingServiceImpl as Firebase does, after Asha signed in.
     * A chat push reconnects the chat (NetworkJob) or saves the group it names; each scconnect
     * push brings Home forward at once (IS_DIRECT, no screen opened) and raises a notification
     * whose tap opens its screen through Home, after which UpdatePushStatus reports the push read
     * (update-push-via-id); an ad push shows the stand-in's picture; invite does nothing; hide
     * takes the visitor prompt away; a new token goes to the backend (update-user-details).
     */
    @Test
    public void pushMessagesRaiseNotificationsWhoseTapsOpenTheirScreens() throws Exception {
        home();
        ServiceController<FirebaseMessagingServiceImpl> controller = Robolectric.buildService(FirebaseMessagingServiceImpl.class).create();
        FirebaseMessagingServiceImpl service = controller.get();
        started();

        // A chat message from a resident: the chat session is refreshed; the reconnect job starts
        // the chat's message service.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // services started before the push
        }
        int jobs = work(NetworkJob.class).size();
        service.onMessageReceived(new RemoteMessage(pushData("username", "919000000002", "message", "Vikram: hello")));
        assertEquals(jobs + 1, work(NetworkJob.class).size());
        until("the chat's message service started", () -> {
            Intent s;
            while ((s = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (s.getComponent() != null && s.getComponent().getClassName().endsWith("MsgForegroundService")) return true;
            }
            return false;
        });
        // A group message for a group the phone does not know yet: the group is saved.
        Field db = com.zallalia.dhakkan.dev.dhakkandevlib.service.AppMessagingService.class.getDeclaredField("chatDatabase");
        db.setAccessible(true);
        com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase chat =
                (com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase) db.get(service);
        service.onMessageReceived(new RemoteMessage(pushData("groupname", "g-4242", "screen", "group", "message", "Asha: plants")));
        until("the group saved", () -> offMain(() -> chat.userDao().getByIdDir("g-4242")) != null
                && offMain(() -> chat.userDao().getByIdDir("g-4242")).isGroup());
        assertTrue(notifications().getAllNotifications().isEmpty());

        // pushFor, nestedScreen, the screen code its tap opens; each for one of Asha's notifications.
        String[][] pushes = {
                {"notice", "notice", "6"}, {"billing", "bill", "7"},
                {"helpdesk", "ticketOpen", "34"}, {"helpdesk", "ticketInProgress", "34"}, {"helpdesk", "ticketReOpen", "34"},
                {"helpdesk", "ticketOnHold", "34"}, {"helpdesk", "ticketCancelled", "34"}, {"helpdesk", "ticketCreation", "34"},
                {"helpdesk", "ticketResolved", "33"}, {"helpdesk", "ticketRated", "4"},
                {"visitor", "preAlert", "53"}, {"visitor", "checkIn", "51"}, {"visitor", "residentStaffCheckIn", "81"}, {"visitor", "checkOut", "8"},
                {"socoHomes", "tenantRequest", "601"}, {"residentstaff", "residentStaffCheckIn", "81"}, {"support", "", "217"},
                {"ads", "", "7"}};
        for (int i = 0; i < pushes.length; i++) {
            String[] p = pushes[i];
            String pushId = "M-" + (10 + i);
            seededNotification(pushId).addProperty("read", false);
            String message = "Update " + i + " for " + p[0];
            android.os.Bundle data = pushData("screen", "scconnect", "pushFor", p[0], "nestedScreen", p[1], "pushId", pushId,
                    "message", message, "sc_sm_id", "101", "sc_res_id", "5001", "title", "Green Meadows");
            if (p[0].equals("residentstaff")) {
                data.putString("visitor_temp", "98.2");
                data.putString("visitor_mask", "Y");
                message += "\nTemperature : 98.2\nWear Mask : Yes";
            }
            if (p[0].equals("ads")) data.putString("ad_img_url", backend.baseUrl() + "ads/festive-offer.png");
            service.onMessageReceived(new RemoteMessage(data));

            java.util.List<Intent> direct = started();
            if (p[0].equals("ads")) {
                assertTrue(direct.toString(), direct.isEmpty());
            } else {
                assertEquals(p[0], 1, direct.size());
                assertEquals("launch.me.action.LAUNCH_SC", direct.get(0).getAction());
                assertTrue(direct.get(0).getBooleanExtra("IS_DIRECT", false));
            }
            until("the notification of " + pushId, () -> notificationOf(pushId) != null);
            Notification n = notificationOf(pushId);
            assertEquals(message, String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
            if (p[0].equals("ads")) {
                assertEquals("Green Meadows", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
                android.graphics.Bitmap picture = n.extras.getParcelable(Notification.EXTRA_PICTURE);
                assertEquals(120, picture.getWidth());
                assertEquals(60, picture.getHeight());
            }
            n.contentIntent.send();
            java.util.List<Intent> taps = started();
            assertEquals(1, taps.size());
            startResolved(taps.get(0));
            until("screen " + p[2] + " of " + pushId, () -> host.current() instanceof HomeActivity && host.fragment() != null
                    && p[2].equals(host.fragment().getTag()));
        }
        // Each report waits 10 s and the workers poll every 10 s.
        java.util.List<String> unread = new java.util.ArrayList<>();
        try {
            until("every push reported read", 240, () -> {
                unread.clear();
                for (int i = 0; i < pushes.length; i++) {
                    if (!seededNotification("M-" + (10 + i)).get("read").getAsBoolean()) unread.add("M-" + (10 + i));
                }
                return unread.isEmpty();
            });
        } catch (AssertionError e) {
            throw new AssertionError("unread " + unread + " " + allWork(), e);
        }

        // An invite push raises nothing and starts nothing.
        int shown = notifications().getAllNotifications().size();
        service.onMessageReceived(new RemoteMessage(pushData("screen", "invite", "message", "Join Society Talk")));
        host.run(Duration.ofSeconds(1));
        assertEquals(shown, notifications().getAllNotifications().size());
        assertTrue(started().isEmpty());

        // A visitor at the gate raises the prompt (id 101); the hide push takes it away and brings
        // the app forward.
        service.onMessageReceived(new RemoteMessage(pushData("screen", "scconnect", "pushFor", "visitorApproval",
                "nestedScreen", "visitorApproval", "pushId", "M-3", "message", "Plumber is waiting at the gate.",
                "displayName", "Plumber", "sc_visitor_id", "V-2", "sc_res_id", "5001", "staff_id", "", "user_img", "v2.jpg",
                "visitor_temp", "", "visitor_mask", "")));
        assertNotNull(notifications().getNotification(101));
        service.onMessageReceived(new RemoteMessage(pushData("screen", "scconnect", "pushFor", "hide", "message", "Answered at the gate")));
        assertNull(notifications().getNotification(101));
        java.util.List<Intent> forward = started();
        assertEquals(1, forward.size());
        assertEquals("launch.me.action.LAUNCH_SC", forward.get(0).getAction());

        // A fresh token is sent with Asha's number.
        service.onNewToken("fcm-token-after-rotation");
        until("the token at the backend", () -> "fcm-token-after-rotation".equals(backend.state().deviceToken("9000000001")));
    }

    private static String allWork() {
        StringBuilder out = new StringBuilder();
        for (Class<?> c : new Class<?>[]{com.evtalin.connect.app.workers.UpdatePushStatus.class, com.evtalin.connect.app.workers.DndStatus.class,
                NetworkJob.class, com.evtalin.connect.app.workers.ChatBackupWorker.class, com.evtalin.connect.app.workers.PrintLogWorker.class}) {
            out.append(c.getSimpleName()).append(':');
            for (androidx.work.WorkInfo w : work(c)) out.append(' ').append(w.getState()).append('/').append(w.getRunAttemptCount());
            out.append('\n');
        }
        return out.toString();
    }

    private static java.util.List<androidx.work.WorkInfo> work(Class<?> worker) {
        try {
            return androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosByTag(worker.getName()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * CheckAutoStart, which the app schedules at its start, stores auto-start as allowed
     * when no screen opened since; UpdatePushStatus, scheduled by a push's tap while the backend
     * is down, fails and is queued again for its retry, as coded.
     */
    @Test
    public void workersAutoStartCheckAndPushStatusRetry() throws Exception {
        assertFalse(PreferenceUtils.getBoolean("auto_start_status"));
        until("auto-start stored", () -> PreferenceUtils.getBoolean("auto_start_status"));

        home();
        int port = java.net.URI.create(backend.baseUrl()).getPort();
        backend.stop();
        startResolved(new Intent("launch.me.action.LAUNCH_SC").putExtra("FROM_NOTIFICATION", true)
                .putExtra("SC_FULL_MESSAGE_TEXT", "{\"pushFor\":\"billing\",\"pushId\":\"M-1\"}"));
        until("a failed report to retry", () -> {
            try {
                androidx.work.WorkInfo w = work(com.evtalin.connect.app.workers.UpdatePushStatus.class).get(0);
                return w.getState() == androidx.work.WorkInfo.State.ENQUEUED && w.getRunAttemptCount() >= 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The retry waits five minutes (linear back-off) of the wall clock, which WorkManager
        // reads; the backend, back at its port, has not been told yet.
        backend = new Backend(port);
        backend.start();
        assertFalse(seededNotification("M-1").get("read").getAsBoolean());
    }

    /**
     * The workers and receivers from what starts them. The launcher schedules the periodic
     * auto-start check; with Do Not Disturb access, a push's start records the interruption filter
     * and DndStatus puts it back after the visitor prompt let everything through; the chat backup
     * and the log worker (scheduled only once the chat signed in, and by nothing, respectively)
     * run through WorkManager; the network receiver gets the connectivity broadcast and passes it
     * on to no one; the recent-task service stops itself. On a later start, the fifth, two days
     * after the install, the app saves the auto-start flag with the backend
     * (notification-configuration): "0", auto-start being unknown since the sign-in.
     */
    @Test
    public void a_workersAndReceiversFromWhatStartsThem() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Field utils = com.evtalin.connect.app.workers.WorkerUtils.class.getDeclaredField("instance");
        utils.setAccessible(true);
        utils.set(null, null); // a fresh process has none (the class keeps the previous test's WorkManager)
        com.example.glooxchatapp.ChatInterface.isConnected = false; // nor a chat connection
        home();
        until("the periodic auto-start check", () -> {
            try {
                java.util.List<androidx.work.WorkInfo> w = androidx.work.WorkManager.getInstance(app).getWorkInfosByTag("worker_key").get();
                return w.size() == 1 && w.get(0).getState() == androidx.work.WorkInfo.State.ENQUEUED;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        // Do Not Disturb on priority only, with access granted to the app.
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        notifications().setNotificationPolicyAccessGranted(true);
        nm.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
        FirebaseMessagingServiceImpl service = Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get();
        started();
        service.onMessageReceived(new RemoteMessage(pushData("screen", "scconnect", "pushFor", "billing", "nestedScreen", "bill",
                "pushId", "M-29", "message", "Maintenance bill 29 is ready.")));
        java.util.List<Intent> direct = started();
        assertEquals(1, direct.size());
        startResolved(direct.get(0));
        until("DndStatus queued", () -> holds(() -> !work(com.evtalin.connect.app.workers.DndStatus.class).isEmpty()));
        service.onMessageReceived(new RemoteMessage(pushData("screen", "scconnect", "pushFor", "visitorApproval",
                "nestedScreen", "visitorApproval", "pushId", "M-3", "message", "Plumber is waiting at the gate.",
                "displayName", "Plumber", "sc_visitor_id", "V-2", "sc_res_id", "5001", "staff_id", "", "user_img", "v2.jpg",
                "visitor_temp", "", "visitor_mask", "")));
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, nm.getCurrentInterruptionFilter());
        until("priority only again", () -> nm.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_PRIORITY);

        // The chat connected and its directories synced, Home schedules the daily chat backup;
        // here it runs once: the messages zipped and uploaded, the file's id saved with the profile.
        until("the chat connected", 60, () -> com.example.glooxchatapp.ChatInterface.isConnected);
        // Asha has no backup to restore: "No Thanks" on the offer (on each Home brought forward).
        until("the restore offer", 60, () -> Host.dialogTexts().contains("Restore chat backup"));
        for (int i = 0; i < 4 && Host.dialogTexts().contains("No Thanks"); i++) {
            Host.tapDialogText("No Thanks");
            host.run(Duration.ofMillis(500));
        }
        until("the daily backup scheduled", 60, () -> work(com.evtalin.connect.app.workers.ChatBackupWorker.class).size() == 1);
        assertEquals(androidx.work.WorkInfo.State.ENQUEUED, work(com.evtalin.connect.app.workers.ChatBackupWorker.class).get(0).getState());
        androidx.work.WorkManager.getInstance(app).cancelAllWorkByTag("ChatBackupWorker");
        androidx.work.WorkManager.getInstance(app).enqueue(new androidx.work.OneTimeWorkRequest.Builder(
                com.evtalin.connect.app.workers.ChatBackupWorker.class).build());
        until("backup done", 90, () -> work(com.evtalin.connect.app.workers.ChatBackupWorker.class).stream()
                .anyMatch(w -> w.getState() == androidx.work.WorkInfo.State.SUCCEEDED));
        String backup = chatProfile("919000000001").get("backupFileId").getAsString();
        assertFalse(backup.isEmpty());
        System.out.println("backup file " + backup);

        // The log worker only logs and marks "new".
        androidx.work.WorkManager.getInstance(app).enqueue(new androidx.work.OneTimeWorkRequest.Builder(
                com.evtalin.connect.app.workers.PrintLogWorker.class).build());
        try {
            until("log worker done", () -> PreferenceUtils.getBoolean("new"));
        } catch (AssertionError e) {
            throw new AssertionError(allWork(), e);
        }

        // The network receiver registered at the start gets the broadcast; nothing listens to it.
        Intent change = new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        boolean registered = false;
        for (android.content.BroadcastReceiver r : Shadows.shadowOf(app).getReceiversForIntent(change)) {
            registered |= r instanceof com.zallalia.dhakkan.dev.dhakkandevlib.recievers.NetworkChangeReceiver;
        }
        assertTrue(registered);
        int jobs = work(NetworkJob.class).size();
        app.sendBroadcast(change);
        host.run(Duration.ofSeconds(1));
        assertEquals(jobs, work(NetworkJob.class).size());

        // The recent-task service: started, it stays; the task swiped away, it stops itself.
        ServiceController<com.evtalin.connect.app.services.OnClearFromRecentService> recent =
                Robolectric.buildService(com.evtalin.connect.app.services.OnClearFromRecentService.class).create();
        assertEquals(android.app.Service.START_NOT_STICKY, recent.get().onStartCommand(new Intent(), 0, 1));
        recent.get().onTaskRemoved(new Intent());
        assertTrue(Shadows.shadowOf(recent.get()).isStoppedBySelf());

        // A later start: the fifth, the app installed two days ago. A fresh process knows no
        // resident until it reads the flat. Auto-start is not known since the sign-in (Login
        // cleared the phone's settings and every start since opened a screen): "0" is saved.
        PreferenceUtils.putInt2("app_start_count", 4);
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - 2 * 86400000L;
        assertFalse(PreferenceUtils.getBoolean("auto_start_status"));
        int saves = calls().saves().size();
        restart(app);
        until("auto-start flag saved", () -> calls().saves().size() == saves + 1);
        JsonObject saved = calls().saves().get(saves);
        assertEquals("5001", saved.get("sc_res_id").getAsString());
        assertEquals("0", saved.get("is_push_active").getAsString());
        assertEquals("", saved.get("is_sms_active").getAsString());
    }

    /** The app's process started again: its application object as a fresh process has it. */
    private static void restart(android.app.Application app) throws Exception {
        for (String f : new String[]{"scResId", "scSmId", "mobileNo"}) {
            Field field = com.evtalin.connect.app.SocietyApplication.class.getDeclaredField(f);
            field.setAccessible(true);
            field.set(app, "Not login");
        }
        app.onCreate();
    }

    private static JsonObject chatProfile(String userName) throws Exception {
        java.net.URL url = new java.net.URL(backend.baseUrl() + "tiger/rest/user/profile/get?userName=" + userName);
        try (java.io.InputStream in = url.openStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @After
    public void promptNotDue() {
        HomeActivity.autoStartPending = false;
    }

    /** Contact us from the drawer, and from Login through EmptyActivity. */
    @Test
    public void contactUsFromDrawerAndLogin() throws Exception {
        HomeActivity home = home();
        openDrawerItem(home, "Contact Us");
        until("contact us", () -> host.fragment() instanceof ContactUsFragment);
        FormInputBinding2 form = binding(host.fragment());
        // Asha's details are filled in; the remarks are left empty and the form says so.
        assertEquals("Asha Rao", form.optionThree.inputField.getText().toString());
        Host.tap(form.submitButton);
        host.run(Duration.ofMillis(500));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Enter remarks"));
        assertEquals(0, calls().contacts().size());

        form.phoneInput.setText("The lift in block A stops at the third floor");
        Host.tap(form.submitButton);
        until("form sent", () -> calls().contacts().size() == 1);
        JsonObject sent = calls().contacts().get(0);
        assertEquals("Asha Rao", sent.get("name").getAsString());
        assertEquals("9000000001", sent.get("mobile").getAsString());
        assertTrue(sent.get("remark").getAsString().startsWith("The lift in block A stops at the third floor\n\nDevice Information"));
        until("form closed", () -> !(host.fragment() instanceof ContactUsFragment));

        // Signed out, Login's "contact us" opens the empty form in EmptyActivity.
        host.launch(LoginActivity.class);
        Activity login = host.run(Duration.ofSeconds(1));
        FormLayoutBinding loginForm = loginBinding(login);
        loginForm.titleText.performClick();
        Activity empty = host.run(Duration.ofSeconds(2));
        assertEquals(EmptyActivity.class, empty.getClass());
        until("empty form", () -> host.fragment() instanceof ContactUsFragment);
        FormInputBinding2 blank = binding(host.fragment());
        Host.tap(blank.submitButton);
        host.run(Duration.ofMillis(500));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Enter name"));
        blank.optionThree.inputField.setText("Ravi Kumar");
        blank.nameInput.setText("ravi@mail.test");
        blank.optionFour.inputField.setText("Lake View");
        blank.optionOne.inputField.setText("Pune");
        blank.optionTwo.inputField.setText("C-12");
        blank.emailInput.setText("9876543210");
        blank.phoneInput.setText("Please add our society");
        Host.tap(blank.submitButton);
        until("second form sent", () -> calls().contacts().size() == 2);
        assertEquals("Lake View", calls().contacts().get(1).get("society").getAsString());
        until("form finished", () -> empty.isFinishing());
    }

    private String pageShown() {
        AboutSocietyBinding page = binding(host.fragment());
        return Shadows.shadowOf((WebView) page.webView).getLastLoadData().data;
    }

    /** About us and its pages, Login's terms, and Support from LAUNCH_EXTRA. */
    @Test
    public void aboutUsPagesTermsAndSupport() throws Exception {
        HomeActivity home = home();
        openDrawerItem(home, "About Us");
        until("about us", () -> host.fragment() instanceof AboutUsFragment);
        AboutBinding about = binding(host.fragment());

        Host.tap(about.rateUsLayout);
        Intent rate = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        Host.tap(about.shareLayout);
        Intent share = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("id=society.connect"));

        Host.tap(about.aboutLayout);
        until("about page", () -> host.fragment() instanceof AboutSocietyFragment && pageShown().contains("About Green Meadows Connect"));
        back();
        Host.tap(((AboutBinding) binding(host.fragment())).privacyPolicyLayout);
        until("privacy page", () -> host.fragment() instanceof AboutSocietyFragment && pageShown().contains("Privacy Policy"));
        back();
        Host.tap(((AboutBinding) binding(host.fragment())).termConditionLayout);
        until("terms page", () -> host.fragment() instanceof AboutSocietyFragment && pageShown().contains("Terms and Conditions"));

        // Login's terms label opens Terms in EmptyActivity.
        host.launch(LoginActivity.class);
        Activity login = host.run(Duration.ofSeconds(1));
        FormLayoutBinding loginForm = loginBinding(login);
        loginForm.subtitleText.performClick();
        Activity empty = host.run(Duration.ofSeconds(2));
        assertEquals(EmptyActivity.class, empty.getClass());
        until("terms page", () -> host.fragment() instanceof AboutSocietyFragment && pageShown().contains("Terms and Conditions"));

        // launch.me.action.LAUNCH_EXTRA with screen 217 reaches Technical Support.
        Intent extra = new Intent("launch.me.action.LAUNCH_EXTRA").putExtra("param_1", 217);
        ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(extra, 0);
        assertEquals(EmptyActivity.class.getName(), to.activityInfo.name);
        extra.setClassName(RuntimeEnvironment.getApplication(), to.activityInfo.name);
        Activity support = Robolectric.buildActivity(EmptyActivity.class, extra).setup().get();
        Host.idle(Duration.ofSeconds(1));
        Fragment shown = ((FragmentActivity) support).getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        assertTrue("" + shown, shown instanceof SupportFragment);
    }
}
