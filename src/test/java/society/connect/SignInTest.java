/*
 * Drives the app from its launcher under Robolectric through each sign-in path: number entry, the
 * OTP check, flat selection and switching, logout, a migrated society's dialog and the update
 * check. One backend serves the whole class; the tests read the OTPs it issued, edit its seed and
 * versions, and restore both afterwards. JUnit builds a new test object for each method, so every
 * test starts with its own Host. The helpers chain: submitMobile launches the splash, fills the
 * login form and submits it, and signIn then types the code the backend issued for that number.
 */
package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.widget.EditText;

import com.evtalin.connect.app.dashboard.HelpDeskFragment;
import com.evtalin.connect.app.ui.activities.authen.LoginActivity;
import com.evtalin.connect.app.workers.CheckUpdate;
import com.evtalin.connect.app.ui.activities.authen.OtpActivity;
import com.evtalin.connect.app.ui.activities.dashboard.HomeActivity;
import com.evtalin.connect.app.ui.activities.dashboard.SelectFlatActivity;
import com.evtalin.connect.app.ui.activities.startup.SplashScreenActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.List;

import backend.Backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Sign-in and flat selection from the program's start, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Shared by every test in the class, so a change to its state or seed lasts into later tests
     * unless it is undone.
     */
    private static Backend backend;
    private final Host host = new Host();

    @BeforeClass
    public static void start() throws Exception {
        // Started once, before any test runs, so every screen talks to the same backend.
        backend = TestBackend.start();
    }

    @After
    public void seededVersions() {
        // Runs after each test, so versions raised by the update tests do not reach the next
        // test's launch.
        backend.state().setAppVersions("1.0", "1.0");
    }

    @AfterClass
    public static void stop() {
        // Stopped once, after the last test.
        backend.stop();
    }

    /** From the launcher to the login screen, where the number is typed and submitted. */
    private Activity submitMobile(String mobile, boolean terms) {
        // A two-second wait covers the request and the move to the next screen.
        return submitMobile(mobile, terms, Duration.ofSeconds(2));
    }

    /** The host's clock runs faster than the wall clock: a short wait still shows a snackbar. */
    private Activity submitMobile(String mobile, boolean terms, Duration wait) {
        // Three seconds lets the splash hand over to login; a stored session would lead past
        // login, so the assert fails if a test starts signed in.
        host.launch(SplashScreenActivity.class);
        Activity login = host.run(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.etMob)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.checkTerm)).setChecked(terms);
        // The activity returned after the wait is the OTP screen on success, or the login screen
        // when the number is refused.
        login.findViewById(R.id.btnSubmit).performClick();
        return host.run(wait);
    }

    /**
     * Setting the hidden field is enough to send the code, since no button is clicked; four
     * seconds allows for verification and the next screen.
     */
    private Activity typeOtp(Activity otp, String code) {
        ((EditText) otp.findViewById(R.id.hidden_edittext)).setText(code);
        return host.run(Duration.ofSeconds(4));
    }

    /**
     * Returns whatever the app reaches after the code, which is Home or flat selection depending
     * on the number's flats.
     */
    private Activity signIn(String mobile) {
        Activity otp = submitMobile(mobile, true);
        assertEquals(OtpActivity.class, otp.getClass());
        // Reads the code the backend last issued for this number, so the test never hard-codes an
        // OTP.
        return typeOtp(otp, backend.lastOtp(mobile));
    }

    @Test
    public void newUserSignsInAndReachesHomeWithTheBackendsCounts() {
        signIn("9000000001");
        // A further four seconds lets the dashboard load its counts after Home opens.
        Activity reached = host.run(Duration.ofSeconds(4));

        assertEquals(HomeActivity.class, reached.getClass());
        List<String> texts = host.visibleTexts();
        // Seeded: two open tickets, three unread notices, one new visitor for A-101.
        assertTrue(texts.toString(), texts.contains("Opened: 2"));
        assertTrue(texts.toString(), texts.contains("3 New"));
        assertTrue(texts.toString(), texts.contains("A-101"));
        // A tile opens its screen.
        host.tapText("Helpdesk");
        host.run(Duration.ofSeconds(1));
        assertEquals(HelpDeskFragment.class, ((HomeActivity) reached).getSupportFragmentManager()
                .findFragmentById(R.id.fragContainer).getClass());
    }

    @Test
    public void numberOfWrongLengthIsRefusedBeforeAnyRequest() {
        // Nine digits, one short of ten, so the form refuses it.
        Activity login = submitMobile("900000001", true);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("Please enter valid mobile number",
                ((EditText) login.findViewById(R.id.etMob)).getError().toString());
        // A null OTP shows the backend was never asked to issue one.
        assertNull(backend.lastOtp("900000001"));
    }

    @Test
    public void termsNotTickedIsRefused() {
        // The 200 ms wait keeps the snackbar on screen when its text is read.
        Activity login = submitMobile("9000000002", false, Duration.ofMillis(200));
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Please Accept Terms & Conditions."));
        assertNull(backend.lastOtp("9000000002"));
    }

    @Test
    public void unknownNumberShowsLoginFail() {
        // A number the seed does not hold; the refusal comes as a dialog, read through
        // Host.dialogTexts rather than the activity's views.
        Activity login = submitMobile("9999999999", true);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("Login Fail"));
    }

    @Test
    public void wrongOtpKeepsTheOtpScreenWithAMessage() {
        Activity otp = submitMobile("9000000002", true);
        String right = backend.lastOtp("9000000002");
        // Chooses a code that cannot match: if the issued code is "000000" it types "111111",
        // otherwise "000000".
        String wrong = right.equals("000000") ? "111111" : "000000";
        ((EditText) otp.findViewById(R.id.hidden_edittext)).setText(wrong);
        // 600 ms is enough to get the rejection while the OTP screen stays in front.
        Activity reached = host.run(Duration.ofMillis(600));
        assertEquals(OtpActivity.class, reached.getClass());
        assertTrue(host.visibleTexts().toString(),
                host.visibleTexts().contains("Invalid OTP. Please enter the OTP sent to your mobile number."));
        // The code issued is still the one the backend accepts.
        assertEquals(HomeActivity.class, typeOtp(reached, right).getClass());
    }

    @Test
    public void returningUsersGoStraightToHomeOrToFlatSelection() {
        // Signing in stores the session; the second launch then skips login.
        assertEquals(HomeActivity.class, signIn("9000000001").getClass());
        host.launch(SplashScreenActivity.class);
        assertEquals(HomeActivity.class, host.run(Duration.ofSeconds(3)).getClass());
    }

    @Test
    public void severalFlatsWithNoneSelectedOpenFlatSelection() {
        // This number has several flats and none chosen, so sign-in ends on flat selection.
        Activity select = signIn("9000000003");
        assertEquals(SelectFlatActivity.class, select.getClass());
        assertTrue(host.visibleTexts().contains("(C-301) [Owner]"));
        host.launch(SplashScreenActivity.class);
        // With no flat chosen yet, a fresh launch goes back to flat selection, not Home.
        assertEquals(SelectFlatActivity.class, host.run(Duration.ofSeconds(3)).getClass());
    }

    @Test
    public void aFlatOfAMigratedSocietyShowsTheMigrationDialog() {
        assertEquals(SelectFlatActivity.class, signIn("9000000003").getClass());
        host.tapText("(C-301) [Owner]");
        // Host.idle advances time without returning an activity, which suits a dialog shown over
        // the current screen.
        Host.idle(Duration.ofSeconds(1));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("Download App >"));
    }

    /** The seed's migration of the migrated society. */
    private static JsonObject migration() {
        // Scans every society and keeps the last one that has a migration, or null if none has;
        // the object returned sits inside the seed, so edits to it change what the backend serves.
        JsonObject migration = null;
        for (JsonElement e : backend.state().seed().getAsJsonArray("societies")) {
            if (e.getAsJsonObject().has("migration")) migration = e.getAsJsonObject().getAsJsonObject("migration");
        }
        return migration;
    }

    @Test
    public void downloadAppOfAMigrationWithoutALinkOpensTheStore() {
        JsonObject migration = migration();
        String url = migration.get("url").getAsString();
        // An empty url sends the dialog's button down its no-link path.
        migration.addProperty("url", "");
        try {
            assertEquals(SelectFlatActivity.class, signIn("9000000003").getClass());
            host.tapText("(C-301) [Owner]");
            Host.idle(Duration.ofSeconds(1));
            ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
            while (app.getNextStartedActivity() != null) ;
            Host.tapDialogText("Download App >");
            Host.idle(Duration.ofMillis(300));
            Intent store = app.getNextStartedActivity();
            // The intent must target the store's details URI.
            assertTrue(String.valueOf(store), store != null && store.getDataString().startsWith("market://details"));
        } finally {
            // Puts the link back even when an assert fails, since the seed is shared with later
            // tests.
            migration.addProperty("url", url);
        }
    }

    @Test
    public void openAppOfAMigrationWithoutALinkStartsTheInstalledApp() {
        JsonObject migration = migration();
        String url = migration.get("url").getAsString();
        migration.addProperty("url", "");
        // The new app is installed: its launcher activity answers MAIN/LAUNCHER.
        ComponentName launcher = new ComponentName("com.app.nobrokerhood", "com.app.nobrokerhood.MainActivity");
        ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN/LAUNCHER filter is what lets a launch intent for the package resolve to this
        // component.
        pm.addIntentFilterForActivity(launcher, filter);
        try {
            assertEquals(SelectFlatActivity.class, signIn("9000000003").getClass());
            ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
            // Flat selection's dialog for the migrated flat opens it as well.
            host.tapText("(C-301) [Owner]");
            Host.idle(Duration.ofSeconds(1));
            while (app.getNextStartedActivity() != null) ;
            Host.tapDialogText("Open App");
            Host.idle(Duration.ofMillis(300));
            Intent started = app.getNextStartedActivity();
            // The dialog's button must start exactly the registered component.
            assertTrue(String.valueOf(started), started != null && launcher.equals(started.getComponent()));
            // Picks the flat of the non-migrated society, so sign-in can go on to Home.
            host.tapText("(B-201) [Owner]");
            Activity home = host.run(Duration.ofSeconds(4));
            assertEquals(HomeActivity.class, home.getClass());
            // The migrated flat, chosen from the drawer, loads a dashboard that asks to open the new app.
            ((DrawerLayout) home.findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false);
            Host.idle(Duration.ofSeconds(1));
            Host.tap(home.findViewById(R.id.switchFlat));
            Host.idle(Duration.ofSeconds(1));
            host.tapText("(C-301) [Owner]");
            Host.idle(Duration.ofSeconds(2));
            // On Home, choosing the migrated flat brings up a Switch Flat dialog that offers the
            // same Open App button.
            assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("Switch Flat"));
            while (app.getNextStartedActivity() != null) ;
            Host.tapDialogText("Open App");
            Host.idle(Duration.ofMillis(300));
            started = app.getNextStartedActivity();
            assertTrue(String.valueOf(started), started != null && launcher.equals(started.getComponent()));
        } finally {
            // Restores the link whatever the outcome, as in the test before.
            migration.addProperty("url", url);
        }
    }

    @Test
    public void switchingFlatFromTheDrawerOpensTheOtherFlat() {
        assertEquals(SelectFlatActivity.class, signIn("9000000003").getClass());
        host.tapText("(B-201) [Owner]");
        Activity home = host.run(Duration.ofSeconds(4));
        assertEquals(HomeActivity.class, home.getClass());
        // The dashboard names the flat that was chosen.
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("B-201"));

        ((DrawerLayout) home.findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false);
        Host.idle(Duration.ofSeconds(1));
        // The society's name opens the resident's three flats in the drawer, and closes them.
        Host.tap(home.findViewById(R.id.switchFlat));
        Host.idle(Duration.ofSeconds(1));
        ViewGroup flats = home.findViewById(R.id.flatRecyler);
        // One row for each of the resident's flats: B-201, B-202 and C-301.
        assertEquals(3, flats.getChildCount());
        // Each row must be shown and laid out with a height, not merely present in the list.
        for (int i = 0; i < 3; i++) assertTrue(flats.getChildAt(i).isShown() && flats.getChildAt(i).getHeight() > 0);
        // A second tap on the society's name closes the list again.
        Host.tap(home.findViewById(R.id.switchFlat));
        Host.idle(Duration.ofSeconds(1));
        host.tapText("Switch Flat");
        // Switch Flat leaves Home for flat selection.
        Activity select = host.run(Duration.ofSeconds(2));
        assertEquals(SelectFlatActivity.class, select.getClass());
        host.tapText("(B-202) [Tenant]");
        assertEquals(HomeActivity.class, host.run(Duration.ofSeconds(4)).getClass());
        // Home now names the newly chosen flat, which shows the switch took effect.
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("B-202"));
    }

    @Test
    public void logoutReturnsToLoginWithTheStoredDataCleared() {
        Activity home = signIn("9000000001");
        assertEquals(HomeActivity.class, home.getClass());
        // The settings icon opens the screen that holds the LOGOUT entry.
        home.findViewById(R.id.ivSetting).performClick();
        host.run(Duration.ofSeconds(2));
        host.tapText("LOGOUT");
        Host.idle(Duration.ofSeconds(1));
        // The logout dialog needs a confirming tap before anything is cleared.
        Host.tapDialogText("LogOut");
        assertEquals(LoginActivity.class, host.run(Duration.ofSeconds(2)).getClass());
        // The confirmation appears as a dialog over the login screen.
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("You successfully logout from this device."));
        // Nothing stored is left: the launcher asks for the number again.
        host.launch(SplashScreenActivity.class);
        assertEquals(LoginActivity.class, host.run(Duration.ofSeconds(3)).getClass());
    }

    /** The launcher's update check, through WorkManager; the next screen shows what it read. */
    private List<String> updateDialogAfterStart() {
        host.launch(SplashScreenActivity.class);
        // Polls, idling the host 200 ms a round, until CheckUpdate.updateStatus no longer holds 10
        // or sixty seconds of wall time have passed.
        long end = System.currentTimeMillis() + 60_000;
        while (CheckUpdate.updateStatus == 10 && System.currentTimeMillis() < end) Host.idle(Duration.ofMillis(200));
        assertEquals(LoginActivity.class, host.run(Duration.ofSeconds(3)).getClass());
        // Returns the texts of any dialog open on the login screen, which is where the update
        // prompt appears.
        return Host.dialogTexts();
    }

    @Test
    public void forcedUpdateShowsItsMessageWithNoWayLater() {
        // Makes the backend report versions that call for a forced update.
        backend.state().setAppVersions("2.0", "1.1");
        List<String> forced = updateDialogAfterStart();
        assertTrue(forced.toString(), forced.contains("Please update the app to continue."));
        // A forced prompt must offer no way to put it off.
        assertFalse(forced.toString(), forced.contains("Later"));
    }

    @Test
    public void softUpdateCanBePutOffAndTheDayIsStored() {
        // Versions that call for an optional update, which can be put off.
        backend.state().setAppVersions("1.1", "1.0");
        List<String> soft = updateDialogAfterStart();
        assertTrue(soft.toString(), soft.contains("A new version of the app is available."));
        Host.tapDialogText("Later");
        // Tapping Later stores today's date as "update_date" in dd-MM-yyyy form; the test formats
        // the current date the same way and compares.
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()),
                com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils.getString("update_date"));
    }
}
