/*
 * Exercises the notice list, notice detail, notification list and visitor approval against a local
 * backend that is rebuilt from its seed before each test, at a port fixed when the class starts.
 * Tests sign in, then wait with until, which runs the looper in 300 ms steps for at most 40
 * seconds, for screens and list contents to appear. Rows are found by scrolling the RecyclerView
 * one position at a time, since only bound rows are its children. Checks cover both the rendered
 * row texts and the seed JSON, which the backend changes as the app reads, deletes and approves;
 * some tests edit that seed before signing in.
 */
package society.connect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalin.connect.app.dashboard.NoticeFragment;
import com.evtalin.connect.app.notice.NoticeDetailFragment;
import com.evtalin.connect.app.pages.NotificationFragment;
import com.evtalin.connect.binding.AddIntionalNoticeLayoutBinding;
import com.evtalin.connect.binding.HeaderBaseBinding;
import com.evtalin.connect.binding.NoticeItemBinding;
import com.evtalin.connect.binding.NotificationBinding;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks2.StorageConfig;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import backend.Backend;

/** Notices and notifications from the program's start, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    private static Backend backend;
    /**
     * Kept so each fresh backend listens where the app's URL, fixed when the process started,
     * already points.
     */
    private static int port;
    /**
     * JUnit makes a new instance per test, so each test gets its own Host.
     */
    private final Host host = new Host();

    /**
     * The app reads the backend's URL when its process starts, before a test's own set-up runs:
     * the URL is set once, and each test gets a backend fresh from the seed at the same port.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
        port = java.net.URI.create(backend.baseUrl()).getPort();
    }

    @Before
    public void freshBackend() throws Exception {
        // The old backend stops first so its port is free for the new one.
        backend.stop();
        backend = new Backend(port);
        backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private void signIn() {
        host.signIn(backend, "9000000001");
        // 3 New is the dashboard's unread count from the seed; waiting for it shows the
        // dashboard's data has loaded.
        until("the dashboard", () -> host.visibleTexts().contains("3 New"));
    }

    private static boolean holds(java.util.function.BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (AssertionError | NullPointerException notYet) {
            return false;
        }
    }

    /** Runs the program until the condition holds (the machine may be slow), at most 40 s. */
    private void until(String what, java.util.function.BooleanSupplier condition) {
        // Wall-clock deadline: each pass runs the looper 300 ms, and the failure message lists
        // what was on screen.
        long end = System.currentTimeMillis() + 40000;
        while (!holds(condition)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + what + " in " + host.visibleTexts());
            host.run(Duration.ofMillis(300));
        }
    }

    /** Asha signs in and taps the dashboard's Notice tile. */
    private NoticeFragment openNotices() {
        signIn();
        host.tapText("Notice");
        // The list counts as loaded only once the fragment, its view and at least one bound row
        // exist.
        until("notice list", () -> host.fragment() instanceof NoticeFragment && host.fragment().getView() != null
                && list(host.fragment().getView()).getChildCount() > 0);
        return (NoticeFragment) host.fragment();
    }

    /** Asha signs in and taps the bell in the dashboard's toolbar. */
    private NotificationFragment openNotifications() {
        signIn();
        // The bell's binding is added to the toolbar after the dashboard appears, so the test
        // waits for it before clicking.
        until("bell", () -> toolbarBinding(HeaderBaseBinding.class) != null);
        toolbarBinding(HeaderBaseBinding.class).notif.performClick();
        until("notification list", () -> host.fragment() instanceof NotificationFragment && host.fragment().getView() != null
                && list(host.fragment().getView()).getChildCount() > 0);
        return (NotificationFragment) host.fragment();
    }

    private <B extends ViewDataBinding> B toolbarBinding(Class<B> cls) {
        // Only the direct children of the toolbar's layout are searched; the first whose binding
        // is of the class wins, and null means none is there yet.
        ViewGroup layout = ((SearchableView) host.current()).getToolbarBinding().layout;
        for (int i = 0; i < layout.getChildCount(); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(layout.getChildAt(i));
            if (cls.isInstance(b)) return cls.cast(b);
        }
        return null;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Only visible, non-empty texts are kept, trimmed, in depth-first order, so rows compare
        // as lists of their shown texts.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static RecyclerView list(View root) {
        // The notice and notification fragments use the same list id.
        return root.findViewById(R.id.rcvNorice);
    }

    /** The texts of each bound row, top to bottom. */
    private static List<List<String>> rows(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(texts(list.getChildAt(i)));
        return out;
    }

    /** The bound row showing the text; the list is scrolled, as a finger would, until one is. */
    private static View row(RecyclerView list, String text) {
        // Positions run from 0 through itemCount inclusive: each pass checks the bound rows, then
        // scrolls and idles so new rows bind. With 14 items there are at most 15 passes before the
        // failure.
        for (int position = 0; position <= list.getAdapter().getItemCount(); position++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
            list.scrollToPosition(position);
            Host.idle(Duration.ofMillis(200));
        }
        throw new AssertionError("no row shows " + text + " in " + rows(list));
    }

    /** Scrolls the list to its end, as a resident's swipe would, so the next page is asked for. */
    private static void scrollToEnd(RecyclerView list) {
        // Scrolling to the last position, itemCount - 1, triggers the request for the next page;
        // the two-second idle lets the answer bind.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.idle(Duration.ofSeconds(2));
    }

    private static JsonObject find(JsonArray array, String id) {
        for (JsonElement e : array) {
            // A linear search on the id string; null when no element has it, which the deletion
            // checks rely on.
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray notices() {
        return backend.state().seed().getAsJsonArray("notices");
    }

    private JsonArray notifications() {
        return backend.state().seed().getAsJsonArray("notifications");
    }

    private static boolean listed(JsonObject o, String list, String resId) {
        // The id is searched with its quotes in the array's JSON, so only string elements match:
        // "5001" matches, a number 5001 would not.
        return o.has(list) && o.getAsJsonArray(list).toString().contains("\"" + resId + "\"");
    }

    @Test
    public void noticesArePagedUnreadMarkedAndOpeningOneMarksItRead() throws Exception {
        NoticeFragment notices = openNotices();
        RecyclerView list = list(notices.getView());
        List<String> first = texts(row(list, "Pest control in tower B"));
        assertTrue(first.toString(), first.contains("Unread"));
        // Read and unread notices carry their own labels, matched as whole texts.
        assertTrue(texts(row(list, "Garbage segregation reminder")).toString(), texts(row(list, "Garbage segregation reminder")).contains("read"));

        // The backend answers at most "records" notices: 14 rows take the code's second request (20).
        scrollToEnd(list);
        // Waits until the adapter holds all 14 notices, so the second page's answer was applied.
        until("second page", () -> list.getAdapter().getItemCount() == 14);

        list.scrollToPosition(0);
        Host.idle(Duration.ofSeconds(1));
        Host.tap(row(list, "Annual general meeting"));
        // Opening the notice must both show its detail and record user 5001 in its readBy list on
        // the backend.
        until("notice detail", () -> host.fragment() instanceof NoticeDetailFragment && listed(find(notices(), "N-2"), "readBy", "5001"));

        host.current().onBackPressed();
        host.run(Duration.ofSeconds(2));
        // Two backs leave the detail and the list, returning to the dashboard, whose unread count
        // has dropped from 3 to 2.
        host.current().onBackPressed();
        until("2 New", () -> host.visibleTexts().contains("2 New"));
    }

    @Test
    public void noticeDetailShowsItsHtmlAndItsAttachmentDownloads() throws Exception {
        // Granted before the download, so the app can write its file without asking.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NoticeFragment notices = openNotices();
        Host.tap(row(list(notices.getView()), "Water cut on Sunday 10am-2pm"));
        host.run(Duration.ofSeconds(3));
        NoticeDetailFragment detail = (NoticeDetailFragment) host.fragment();

        android.webkit.WebView web = detail.getView().findViewById(R.id.webView);
        // The detail may load its HTML with a base URL or as plain data; only the plain-data
        // branch is Base64-decoded before reading.
        String html = Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null
                ? Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data
                : new String(android.util.Base64.decode(Shadows.shadowOf(web).getLastLoadData().data, android.util.Base64.DEFAULT), "UTF-8");
        assertTrue(html, html.contains("Water supply stops on Sunday from 10am to 2pm."));

        // The toolbar's header sits after its 40dp logo; the date shows whole on one line.
        AddIntionalNoticeLayoutBinding header = toolbarBinding(AddIntionalNoticeLayoutBinding.class);
        View logo = ((SearchableView) host.current()).getToolbarBinding().layout.findViewById(R.id.toolbarIcon);
        int[] logoAt = new int[2], labelAt = new int[2];
        logo.getLocationOnScreen(logoAt);
        header.tvTicketNoFix.getLocationOnScreen(labelAt);
        assertTrue(labelAt[0] + " left of the logo's end " + (logoAt[0] + logo.getWidth()), labelAt[0] >= logoAt[0] + logo.getWidth());
        assertEquals(1, header.startDateView.getLineCount());
        assertEquals(header.startDateView.getText().length(), header.startDateView.getLayout().getLineEnd(0));

        ViewGroup attachments = detail.getView().findViewById(R.id.llDownload);
        assertEquals(1, attachments.getChildCount());
        // The single attachment row starts the download; the success dialog marks its end.
        Host.tap(attachments.getChildAt(0));
        until("download", () -> Host.dialogTexts().contains("File downloaded Successfully."));
        File file = new File(StorageConfig.downloadDir, "water-cut-schedule.txt");
        assertTrue(file.toString(), file.exists());
        assertEquals("Water cut: Sunday 10:00-14:00, all towers.\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    @Test
    public void deleteOneNoticeThenAll() {
        NoticeFragment notices = openNotices();
        RecyclerView list = list(notices.getView());
        View row = row(list, "Pest control in tower B");
        // In a notice row, attachmentIcon raises the delete confirmation.
        Host.tap(((NoticeItemBinding) DataBindingUtil.getBinding(row)).attachmentIcon);
        host.run(Duration.ofSeconds(1));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("Are you sure you want to delete this circular?"));
        Host.tapDialogText("Delete");
        until("deleted row", () -> !rows(list).toString().contains("Pest control in tower B"));
        // Deleting records user 5001 in the notice's deletedBy list while the other notices stay
        // listed.
        assertTrue(listed(find(notices(), "N-3"), "deletedBy", "5001"));
        assertTrue(rows(list).toString(), rows(list).toString().contains("Annual general meeting"));

        host.current().findViewById(R.id.ivDeleteIcon).performClick();
        host.run(Duration.ofSeconds(1));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("Are you sure you want to delete all circulars?"));
        Host.tapDialogText("Delete");
        until("empty list", () -> list.getAdapter().getItemCount() == 0);
        for (JsonElement e : notices()) {
            // Delete all must mark every notice of society 101 as deleted by user 5001; other
            // societies' notices are not checked.
            if ("101".equals(e.getAsJsonObject().get("society").getAsString())) assertTrue(listed(e.getAsJsonObject(), "deletedBy", "5001"));
        }
    }

    /** Scrolled as a finger would, the rows bound again to notices written without paragraphs show no paragraph of the rows above. */
    @Test
    public void scrolledRowsShowNoParagraphOfTheRowsAbove() {
        for (JsonElement e : notices()) {
            String id = e.getAsJsonObject().get("id").getAsString();
            // All notices but N-1 and N-2 get a plain body, so any paragraph seen lower down must
            // come from a row reused without being cleared.
            if (!id.equals("N-1") && !id.equals("N-2")) e.getAsJsonObject().addProperty("body", "See the notice board.");
        }
        NoticeFragment notices = openNotices();
        RecyclerView list = list(notices.getView());
        String paragraph = "The annual general meeting is on 20 December at 6pm in the club house.";
        assertTrue(rows(list).toString(), texts(row(list, "Annual general meeting")).contains(paragraph));
        // At most 300 steps of 100 pixels, stopping once the list cannot scroll further down, so
        // views are recycled and rebound as by a finger.
        for (int i = 0; i < 300 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 100);
            Host.idle(Duration.ofMillis(100));
        }
        String shown = rows(list).toString();
        // After scrolling, neither paragraph of the rows above may show, in whatever row rebinding
        // put them.
        assertFalse(shown, shown.contains(paragraph) || shown.contains("Water supply stops on Sunday from 10am to 2pm."));
    }

    @Test
    public void notificationsArePagedReadMarkedAndDeleted() {
        NotificationFragment page = openNotifications();
        RecyclerView list = list(page.getView());
        host.run(Duration.ofSeconds(2));
        List<List<String>> rows = rows(list);
        assertTrue(rows.toString(), rows.toString().contains("Courier is waiting at the gate."));
        View courier = row(list, "Courier is waiting at the gate.");
        // The row must have a real height and be shown, not merely be bound.
        assertTrue("rows shown", list.isShown() && list.getHeight() > 0 && courier.isShown() && courier.getHeight() > 0);
        // Pages of 20: the 24 rows take the code's second request (offset 20).
        scrollToEnd(list);
        // Waits until all 24 notifications are in the adapter, which takes the second page.
        until("second page", () -> list.getAdapter().getItemCount() == 24);

        list.scrollToPosition(0);
        Host.idle(Duration.ofSeconds(1));
        Host.tap(row(list, "New notice: Water cut on Sunday 10am-2pm"));
        // Tapping M-1 must set its read flag to true on the backend.
        until("read mark", () -> find(notifications(), "M-1").get("read").getAsBoolean());

        View ticket = row(list, "Ticket T-2 is in progress.");
        // The notification row's icon raises the delete confirmation.
        Host.tap(((NotificationBinding) DataBindingUtil.getBinding(ticket)).icon);
        host.run(Duration.ofSeconds(1));
        Host.tapDialogText("Delete");
        until("deleted row", () -> !rows(list).toString().contains("Ticket T-2 is in progress."));
        assertEquals(null, find(notifications(), "M-2"));
        // The deleted notification is gone from the seed, leaving 24 - 1 = 23.
        assertEquals(23, notifications().size());
    }

    @Test
    public void youngVisitorApprovalOffersApproveAndDenyAndAnOldOneHasExpired() {
        // Set before sign-in, so the app loads the courier as still waiting for an answer.
        find(backend.state().seed().getAsJsonArray("visitors"), "V-1").addProperty("status", "pending"); // the courier waits at the gate
        NotificationFragment page = openNotifications();
        RecyclerView list = list(page.getView());
        host.run(Duration.ofSeconds(2));

        Host.tap(row(list, "Plumber is waiting at the gate."));
        // The plumber's request is old, so tapping it shows Expired rather than the approval
        // choices.
        until("Expired", () -> host.visibleTexts().contains("Expired"));

        Host.tap(row(list, "Courier is waiting at the gate."));
        host.run(Duration.ofSeconds(1));
        android.app.Dialog dialog = approvalDialog();
        com.evtalin.connect.binding.ButtonBarBinding approval = DataBindingUtil.getBinding(
                ((ViewGroup) dialog.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));
        // The dialog's label joins the message, the visitor's temperature and the mask answer on
        // separate lines.
        assertEquals("Courier is waiting at the gate.\nVisitor Temperature: 98.4\u00b0F\nWearing Mask: Yes", approval.label.getText().toString());
        // btnFirst approves, btnThird declines, btnSecond asks for a call.
        Host.tap(approval.btnFirst);
        host.run(Duration.ofSeconds(3));
        assertFalse(dialog.isShowing());
        // Approving moves the visitor's status to new on the backend, and the dialog closes.
        assertEquals("new", backend.state().visitor("V-1").get("status").getAsString());

        // Approved, the reloaded notification shows the result instead of offering approve and deny.
        Host.tap(row(list, "Courier is waiting at the gate."));
        // Reopened after approval, the notification shows its result and no approval dialog
        // appears.
        until("Already approved", () -> host.visibleTexts().contains("Already approved"));
        assertEquals(null, approvalDialog());
    }

    /** The approval dialog on screen, whichever other dialog (notification set-up) Home shows meanwhile. */
    private static android.app.Dialog approvalDialog() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // The binding is read from the root of each dialog's content view; a dialog with no
            // content child gives null.
            View content = ((ViewGroup) d.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
            Object b = content == null ? null : DataBindingUtil.getBinding(content);
            // Only a dialog still showing with a ButtonBarBinding root counts, so other dialogs
            // Home shows meanwhile are skipped.
            if (d.isShowing() && b instanceof com.evtalin.connect.binding.ButtonBarBinding) return d;
        }
        return null;
    }
}
