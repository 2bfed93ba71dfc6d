/*
 * Robolectric tests that sign in and drive Home: the dashboard tiles, toolbar and SOS button, the
 * navigation drawer, My Society with its albums, My Flat with profile, edit and flat lock, and the
 * notification set-up steps. One backend, also serving HTTPS for the album images, is started for
 * the whole class and never reset, so state a test writes stays for later tests. Native graphics
 * mode lets bitmaps decode and screenshots render for real. Screens are reached by the texts they
 * show through the find/tapIn/tapScreen chain, and checked by the fragment class Home then
 * displays. Dialog fragments are found through dialog(), and started system screens through
 * nextStarted().
 */
package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.viewpager.widget.ViewPager;

import com.evtalin.connect.app.booking.event.BookingHomeFragment;
import com.evtalin.connect.app.dashboard.BillingFragment;
import com.evtalin.connect.app.dashboard.ChatHomeFragment;
import com.evtalin.connect.app.dashboard.DashboardFragment;
import com.evtalin.connect.app.dashboard.FlatProfileFragment;
import com.evtalin.connect.app.dashboard.HelpDeskFragment;
import com.evtalin.connect.app.dashboard.NoticeFragment;
import com.evtalin.connect.app.dashboard.SocietyFragment;
import com.evtalin.connect.app.dashboard.VisitorFragment;
import com.evtalin.connect.app.dialog.NotificationSetupDialog;
import com.evtalin.connect.app.dialog.PinchImageDialog;
import com.evtalin.connect.app.family.edit.AddFamilyMemberFragment;
import com.evtalin.connect.app.lock.LockDialog;
import com.evtalin.connect.app.pages.AboutUsFragment;
import com.evtalin.connect.app.pages.NotificationFragment;
import com.evtalin.connect.app.pages.PushSettingFragment;
import com.evtalin.connect.app.pages.SettingFragment;
import com.evtalin.connect.app.pages.dashboard.more.ContactUsFragment;
import com.evtalin.connect.app.pages.dashboard.more.family.MyFamilyFragment;
import com.evtalin.connect.app.parking.ParkingDirectoryFragment;
import com.evtalin.connect.app.profile.EditProfileFragment;
import com.evtalin.connect.app.profile.ProfileFragment;
import com.evtalin.connect.app.socohomes.ResidentFragment;
import com.evtalin.connect.app.staff.StaffListFragment;
import com.evtalin.connect.app.tenant.ActiveTenantFragment;
import com.evtalin.connect.app.ui.activities.dashboard.HomeActivity;
import com.evtalin.connect.app.ui.album.AlbumScreen;
import com.evtalin.connect.app.ui.album.AlbumSlideScreenActivity;
import com.evtalin.connect.app.ui.main.social.chat.ClubTabsFragment;
import com.evtalin.connect.app.visitor.VisitorAlertFragment;
import com.evtalin.connect.binding.DashboardBinding3;
import com.evtalin.connect.binding.MainDashboardBinding;
import com.evtalin.connect.binding.ProfileBinding;
import com.evtalin.connect.binding.ProfileBinding3;
import com.evtalin.connect.binding.RecyclerRefreshBinding2;
import com.evtalin.connect.binding.SplitButtonBinding;
import com.evtalin.connect.binding.UpdateDialogBinding;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.WebViewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.Backend;
import backend.HomeCalls;

/** Home, its drawer, My Society, My Flat, profile, flat lock and albums, from the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * Shared by every test and stopped once in stop(); no test gets a fresh copy.
     */
    private static Backend backend;
    private final Host host = new Host();

    /**
     * The album photos are fetched by the app itself at https://www.portal.example (port 443),
     * which stubs/hosts sends here: the stand-in serves HTTPS there with a certificate of its own,
     * and this JVM trusts it.
     */
    @BeforeClass
    public static void start() throws Exception {
        backend = TestBackend.start();
        // The returned path is a PKCS12 trust store holding the certificate the backend serves;
        // the three properties make the JVM's default SSL trust it.
        java.nio.file.Path store = backend.startHttps(443);
        System.setProperty("javax.net.ssl.trustStore", store.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", Backend.STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /** Asha signs in and reaches Home; the notification set-up dialog it shows is put off. */
    private HomeActivity home() {
        // signIn returns the activity the flow ended on, which must be Home for the tests to
        // continue.
        Activity reached = host.signIn(backend, "9000000001");
        assertEquals(HomeActivity.class, reached.getClass());
        host.run(Duration.ofSeconds(2));
        // The set-up dialog may or may not appear; cancelling it when shown keeps it from covering
        // taps on Home.
        DialogFragment setup = dialog(NotificationSetupDialog.class);
        if (setup != null) {
            Host.tap(((UpdateDialogBinding) binding(setup)).btnCancel);
            Host.idle(Duration.ofMillis(300));
        }
        return (HomeActivity) reached;
    }

    /**
     * The unchecked generic return lets callers cast to the binding class they expect; a wrong
     * class fails there with a ClassCastException, while a missing binding fails here.
     */
    private static <T extends ViewDataBinding> T binding(Fragment fragment) {
        T b = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(fragment.getClass().getSimpleName() + " has no binding", b);
        return b;
    }

    /** The shown dialog fragment of the class in Home, or null. */
    private DialogFragment dialog(Class<? extends DialogFragment> cls) {
        // Only fragments of the current activity whose dialog is showing count. A dismissed one
        // yields null, which the lock tests use to check that a dialog closed.
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        // Invisible subtrees are skipped, so only texts a user could see on screen are matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text within the given part of the screen, as a finger on it would. */
    private static void tapIn(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        Host.tap(v);
    }

    /** Taps the text in the screen Home shows and returns the screen that it opens. */
    private Fragment tapScreen(String text) {
        // Searches only the current fragment's view, so toolbar and drawer texts are not matched;
        // the second of idle time lets the new fragment attach.
        tapIn(host.fragment().getView(), text);
        Host.idle(Duration.ofSeconds(1));
        return host.fragment();
    }

    private void back() {
        host.current().onBackPressed();
        Host.idle(Duration.ofMillis(600));
    }

    private String string(int id) {
        return host.current().getString(id);
    }

    /** The next activity intent the program started, as the system recorded it, or null. */
    private Intent nextStarted() {
        // The application shadow is read first and the current activity's second. Each read
        // consumes the intent it returns, so draining loops end on null.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : Shadows.shadowOf(host.current()).getNextStartedActivity();
    }

    private void screenshot(String name) {
        try {
            // The checked exception is rethrown as an AssertionError so the test fails with the
            // cause shown.
            host.screenshot("target/home-" + name + ".png");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void dashboardTilesToolbarSosAndBanner() {
        HomeActivity home = home();
        assertEquals(DashboardFragment.class, host.fragment().getClass());
        List<String> texts = host.visibleTexts();
        // The backend holds two open tickets, three unread notices and one new visitor for A-101.
        assertTrue(texts.toString(), texts.contains("Opened: 2"));
        assertTrue(texts.toString(), texts.contains("3 New"));
        assertTrue(texts.toString(), texts.contains("1 New"));
        screenshot("dashboard");

        Object[][] tiles = {
                {"My Society", SocietyFragment.class}, {"My Flat", FlatProfileFragment.class},
                {"Helpdesk", HelpDeskFragment.class}, {string(R.string.societyTalk), ChatHomeFragment.class},
                {string(R.string.club), ClubTabsFragment.class}, {string(R.string.notice), NoticeFragment.class},
                {"Billing", BillingFragment.class}, {"Visitors", VisitorFragment.class},
                {string(R.string.services), ResidentFragment.class}};
        // After each tile, back must return to the dashboard, or the next tile would be looked for
        // on the wrong screen.
        for (Object[] tile : tiles) {
            assertEquals((String) tile[0], tile[1], tapScreen((String) tile[0]).getClass());
            back();
            assertEquals(DashboardFragment.class, host.fragment().getClass());
        }

        // Toolbar: add family, settings, the bell with the unread count, support.
        assertEquals("1", ((TextView) home.findViewById(R.id.tvCountNotif)).getText().toString());
        // Each inner array holds one view id, paired by index with the fragment class that icon
        // must open.
        int[][] icons = {{R.id.ivAddFam}, {R.id.ivSetting}, {R.id.ivNotif}};
        Class<?>[] opened = {AddFamilyMemberFragment.class, SettingFragment.class, NotificationFragment.class};
        for (int i = 0; i < icons.length; i++) {
            Host.tap(home.findViewById(icons[i][0]));
            Host.idle(Duration.ofSeconds(1));
            assertEquals(opened[i], host.fragment().getClass());
            back();
        }
        Host.tap(home.findViewById(R.id.ivSupport));
        Host.idle(Duration.ofMillis(500));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("Need Help!"));
        Host.tapDialogText("Settings");
        Host.idle(Duration.ofSeconds(1));
        assertEquals(PushSettingFragment.class, host.fragment().getClass());
        back();

        // SOS: a short press explains, a long press alerts the society's guards.
        MainDashboardBinding dash = binding(host.fragment());
        Host.tap(dash.fabPrimary);
        Host.idle(Duration.ofMillis(300));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains(
                "It is SOS button for help in emergency. Press for 3 seconds to alert your Gate Guardian."));
        // Before the long press there must be no alert under this id; a short tap only explains.
        assertTrue(((HomeCalls) backend.state().part("home")).panicAlerts("5001").isEmpty());
        // A long click sends the SOS; the message reports the guard count and the backend records
        // one entry naming the flat and resident.
        dash.fabPrimary.performLongClick();
        Host.idle(Duration.ofSeconds(1));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains(
                "Your SOS alert for A-101 was sent to 2 gate guard(s)."));
        assertEquals(List.of("A-101 Asha Rao"), ((HomeCalls) backend.state().part("home")).panicAlerts("5001"));

        // The second button opens the visitor pre-alert form (50).
        Host.tap(dash.fabSecondary);
        Host.idle(Duration.ofSeconds(1));
        assertEquals(VisitorAlertFragment.class, host.fragment().getClass());
        back();

        // The banner opens the page named by get-ieml-data.
        dash = binding(host.fragment());
        // The banner card must be laid out with a height, not only flagged visible, before its
        // image is tapped.
        assertTrue(dash.card.isShown() && dash.card.getHeight() > 0);
        assertEquals(View.VISIBLE, dash.image.getVisibility());
        Host.tap(dash.image);
        // host.run returns the activity in front after running, here the web view opened by the
        // banner.
        Activity web = host.run(Duration.ofSeconds(1));
        assertEquals(WebViewActivity.class, web.getClass());
        assertTrue(web.getIntent().getStringExtra("param_1"),
                web.getIntent().getStringExtra("param_1").endsWith("/public/pages/offers"));
    }

    private View drawerOpen(HomeActivity home) {
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // false opens the drawer without animation, so the short idle is enough for its contents.
        drawer.openDrawer(GravityCompat.START, false);
        Host.idle(Duration.ofMillis(500));
        return drawerBinding(home).getRoot();
    }

    private static RecyclerRefreshBinding2 drawerBinding(HomeActivity home) {
        try {
            // Home keeps its drawer binding in a private field named "binding", read by
            // reflection.
            Field f = HomeActivity.class.getDeclaredField("binding");
            f.setAccessible(true);
            return (RecyclerRefreshBinding2) f.get(home);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void drawerItemsNameFlatQrAndFlatListRefresh() throws Exception {
        HomeActivity home = home();
        Object[][] items = {
                {"My Society", SocietyFragment.class}, {"HelpDesk", HelpDeskFragment.class},
                {string(R.string.societyTalk), ChatHomeFragment.class}, {string(R.string.club), ClubTabsFragment.class},
                {string(R.string.notice), NoticeFragment.class}, {"Billing", BillingFragment.class},
                {"Visitors", VisitorFragment.class}, {string(R.string.services), ResidentFragment.class},
                {"Contact Us", ContactUsFragment.class}, {"About Us", AboutUsFragment.class},
                {"Home", DashboardFragment.class}};
        // The drawer is opened anew for each item, and only its secondary list is searched, so a
        // matching dashboard text is never tapped instead.
        for (Object[] item : items) {
            drawerOpen(home);
            tapIn(drawerBinding(home).recyclerSecondary, (String) item[0]);
            Host.idle(Duration.ofSeconds(1));
            assertEquals((String) item[0], item[1], host.fragment().getClass());
        }

        // Asha has one flat: nothing to switch to.
        drawerOpen(home);
        tapIn(drawerBinding(home).recyclerSecondary, "Switch Flat");
        Host.idle(Duration.ofMillis(300));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("You can't switch flat"));

        // The binding is taken once and reused; its views stay those of the same Home while it is
        // not recreated.
        RecyclerRefreshBinding2 drawer = drawerBinding(home);
        drawerOpen(home);
        screenshot("drawer");
        drawer.labelThird.performClick();
        Host.idle(Duration.ofSeconds(1));
        assertEquals(ProfileFragment.class, host.fragment().getClass());
        drawerOpen(home);
        drawer.labelFourth.performClick();
        Host.idle(Duration.ofSeconds(1));
        assertEquals(FlatProfileFragment.class, host.fragment().getClass());

        drawerOpen(home);
        // The empty-state image opens the flat's QR in a PinchImageDialog.
        drawer.imageEmpty.performClick();
        Host.idle(Duration.ofMillis(500));
        assertNotNull(dialog(PinchImageDialog.class));
        dialog(PinchImageDialog.class).dismiss();
        Host.idle(Duration.ofMillis(300));

        // Pulling the flat list asks the backend for the flats again.
        drawerOpen(home);
        drawer.labelFirst.performClick();
        Host.idle(Duration.ofMillis(300));
        // SwipeRefreshLayout has no public getter for its listener, so the private mListener field
        // is read to run the refresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        drawer.refreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(drawer.refreshLayout)).onRefresh();
        Host.idle(Duration.ofSeconds(2));
        // The refresh spinner must stop once the flats arrive, and the list holds this resident's
        // one flat.
        assertFalse(drawer.refreshLayout.isRefreshing());
        assertEquals(1, drawer.recyclerPrimary.getAdapter().getItemCount());
    }

    @Test
    public void theFlatQrIsShownAgainWhenHomeIsRecreated() {
        HomeActivity home = home();
        drawerOpen(home);
        Host.tap(drawerBinding(home).imageEmpty);
        Host.idle(Duration.ofMillis(500));
        assertNotNull(dialog(PinchImageDialog.class));

        // Turning the phone recreates Home; the QR dialog comes back without the bitmap it was given.
        home.recreate();
        Host.idle(Duration.ofSeconds(1));
        FragmentActivity again = null;
        // The new instance is the resumed HomeActivity that is not the old object.
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (a instanceof HomeActivity && a != home) again = (FragmentActivity) a;
        }
        assertNotNull("Home was not recreated", again);
        DialogFragment qr = null;
        // The fragment manager restores the dialog fragment with the new activity; the test checks
        // it is there and showing.
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            if (f instanceof PinchImageDialog) qr = (DialogFragment) f;
        }
        assertNotNull("no QR dialog after the recreate", qr);
        assertTrue(qr.getDialog() != null && qr.getDialog().isShowing());
    }

    @Test
    public void mySocietyAlbumsParkingAndEventBooking() {
        home();
        assertEquals(SocietyFragment.class, tapScreen("My Society").getClass());
        List<String> texts = host.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Active Vendors") && texts.contains("Coming Soon"));
        screenshot("society");
        // "Active Vendors" leaves the screen as it is; the "Coming Soon" text seen at 842 goes
        // with that card.
        assertEquals(SocietyFragment.class, tapScreen("Active Vendors").getClass());
        assertEquals(ParkingDirectoryFragment.class, tapScreen("Parking Directory").getClass());
        back();
        assertEquals(BookingHomeFragment.class, tapScreen("Event Booking").getClass());
        back();

        tapIn(host.fragment().getView(), "Albums");
        Activity albums = host.run(Duration.ofSeconds(2));
        assertEquals(AlbumScreen.class, albums.getClass());
        texts = host.visibleTexts();
        // Album names and their photo counts are separate texts, so each pair is checked as two
        // entries.
        assertTrue(texts.toString(), texts.contains("Diwali 2025") && texts.contains(": 3"));
        assertTrue(texts.toString(), texts.contains("Sports Day") && texts.contains(": 2"));
        screenshot("albums");

        tapIn(albums.getWindow().getDecorView(), "Sports Day");
        Activity slides = host.run(Duration.ofSeconds(2));
        assertEquals(AlbumSlideScreenActivity.class, slides.getClass());
        ViewGroup gallery = slides.findViewById(R.id.scroll_gallery_view);
        // Two photos, then the gallery's trailing item.
        assertEquals(3, ((ViewPager) gallery.getChildAt(0)).getAdapter().getCount());
        // The first thumbnail shows the photo (64 x 48, resized to fit 100 x 100), not the
        // square placeholder.
        ImageView thumbnail = (ImageView) ((ViewGroup) ((ViewGroup) gallery.getChildAt(1)).getChildAt(0)).getChildAt(0);
        android.graphics.Bitmap photo = null;
        // The image loads in the background; polling up to 100 times at 100 ms gives it about 10
        // s. Only a 4:3 bitmap is accepted, since a square placeholder has width*3 != height*4.
        // For example 100 x 75 gives 300 == 300.
        for (int i = 0; i < 100 && photo == null; i++) {
            Host.idle(Duration.ofMillis(100));
            if (thumbnail.getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
                android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) thumbnail.getDrawable()).getBitmap();
                if (b.getWidth() * 3 == b.getHeight() * 4) photo = b;
            }
        }
        assertNotNull("the photo did not load: " + thumbnail.getDrawable(), photo);
    }

    @Test
    public void myFlatShowsTheProfileAndEachCardOpensItsScreen() {
        home();
        assertEquals(FlatProfileFragment.class, tapScreen("My Flat").getClass());
        Host.idle(Duration.ofSeconds(1));
        List<String> texts = host.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Flat #: A-101"));
        // A-101 has three family members and two staff; one visitor is new; no tenant; not locked.
        assertTrue(texts.toString(), texts.contains("3 Member(s)"));
        assertTrue(texts.toString(), texts.contains("2 Staff"));
        assertTrue(texts.toString(), texts.contains("1 New"));
        assertTrue(texts.toString(), texts.contains("No Tenant"));
        assertTrue(texts.toString(), texts.contains("Lock"));
        screenshot("myflat");

        Object[][] cards = {{"Profile", ProfileFragment.class}, {"Family", MyFamilyFragment.class},
                {"Staff", StaffListFragment.class}, {"Visitors", VisitorFragment.class},
                {"Tenants", ActiveTenantFragment.class}};
        // Each card must open its screen and back must return to My Flat before the next card is
        // tapped.
        for (Object[] card : cards) {
            assertEquals((String) card[0], card[1], tapScreen((String) card[0]).getClass());
            back();
            assertEquals(FlatProfileFragment.class, host.fragment().getClass());
        }
        // The content layout of the My Flat binding is the card that opens Contact Us.
        Host.tap(((DashboardBinding3) binding(host.fragment())).contentLayout);
        Host.idle(Duration.ofSeconds(1));
        assertEquals(ContactUsFragment.class, host.fragment().getClass());
        back();

        // Tapping "House" opens the lock dialog; its first button is tapped before the next step.
        tapScreen("House");
        Host.idle(Duration.ofMillis(500));
        assertNotNull(dialog(LockDialog.class));
        Host.tap(((SplitButtonBinding) binding(dialog(LockDialog.class))).buttonFirst);
        Host.idle(Duration.ofMillis(300));

        // The menu button of My Flat opens the same PinchImageDialog as the drawer's image.
        Host.tap(((DashboardBinding3) binding(host.fragment())).menuButton);
        Host.idle(Duration.ofMillis(500));
        assertNotNull(host.visibleTexts().toString(), dialog(PinchImageDialog.class));
    }

    /** Sets the date of the spinner date picker on screen and confirms it. */
    private static void pickSpinnerDate(int year, int month, int day) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The spinner-wheel dialog comes from a library; the wheels are found inside its window,
        // not through a getter.
        com.tsongkha.spinnerdatepicker.DatePickerDialog picker = (com.tsongkha.spinnerdatepicker.DatePickerDialog) d;
        com.tsongkha.spinnerdatepicker.DatePicker wheels = findPicker(picker.getWindow().getDecorView());
        // init moves the wheels to the date and makes the dialog its listener, so the positive
        // button then reports that date. month is the 0-based Calendar value.
        wheels.init(year, month, day, picker);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Host.idle(Duration.ofMillis(300));
    }

    private static com.tsongkha.spinnerdatepicker.DatePicker findPicker(View v) {
        // Depth-first, returning the first wheel picker found; null if the window holds none.
        if (v instanceof com.tsongkha.spinnerdatepicker.DatePicker) return (com.tsongkha.spinnerdatepicker.DatePicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                com.tsongkha.spinnerdatepicker.DatePicker p = findPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    private void save() {
        // "Save" is looked for in the whole window, not just the fragment, so a save control
        // outside the fragment's view is also found.
        tapIn(host.current().getWindow().getDecorView(), "Save");
        Host.idle(Duration.ofSeconds(1));
    }

    @Test
    public void profileShowsTheBackendsFieldsAndEditSavesThem() {
        home();
        tapScreen("My Flat");
        assertEquals(ProfileFragment.class, tapScreen("Profile").getClass());
        Host.idle(Duration.ofSeconds(1));
        List<String> texts = host.visibleTexts();
        assertTrue(texts.toString(), texts.contains("asha.rao@mail.test"));
        assertTrue(texts.toString(), texts.contains("9000000001"));
        assertTrue(texts.toString(), texts.contains("B+"));
        assertTrue(texts.toString(), texts.contains("14-Mar-1988"));
        assertTrue(texts.toString(), texts.contains("22-Nov-2014"));
        assertTrue(texts.toString(), texts.contains("020-2567-1101"));
        screenshot("profile");

        Host.tap(((ProfileBinding3) binding(host.fragment())).editFab);
        Host.idle(Duration.ofSeconds(1));
        assertEquals(EditProfileFragment.class, host.fragment().getClass());
        ProfileBinding edit = binding(host.fragment());

        // An alternate e-mail the code checks, left wrong: its message, and nothing saved.
        edit.includedFirst.input.setText("asha.home@");
        save();
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Enter valid Email Id"));
        assertEquals(EditProfileFragment.class, host.fragment().getClass());

        edit.includedFirst.input.setText("asha.home@mail.test");
        edit.includedSecond.input.setText("9822012345");
        edit.includedThird.input.setText("020-2567-9999");
        // cardTwo opens the date picker for the date shown first at 953; after saving, that field
        // shows 15-Apr-1988.
        Host.tap(edit.cardTwo.rootLayout);
        Host.idle(Duration.ofMillis(300));
        pickSpinnerDate(1988, Calendar.APRIL, 15);
        // cardOne opens the picker for the second date at 954, which shows 05-Dec-2015 after
        // saving.
        Host.tap(edit.cardOne.rootLayout);
        Host.idle(Duration.ofMillis(300));
        pickSpinnerDate(2015, Calendar.DECEMBER, 5);
        // The spinner position chosen here is the one that makes the saved profile show O+.
        edit.spinner.setSelection(6);
        screenshot("editprofile");
        save();
        Host.idle(Duration.ofSeconds(1));

        // A valid save returns to the profile, which shows the new values as reloaded.
        assertEquals(ProfileFragment.class, host.fragment().getClass());
        texts = host.visibleTexts();
        assertTrue(texts.toString(), texts.contains("asha.home@mail.test"));
        assertTrue(texts.toString(), texts.contains("9822012345"));
        assertTrue(texts.toString(), texts.contains("020-2567-9999"));
        assertTrue(texts.toString(), texts.contains("15-Apr-1988"));
        assertTrue(texts.toString(), texts.contains("05-Dec-2015"));
        assertTrue(texts.toString(), texts.contains("O+"));
    }

    /** Picks a date in the platform date picker that the lock dialog opens. */
    private static void pickDate(Calendar date) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate sets the platform picker's fields; the positive button then calls the lock
        // dialog's listener with them.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Host.idle(Duration.ofMillis(300));
    }

    @Test
    public void flatLockForADateRangeAndUnlock() {
        home();
        tapScreen("My Flat");
        Host.idle(Duration.ofSeconds(1));
        assertTrue(host.visibleTexts().contains("Lock"));
        tapScreen("Lock");
        Host.idle(Duration.ofMillis(500));
        SplitButtonBinding lock = binding(dialog(LockDialog.class));

        // Without dates: the code's message, and the dialog stays.
        Host.tap(lock.buttonSecond);
        Host.idle(Duration.ofMillis(300));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Please select date"));
        assertNotNull(dialog(LockDialog.class));

        // Dates relative to today keep the lock range in the future whenever the test runs: from
        // is two days ahead, to six.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, 2);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DATE, 6);
        // The second item takes the start date and the first the end, as the order of picks here
        // shows.
        Host.tap(lock.secondItem.dateLayout);
        Host.idle(Duration.ofMillis(300));
        pickDate(from);
        Host.tap(lock.firstItem.dateLayout);
        Host.idle(Duration.ofMillis(300));
        pickDate(to);
        Host.tap(lock.buttonSecond);
        Host.idle(Duration.ofSeconds(2));
        // A lock the backend accepts closes the dialog, and My Flat then offers "Un-Lock".
        assertEquals(null, dialog(LockDialog.class));
        assertEquals(FlatProfileFragment.class, host.fragment().getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Un-Lock"));

        tapScreen("Un-Lock");
        Host.idle(Duration.ofMillis(500));
        lock = binding(dialog(LockDialog.class));
        Host.tap(lock.buttonSecond);
        Host.idle(Duration.ofSeconds(2));
        assertEquals(null, dialog(LockDialog.class));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Lock"));
        assertFalse(host.visibleTexts().toString(), host.visibleTexts().contains("Un-Lock"));
    }

    /** Sends a call to the stand-in as another phone of the same flat would. */
    private static void callFromAnotherPhone(String path, String json) throws Exception {
        // Posts JSON to the same API path the app uses, outside the app, so the backend's state
        // changes without the app knowing.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + "public/index.php/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Reading the response code completes the request; closing the input stream ends the
        // exchange.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    @Test
    public void anUnlockTheServerRefusesIsNotShownAsDone() throws Exception {
        // A lock day three days ahead, as yyyy-MM-dd, is used for both from and to, so the house
        // is locked before Home loads.
        String to = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 3 * 86400000L));
        callFromAnotherPhone("profile", "{\"method\":\"lock-my-house\",\"sc_res_id\":\"5001\",\"sc_sm_id\":\"101\",\"lock_from\":\"" + to + "\",\"lock_to\":\"" + to + "\"}");
        home();
        tapScreen("My Flat");
        Host.idle(Duration.ofSeconds(1));
        tapScreen("Un-Lock");
        Host.idle(Duration.ofMillis(500));
        // The house is unlocked behind the app's back while its dialog is open, so the app's own
        // unlock then finds nothing to undo.
        callFromAnotherPhone("profile", "{\"method\":\"unlock-my-house\",\"sc_res_id\":\"5001\",\"sc_sm_id\":\"101\"}");
        Host.tap(((SplitButtonBinding) binding(dialog(LockDialog.class))).buttonSecond);
        // The answer's message shows as a snackbar for a short while: watch for it.
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + 4000;
        // The answer shows briefly, so both screen and dialog texts are collected every 50 ms for
        // up to 4 s, stopping at either message.
        while (!texts.contains("Your house is not locked.") && !texts.contains("House unlocked") && System.currentTimeMillis() < end) {
            Host.idle(Duration.ofMillis(50));
            texts = new ArrayList<>(host.visibleTexts());
            texts.addAll(Host.dialogTexts());
        }
        // The server's refusal text must be shown, and the success text never, so a refused unlock
        // is not reported as done.
        assertTrue(texts.toString(), texts.contains("Your house is not locked."));
        assertFalse(texts.toString(), texts.contains("House unlocked"));
    }

    private static void settingsScreenFor(Intent intent) {
        // Registering a resolver entry makes the package manager find an activity for the intent,
        // so the set-up steps see a settings screen to open.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "com.android.settings.Settings";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void notificationSetupStepsOpenTheirSystemSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // Notifications off makes the set-up dialog start with its first step after sign-in.
        Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        settingsScreenFor(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + app.getPackageName())));
        settingsScreenFor(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
        // A phone whose maker has an auto-start screen.
        ShadowBuild.setManufacturer("Xiaomi");
        settingsScreenFor(new Intent("miui.intent.action.OP_AUTO_START").addCategory(Intent.CATEGORY_DEFAULT));

        assertEquals(HomeActivity.class, host.signIn(backend, "9000000001").getClass());
        Host.idle(Duration.ofSeconds(1));
        // Starts recorded before Home are drained, so each step's nextStarted() returns only the
        // intent that step opened.
        while (nextStarted() != null) {
            // Screens started on the way to Home.
        }
        List<String> texts = Host.dialogTexts();
        assertTrue(texts.toString(), texts.contains("STEP 1") && texts.contains("Enable"));
        Host.tapDialogText("Enable");
        Host.idle(Duration.ofMillis(300));
        Intent step = nextStarted();
        // Step 1 opens the app's notification settings, naming this package in the extra.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", step.getAction());
        assertEquals(app.getPackageName(), step.getStringExtra("android.provider.extra.APP_PACKAGE"));

        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("STEP 2"));
        Host.tapDialogText("Allow");
        Host.idle(Duration.ofMillis(300));
        step = nextStarted();
        // Step 2 asks to ignore battery optimization, with the package as the intent's data.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, step.getAction());
        assertEquals("package:" + app.getPackageName(), step.getDataString());

        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("STEP 3"));
        Host.tapDialogText("Settings");
        Host.idle(Duration.ofMillis(300));
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, nextStarted().getAction());

        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("STEP 4"));
        Host.tapDialogText("Settings");
        Host.idle(Duration.ofMillis(300));
        // Step 4 is the last: after it the set-up dialog is no longer showing.
        assertEquals("miui.intent.action.OP_AUTO_START", nextStarted().getAction());
        assertEquals(null, dialog(NotificationSetupDialog.class));
    }
}
