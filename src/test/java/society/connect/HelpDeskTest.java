/*
 * Robolectric tests that drive the help desk from sign-in, through the dashboard tile, to the OPEN
 * and RESOLVED ticket lists, the new-ticket form, a ticket's comment thread, rating and
 * re-opening. Each test first gets a backend freshly built from its seed at one fixed port, then
 * acts on real views with the Host helper. It checks the outcome twice: in the backend's stored
 * tickets, read through backend.state().seed(), and in the texts the screens then show. The
 * helpers all walk the view tree depth-first. until() keeps advancing the program in 300 ms steps
 * until a condition stops failing.
 */
package society.connect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evtalin.connect.app.dashboard.HelpDeskFragment;
import com.evtalin.connect.app.helpdesk.IssueAddFragment;
import com.evtalin.connect.app.helpdesk.IssueDetailFragment;
import com.evtalin.connect.app.helpdesk.OpenIssueFragment;
import com.evtalin.connect.app.helpdesk.ResolveIssueDetailFragment;
import com.evtalin.connect.app.helpdesk.TicketListFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks2.StorageConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import co.eldarix.chatui.activities.MediaPickerActivity;
import com.fxn.pix.Pix;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import backend.Backend;

/** Help desk from the program's start, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class HelpDeskTest {
    /**
     * Replaced before every test by freshBackend, so it always holds the backend the current test
     * talks to; stopBackend stops whichever instance is current last.
     */
    private static Backend backend;
    /**
     * Kept from the first start so every later Backend listens where the app already points; a new
     * port would leave the app calling a closed one.
     */
    private static int port;
    private final Host host = new Host();

    /**
     * The app reads the backend's URL when its process starts, before a test's own set-up runs:
     * the URL is set once, and each test gets a backend fresh from the seed at the same port.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        // The first backend only fixes the URL and port; freshBackend stops it again before the
        // first test runs.
        backend = TestBackend.start();
        port = java.net.URI.create(backend.baseUrl()).getPort();
        System.setProperty("upload.base.url", backend.baseUrl());
    }

    /**
     * Stopping and rebuilding before each test discards the tickets, comments and ratings an
     * earlier test wrote, so the seed counts in the assertions hold in any test order.
     */
    @Before
    public void freshBackend() throws Exception {
        backend.stop();
        backend = new Backend(port);
        backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Asha signs in and taps the dashboard's Helpdesk tile. */
    private HelpDeskFragment openHelpDesk() {
        // Waiting for "Opened: 2" makes sure the dashboard has loaded its ticket count before the
        // Helpdesk tile is tapped.
        host.signIn(backend, "9000000001");
        until("Opened: 2", () -> host.visibleTexts().contains("Opened: 2"));
        host.tapText("Helpdesk");
        // Both tabs must hold at least one laid-out row before the tests read or tap them. Until
        // then tab() throws, getView() may be null or the count stays 0, and holds() reads each of
        // these as "not yet".
        until("ticket lists", () -> host.fragment() instanceof HelpDeskFragment
                && ((RecyclerView) tab((HelpDeskFragment) host.fragment(), OpenIssueFragment.class).getView().findViewById(R.id.rcvNorice)).getChildCount() > 0
                && ((RecyclerView) tab((HelpDeskFragment) host.fragment(), TicketListFragment.class).getView().findViewById(R.id.rcvNorice)).getChildCount() > 0);
        return (HelpDeskFragment) host.fragment();
    }

    /**
     * An AssertionError or NullPointerException counts as false rather than ending the test,
     * because conditions often touch fragments or views that do not exist yet. Any other exception
     * still propagates.
     */
    private static boolean holds(java.util.function.BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (AssertionError | NullPointerException notYet) {
            return false;
        }
    }

    /** Runs the program until the condition holds (the machine may be slow), at most 40 s. */
    private void until(String what, java.util.function.BooleanSupplier condition) {
        // The deadline is checked only after a failed check, so a condition that already holds
        // returns at once. One that never holds fails with the screen's texts in the message.
        long end = System.currentTimeMillis() + 40000;
        while (!holds(condition)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + what + " in " + host.visibleTexts());
            host.run(Duration.ofMillis(300));
        }
    }

    /**
     * Returns the first child fragment of the class, so it depends on the help desk keeping one
     * fragment per tab. It throws rather than returning null, which lets holds() treat a missing
     * tab as "not yet".
     */
    private static <F extends Fragment> F tab(HelpDeskFragment helpDesk, Class<F> cls) {
        for (Fragment f : helpDesk.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /**
     * Index 0 is the OPEN tab and 1 the RESOLVED tab, as the tests read them; the second of idle
     * time lets the page change and its list settle.
     */
    private static void showTab(HelpDeskFragment helpDesk, int index) {
        ((com.evtalin.connect.binding.TabsBinding3) androidx.databinding.DataBindingUtil.getBinding(helpDesk.getView()))
                .viewPager.setCurrentItem(index);
        Host.idle(Duration.ofSeconds(1));
    }

    /** The texts of the current screen, trimmed (the comment bubbles pad theirs). */
    private List<String> screen() {
        // Reads the whole window of the current activity, so it also catches texts outside the
        // current fragment.
        return texts(host.current().getWindow().getDecorView());
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString().replace('\u00a0', ' ').trim());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The row of the list that shows the text. */
    private static View row(Fragment list, String text) {
        // Only rows the RecyclerView has laid out are children, so a row scrolled out of view is
        // not found; the rating test scrolls before looking.
        RecyclerView recycler = list.getView().findViewById(R.id.rcvNorice);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (texts(recycler.getChildAt(i)).contains(text)) return recycler.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in " + texts(recycler));
    }

    private JsonObject ticket(String id) {
        // Reads the backend's live state, so it sees what the app has just sent. It returns null
        // for an unknown id, and callers then fail with a NullPointerException on their next call.
        for (JsonElement e : backend.state().seed().getAsJsonArray("tickets")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The data binding of the class among the views under root. */
    private static <B extends androidx.databinding.ViewDataBinding> B binding(View root, Class<B> cls) {
        // Checks this view's own binding before its children, so the outermost view bound with the
        // class wins; null means none in the subtree.
        androidx.databinding.ViewDataBinding b = androidx.databinding.DataBindingUtil.getBinding(root);
        if (cls.isInstance(b)) return cls.cast(b);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                B found = binding(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view around the text under root. */
    private static void tapIn(View root, String text) {
        // findText matches the exact text without trimming, and also looks inside hidden views,
        // unlike collect.
        View v = findText(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // If no ancestor has a click listener, the loop stops at the window's root view, which is
        // clicked instead.
        v.performClick();
    }

    /**
     * Depth-first and exact: "T-2" does not match "T-20". The first match in child order wins.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A resident's pull on the list: the layout's refresh listener runs. */
    private static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        // SwipeRefreshLayout offers no getter for its listener, so the private field is read by
        // reflection. Setting refreshing first mirrors the spinner a real pull shows before the
        // listener runs.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        layout.setRefreshing(true);
        listener.onRefresh();
        Host.idle(Duration.ofSeconds(2));
    }

    private static void touchUp(View v) {
        // The event is an ACTION_UP at (5, 5) inside the view, with its down time equal to its
        // event time and no ACTION_DOWN sent before it. The tests then expect the rating dialog to
        // be showing.
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0);
        v.dispatchTouchEvent(up);
        up.recycle();
    }

    /**
     * The OPEN list must hold exactly the open tickets and the RESOLVED list the resolved ones,
     * with no ticket in both.
     */
    @Test
    public void openAndResolvedListTheResidentsTickets() {
        HelpDeskFragment helpDesk = openHelpDesk();
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("OPEN", "RESOLVED")));

        List<String> open = texts(tab(helpDesk, OpenIssueFragment.class).getView());
        // Two open tickets, as the dashboard's count says; the corridor light is in progress.
        assertTrue(open.toString(), open.containsAll(List.of("The kitchen tap drips all night.", "T-1",
                "The corridor light outside A-101 is out.", "T-2", "IN PROGRESS", "OPEN", "CATEGORY | Tap or pipe leak")));
        assertFalse(open.toString(), open.contains("The lift stopped between floors."));
        assertFalse(open.toString(), open.contains("The meter shows twice the use."));

        // The RESOLVED page is shown before its texts are read, because collect skips what is not
        // visible.
        showTab(helpDesk, 1);
        List<String> resolved = texts(tab(helpDesk, TicketListFragment.class).getView());
        assertTrue(resolved.toString(), resolved.containsAll(List.of("The lift stopped between floors.",
                "Rain water stands on the balcony.", "The door bell of A-101 is silent.", "Fixed the same day.")));
        assertFalse(resolved.toString(), resolved.contains("The kitchen tap drips all night."));
    }

    @Test
    public void raiseATicketWithAPhotoAndItShowsUnderOpen() {
        // Camera permission is granted up front so the attach dialog goes straight to the capture
        // intent instead of asking.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HelpDeskFragment helpDesk = openHelpDesk();
        // Rows appended to the seed's tickets array by the app are counted against this; checks
        // 270 and 294 compare with it.
        int before = backend.state().seed().getAsJsonArray("tickets").size();

        // The RESOLVED tab's button opens the same form.
        showTab(helpDesk, 1);
        Host.tap(tab(helpDesk, TicketListFragment.class).getView().findViewById(R.id.fab));
        host.run(Duration.ofSeconds(2));
        assertEquals(IssueAddFragment.class, host.fragment().getClass());
        // Leaving the form rebuilds the help desk screen, so the fragment is fetched again rather
        // than reusing the old reference.
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(2));
        helpDesk = (HelpDeskFragment) host.fragment();
        showTab(helpDesk, 0);

        Host.tap(tab(helpDesk, OpenIssueFragment.class).getView().findViewById(R.id.fab));
        host.run(Duration.ofSeconds(2));
        IssueAddFragment form = (IssueAddFragment) host.fragment();
        View v = form.getView();

        // The form's checks, in the code's order; nothing is raised.
        Host.tap(v.findViewById(R.id.btnSubmit));
        host.run(Duration.ofMillis(300));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Please enter comment before submit."));
        ((EditText) v.findViewById(R.id.etComment)).setText("Water drips from the bathroom ceiling.");
        Host.tap(v.findViewById(R.id.btnSubmit));
        host.run(Duration.ofMillis(300));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Please select category."));
        Spinner category = v.findViewById(R.id.spCat);
        // Position 0 is taken by a prompt entry, so "Plumbing" sits at position 1.
        assertEquals("Plumbing", ((com.zallalia.dhakkan.dev.intermediatelibrary.model.KeyVal) category.getItemAtPosition(1)).getValue());
        category.setSelection(1);
        // Two seconds allow the sub-category list for the chosen category to arrive before the
        // test reads it.
        host.run(Duration.ofSeconds(2));
        Host.tap(v.findViewById(R.id.btnSubmit));
        host.run(Duration.ofMillis(300));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Please select sub-category."));
        assertEquals(before, backend.state().seed().getAsJsonArray("tickets").size());

        // Sub-categories also begin with a prompt entry at 0; "Drainage" is at 2.
        Spinner sub = v.findViewById(R.id.spSubCat);
        assertEquals("Drainage", ((com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.SubCatRes) sub.getItemAtPosition(2)).getScHcName());
        sub.setSelection(2);
        host.run(Duration.ofMillis(500));

        // A photo from the camera.
        Host.tap(v.findViewById(R.id.tvAttach));
        Host.idle(Duration.ofSeconds(1));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ImgCam).performClick();
        Host.idle(Duration.ofSeconds(1));
        ShadowActivity home = Shadows.shadowOf(host.current());
        // The camera intent is recorded rather than run. receiveResult hands back the bitmap under
        // "data", the extra the platform's image-capture action uses when no output file is given.
        Intent camera = home.getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        home.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Host.idle(Duration.ofSeconds(1));
        // The remove control becomes visible only once an attachment is held, so this shows the
        // photo reached the form before submitting.
        assertEquals(View.VISIBLE, v.findViewById(R.id.tvRemove).getVisibility());

        Host.tap(v.findViewById(R.id.btnSubmit));
        host.run(Duration.ofSeconds(3));

        assertEquals(before + 1, backend.state().seed().getAsJsonArray("tickets").size());
        // The new ticket is appended at the array's end, whose index equals the count taken
        // before.
        JsonObject raised = backend.state().seed().getAsJsonArray("tickets").get(before).getAsJsonObject();
        assertEquals("12", raised.get("category").getAsString());
        assertTrue(raised.get("file").getAsString(), raised.get("file").getAsString().endsWith(".jpg"));
        // Submitting returns to a rebuilt help desk, so the fragment is fetched again before the
        // OPEN list is read.
        helpDesk = (HelpDeskFragment) host.fragment();
        List<String> open = texts(tab(helpDesk, OpenIssueFragment.class).getView());
        assertTrue(open.toString(), open.containsAll(List.of("Water drips from the bathroom ceiling.", "CATEGORY | Drainage")));
    }

    @Test
    public void subCategoryIsPickedAgainAfterTheCategoryChanges() {
        HelpDeskFragment helpDesk = openHelpDesk();
        int before = backend.state().seed().getAsJsonArray("tickets").size();
        Host.tap(tab(helpDesk, OpenIssueFragment.class).getView().findViewById(R.id.fab));
        host.run(Duration.ofSeconds(2));
        View v = host.fragment().getView();
        ((EditText) v.findViewById(R.id.etComment)).setText("No power in the bedroom.");
        Spinner category = v.findViewById(R.id.spCat);
        Spinner sub = v.findViewById(R.id.spSubCat);
        // A full Plumbing/Drainage pick comes first, so the later change has a sub-category
        // selection to reset.
        category.setSelection(1);
        host.run(Duration.ofSeconds(2));
        sub.setSelection(2);
        host.run(Duration.ofMillis(500));
        // Electrical instead: its sub-categories replace Plumbing's.
        category.setSelection(2);
        host.run(Duration.ofSeconds(2));
        // Position 2 now holds an Electrical entry, which shows the sub-category adapter was
        // reloaded for the new category.
        assertEquals("Power cut", ((com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.SubCatRes) sub.getItemAtPosition(2)).getScHcName());
        // Nothing is picked under Electrical yet: the sub-category shows its prompt.
        assertEquals("Select Sub Category", ((com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.SubCatRes) sub.getSelectedItem()).getScHcName());
        sub.setSelection(2);
        host.run(Duration.ofMillis(500));
        Host.tap(v.findViewById(R.id.btnSubmit));
        host.run(Duration.ofSeconds(3));
        // The visible texts go in the message so a blocked submit shows which check message
        // appeared.
        assertEquals(host.visibleTexts().toString(), before + 1, backend.state().seed().getAsJsonArray("tickets").size());
        // The stored category differs from the "12" the Plumbing/Drainage ticket got, so the
        // submitted value follows the second category pick.
        assertEquals("22", backend.state().seed().getAsJsonArray("tickets").get(before).getAsJsonObject().get("category").getAsString());
    }

    @Test
    public void openTicketThreadTakesACommentAndItsAttachmentDownloads() throws Exception {
        // Storage permissions let the download write its file, and camera permission lets the
        // attach popup open without a request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        HelpDeskFragment helpDesk = openHelpDesk();
        row(tab(helpDesk, OpenIssueFragment.class), "The corridor light outside A-101 is out.").performClick();
        host.run(Duration.ofSeconds(3));
        assertEquals(IssueDetailFragment.class, host.fragment().getClass());
        assertTrue(screen().toString(), screen().contains("An electrician will come on Monday."));

        EditText input = host.fragment().getView().findViewById(R.id.messageInput);
        input.setText("The switch sparks too.");
        host.fragment().getView().findViewById(R.id.sendIconButton).performClick();
        host.run(Duration.ofSeconds(3));
        // Index 1 in the thread follows the seeded comment already shown at 339.
        assertEquals("The switch sparks too.", ticket("T-2").getAsJsonArray("comments").get(1).getAsJsonObject().get("text").getAsString());
        assertTrue(screen().toString(), screen().contains("The switch sparks too."));

        // A photo picked from the gallery goes as a comment with its caption.
        Activity home = host.current();
        host.fragment().getView().findViewById(R.id.attachButton).performClick();
        Host.idle(Duration.ofMillis(500));
        // The attach button opens a popup window, not a dialog, so its content is read from the
        // application's latest popup.
        tapIn(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Gallery");
        Host.idle(Duration.ofSeconds(1));
        // The picker is started with startActivity, so the application shadow records it.
        // Robolectric does not launch it, so the test builds it itself from that intent.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaPickerActivity.class.getName(), started.getComponent().getClassName());
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, started).setup().get();
        Host.idle(Duration.ofSeconds(1));
        // The picker in turn asks for an image with startActivityForResult; its answer is faked
        // with a PNG file written to the cache directory and listed under Pix.IMAGE_RESULTS.
        Intent pix = Shadows.shadowOf(picker).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "switch.png");
        Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>(List.of(photo.getPath()));
        Shadows.shadowOf(picker).receiveResult(pix, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Pix.IMAGE_RESULTS, picked));
        Host.idle(Duration.ofSeconds(1));
        co.eldarix.chatui.binding.InputBarBinding bar = binding(picker.getWindow().getDecorView(), co.eldarix.chatui.binding.InputBarBinding.class);
        bar.messageInput.setText("Photo of the switch");
        bar.sendButton.performClick();
        // Sending from the picker finishes it, which hands the photo and caption back to Home.
        assertTrue(picker.isFinishing());
        // The picker's own start of the Pix screen was answered above.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // Back on Home, as the system resumes it.
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        // The hidden Activity methods performPause and performResume, with the (boolean, String)
        // signature passed here, drive Home through the pause and resume that a finishing picker
        // causes. The photo comment is sent only after this resume.
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "test"));
        host.run(Duration.ofSeconds(3));
        // The photo comment comes third, after the seeded comment and the text comment sent above.
        JsonObject withPhoto = ticket("T-2").getAsJsonArray("comments").get(2).getAsJsonObject();
        assertEquals("Photo of the switch", withPhoto.get("text").getAsString());
        assertTrue(withPhoto.toString(), withPhoto.get("file").getAsString().endsWith(".png"));
        assertTrue(screen().toString(), screen().toString().contains("Photo of the switch"));

        // The ticket's attachment, from the icon in the toolbar.
        Host.tap(((com.evtalin.connect.binding.TicketItemBinding) ((com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView) host.current())
                .getToolbarBinding().layout.getTag()).icon);
        host.run(Duration.ofSeconds(3));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("File downloaded Successfully."));
        File file = new File(StorageConfig.downloadDir, "T-2-attachment.png");
        assertTrue(file.toString(), file.exists());
        // The downloaded bytes must equal the base64 file the backend serves under that key, so
        // the file holds the real attachment content.
        assertArrayEquals(Base64.getDecoder().decode(backend.state().seed().getAsJsonObject("helpdesk")
                .getAsJsonObject("files").get("101/helpdesk/T-2-attachment.png").getAsString()), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void resolvedTicketIsRatedWithStarsAndAComment() {
        HelpDeskFragment helpDesk = openHelpDesk();
        showTab(helpDesk, 1);
        // "Rain water stands on the balcony." is the row of ticket T-5, as the checks at 412 to
        // 421 show.
        row(tab(helpDesk, TicketListFragment.class), "Rain water stands on the balcony.").performClick();
        host.run(Duration.ofSeconds(3));
        assertEquals(ResolveIssueDetailFragment.class, host.fragment().getClass());
        List<String> thread = screen();
        assertTrue(thread.toString(), thread.containsAll(List.of("Water is coming into the room.", "The drain was cleaned.")));

        // Touching the stars of the detail screen opens the rating dialog; the stars are chosen
        // inside that dialog.
        touchUp(host.fragment().getView().findViewById(R.id.ratingBar));
        host.run(Duration.ofSeconds(1));
        // No star: the dialog's message, nothing sent.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Host.tap(dialog.findViewById(R.id.btnSubmit));
        // A submit with zero stars only shows the toast; 412 confirms no rating field was written.
        assertEquals("Please rate ticket with star.", ShadowToast.getTextOfLatestToast());
        assertFalse(ticket("T-5").has("rating"));

        ((RatingBar) dialog.findViewById(R.id.rating)).setRating(4);
        ((EditText) dialog.findViewById(R.id.tvComment)).setText("Quick and clean.");
        Host.tap(dialog.findViewById(R.id.btnSubmit));
        host.run(Duration.ofSeconds(3));

        assertEquals(4, ticket("T-5").get("rating").getAsInt());
        assertEquals("Quick and clean.", ticket("T-5").get("ratingComment").getAsString());
        assertEquals("RESIDENT", ticket("T-5").get("ratingIdentifier").getAsString());
        // Rating returns to a rebuilt help desk; the RESOLVED tab must be shown again before its
        // texts are read.
        helpDesk = (HelpDeskFragment) host.fragment();
        showTab(helpDesk, 1);
        TicketListFragment resolved = tab(helpDesk, TicketListFragment.class);
        assertTrue(texts(resolved.getView()).contains("Quick and clean."));
        // The list is taller than the screen: scrolled to its end, as a finger would.
        RecyclerView resolvedList = resolved.getView().findViewById(R.id.rcvNorice);
        // The unrated row is near the end of a list longer than the screen, so it is not laid out
        // until the list is scrolled there.
        resolvedList.scrollToPosition(resolvedList.getAdapter().getItemCount() - 1);
        until("unrated row", () -> texts(resolved.getView()).contains("The lift stopped between floors."));

        // The stars of an unrated row in the RESOLVED list open the same dialog.
        touchUp(((com.evtalin.connect.binding.TicketDetailBinding3) androidx.databinding.DataBindingUtil.getBinding(
                row(resolved, "The lift stopped between floors."))).ratingBar);
        host.run(Duration.ofSeconds(1));
        android.app.Dialog fromList = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((RatingBar) fromList.findViewById(R.id.rating)).setRating(2);
        ((EditText) fromList.findViewById(R.id.tvComment)).setText("Took two days.");
        Host.tap(fromList.findViewById(R.id.btnSubmit));
        // The list reloads the row with its new comment asynchronously, hence the wait rather than
        // a fixed pause.
        until("rated row", () -> texts(resolved.getView()).contains("Took two days."));
        assertEquals(2, ticket("T-3").get("rating").getAsInt());
    }

    @Test
    public void resolvedTicketCommentReopensIt() {
        HelpDeskFragment helpDesk = openHelpDesk();
        showTab(helpDesk, 1);
        row(tab(helpDesk, TicketListFragment.class), "The lift stopped between floors.").performClick();
        host.run(Duration.ofSeconds(3));
        assertEquals(ResolveIssueDetailFragment.class, host.fragment().getClass());

        Host.tap(host.fragment().getView().findViewById(R.id.tvReopen));
        host.run(Duration.ofSeconds(1));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // An empty re-open comment shows the toast and sends nothing.
        Host.tap(dialog.findViewById(R.id.btnSubmit));
        assertEquals("Please Enter comment.", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.tvComment)).setText("It stopped again today.");
        Host.tap(dialog.findViewById(R.id.btnSubmit));
        host.run(Duration.ofSeconds(3));

        JsonObject t3 = ticket("T-3");
        // Re-opening sets the stored status back to "open" and stores the comment in the ticket's
        // thread.
        assertEquals("open", t3.get("status").getAsString());
        assertEquals("It stopped again today.", t3.getAsJsonArray("comments").get(0).getAsJsonObject().get("text").getAsString());
        helpDesk = (HelpDeskFragment) host.fragment();
        assertFalse(texts(tab(helpDesk, TicketListFragment.class).getView()).contains("The lift stopped between floors."));
        showTab(helpDesk, 0);
        // The OPEN list does not pick the ticket up by itself; a pull to refresh makes it load
        // again and show the row with "RE-OPENED".
        pullToRefresh(tab(helpDesk, OpenIssueFragment.class).getView().findViewById(R.id.swipeRefresh));
        List<String> open = texts(tab(helpDesk, OpenIssueFragment.class).getView());
        assertTrue(open.toString(), open.containsAll(List.of("The lift stopped between floors.", "RE-OPENED")));
    }
}
