/*
 * Drives the app under Robolectric the way a resident would, from sign-in through the family,
 * staff, tenant, IVR and parking screens, and checks what each screen and the backend show
 * afterwards. The backend is started once so its port is known. It is then replaced before every
 * test, so each test begins from the seeded data on that same port. The private helpers wrap Host:
 * tap and press differ only in how long the host clock runs afterwards, seek and row scroll lists
 * to find text, and answer replies to activities started for a result. The nested provider and
 * shadow supply a contact and read picked images.
 */
package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalin.connect.app.family.edit.AddFamilyMemberFragment;
import com.evtalin.connect.app.family.edit.EditFamilyMemberFragment;
import com.evtalin.connect.app.pages.dashboard.more.family.MyFamilyFragment;
import com.evtalin.connect.app.pages.IvrFragment;
import com.evtalin.connect.app.pages.SettingFragment;
import com.evtalin.connect.app.parking.ParkingDetailFragment;
import com.evtalin.connect.app.parking.ParkingDirectoryFragment;
import com.evtalin.connect.app.staff.AddExistingStaffFragment;
import com.evtalin.connect.app.staff.AddStaffFragment;
import com.evtalin.connect.app.staff.ExitPassFragment;
import com.evtalin.connect.app.staff.StaffDetailFragment;
import com.evtalin.connect.app.staff.StaffListFragment;
import com.evtalin.connect.app.tenant.ActiveTenantFragment;
import com.evtalin.connect.app.tenant.AddTenantFragment;
import com.evtalin.connect.app.tenant.MoveOutTenantFragment;
import com.evtalin.connect.app.tenant.RenewLeaseFragment;
import com.evtalin.connect.app.tenant.TenantHistoryFragment;
import com.evtalin.connect.app.ui.activities.dashboard.HomeActivity;
import com.tsongkha.spinnerdatepicker.DatePicker;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.Backend;

/**
 * A flat's family, staff, tenants and IVR numbers, and the society's parking directory, from the
 * program's start against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyStaffTest {
    /**
     * Read once from the first backend's base URL; every later Backend is bound to this port,
     * because the app keeps the address it read at start.
     */
    private static int port;
    /**
     * The running backend, replaced in freshBackend and stopped after the last test.
     */
    private static Backend backend;
    /**
     * JUnit builds a new test instance for each test method, so each test drives its own Host.
     */
    private final Host host = new Host();

    /** The app reads the backend's address when it starts, before @Before: the port stays the same. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started before any app code runs, so the address the app reads already answers.
        backend = TestBackend.start();
        // URI.getPort gives -1 when the base URL names no port, and that value would then be
        // passed to every new Backend.
        port = java.net.URI.create(backend.baseUrl()).getPort();
    }

    /** Each test starts from the seed: a new backend on the same port. */
    @Before
    public void freshBackend() throws Exception {
        // The old backend is stopped first so its port is free for the new one bound to it.
        backend.stop();
        backend = new Backend(port);
        backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        // Stops whichever backend the last test's setup started.
        backend.stop();
    }

    // ---------------------------------------------------------------- the resident's taps

    /** Signs in from the launcher; a resident of one flat reaches Home (a busy machine may take a while). */
    private Activity signIn(String mobile) {
        // Host.signIn returns the activity reached so far, which may still be a splash or sign-in
        // screen.
        Activity reached = host.signIn(backend, mobile);
        // This one mobile holds several flats, so its sign-in stops at a flat chooser instead of
        // Home.
        boolean oneFlat = !mobile.equals("9000000003");
        // Runs the host clock a second at a time, at most 15 times, until Home is reached.
        for (int i = 0; i < 15 && oneFlat && !(reached instanceof HomeActivity); i++) {
            reached = host.run(Duration.ofSeconds(1));
        }
        // For the several-flat mobile, waits the same way until the chooser lists the B-201 entry.
        for (int i = 0; i < 15 && !oneFlat && !texts().contains("(B-201) [Owner]"); i++) {
            reached = host.run(Duration.ofSeconds(1));
        }
        return reached;
    }

    /** Meera's flat B-201 (she holds three). */
    private void signInToB201() {
        signIn("9000000003");
        // Choosing the flat is what leads on to Home, checked after four seconds of host time.
        host.tapText("(B-201) [Owner]");
        assertEquals(HomeActivity.class, host.run(Duration.ofSeconds(4)).getClass());
    }

    private void tap(String text) {
        // Each tap by text runs the host two seconds so network replies and fragment changes
        // settle before the next step.
        host.tapText(text);
        host.run(Duration.ofSeconds(2));
    }

    /** The view with the id on the screen shown in Home's container (or, failing that, the activity). */
    private View view(int id) {
        // The shown fragment's views are searched first, so an id that also occurs elsewhere in
        // the activity resolves to the fragment's copy; the activity is searched only when there
        // is no fragment, its view is not yet made, or the id is not in it.
        View v = host.fragment() != null && host.fragment().getView() != null ? host.fragment().getView().findViewById(id) : null;
        return v != null ? v : host.current().findViewById(id);
    }

    private void tap(int id) {
        // Same two-second run as a tap by text, on the view found by id.
        Host.tap(view(id));
        host.run(Duration.ofSeconds(2));
    }

    private void tapIn(View parent, int id) {
        // Searches only inside the given view, such as one list row, so an icon id repeated in
        // every row hits the intended row.
        Host.tap(parent.findViewById(id));
        host.run(Duration.ofSeconds(2));
    }

    private void tapDialog(String text) {
        // Taps text in a shown dialog, then runs the clock like any other tap.
        Host.tapDialogText(text);
        host.run(Duration.ofSeconds(2));
    }

    private List<String> texts() {
        return host.visibleTexts();
    }

    private void assertShows(String text) {
        // A text not yet on screen may lie further down a list, so the lists are scrolled before
        // the final check.
        if (!texts().contains(text)) seek(text);
        assertTrue(text + " not in " + texts(), texts().contains(text));
    }

    /**
     * The message shows (a snackbar); the resident reads it and closes it. The host's clock runs
     * faster than the wall clock, so a snackbar is looked for in short steps after a press.
     */
    private void assertMessage(String text) {
        // Waits in 100 ms idles, at most 60 of them, so about six seconds at most, before the
        // final check.
        for (int i = 0; i < 60 && !texts().contains(text); i++) Host.idle(Duration.ofMillis(100));
        assertShows(text);
        // Taps Close at most three times, pausing after each, for as long as a Close label is
        // still showing.
        for (int i = 0; i < 3 && texts().contains("Close"); i++) {
            host.tapText("Close");
            Host.idle(Duration.ofMillis(300));
        }
    }

    /** A tap whose answer is a message: the screen is not left to run on. */
    private void press(int id) {
        // Idling only 100 ms instead of running two seconds leaves the message on screen for
        // assertMessage to catch.
        Host.tap(view(id));
        Host.idle(Duration.ofMillis(100));
    }

    private void press(String text) {
        // The same short idle after a tap by text.
        host.tapText(text);
        Host.idle(Duration.ofMillis(100));
    }

    /** Some text on screen contains the part. */
    private void assertShowsPart(String part) {
        // Matches by containment, so a part such as a first name finds a row whose text also holds
        // other words.
        for (String t : texts()) if (t.contains(part)) return;
        // Scrolls the lists once and looks again before failing.
        seek(part);
        for (String t : texts()) if (t.contains(part)) return;
        throw new AssertionError(part + " not in " + texts());
    }

    private void assertShowsNot(String text) {
        // No scrolling here: only the texts already visible are checked.
        assertFalse(text + " in " + texts(), texts().contains(text));
    }

    /**
     * setText replaces the field's content outright; no key events are sent.
     */
    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /**
     * For fields reused through an include: the include's root is found first, then the field
     * inside it, since every include uses the same inner id.
     */
    private void typeIn(int include, int id, String text) {
        ((EditText) view(include).findViewById(id)).setText(text);
    }

    /** Chooses the entry with the text in a spinner, as picking it from its list does. */
    private void choose(Spinner spinner, String text) {
        // Each entry is compared by its shown string and, for object entries, by nameOf; for
        // example "Cook" in the staff form matches an object whose getCatName returns it.
        for (int i = 0; i < spinner.getCount(); i++) {
            Object item = spinner.getItemAtPosition(i);
            String shown = item instanceof String ? (String) item : String.valueOf(item);
            if (shown.equals(text) || (item != null && text.equals(nameOf(item)))) {
                spinner.setSelection(i);
                // The half-second run lets the spinner's selection listener act before the next
                // step.
                host.run(Duration.ofMillis(500));
                return;
            }
        }
        // Reached only when no entry matched, so a missing option fails the test here instead of
        // leaving the spinner on the wrong entry.
        throw new AssertionError("no " + text + " in the spinner");
    }

    private static String nameOf(Object item) {
        try {
            // getFullName is tried before getCatName; the first getter the item's class has
            // decides the result.
            for (String getter : new String[]{"getFullName", "getCatName"}) {
                try {
                    // String.valueOf turns a null getter result into the text "null" rather than a
                    // null.
                    return String.valueOf(item.getClass().getMethod(getter).invoke(item));
                } catch (NoSuchMethodException ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        // Returned when neither getter exists, when a getter throws, or when the item is null,
        // since the null call is caught by the outer catch.
        return null;
    }

    /** Scrolls the lists on screen row by row, as a swipe would, until a row shows the text. */
    private void seek(String text) {
        // Only lists reachable from the decor view through visible views are collected, so a list
        // on a hidden screen is never scrolled.
        List<RecyclerView> lists = new ArrayList<>();
        collect(host.current().getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                // Each position is scrolled into view and given 150 ms to lay out, because a list
                // only has children for the rows it shows.
                list.scrollToPosition(i);
                Host.idle(Duration.ofMillis(150));
                // Returns at the first visible row showing the text; when none does, it ends
                // silently and the caller's own check reports the failure.
                for (int c = 0; c < list.getChildCount(); c++) if (shows(list.getChildAt(c), text)) return;
            }
        }
    }

    /** The row of a list on screen that shows the text. */
    private View row(String text) {
        // Scrolls the matching row into view first, so the search below, which looks only at
        // laid-out children, can find it.
        seek(text);
        List<RecyclerView> lists = new ArrayList<>();
        collect(host.current().getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                // The first matching child wins, so a text shown in two rows picks the upper one
                // of the first list.
                if (shows(child, text)) return child;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts());
    }

    /** Scrolls the lists on screen to their last rows, as a swipe up would. */
    private void scrollToEnd() {
        List<RecyclerView> lists = new ArrayList<>();
        collect(host.current().getWindow().getDecorView(), lists);
        // Scrolling to the last position brings the oldest entries of a newest-first list into
        // view.
        for (RecyclerView list : lists) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.run(Duration.ofSeconds(1));
    }

    private static void collect(View v, List<RecyclerView> out) {
        // A view that is not VISIBLE is skipped along with everything under it.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static boolean shows(View v, String text) {
        // Containment, not equality, so a row whose text holds a name plus more lines still
        // counts.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Answers the activity the app started for a result (contacts, camera) as that app would. */
    private void answer(Intent data) {
        ShadowActivity shadow = Shadows.shadowOf(host.current());
        // Takes the oldest start-for-result not yet answered; with none pending the assertion
        // below fails.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertTrue("no activity started for a result", started != null);
        // Delivers RESULT_OK with the data through the activity's result path, the way the other
        // app returning would.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, data);
        host.run(Duration.ofSeconds(2));
    }

    /** Takes a photo with the camera from the image picker on screen. */
    private void takePhoto() {
        // Camera permission is granted before the tap so the picker goes straight to the camera
        // without a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a showing dialog that holds the camera icon is used; the first such dialog gets
            // the click.
            View camera = d.isShowing() ? d.findViewById(R.id.ImgCam) : null;
            if (camera != null) {
                camera.performClick();
                break;
            }
        }
        host.run(Duration.ofSeconds(1));
        // A 40 by 40 bitmap of one colour in the "data" extra, the form in which a camera app
        // returns a small photo without an output file.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));
        Intent data = new Intent();
        data.putExtra("data", photo);
        answer(data);
    }

    /** Sets the date picker on screen to the date and confirms it. */
    private void pickDate(Calendar date) {
        // The date picker opened by the previous tap is the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With no date, the picker's own starting date is confirmed unchanged, which pickLease
        // uses for the lease start.
        if (date != null) {
            DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
            // The dialog is passed as the date-changed listener so the picker keeps reporting to
            // it after init resets the date.
            picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                    (DatePicker.OnDateChangedListener) dialog);
        }
        // The positive button commits the date to the form.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(Duration.ofSeconds(1));
    }

    /** Picks a lease from today to eleven months on. */
    private void pickLease() {
        tap(R.id.leaseStartField);
        pickDate(null);
        Calendar end = Calendar.getInstance();
        // Calendar.add moves the month and clamps the day when the target month is shorter.
        end.add(Calendar.MONTH, 11);
        tap(R.id.leaseEndField);
        pickDate(end);
    }

    private static <T> T find(View v, Class<T> type) {
        // Depth-first search: the view itself, then each child's subtree in order, so the first
        // match in layout order is returned.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The phone's contacts, as the contact picker hands one back: a number and a name. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            // Only a uri whose last segment is 7 gets a row; any other uri gets an empty cursor
            // with the same two columns. The number carries a country code and punctuation, and
            // the family test expects the form to show it as ten digits.
            if ("7".equals(uri.getLastPathSegment())) c.addRow(new Object[]{"+91 90000-00077", "Anil"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is typed as a single phone row.
            return ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** My Flat again, from Home chosen in the drawer: its cards show the backend's counts anew. */
    private void myFlatAgain() {
        ((DrawerLayout) host.current().findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false);
        tap("Home");
        // Opening My Flat again reloads its cards, so counts changed by a test can be checked.
        tap("My Flat");
    }

    // ---------------------------------------------------------------- 1. family

    private void openFamily() {
        tap("My Flat");
        tap("Family");
        // Fails right away if the taps led anywhere but the family list.
        assertEquals(MyFamilyFragment.class, host.fragment().getClass());
    }

    /** Taps the family row that shows the name: it unfolds to the member's details. */
    private void unfold(String name) {
        // Taps the whole row, found by scrolling if needed; the detail it unfolds is then checked
        // by text.
        Host.tap(row(name));
        host.run(Duration.ofSeconds(2));
    }

    @Test
    public void familyMemberIsAddedWithANumberPickedFromContacts() throws Exception {
        signIn("9000000001");
        openFamily();
        // Names with no middle part show two spaces between first and last name, so the expected
        // texts keep both.
        assertShows("Vikram  Rao");
        assertShows("Kavya  Rao");
        assertShows("Suresh K Rao");

        tap(R.id.fab);
        assertEquals(AddFamilyMemberFragment.class, host.fragment().getClass());
        // The provider is set up before the contacts icon is tapped so the app's query on the
        // returned uri reaches it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        tap(R.id.ivCont);
        // The returned uri ends in 7, the only one the provider answers with a row.
        answer(new Intent().setData(Uri.parse("content://" + ContactsContract.AUTHORITY + "/data/phones/7")));
        assertEquals("Anil", ((EditText) view(R.id.firstname_edittext)).getText().toString());
        // The picked number arrives as ten digits with the country code and punctuation gone.
        assertEquals("9000000077", ((EditText) view(R.id.number_edittext)).getText().toString());
        type(R.id.lastname_edittext, "Rao");
        type(R.id.email_edittext, "anil.rao@mail.test");
        choose((Spinner) view(R.id.spinner1), "Brother");
        choose((Spinner) view(R.id.spinner2), "1988");
        press(R.id.btnSubmit);
        assertMessage("Family member added successfully.");
        // Runs the clock after the message so the form can return to the list.
        host.run(Duration.ofSeconds(2));

        assertEquals(MyFamilyFragment.class, host.fragment().getClass());
        assertShows("Anil  Rao");
        unfold("Anil  Rao");
        assertShows("9000000077");
        myFlatAgain();
        // The seed has three members, so one addition makes the card count four.
        assertShows("4 Member(s)");
    }

    @Test
    public void anIncompleteFamilyFormGivesTheCodesMessage() {
        // This test enters the add form from the dashboard toolbar instead of the family list.
        signIn("9000000001");
        // The dashboard's toolbar leads to the same form.
        tap(R.id.ivAddFam);
        assertEquals(AddFamilyMemberFragment.class, host.fragment().getClass());
        // Each press below fills one more field, so the messages check the form's order of checks:
        // name, mobile, relation, birth year, then the backend.
        press(R.id.btnSubmit);
        assertMessage("Please provide name.");
        type(R.id.firstname_edittext, "Meena");
        type(R.id.lastname_edittext, "Rao");
        press(R.id.btnSubmit);
        assertMessage("Please provide mobile number.");
        type(R.id.number_edittext, "9000000011");
        press(R.id.btnSubmit);
        assertMessage("Please select relation.");
        choose((Spinner) view(R.id.spinner1), "Mother");
        press(R.id.btnSubmit);
        assertMessage("Please select birth year.");
        choose((Spinner) view(R.id.spinner2), "1960");
        // Suresh already has this number: the backend refuses and the form stays.
        press(R.id.btnSubmit);
        assertMessage("A family member with mobile number 9000000011 is already added.");
        // A refusal from the backend keeps the form, so the entries are not lost.
        assertEquals(AddFamilyMemberFragment.class, host.fragment().getClass());
    }

    @Test
    public void familyMemberIsEditedThenDeleted() {
        signIn("9000000001");
        openFamily();
        unfold("Suresh K Rao");
        // The edit button is looked up inside the unfolded row so the right member is edited.
        tapIn(row("Suresh K Rao"), R.id.btnEdit);
        assertEquals(EditFamilyMemberFragment.class, host.fragment().getClass());
        // The relation and year spinners hold plain strings, so the selected item compares to a
        // string directly.
        assertEquals("Father", ((Spinner) view(R.id.spinner1)).getSelectedItem());
        assertEquals("1955", ((Spinner) view(R.id.spinner2)).getSelectedItem());
        type(R.id.email_edittext, "suresh.rao@mail.test");
        press(R.id.btnSubmit);
        assertMessage("Family member updated successfully.");
        host.run(Duration.ofSeconds(2));

        assertEquals(MyFamilyFragment.class, host.fragment().getClass());
        unfold("Suresh K Rao");
        assertShows("suresh.rao@mail.test");

        unfold("Kavya  Rao");
        tapIn(row("Kavya  Rao"), R.id.ivRemove);
        // The dialog text names the member with the same two spaces as the list.
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("Do you really want to remove your family member Kavya  Rao?"));
        // Tapped without running the clock so the removal message is still up for assertMessage.
        Host.tapDialogText("Confirm");
        assertMessage("Family member removed successfully.");
        host.run(Duration.ofSeconds(2));
        // Once the list reloads, the removed row must be gone while the others stay.
        assertShowsNot("Kavya  Rao");
        assertShows("Suresh K Rao");
    }

    @Test
    public void aFamilyEmailWithAMultiPartDomainIsTaken() {
        signIn("9000000001");
        openFamily();
        unfold("Suresh K Rao");
        tapIn(row("Suresh K Rao"), R.id.btnEdit);
        // Mixed case and a domain of three parts, once on edit and once on add, must both be
        // accepted.
        type(R.id.email_edittext, "Suresh.Rao@mail.co.in");
        press(R.id.btnSubmit);
        assertMessage("Family member updated successfully.");
        host.run(Duration.ofSeconds(2));

        tap(R.id.fab);
        type(R.id.firstname_edittext, "Meena");
        type(R.id.lastname_edittext, "Rao");
        type(R.id.number_edittext, "9000000012");
        type(R.id.email_edittext, "meena.rao@mail.co.in");
        choose((Spinner) view(R.id.spinner1), "Mother");
        choose((Spinner) view(R.id.spinner2), "1960");
        press(R.id.btnSubmit);
        assertMessage("Family member added successfully.");
    }
    // ---------------------------------------------------------------- 2. staff

    private void openStaff() {
        tap("My Flat");
        tap("Staff");
        assertEquals(StaffListFragment.class, host.fragment().getClass());
    }

    @Test
    public void staffAreListedWithTheirInOutLog() throws Exception {
        signIn("9000000001");
        openStaff();
        // The staff rows show the name with the designation in brackets.
        assertShows("Lakshmi Devi (Maid)");
        assertShows("Ramesh Kumar (Driver)");

        // Tapping a staff row opens that member's in and out log.
        Host.tap(row("Lakshmi Devi (Maid)"));
        host.run(Duration.ofSeconds(2));
        assertEquals(StaffDetailFragment.class, host.fragment().getClass());
        // Each log entry shows the date and the time on two lines of one text.
        assertShows("17-Dec-2026\n06:55 AM");
        assertShows("16-Dec-2026\n10:47 AM");

        // Back returns to the staff list so the second member can be opened.
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(2));
        Host.tap(row("Ramesh Kumar (Driver)"));
        host.run(Duration.ofSeconds(2));
        assertEquals(StaffDetailFragment.class, host.fragment().getClass());
        // A member with no entries gets the empty-log text instead of a list.
        assertShows("No check-in/out history found.");
    }

    @Test
    public void newStaffIsAddedWithAPhotoThenEdited() throws Exception {
        signIn("9000000001");
        openStaff();
        tap("Add Staff");
        // Add Staff first asks whether to add a new or an existing member.
        tapDialog("Add New Staff");
        assertEquals(AddStaffFragment.class, host.fragment().getClass());
        press(R.id.btnSubmit);
        // An empty form is refused at the name, the first field checked.
        assertMessage("Enter valid Name.");

        typeIn(R.id.includedEdit, R.id.input, "Pooja Shinde");
        // A number the society's staff already has is refused: that one is added as existing staff.
        type(R.id.edValue, "9100000004");
        // Designation entries are objects, matched by nameOf.
        choose((Spinner) view(R.id.spDes), "Cook");
        // (The backend's message flashes only: the loading dialog's pause dismisses the snackbar.)
        tap(R.id.btnSubmit);
        // Staying on the form is the check that the duplicate number was refused.
        assertEquals(AddStaffFragment.class, host.fragment().getClass());

        type(R.id.edValue, "9100000009");
        // The profile image opens the picker whose camera icon takePhoto presses.
        tap(R.id.imgProfile);
        takePhoto();
        tap(R.id.btnSubmit);
        // A successful add returns to the list, where the new row shows name, designation and
        // number.
        assertEquals(StaffListFragment.class, host.fragment().getClass());
        assertShows("Pooja Shinde (Cook)");
        assertShows("9100000009");

        // The row's edit icon reopens the same add form filled with the member's data.
        tapIn(row("Pooja Shinde (Cook)"), R.id.ivEdit);
        assertEquals(AddStaffFragment.class, host.fragment().getClass());
        assertEquals("Cook", nameOf(((Spinner) view(R.id.spDes)).getSelectedItem()));
        assertEquals("Pooja Shinde", ((EditText) view(R.id.includedEdit).findViewById(R.id.input)).getText().toString());
        typeIn(R.id.includedEdit, R.id.input, "Pooja S Shinde");
        tap(R.id.btnSubmit);
        assertEquals(StaffListFragment.class, host.fragment().getClass());
        assertShows("Pooja S Shinde (Cook)");
        // The old name must be gone, so the edit replaced the row instead of adding one.
        assertShowsNot("Pooja Shinde (Cook)");
    }

    @Test
    public void existingSocietyStaffIsTakenOnAndAnotherLetGo() {
        signIn("9000000001");
        openStaff();
        tap("Add Staff");
        tapDialog("Add Existing Staff");
        assertEquals(AddExistingStaffFragment.class, host.fragment().getClass());
        assertShowsPart("Geeta Bai");
        assertShowsPart("Sunita Pawar");
        // The existing-staff list leaves out staff already on this flat.
        assertFalse(texts().toString().contains("Lakshmi Devi"));

        // Tapping a listed member asks for confirmation before taking them on.
        Host.tap(row("Sunita Pawar"));
        host.run(Duration.ofSeconds(1));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("You want to add Sunita Pawar as staff member?"));
        tapDialog("Add");
        assertEquals(StaffListFragment.class, host.fragment().getClass());
        assertShows("Sunita Pawar (Nanny)");
        myFlatAgain();
        // The seed has two staff on this flat, so taking one on makes three.
        assertShows("3 Staff");
        tap("Staff");

        // The row's ivMob icon starts the removal and its confirmation dialog.
        tapIn(row("Ramesh Kumar (Driver)"), R.id.ivMob);
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("Do you really want to remove your staff member Ramesh Kumar?"));
        Host.tapDialogText("Confirm");
        assertMessage("Ramesh Kumar removed from your staff.");
        host.run(Duration.ofSeconds(2));
        assertShowsNot("Ramesh Kumar (Driver)");
        assertShows("Lakshmi Devi (Maid)");
        myFlatAgain();
        // Back to two after the removal.
        assertShows("2 Staff");
    }

    @Test
    public void exitPassForAStaffMemberInside() {
        signIn("9000000001");
        openStaff();
        // Lakshmi came in this morning and has not left: she can be given an exit pass.
        tapIn(row("Lakshmi Devi (Maid)"), R.id.nameText);
        assertEquals(ExitPassFragment.class, host.fragment().getClass());
        press(R.id.btnSubmit);
        // A remark is required before anything else is checked.
        assertMessage("Please enter remark before submit.");
        type(R.id.etComment, "Carrying old newspapers for recycling");
        tap("Add Photo");
        takePhoto();
        press(R.id.btnSubmit);
        assertMessage("Exit pass generated for Lakshmi Devi.");
        host.run(Duration.ofSeconds(2));
        assertEquals(StaffListFragment.class, host.fragment().getClass());
        // The list marks the member's row as awaiting exit.
        assertTrue(shows(row("Lakshmi Devi (Maid)"), "Exit Pending"));
    }

    /** The icon of the image picker dialog on screen, or null once it is closed. */
    private static View pickerIcon(int id) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a showing dialog counts, so a dismissed picker yields null.
            View icon = d.isShowing() ? d.findViewById(id) : null;
            if (icon != null) return icon;
        }
        return null;
    }

    /**
     * The phone reads a picked image through the content resolver, as the platform does;
     * Robolectric's own stand-in makes up a bitmap for any uri, even one whose file is gone.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class ImagesReadFromTheirFiles {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // The stream is closed whether decoding ends normally or not.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Test
    @Config(shadows = ImagesReadFromTheirFiles.class)
    public void anExitPassPhotoFromAGoneFileIsLeftOut() {
        signIn("9000000001");
        openStaff();
        tapIn(row("Lakshmi Devi (Maid)"), R.id.nameText);
        assertEquals(ExitPassFragment.class, host.fragment().getClass());
        tap("Add Photo");
        // The gallery hands back a document whose file was deleted before the app could read it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Host.tap(pickerIcon(R.id.ImgGallery));
        host.run(Duration.ofSeconds(1));
        // The file is named but never written, so opening it fails.
        File gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg");
        // The result carries a file uri to that absent file, answered like a gallery's reply.
        answer(new Intent().setData(Uri.fromFile(gone)));

        // The picker closes and no photo is set: its Remove label stays hidden.
        assertEquals(null, pickerIcon(R.id.ImgGallery));
        // The remove label stays hidden because no photo was attached.
        assertEquals(View.GONE, view(R.id.tvRemoveAttach1).getVisibility());
        type(R.id.etComment, "Carrying old newspapers for recycling");
        press(R.id.btnSubmit);
        // The pass is still generated without the photo.
        assertMessage("Exit pass generated for Lakshmi Devi.");
    }

    // ---------------------------------------------------------------- 3. tenants

    private void openTenants() {
        tap("My Flat");
        tap("Tenants");
        assertEquals(ActiveTenantFragment.class, host.fragment().getClass());
    }

    @Test
    public void tenantMovesInShowsInTheHistoryAndMovesOut() throws Exception {
        signIn("9000000001");
        openTenants();
        // The seed has no active tenant on this flat, so the empty prompt shows.
        assertShows("Click move in to add tenant.");
        tap("Move In");
        assertEquals(AddTenantFragment.class, host.fragment().getClass());
        typeIn(R.id.firstNameField, R.id.input, "Rahul");
        typeIn(R.id.lastNameField, R.id.input, "Verma");
        typeIn(R.id.emailField, R.id.input, "rahul.verma@mail.test");
        typeIn(R.id.mobileField, R.id.input, "9300000001");
        press(R.id.submitButton);
        // The text fields pass, and the missing lease dates are what stops the submit.
        assertMessage("Please select date");

        pickLease();
        press(R.id.submitButton);
        assertMessage("Rahul Verma moved in.");
        host.run(Duration.ofSeconds(2));

        assertEquals(ActiveTenantFragment.class, host.fragment().getClass());
        // The tenant list joins names with two spaces, while the My Flat card below uses one.
        assertShows("Rahul  Verma");
        assertShows("9300000001");
        myFlatAgain();
        assertShows("Rahul Verma");
        tap("Tenants");

        tap("Tenant History");
        assertEquals(TenantHistoryFragment.class, host.fragment().getClass());
        // Latest first: the new tenant, then the earlier ones further down.
        assertShowsPart("Rahul");
        assertShowsPart("Imran");
        scrollToEnd();
        assertShowsPart("Neha");
        // Back returns to the active tenant screen.
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(2));

        // The first Move Out is on the tenant screen and opens the move-out form; the second is
        // that form's own button.
        tap("Move Out");
        assertEquals(MoveOutTenantFragment.class, host.fragment().getClass());
        // No dues on the new tenant's account: the move-out is offered.
        assertShowsNot("Dues are pending on the tenant's account. The tenant can be moved out once they are cleared.");
        tap("Move Out");
        assertEquals(ActiveTenantFragment.class, host.fragment().getClass());
        assertShows("Click move in to add tenant.");
        myFlatAgain();
        // After the move-out the My Flat card shows no tenant.
        assertShows("No Tenant");
    }

    @Test
    public void aChangedTenantMobileIsVerifiedAgain() throws Exception {
        signIn("9000000001");
        openTenants();
        tap("Move In");
        typeIn(R.id.firstNameField, R.id.input, "Rahul");
        typeIn(R.id.lastNameField, R.id.input, "Verma");
        typeIn(R.id.emailField, R.id.input, "rahul.verma@mail.test");
        // A mobile already known to the society is warned about on the first submit instead of
        // being refused outright.
        typeIn(R.id.mobileField, R.id.input, "9000000002");
        pickLease();
        press(R.id.submitButton);
        assertMessage("Mobile number 9000000002 is already registered with the society; Vikram Rao will sign in with it. Submit again to move in.");

        // Another number is checked again before any move-in.
        typeIn(R.id.mobileField, R.id.input, "9000000003");
        press(R.id.submitButton);
        assertMessage("Mobile number 9000000003 is already registered with the society; Meera Iyer will sign in with it. Submit again to move in.");
        // The changed number was checked again rather than taken on the earlier warning, and the
        // form stays.
        assertEquals(AddTenantFragment.class, host.fragment().getClass());
    }

    @Test
    public void leaseIsRenewedAndMoveOutIsRefusedWhileDuesRemain() throws Exception {
        // This flat has a seeded tenant whose account carries dues.
        signInToB201();
        openTenants();
        assertShows("Rohan  Mehta");
        assertShows("01-Jan-2026 to 31-Dec-2026");

        tap("Renew Lease");
        assertEquals(RenewLeaseFragment.class, host.fragment().getClass());
        Calendar end = Calendar.getInstance();
        // Only the date parts are set; Calendar keeps the current time of day.
        end.set(2027, Calendar.DECEMBER, 31);
        tap(R.id.leaseEndField);
        pickDate(end);
        tap("Renew");
        assertEquals(ActiveTenantFragment.class, host.fragment().getClass());
        // Renewal keeps the start and moves the end.
        assertShows("01-Jan-2026 to 31-Dec-2027");

        tap("Move Out");
        assertEquals(MoveOutTenantFragment.class, host.fragment().getClass());
        assertShows("Dues are pending on the tenant's account. The tenant can be moved out once they are cleared.");
        // While dues remain, the move-out form offers no Move Out button, only Cancel.
        assertShowsNot("Move Out");
        tap("Cancel");
        assertEquals(ActiveTenantFragment.class, host.fragment().getClass());
        assertShows("Rohan  Mehta");
    }

    // ---------------------------------------------------------------- 4. IVR

    @Test
    public void ivrNumbersAreChosenAmongTheFamilyAndShownAgain() throws Exception {
        signIn("9000000001");
        // The settings icon leads to the IVR numbers screen.
        tap(R.id.ivSetting);
        tap("IVR Numbers");
        assertEquals(IvrFragment.class, host.fragment().getClass());
        Spinner primary = (Spinner) view(R.id.spCat);
        Spinner secondary = (Spinner) view(R.id.spSubCat);
        // The resident and the members with a mobile; Kavya has none.
        assertEquals(3, primary.getCount());
        choose(primary, "Vikram  Rao");
        choose(secondary, "Suresh K Rao");
        // Each switch is flipped by a tap, and the primary one is checked before saving.
        tap(R.id.swPrimary);
        tap(R.id.swSecondary);
        assertTrue(((android.widget.Switch) view(R.id.swPrimary)).isChecked());
        tap("Save");
        // Saving returns to the settings screen.
        assertEquals(SettingFragment.class, host.fragment().getClass());

        tap("IVR Numbers");
        assertEquals(IvrFragment.class, host.fragment().getClass());
        // Reopening the screen reads the saved choices back, so both spinners and both switches
        // must show them.
        assertEquals("Vikram  Rao", nameOf(((Spinner) view(R.id.spCat)).getSelectedItem()));
        assertEquals("Suresh K Rao", nameOf(((Spinner) view(R.id.spSubCat)).getSelectedItem()));
        assertTrue(((android.widget.Switch) view(R.id.swPrimary)).isChecked());
        assertTrue(((android.widget.Switch) view(R.id.swSecondary)).isChecked());
    }

    // ---------------------------------------------------------------- 5. parking

    @Test
    public void parkingDirectoryIsSearchedAndShowsTheFlatsVehicles() throws Exception {
        signIn("9000000001");
        tap("My Society");
        tap("Parking Directory");
        assertEquals(ParkingDirectoryFragment.class, host.fragment().getClass());
        // The directory lists this society's vehicles before any search.
        assertShows("MH12AB1234");
        assertShows("MH12CD5678");

        press("Search");
        // A search with every field empty is refused by the screen.
        assertMessage("Fill at least one field.");
        typeIn(R.id.secondCard, R.id.inputField, "zzz");
        // A query that matches nothing keeps the directory and shows a message.
        press("Search");
        assertMessage("No parking found.");

        // The second card takes part of a resident's name; the match is case-insensitive here.
        typeIn(R.id.secondCard, R.id.inputField, "meera");
        tap("Search");
        // A match opens the detail screen with that resident's vehicles.
        assertEquals(ParkingDetailFragment.class, host.fragment().getClass());
        assertShows("MH14EF9012");
        assertShows("MH14GH3456");
        // Meera's car in the other society is not in this directory.
        assertShowsNot("MH12JK7890");

        host.current().onBackPressed();
        host.run(Duration.ofSeconds(2));
        // The name field keeps its earlier text after going back, so it is cleared for the search
        // to rest on the vehicle field alone.
        typeIn(R.id.secondCard, R.id.inputField, "");
        typeIn(R.id.fourthCard, R.id.inputField, "MH12CD");
        tap("Search");
        assertEquals(ParkingDetailFragment.class, host.fragment().getClass());
        assertShows("MH12CD5678");
        // A partial plate matches only vehicles whose plates contain it.
        assertShowsNot("MH12AB1234");
    }
}
