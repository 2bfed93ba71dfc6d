package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.Backend;
import backend.SettingsCalls;

/** Settings, contact us and the pages (issue 22) from the program's start, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static Backend backend;
    private final Host host = new Host();

    @BeforeClass
    public static void start() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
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
        long end = System.currentTimeMillis() + 40000;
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
        toolbarBinding(HeaderBaseBinding.class).setting.performClick();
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

    /** Job 1: Settings from the dashboard's toolbar. */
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
        settings.billingSwitch.performClick();
        assertEquals(!billing, PreferenceUtils.getBoolean("Billing"));

        // Turning mail on asks first; ACTIVATE saves it.
        settings.mailSwitch.performClick();
        host.run(Duration.ofMillis(500));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("E-Mail Activate"));
        Host.tapDialogText("Activate");
        until("mail saved", () -> "1".equals(calls().alertsOf("5001").get("is_email_active").getAsString())
                && settings.mailSwitch.isChecked());
        assertEquals("1", calls().alertsOf("5001").get("is_sms_active").getAsString());

        // Turning SMS off and discarding leaves it on, here and at the backend.
        settings.smsSwitch.performClick();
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

        again.optionsButton.performClick();
        until("IVR", () -> host.fragment() instanceof IvrFragment);
        back();
        until("settings", () -> host.fragment() instanceof SettingFragment);
        ((SettingsBinding) binding(host.fragment())).alertSettingsButton.performClick();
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
     * Job 2: Notification settings from Settings. The resident opened the auto-start screen two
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
        openSettings().alertSettingsButton.performClick();
        until("notification settings", () -> host.fragment() instanceof PushSettingFragment);
        BatteryDndSettingsBinding push = binding(host.fragment());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Notification Setting"));
        assertEquals(View.VISIBLE, push.llBatteryOpt.getVisibility());
        assertEquals(View.VISIBLE, push.llDnd.getVisibility());
        assertTrue(push.tvDnd.getText().toString().startsWith("Gatewise is not allowed to show notification on DND"));
        assertTrue(push.tvChatBackground.getText().toString().contains("manually enable AutoStart"));

        push.btBatteryOpt.performClick();
        Intent battery = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("package:society.connect", battery.getDataString());
        push.btDnd.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, Shadows.shadowOf(home).getNextStartedActivity().getAction());
        push.btnPushBack.performClick();
        assertEquals(Settings.ACTION_SETTINGS, Shadows.shadowOf(home).getNextStartedActivity().getAction());

        push.btnBrows.performClick();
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
     * Job 7: the terms, join-contact and bug screens that no line starts, each started here: the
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

    /**
     * Job 5 (the tap): a push notification's tap, launch.me.action.LAUNCH_SC with the push, opens
     * its screen through Home, and UpdatePushStatus reports the push read (update-push-via-id).
     * The push itself cannot be handed to FirebaseMessagingServiceImpl here (see the report).
     */
    @Test
    public void pushTapOpensItsScreenThroughHomeAndReportsItRead() {
        home();
        JsonObject m1 = seededNotification("M-1");
        assertFalse(m1.get("read").getAsBoolean());
        Object[][] taps = {
                {"{\"pushFor\":\"notice\",\"nestedScreen\":\"notice\",\"pushId\":\"M-1\",\"message\":\"Water supply off on Sunday\"}",
                        com.evtalin.connect.app.dashboard.NoticeFragment.class},
                {"{\"pushFor\":\"helpdesk\",\"nestedScreen\":\"ticketResolved\",\"pushId\":\"M-1\"}", "33"},
                {"{\"pushFor\":\"support\",\"pushId\":\"M-1\"}", SupportFragment.class}};
        for (Object[] tap : taps) {
            Intent intent = new Intent("launch.me.action.LAUNCH_SC").putExtra("FROM_NOTIFICATION", true)
                    .putExtra("SYSTEM_MESSAGE", true).putExtra("SCREEN_NAME", "scconnect")
                    .putExtra("SC_FULL_MESSAGE_TEXT", (String) tap[0]);
            startResolved(intent);
            until("screen of " + tap[0], () -> host.current() instanceof HomeActivity && host.fragment() != null
                    && (tap[1] instanceof Class ? ((Class<?>) tap[1]).isInstance(host.fragment()) : tap[1].equals(host.fragment().getTag())));
        }
        until("push reported read", () -> m1.get("read").getAsBoolean());
    }

    private static java.util.List<androidx.work.WorkInfo> work(Class<?> worker) throws Exception {
        return androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag(worker.getName()).get();
    }

    /**
     * Job 6: CheckAutoStart, which the app schedules at its start, stores auto-start as allowed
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

    @After
    public void promptNotDue() {
        HomeActivity.autoStartPending = false;
    }

    /** Job 3: Contact us from the drawer, and from Login through EmptyActivity. */
    @Test
    public void contactUsFromDrawerAndLogin() throws Exception {
        HomeActivity home = home();
        openDrawerItem(home, "Contact Us");
        until("contact us", () -> host.fragment() instanceof ContactUsFragment);
        FormInputBinding2 form = binding(host.fragment());
        // Asha's details are filled in; the remarks are left empty and the form says so.
        assertEquals("Asha Rao", form.optionThree.inputField.getText().toString());
        form.submitButton.performClick();
        host.run(Duration.ofMillis(500));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Enter remarks"));
        assertEquals(0, calls().contacts().size());

        form.phoneInput.setText("The lift in block A stops at the third floor");
        form.submitButton.performClick();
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
        blank.submitButton.performClick();
        host.run(Duration.ofMillis(500));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Enter name"));
        blank.optionThree.inputField.setText("Ravi Kumar");
        blank.nameInput.setText("ravi@mail.test");
        blank.optionFour.inputField.setText("Lake View");
        blank.optionOne.inputField.setText("Pune");
        blank.optionTwo.inputField.setText("C-12");
        blank.emailInput.setText("9876543210");
        blank.phoneInput.setText("Please add our society");
        blank.submitButton.performClick();
        until("second form sent", () -> calls().contacts().size() == 2);
        assertEquals("Lake View", calls().contacts().get(1).get("society").getAsString());
        until("form finished", () -> empty.isFinishing());
    }

    private String pageShown() {
        AboutSocietyBinding page = binding(host.fragment());
        return Shadows.shadowOf((WebView) page.webView).getLastLoadData().data;
    }

    /** Job 4: About us and its pages, Login's terms, and Support from LAUNCH_EXTRA. */
    @Test
    public void aboutUsPagesTermsAndSupport() throws Exception {
        HomeActivity home = home();
        openDrawerItem(home, "About Us");
        until("about us", () -> host.fragment() instanceof AboutUsFragment);
        AboutBinding about = binding(host.fragment());

        about.rateUsLayout.performClick();
        Intent rate = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        about.shareLayout.performClick();
        Intent share = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("id=society.connect"));

        about.aboutLayout.performClick();
        until("about page", () -> host.fragment() instanceof AboutSocietyFragment && pageShown().contains("About Green Meadows Connect"));
        back();
        ((AboutBinding) binding(host.fragment())).privacyPolicyLayout.performClick();
        until("privacy page", () -> host.fragment() instanceof AboutSocietyFragment && pageShown().contains("Privacy Policy"));
        back();
        ((AboutBinding) binding(host.fragment())).termConditionLayout.performClick();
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
