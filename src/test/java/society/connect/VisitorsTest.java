package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalin.connect.app.dialog.PasscodeShareDialog;
import com.evtalin.connect.app.dialog.PinchImageDialog;
import com.evtalin.connect.app.services.FirebaseMessagingServiceImpl;
import com.evtalin.connect.app.services.VisitorActionReceiver;
import com.evtalin.connect.app.services.VisitorForegroundService;
import com.evtalin.connect.app.ui.activities.extra.VisitorAlertActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.evtalin.connect.app.visitor.VisitorAlertFragment;
import com.evtalin.connect.app.visitor.VisitorCheckInFragment;
import com.evtalin.connect.app.visitor.VisitorCheckOutFragment;
import com.evtalin.connect.app.visitor.VisitorCheckOutFragment2;
import com.evtalin.connect.app.visitor.VisitorPreAlertFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.Backend;

/**
 * Visitors, pre-alerts and visitor approval, from the program's start, against the stand-in
 * backend (VisitorCalls). Asha (9000000001) of A-101 is signed in; her flat's visitors and
 * pre-alerts are the seed's.
 * <p>
 * The visitorApproval push is handed to FirebaseMessagingServiceImpl.onMessageReceived as Firebase
 * would (a service built by Robolectric, a RemoteMessage of the push's data); the notification it
 * raises is read from the notification manager and its buttons' broadcasts are sent.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {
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

    /** Signs Asha in and taps the dashboard's Visitors tile. */
    private Activity openVisitors() {
        Activity home = host.signIn(backend, "9000000001");
        host.tapText("Visitors");
        host.run(Duration.ofSeconds(2));
        return home;
    }

    /** The first view under root (depth first) that shows the text. */
    private static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts (or hints) of the visible text views under root, in layout order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView) {
            CharSequence s = ((TextView) root).getText().length() > 0 ? ((TextView) root).getText() : ((TextView) root).getHint();
            if (s != null && s.length() > 0) out.add(s.toString());
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    /** The view of the Visitors screen's tab page (a child fragment of the class). */
    private View page(Class<? extends Fragment> cls) {
        for (Fragment f : host.fragment().getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /**
     * The row of the list under root that shows the text. The phone-sized screen shows the first
     * rows only: the list is scrolled down to the row as a resident would.
     */
    private static View row(View root, String text) {
        RecyclerView list = find(root, RecyclerView.class);
        for (int p = 0; p <= list.getAdapter().getItemCount(); p++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
            }
            if (p < list.getAdapter().getItemCount()) scrollTo(list, p);
        }
        throw new AssertionError("no row shows " + text + " in " + listTexts(root));
    }

    private static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Host.idle(Duration.ofMillis(100));
    }

    /** The texts under root and those of every row of its list, scrolled through from the top. */
    private static List<String> listTexts(View root) {
        List<String> out = texts(root);
        RecyclerView list = find(root, RecyclerView.class);
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            scrollTo(list, p);
            out.addAll(texts(list));
        }
        if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) scrollTo(list, 0);
        return out;
    }

    private static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the tab with the title, as a finger on the tab (TabView handles it in performClick). */
    private void tapTab(String title) {
        View v = withText(host.current().getWindow().getDecorView(), title);
        while (!(v instanceof TabLayout.TabView)) v = (View) v.getParent();
        Host.tap(v);
        Host.idle(Duration.ofSeconds(1));
    }

    /** Taps the toolbar's search icon and types the query into the search bar. */
    private void search(Activity home, String query) {
        home.findViewById(R.id.ivSearchIcon).performClick();
        Host.idle(Duration.ofMillis(300));
        EditText input = (EditText) withHint(home.getWindow().getDecorView(), "Search");
        input.setText(query);
        Host.idle(Duration.ofMillis(300));
    }

    private static View withHint(View root, String hint) {
        if (root instanceof EditText && ((EditText) root).getHint() != null && hint.contentEquals(((EditText) root).getHint())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withHint(g.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The pre-alert form (screen 50) on screen. */
    private VisitorAlertFragment form() {
        Fragment f = host.fragment();
        assertTrue("form expected, not " + f, f instanceof VisitorAlertFragment);
        return (VisitorAlertFragment) f;
    }

    /**
     * The CHECKED IN and CHECKED OUT tabs list the flat's visitors with their photos; the
     * toolbar search filters them, a photo opens the zoom dialog, and re-inviting a visitor who
     * left opens the pre-alert form filled with the visitor.
     */
    @Test
    public void logsShowTheFlatsVisitorsAndFilterZoomAndReinvite() throws Exception {
        Activity home = openVisitors();
        host.screenshot("target/visitors-checked-in.png");
        List<String> in = listTexts(page(VisitorCheckInFragment.class));
        assertTrue(in.toString(), in.contains("Anil Sharma") && in.contains("Courier"));
        assertFalse(in.toString(), in.contains("Plumber") || in.contains("V-3") || in.contains("Electrician"));

        search(home, "anil");
        in = listTexts(page(VisitorCheckInFragment.class));
        assertTrue(in.toString(), in.contains("Anil Sharma"));
        assertFalse(in.toString(), in.contains("Courier"));

        Host.tap(row(page(VisitorCheckInFragment.class), "Anil Sharma").findViewById(R.id.backLayout).findViewById(R.id.imgVisitor));
        Host.idle(Duration.ofSeconds(1));
        Fragment zoom = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("2");
        assertTrue("zoom dialog " + zoom, zoom instanceof PinchImageDialog && zoom.isAdded());
        assertTrue(zoom.getArguments().getString("param_1"), zoom.getArguments().getString("param_1").endsWith("/public/visitor-photos/V-4.png"));
        ((PinchImageDialog) zoom).dismiss();
        Host.idle(Duration.ofMillis(300));
        ((SearchableView) home).getSearchView().closeSearch();

        tapTab("CHECKED OUT");
        Host.idle(Duration.ofSeconds(1));
        List<String> out = listTexts(page(VisitorCheckOutFragment.class));
        assertTrue(out.toString(), out.contains("Sunita Patil") && out.contains("Plumber"));
        assertFalse(out.toString(), out.contains("Anil Sharma"));

        Host.tap(unfold(page(VisitorCheckOutFragment.class), "Sunita Patil").findViewById(R.id.tvMore));
        host.run(Duration.ofSeconds(2));
        form();
        host.screenshot("target/visitors-reinvite.png");
        List<String> filled = host.visibleTexts();
        assertTrue(filled.toString(), filled.contains("Sunita Patil") && filled.contains("9822000005"));
    }

    /**
     * The purpose tabs: checking Service shows that tab's title in white (the checked tab's
     * colour), while the cab type Other button keeps its own colour.
     */
    @Test
    public void checkedServiceTabShowsItsTitleInWhite() throws Exception {
        Activity home = host.signIn(backend, "9000000001");
        home.findViewById(R.id.fabPreAlert).performClick();
        host.run(Duration.ofSeconds(2));
        View view = form().getView();
        Host.tap(view.findViewById(R.id.rbServProv));
        Host.idle(Duration.ofMillis(500));
        int white = androidx.core.content.ContextCompat.getColor(home, R.color.white);
        TextView service = view.findViewById(R.id.rbServProv);
        TextView other = view.findViewById(R.id.rbOther);
        assertTrue("Service checked", ((android.widget.RadioButton) service).isChecked());
        assertEquals("Service tab's title colour", Integer.toHexString(white), Integer.toHexString(service.getCurrentTextColor()));
        assertFalse("Other turned white", white == other.getCurrentTextColor());
    }

    /** Types into the form's name and mobile fields. */
    private void typeGuest(String name, String mobile) {
        View form = form().getView();
        ((EditText) form.findViewById(R.id.headerItem).findViewById(R.id.inputField)).setText(name);
        ((EditText) form.findViewById(R.id.edMob)).setText(mobile);
    }

    /** Taps the form's schedule, picks the day so many days ahead and the time, and confirms both. */
    private void pickVisit(int daysAhead, int hour, int minute) {
        Host.tap(form().getView().findViewById(R.id.footerItem).findViewById(R.id.labelText));
        Host.idle(Duration.ofMillis(300));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(Duration.ofMillis(300));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(Duration.ofMillis(300));
    }

    /** Taps Save in the toolbar and lets the answer come back. */
    private void save() {
        host.tapText("Save");
        host.run(Duration.ofSeconds(2));
    }

    private List<String> preAlerts() {
        return listTexts(page(VisitorPreAlertFragment.class));
    }

    /**
     * Adding: a guest from the PRE-ALERTS tab's button (name, mobile, date and time), and a
     * delivery from the dashboard's button, its purpose picked from the category grid the backend
     * sends. Both then show under PRE-ALERTS.
     */
    @Test
    public void preAlertsAddedFromTheTabAndTheDashboardShowUnderPreAlerts() throws Exception {
        Activity home = host.signIn(backend, "9000000001");
        home.findViewById(R.id.fabPreAlert).performClick();
        host.run(Duration.ofSeconds(2));
        Host.tap(form().getView().findViewById(R.id.rbDelivery));
        Host.idle(Duration.ofMillis(500));
        List<String> grid = texts(form().getView().findViewById(R.id.grid));
        assertTrue(grid.toString(), grid.contains("Delivery") && grid.contains("Swiggy") && !grid.contains("Uber"));
        host.tapText("Swiggy");
        Host.idle(Duration.ofMillis(300));
        host.screenshot("target/visitors-category.png");
        save();
        // The dashboard's form, once saved, opens the pre-alerts (screen 55).
        assertTrue("pre-alerts expected, not " + host.fragment(), host.fragment() instanceof VisitorPreAlertFragment);
        List<String> shown = listTexts(host.fragment().getView());
        assertTrue(shown.toString(), shown.contains("Swiggy") && shown.contains("Amazon"));
        home.onBackPressed();
        host.run(Duration.ofSeconds(1));

        host.tapText("Visitors");
        host.run(Duration.ofSeconds(2));
        tapTab("PRE-ALERTS");
        assertTrue(preAlerts().toString(), preAlerts().contains("Swiggy") && preAlerts().contains("Rohit Mehta"));

        Host.tap(page(VisitorPreAlertFragment.class).findViewById(R.id.fab));
        host.run(Duration.ofSeconds(2));
        typeGuest("Neha Kapoor", "9876543210");
        pickVisit(1, 17, 30);
        host.screenshot("target/visitors-guest-form.png");
        save();
        List<String> neha = texts(unfold(page(VisitorPreAlertFragment.class), "Neha Kapoor"));
        assertTrue(neha.toString(), neha.contains("9876543210"));
        host.screenshot("target/visitors-prealerts.png");
    }
    /**
     * Unfolds the list's row that shows the text (a tap on the row, if it shows its title card)
     * and returns it.
     */
    private View unfold(View page, String text) {
        View row = row(page, text);
        if (!find(row, com.ramotion.foldingcell.FoldingCell.class).isUnfolded()) {
            Host.tap(row);
            Host.idle(Duration.ofMillis(500));
        }
        return row(page, text);
    }

    /** The mobile typed into the form. */
    private String formMobile() {
        return ((EditText) form().getView().findViewById(R.id.edMob)).getText().toString();
    }

    private String formName() {
        return ((EditText) form().getView().findViewById(R.id.headerItem).findViewById(R.id.inputField)).getText().toString();
    }

    /** The device's contacts: one person, with the number as a phone book keeps it. */
    public static class Contacts extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(projection);
            List<Object> row = new ArrayList<>();
            for (String column : projection) {
                row.add(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER.equals(column) ? "+91 98220-00010" : "Farah Siddiqui");
            }
            c.addRow(row.toArray());
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The contact picker: a tap on the mobile field's contact icon opens the phone book;
     * the picked person's name and last ten digits fill the form, and the pre-alert is added.
     */
    @Test
    public void mobilePickedFromContactsFillsTheFormAndIsAdded() throws Exception {
        org.robolectric.Robolectric.setupContentProvider(Contacts.class, android.provider.ContactsContract.AUTHORITY);
        Activity home = openVisitors();
        tapTab("PRE-ALERTS");
        Host.tap(page(VisitorPreAlertFragment.class).findViewById(R.id.fab));
        host.run(Duration.ofSeconds(2));
        EditText mobile = form().getView().findViewById(R.id.edMob);
        float x = mobile.getRight() - 4;
        long now = android.os.SystemClock.uptimeMillis();
        mobile.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        mobile.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, 10, 0));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(home).getNextStartedActivityForResult();
        assertNotNull("contact picker", pick);
        assertEquals(android.content.Intent.ACTION_PICK, pick.intent.getAction());
        android.content.Intent picked = new android.content.Intent();
        picked.setData(android.net.Uri.parse("content://" + android.provider.ContactsContract.AUTHORITY + "/data/10"));
        org.robolectric.Shadows.shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        Host.idle(Duration.ofMillis(300));
        assertEquals("Farah Siddiqui", formName());
        assertEquals("9822000010", formMobile());
        pickVisit(1, 12, 0);
        save();
        List<String> farah = texts(unfold(page(VisitorPreAlertFragment.class), "Farah Siddiqui"));
        assertTrue(farah.toString(), farah.contains("9822000010"));
    }

    /** Error path: a mobile number of the wrong length gets the form's message and adds nothing. */
    @Test
    public void mobileOfTheWrongLengthIsRefusedAndAddsNothing() throws Exception {
        Activity home = openVisitors();
        tapTab("PRE-ALERTS");
        Host.tap(page(VisitorPreAlertFragment.class).findViewById(R.id.fab));
        host.run(Duration.ofSeconds(2));
        typeGuest("Tarun Bose", "98765432");
        pickVisit(2, 10, 0);
        // The host's clock runs faster than the wall clock: a short wait still shows the snackbar.
        host.tapText("Save");
        Host.idle(Duration.ofMillis(200));
        form();
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Please enter a valid mobile number."));
        home.onBackPressed();
        host.run(Duration.ofSeconds(2));
        tapTab("PRE-ALERTS");
        assertFalse(preAlerts().toString(), preAlerts().contains("Tarun Bose"));
    }

    /**
     * Changing: a pre-alert's edit button opens the form filled, and the change is saved
     * (edit-prebooked-visitor); its delete button removes it (delete-prebooked-visitor), also
     * from the list the backend sends next.
     */
    @Test
    public void preAlertIsEditedAndAnotherDeleted() throws Exception {
        Activity home = openVisitors();
        tapTab("PRE-ALERTS");
        Host.tap(unfold(page(VisitorPreAlertFragment.class), "Imran Qureshi").findViewById(R.id.visitorDetail).findViewById(R.id.flatText));
        host.run(Duration.ofSeconds(2));
        assertEquals("Imran Qureshi", formName());
        assertEquals("9811100005", formMobile());
        ((EditText) form().getView().findViewById(R.id.edMob)).setText("9811100015");
        save();
        List<String> imran = texts(unfold(page(VisitorPreAlertFragment.class), "Imran Qureshi"));
        assertTrue(imran.toString(), imran.contains("9811100015") && !imran.contains("9811100005"));

        Host.tap(unfold(page(VisitorPreAlertFragment.class), "Maid").findViewById(R.id.visitorDetail).findViewById(R.id.noteText));
        Host.idle(Duration.ofSeconds(2));
        assertFalse(preAlerts().toString(), preAlerts().contains("Maid"));
        home.onBackPressed();
        host.run(Duration.ofSeconds(1));
        host.tapText("Visitors");
        host.run(Duration.ofSeconds(2));
        tapTab("PRE-ALERTS");
        assertFalse(preAlerts().toString(), preAlerts().contains("Maid"));
        imran = texts(unfold(page(VisitorPreAlertFragment.class), "Imran Qureshi"));
        assertTrue(imran.toString(), imran.contains("9811100015"));
    }

    /**
     * Revisiting: the toolbar's Pre-Booked History (screen 54) lists the flat's past
     * pre-alerts; revisit opens the form filled with the visitor, and the new pre-alert
     * (prebooked-visitor-revisit) shows under PRE-ALERTS.
     */
    @Test
    public void visitorOfThePreBookedHistoryIsInvitedAgain() throws Exception {
        Activity home = openVisitors();
        host.tapText("Pre-Booked History");
        host.run(Duration.ofSeconds(2));
        assertTrue("history expected, not " + host.fragment(), host.fragment() instanceof VisitorCheckOutFragment2);
        View history = host.fragment().getView();
        List<String> past = listTexts(history);
        host.screenshot("target/visitors-history.png");
        assertTrue(past.toString(), past.contains("Kavita Joshi") && past.contains("Deepak Nair"));
        assertFalse(past.toString(), past.contains("Rohit Mehta"));

        Host.tap(unfold(history, "Deepak Nair").findViewById(R.id.reVisit));
        host.run(Duration.ofSeconds(2));
        assertEquals("Deepak Nair", formName());
        assertEquals("9811100004", formMobile());
        pickVisit(3, 9, 30);
        save();
        // Saved, the form returns to the history; back from there is the Visitors screen.
        assertTrue("history expected, not " + host.fragment(), host.fragment() instanceof VisitorCheckOutFragment2);
        home.onBackPressed();
        host.run(Duration.ofSeconds(1));
        tapTab("PRE-ALERTS");
        List<String> deepak = texts(unfold(page(VisitorPreAlertFragment.class), "Deepak Nair"));
        assertTrue(deepak.toString(), deepak.contains("9811100004"));
    }

    /** The pass code the backend issued to the flat's pre-alert of the name. */
    private static String passCode(String name) {
        for (com.google.gson.JsonElement e : backend.state().seed().getAsJsonObject("visitorArea").getAsJsonArray("preAlerts")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject().get("passCode").getAsString();
        }
        throw new AssertionError("no pre-alert " + name);
    }

    /**
     * A regular visitor's pre-alert holds a pass code; tapped, it opens PasscodeShareDialog
     * with the QR image; sharing (storage permission allowed) sends the card's image and the
     * flat's map link to WhatsApp.
     */
    @Test
    public void passCodeIsSharedWithItsQrImageAndMapLink() throws Exception {
        Activity home = openVisitors();
        tapTab("PRE-ALERTS");
        Host.tap(page(VisitorPreAlertFragment.class).findViewById(R.id.fab));
        host.run(Duration.ofSeconds(2));
        typeGuest("Sameer Khan", "9876500011");
        android.widget.Spinner repeat = form().getView().findViewById(R.id.spRecurring);
        assertTrue("repeat shown", repeat.isShown());
        repeat.setSelection(1);
        pickVisit(1, 8, 0);
        save();
        Host.tap(unfold(page(VisitorPreAlertFragment.class), "Sameer Khan").findViewById(R.id.visitorDetail).findViewById(R.id.nameText));
        Host.idle(Duration.ofSeconds(1));
        PasscodeShareDialog pass = null;
        for (Fragment f : host.fragment().getChildFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof PasscodeShareDialog) pass = (PasscodeShareDialog) c;
            }
        }
        assertNotNull("pass code dialog", pass);
        List<String> card = Host.dialogTexts();
        assertTrue(card.toString(), card.contains(passCode("Sameer Khan")));
        android.widget.ImageView qr = pass.getView().findViewById(R.id.ivBarCode);
        assertTrue("QR drawn", qr.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        // WhatsApp is installed on the device.
        android.content.pm.PackageManager pm = home.getPackageManager();
        android.content.ComponentName whatsapp = new android.content.ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        org.robolectric.Shadows.shadowOf(pm).addActivityIfNotPresent(whatsapp);
        android.content.IntentFilter send = new android.content.IntentFilter(android.content.Intent.ACTION_SEND);
        send.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        send.addDataType("image/*");
        org.robolectric.Shadows.shadowOf(pm).addIntentFilterForActivity(whatsapp, send);

        Host.tap(pass.getView().findViewById(R.id.btnShare));
        Host.idle(Duration.ofMillis(500));
        // The system asks for storage; the resident allows it.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(home).getLastRequestedPermission();
        if (asked != null) {
            org.robolectric.Shadows.shadowOf(home.getApplication()).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
        Host.idle(Duration.ofSeconds(1));
        android.content.Intent shared = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        if (shared == null) shared = org.robolectric.Shadows.shadowOf(home.getApplication()).getNextStartedActivity();
        assertNotNull("share intent; screen " + host.visibleTexts() + Host.dialogTexts(), shared);
        assertEquals(android.content.Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.whatsapp", shared.getPackage());
        assertEquals("image/jpeg", shared.getType());
        assertEquals("http://maps.google.com/maps?saddr=18.5590,73.7868", shared.getStringExtra(android.content.Intent.EXTRA_TEXT));
        assertNotNull(shared.getParcelableExtra(android.content.Intent.EXTRA_STREAM));
    }

    /** The data of a visitorApproval push for Asha's flat, with the fields the app reads. */
    private static java.util.Map<String, String> approvalPush(String visitorId, String name) {
        java.util.Map<String, String> data = new java.util.HashMap<>();
        data.put("screen", "scconnect");
        data.put("pushFor", "visitorApproval");
        data.put("pushId", "P-" + visitorId);
        data.put("displayName", name);
        data.put("message", name + " is waiting at the gate. Allow entry?");
        data.put("sc_visitor_id", visitorId);
        data.put("sc_res_id", "5001");
        data.put("sc_sm_id", "101");
        data.put("staff_id", "");
        data.put("user_img", "public/visitor-photos/" + visitorId + ".png");
        data.put("visitor_temp", "98.2");
        data.put("visitor_mask", "Y");
        return data;
    }

    /**
     * Hands the push to the app's messaging service as Firebase does and returns the visitor
     * notification it raises (id 101).
     */
    private static android.app.Notification receivePush(java.util.Map<String, String> push) {
        android.os.Bundle bundle = new android.os.Bundle();
        for (java.util.Map.Entry<String, String> e : push.entrySet()) bundle.putString(e.getKey(), e.getValue());
        ServiceController<FirebaseMessagingServiceImpl> c = org.robolectric.Robolectric.buildService(FirebaseMessagingServiceImpl.class).create();
        c.get().onMessageReceived(new RemoteMessage(bundle));
        Host.idle(Duration.ofMillis(300));
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        android.app.Notification shown = org.robolectric.Shadows.shadowOf(manager).getNotification(101);
        assertNotNull("visitor notification", shown);
        return shown;
    }

    /** The texts the notification's view shows. */
    private static List<String> notificationTexts(android.app.Notification n) {
        android.widget.RemoteViews views = n.bigContentView != null ? n.bigContentView : n.contentView;
        return texts(views.apply(RuntimeEnvironment.getApplication(), null));
    }

    /**
     * A tap on the notification's button with the title: its broadcast goes to the receiver, which
     * starts VisitorForegroundService; the answer reaches the backend.
     */
    private void tapAction(android.app.Notification n, String title, String visitorId, int answers) throws Exception {
        android.app.Notification.Action tapped = null;
        for (android.app.Notification.Action a : n.actions) {
            if (title.contentEquals(a.title)) tapped = a;
        }
        assertNotNull("no button " + title, tapped);
        android.content.Intent broadcast = org.robolectric.Shadows.shadowOf(tapped.actionIntent).getSavedIntent();
        assertEquals(VisitorActionReceiver.class.getName(), broadcast.getComponent().getClassName());
        tapped.actionIntent.send();
        Host.idle(Duration.ofMillis(300));
        android.content.Intent service;
        do {
            service = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (service != null && !VisitorForegroundService.class.getName().equals(service.getComponent().getClassName()));
        assertNotNull("service started", service);
        org.robolectric.Robolectric.buildService(VisitorForegroundService.class, service).create().startCommand(0, 1);
        waitForAnswers(visitorId, answers);
    }

    private void waitForAnswers(String visitorId, int answers) {
        long end = System.currentTimeMillis() + 10_000;
        while (answerCount(visitorId) < answers && System.currentTimeMillis() < end) Host.idle(Duration.ofMillis(200));
        assertEquals(backend.state().visitor(visitorId).toString(), answers, answerCount(visitorId));
    }

    private static int answerCount(String visitorId) {
        com.google.gson.JsonObject v = backend.state().visitor(visitorId);
        return v.has("answers") ? v.getAsJsonArray("answers").size() : 0;
    }

    private static String status(String visitorId) {
        return backend.state().visitor(visitorId).get("status").getAsString();
    }

    /**
     * The push: a visitorApproval message given to the messaging service raises the
     * visitor notification with Call Me, Deny and Allow. Each button goes through
     * VisitorActionReceiver and VisitorForegroundService to api-update-pending-visitor: Call Me
     * leaves the visitor waiting, Allow lets them in (they show under CHECKED IN), Deny turns
     * another one away.
     */
    @Test
    public void approvalPushRaisesTheNotificationWhoseButtonsAnswerTheBackend() throws Exception {
        host.signIn(backend, "9000000001");
        android.app.Notification n = receivePush(approvalPush("V-6", "Ramesh Yadav"));
        List<String> titles = new ArrayList<>();
        for (android.app.Notification.Action a : n.actions) titles.add(a.title.toString());
        assertEquals(List.of("Call Me", "Deny", "Allow"), titles);
        List<String> shown = notificationTexts(n);
        assertTrue(shown.toString(), shown.contains("Ramesh Yadav"));
        tapAction(n, "Call Me", "V-6", 1);
        assertEquals("pending", status("V-6"));
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        assertEquals(null, org.robolectric.Shadows.shadowOf(manager).getNotification(101));

        tapAction(receivePush(approvalPush("V-6", "Ramesh Yadav")), "Allow", "V-6", 2);
        assertEquals("new", status("V-6"));
        com.google.gson.JsonObject answer = backend.state().visitor("V-6").getAsJsonArray("answers").get(1).getAsJsonObject();
        assertEquals("approve_visitor", answer.get("status").getAsString());
        assertEquals("7001", answer.get("userId").getAsString());

        tapAction(receivePush(approvalPush("V-7", "Swiggy")), "Deny", "V-7", 1);
        assertEquals("declined", status("V-7"));

        host.tapText("Visitors");
        host.run(Duration.ofSeconds(2));
        List<String> in = listTexts(page(VisitorCheckInFragment.class));
        assertTrue(in.toString(), in.contains("Ramesh Yadav"));
        assertFalse(in.toString(), in.contains("Swiggy"));
    }

    /**
     * A visitor approval for a resident of two flats: Meera, in B-201, allows a visitor waiting at her other
     * flat B-202 from the push; the answer goes as B-202's user.
     */
    @Test
    public void approvalPushForTheOtherFlatIsAnsweredAsThatFlatsUser() throws Exception {
        host.signIn(backend, "9000000003");
        host.tapText("(B-201) [Owner]");
        host.run(Duration.ofSeconds(4));
        // A guest waits at B-202's gate.
        for (com.google.gson.JsonElement e : backend.state().seed().getAsJsonArray("visitors")) {
            if ("V-3".equals(e.getAsJsonObject().get("id").getAsString())) e.getAsJsonObject().addProperty("status", "pending");
        }
        java.util.Map<String, String> push = approvalPush("V-3", "Guest");
        push.put("sc_res_id", "5004");
        tapAction(receivePush(push), "Allow", "V-3", 1);
        assertEquals("new", status("V-3"));
        assertEquals("7004", backend.state().visitor("V-3").getAsJsonArray("answers").get(0).getAsJsonObject().get("userId").getAsString());
    }

    /** The folded row of a checked-in visitor shows the visitor's name in its name line. */
    @Test
    public void checkedInRowShowsTheVisitorsNameInItsNameLine() throws Exception {
        openVisitors();
        View folded = row(page(VisitorCheckInFragment.class), "Anil Sharma").findViewById(R.id.backLayout);
        assertEquals("Anil Sharma", ((TextView) folded.findViewById(R.id.nameText)).getText().toString());
    }

    /**
     * The full-screen alert: the notification's full-screen intent (SC_VISITOR) opens
     * VisitorAlertActivity with the visitor, whose Allow answers the backend; Home's route for a
     * visitorApproval push opens it too, and Deny there turns the visitor away.
     */
    @Test
    public void fullScreenAlertFromThePushAndFromHomeAnswersTheVisitor() throws Exception {
        Activity home = host.signIn(backend, "9000000001");
        // The push's notification opens its full-screen intent; the system resolves its action.
        android.app.Notification n = receivePush(approvalPush("V-8", "Priya Menon"));
        android.content.Intent full = new android.content.Intent(org.robolectric.Shadows.shadowOf(n.fullScreenIntent).getSavedIntent());
        assertEquals("launch.me.action.SC_VISITOR", full.getAction());
        android.content.pm.ResolveInfo target = home.getPackageManager().resolveActivity(full, 0);
        full.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        full.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(full);
        Activity alert = host.run(Duration.ofSeconds(2));
        assertEquals(VisitorAlertActivity.class, alert.getClass());
        host.screenshot("target/visitors-alert.png");
        List<String> shown = host.visibleTexts();
        assertTrue(shown.toString(), shown.contains("Priya Menon"));
        Host.tap(alert.findViewById(R.id.accept));
        waitForAnswers("V-8", 1);
        assertEquals("new", status("V-8"));

        // Home's route: a visitorApproval push that opens the app.
        android.content.Intent open = new android.content.Intent(RuntimeEnvironment.getApplication(), com.evtalin.connect.app.ui.activities.dashboard.HomeActivity.class);
        open.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        open.putExtra("FROM_NOTIFICATION", true);
        open.putExtra("SC_FULL_MESSAGE_TEXT", new com.google.gson.Gson().toJson(approvalPush("V-9", "Electrician")));
        RuntimeEnvironment.getApplication().startActivity(open);
        Activity routed = host.run(Duration.ofSeconds(4));
        assertEquals(VisitorAlertActivity.class, routed.getClass());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Electrician"));
        Host.tap(routed.findViewById(R.id.cancel));
        waitForAnswers("V-9", 1);
        assertEquals("declined", status("V-9"));
    }

    /**
     * The full-screen alert opened with no visitor (its push already handled) returns to the
     * program's start and closes itself, leaving no empty alert behind.
     */
    @Test
    public void alertWithoutAVisitorClosesAndReturnsToTheStart() throws Exception {
        host.signIn(backend, "9000000001");
        Activity alert = host.launch(VisitorAlertActivity.class);
        Host.idle(Duration.ofMillis(300));
        android.content.Intent next = org.robolectric.Shadows.shadowOf(alert).peekNextStartedActivity();
        assertNotNull("splash started", next);
        assertEquals(com.evtalin.connect.app.ui.activities.startup.SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("alert finishing", alert.isFinishing());
    }
}
