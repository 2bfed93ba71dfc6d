/*
 * Drives the resident's amenity booking screens under Robolectric against one backend shared by
 * every test in the class, signing in through a Host and tapping as a resident would. The private
 * helpers read what is visible by walking view trees. They find list rows by scrolling the first
 * RecyclerView, pick days in the date picker dialog found by its tag, and select spinner items by
 * their text. Tests cover two routes: the fragment flow reached from Home, and the activity flow
 * opened by BookingActivity.start. Payment pages load through the shadowed GatewayBrowser.Engine,
 * whose recorded loads are cleared before each gateway step. Screenshots are written under
 * target/.
 */
package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalin.connect.app.booking.event.BookEventFragment;
import com.evtalin.connect.app.booking.event.BookedEventFragment;
import com.evtalin.connect.app.booking.event.BookingEventListFragment;
import com.evtalin.connect.app.booking.event.BookingHistoryFragment;
import com.evtalin.connect.app.booking.event.BookingHomeFragment;
import com.evtalin.connect.app.ui.activities.dashboard.HomeActivity;
import com.evtalin.connect.app.ui.eventbooking.AddFlexibleDayBookingActivity;
import com.evtalin.connect.app.ui.eventbooking.AddFullDayBookIngActivity;
import com.evtalin.connect.app.ui.eventbooking.AddSlotDayBookingActivity;
import com.evtalin.connect.app.ui.eventbooking.BookingActivity;
import com.evtalin.connect.app.ui.eventbooking.BookingAmenitiesListActivity;
import com.evtalin.connect.app.ui.eventbooking.BookingHistoryActivity;
import com.evtalin.connect.app.ui.eventbooking.BookingPaymentActivity;
import com.evtalin.connect.app.ui.eventbooking.PayNowBookingPaymentActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * Amenity booking from the start: Home, My Society, Event Booking (701) with its UPCOMING and
 * HISTORY tabs, the amenities (704) and the booking form (705) for each kind of amenity, the
 * cancel, and the older activity flow that BookingActivity.start opens.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = GatewayBrowser.Engine.class)
public class BookingTest {
    private static Backend backend;
    /**
     * JUnit creates a new instance for each test method, so every test gets its own Host.
     */
    private final Host host = new Host();

    @BeforeClass
    public static void start() throws Exception {
        backend = TestBackend.start();
        backend.setVerbose(true);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    // ---- the resident's way there

    /** Signs the resident in and taps My Society, then Event Booking. */
    private BookingHomeFragment openEventBooking(String mobile) {
        // Each tap is followed by host.run with a duration, which gives the screen time to load
        // before the next step. It also fails the test early if sign-in did not land on
        // HomeActivity.
        Activity home = host.signIn(backend, mobile);
        assertEquals(HomeActivity.class, home.getClass());
        host.tapText("My Society");
        host.run(Duration.ofSeconds(1));
        host.tapText("Event Booking");
        host.run(Duration.ofSeconds(3));
        Fragment f = host.fragment();
        // The message is the fragment's string form, so a failure names the screen that is
        // actually shown.
        assertTrue(String.valueOf(f), f instanceof BookingHomeFragment);
        return (BookingHomeFragment) f;
    }

    /** Back to My Society, and Event Booking again. */
    private BookingHomeFragment reopenEventBooking() {
        // Needed after a booking or cancel, because the UPCOMING and HISTORY lists are read only
        // when Event Booking is opened.
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));
        host.tapText("Event Booking");
        host.run(Duration.ofSeconds(3));
        assertTrue(String.valueOf(host.fragment()), host.fragment() instanceof BookingHomeFragment);
        return (BookingHomeFragment) host.fragment();
    }

    /**
     * Searches the booking home's child fragments for the first one of the class. It throws if the
     * tab is missing rather than returning null.
     */
    private static <T extends Fragment> T tab(BookingHomeFragment home, Class<T> cls) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /**
     * Returns the non-empty texts of visible views under v, in depth-first order.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is INVISIBLE or GONE hides its whole subtree. This is how the checks tell,
        // for example, that the booking title is not shown before availability is confirmed.
        if (v.getVisibility() != View.VISIBLE) return;
        // EditText is a TextView, so typed input counts as text too. Empty fields are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The row of a list that shows the text. */
    private static View row(View root, String text) {
        // First tries the rows already laid out. If the text is not found, it scrolls one adapter
        // position at a time, idling 100 ms so the RecyclerView lays the row out, and stops as
        // soon as the text appears.
        View v = findText(root, text);
        // Always the first RecyclerView found depth-first, so a screen with two lists is searched
        // only in its first.
        RecyclerView list = recycler(root);
        for (int i = 0; v == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Host.idle(Duration.ofMillis(100));
            v = findText(root, text);
        }
        // The failure message lists the whole scrolled list, so a misspelt or missing row can be
        // seen at once.
        if (v == null) throw new AssertionError("no row shows " + text + " in " + listTexts(root));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Depth-first search that returns the first RecyclerView under v, or null if there is none.
     */
    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The texts of the screen and of every row of its list, scrolled through as a resident would. */
    private static List<String> listTexts(View root) {
        // Starts with the texts laid out now, then adds each position's visible texts after
        // scrolling to it. Rows can appear more than once, which is harmless because callers only
        // test for containment.
        List<String> out = new ArrayList<>(texts(root));
        RecyclerView list = recycler(root);
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Host.idle(Duration.ofMillis(100));
            out.addAll(texts(list));
        }
        // Scrolls back to the top so that a later row or tapInRow call starts its search from the
        // first rows.
        if (list != null) list.scrollToPosition(0);
        return out;
    }

    /**
     * Follows the activities the screen started, in the order it started them (the host follows
     * the latest first): the last one is on top, as on a device.
     */
    private Activity followInStartOrder() {
        // The idle lets the screen's pending work start its activities before the queue is
        // drained.
        Host.idle(Duration.ofSeconds(2));
        List<android.content.Intent> started = new ArrayList<>();
        android.content.Intent next;
        // Drains every started intent. Adding each one at index 0 reverses the order they come out
        // in, so the loop below replays them from the first started to the last.
        while ((next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            started.add(0, next);
        }
        Activity top = host.current();
        // Each intent is started from whatever is on top now, and host.run returns the new top.
        // After the loop, top is the last activity started.
        for (android.content.Intent intent : started) {
            top.startActivity(intent);
            top = host.run(Duration.ofSeconds(2));
        }
        return top;
    }

    /**
     * Depth-first search for a visible TextView whose whole text equals the given text, skipping
     * hidden subtrees just as collect does.
     */
    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the full text by content, so a styled CharSequence matches and a
        // substring does not.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the button of the row that shows the text. */
    private void tapInRow(View list, String text, int buttonId) {
        View button = row(list, text).findViewById(buttonId);
        // performClick works on a hidden view too. This assertion keeps the test to buttons a
        // resident could actually tap.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
    }

    /** Picks the day in the date picker the screen shows and taps OK. */
    private static void pickDate(FragmentManager fm, LocalDate day) {
        // The picker is looked up under the tag "Datepickerdialog" in the manager that showed it.
        // That is the form fragment's child manager in the fragment flow and the activity's
        // support manager in the older flow. It must already be showing.
        DatePickerDialog picker = (DatePickerDialog) fm.findFragmentByTag("Datepickerdialog");
        assertNotNull("no date picker shown", picker);
        // The picker takes zero-based months, so the month value is reduced by one; March, month
        // 3, is passed as 2. Tapping OK then delivers the chosen day to the screen's listener.
        picker.onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        Host.idle(Duration.ofMillis(500));
    }

    /**
     * Writes year/month/day without zero padding: month 3, day 9 comes out as year/3/9. This is
     * how the full-day form's date fields show a day.
     */
    private static String appDate(LocalDate d) {
        return d.getYear() + "/" + d.getMonthValue() + "/" + d.getDayOfMonth();
    }

    /**
     * Compares each item's string form with the text and selects the first match. The 300 ms idle
     * lets the spinner's selection listener update prices and fields before the next step. It
     * throws if no item matches.
     */
    private static void choose(View screen, int spinnerId, String item) {
        Spinner spinner = screen.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                Host.idle(Duration.ofMillis(300));
                return;
            }
        }
        throw new AssertionError("no item " + item + " in the spinner");
    }

    /** Taps the form's submit button, which shows the text. */
    private static void submit(View screen, String text) {
        // The form's single submit button changes its label with the form's state, such as CHECK
        // AVAILABILITY or a payment choice. Checking the label confirms which action this tap will
        // trigger.
        TextView button = screen.findViewById(R.id.buttonSubmit);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(text, button.getText().toString());
        button.performClick();
    }

    /**
     * Sets the text directly with no key events, so only the field's contents change.
     */
    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** From Event Booking, the + button, then BOOK on the amenity's row: the booking form. */
    private BookEventFragment openForm(String amenity) {
        // The + button is looked up on the current activity, not inside the fragment's view.
        host.current().findViewById(R.id.fab).performClick();
        host.run(Duration.ofSeconds(2));
        assertTrue(String.valueOf(host.fragment()), host.fragment() instanceof BookingEventListFragment);
        // The list screen is the fragment shown after the + tap. The amenity's BOOK button is
        // found in its row by scrolling.
        tapInRow(host.fragment().getView(), amenity, R.id.addBookID);
        host.run(Duration.ofSeconds(2));
        assertTrue(String.valueOf(host.fragment()), host.fragment() instanceof BookEventFragment);
        return (BookEventFragment) host.fragment();
    }

    // ---- book

    @Test
    public void aTimeSlotIsBookedAndShowsUnderUpcomingAndATakenSlotIsRefused() throws Exception {
        // Resident 9000000001 books a slot twelve days ahead, and later reopens the same day to
        // see that slot taken.
        BookingHomeFragment home = openEventBooking("9000000001");
        host.current().findViewById(R.id.fab).performClick();
        host.run(Duration.ofSeconds(2));
        View list = host.fragment().getView();
        List<String> amenities = texts(list);
        // All three seeded amenities must be listed; the later tests rely on each of them.
        assertTrue(amenities.toString(), amenities.containsAll(List.of("Tennis Court", "Banquet Lawn", "Guest Room")));
        // The terms of an amenity from its info icon.
        tapInRow(list, "Tennis Court", R.id.ivInfo);
        Host.idle(Duration.ofMillis(500));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("Sports shoes only. Cancel at least a day before."));
        Host.tapDialogText("Ok");
        host.screenshot("target/booking-amenities.png");

        // Reuses the list view found before the info dialog, which is still on screen once Ok
        // closes the dialog.
        tapInRow(list, "Tennis Court", R.id.addBookID);
        host.run(Duration.ofSeconds(2));
        BookEventFragment form = (BookEventFragment) host.fragment();
        View screen = form.getView();
        LocalDate day = LocalDate.now().plusDays(12);
        pickDate(form.getChildFragmentManager(), day);
        host.run(Duration.ofSeconds(2));
        // Before anything is booked on that day, all four of the Tennis Court's slots are free.
        assertTrue(texts(screen).toString(), texts(screen).contains("4 out of 4"));
        assertTrue(texts(screen).toString(), texts(screen).contains("Rs. 236.00 only (inc. all taxes)"));
        choose(screen, R.id.spAvailableSlot, "07:00 AM - 08:00 AM");
        type(screen, R.id.bookingTitleID, "Morning practice");
        type(screen, R.id.descriptionID, "Coaching for Riya");
        choose(screen, R.id.sp_payment_type, "Book and Pay Later");
        host.screenshot("target/booking-form-slot.png");
        submit(screen, "Book and Pay Later");
        host.run(Duration.ofSeconds(3));

        // Back on Event Booking; the lists are read anew when the resident comes to it again.
        assertTrue(String.valueOf(host.fragment()), host.fragment() instanceof BookingHomeFragment);
        home = reopenEventBooking();
        List<String> upcoming = listTexts(tab(home, BookedEventFragment.class).getView());
        assertTrue(upcoming.toString(), upcoming.contains("Morning practice"));
        assertTrue(upcoming.toString(), upcoming.contains("07:00 AM - 08:00 AM"));
        assertTrue(upcoming.toString(), upcoming.contains("236.00"));
        host.screenshot("target/booking-upcoming.png");

        // The same day again: the slot now shows as taken and cannot be chosen.
        form = openForm("Tennis Court");
        screen = form.getView();
        pickDate(form.getChildFragmentManager(), day);
        host.run(Duration.ofSeconds(2));
        // One slot fewer after the booking above: 4 out of 4 has become 3 out of 4.
        assertTrue(texts(screen).toString(), texts(screen).contains("3 out of 4"));
        Spinner slots = screen.findViewById(R.id.spAvailableSlot);
        // Finds the booked slot's position by its label. Its adapter must report it disabled while
        // the next position stays enabled, so only that one slot is blocked.
        int taken = -1;
        for (int i = 0; i < slots.getCount(); i++) {
            if ("07:00 AM - 08:00 AM".equals(String.valueOf(slots.getItemAtPosition(i)))) taken = i;
        }
        assertFalse("a taken slot can be chosen", ((android.widget.ArrayAdapter<?>) slots.getAdapter()).isEnabled(taken));
        assertTrue(((android.widget.ArrayAdapter<?>) slots.getAdapter()).isEnabled(taken + 1));
    }

    @Test
    public void aFlexibleSpanIsPricedByItsStepsAndBooked() throws Exception {
        openEventBooking("9000000001");
        BookEventFragment form = openForm("Banquet Lawn");
        View screen = form.getView();
        LocalDate day = LocalDate.now().plusDays(14);
        pickDate(form.getChildFragmentManager(), day);
        host.run(Duration.ofSeconds(2));
        assertTrue(texts(screen).toString(), texts(screen).contains("6 out of 6"));
        choose(screen, R.id.spinner1Flex, "12:00 PM");
        choose(screen, R.id.spinner2Flex, "04:00 PM");
        // The form shows the price with one decimal place, while the UPCOMING list below shows
        // two, so each string is matched exactly as that screen writes it.
        assertTrue(texts(screen).toString(), texts(screen).contains("Rs. 1180.0 only (inc. all taxes)"));
        // From back on its placeholder: no span, no price.
        ((Spinner) screen.findViewById(R.id.spinner1Flex)).setSelection(0);
        Host.idle(Duration.ofMillis(300));
        assertTrue(texts(screen).toString(), texts(screen).contains("Rs. 0.00 only"));
        // Only the start is chosen again. The end stays at 04:00 PM, which is why UPCOMING later
        // shows 12:00 PM - 04:00 PM.
        choose(screen, R.id.spinner1Flex, "12:00 PM");
        type(screen, R.id.bookingTitleID, "Birthday lunch");
        type(screen, R.id.descriptionID, "Thirty guests");
        choose(screen, R.id.sp_payment_type, "Book and Pay Later");
        host.screenshot("target/booking-form-flexible.png");
        submit(screen, "Book and Pay Later");
        host.run(Duration.ofSeconds(3));

        assertTrue(String.valueOf(host.fragment()), host.fragment() instanceof BookingHomeFragment);
        BookingHomeFragment home = reopenEventBooking();
        List<String> upcoming = listTexts(tab(home, BookedEventFragment.class).getView());
        assertTrue(upcoming.toString(), upcoming.contains("Birthday lunch"));
        assertTrue(upcoming.toString(), upcoming.contains("12:00 PM - 04:00 PM"));
        assertTrue(upcoming.toString(), upcoming.contains("1180.00"));
    }

    @Test
    public void fullDaysAreCheckedThenBookedAndAnOverlappingRangeIsRefused() throws Exception {
        openEventBooking("9000000001");
        BookEventFragment form = openForm("Guest Room");
        View screen = form.getView();
        LocalDate first = LocalDate.now().plusDays(20);
        // Only the start date is picked here. The end is still empty, which is what produces the
        // refusal below.
        pickDate(form.getChildFragmentManager(), first);
        // Checked with no end date: the check is refused and says why.
        submit(screen, "CHECK AVAILABILITY");
        host.run(Duration.ofSeconds(2));
        assertEquals("Please provide ending date.", ShadowToast.getTextOfLatestToast());
        // Tapping the end field opens the picker again, this time for the end date.
        form.getView().findViewById(R.id.toDate).performClick();
        Host.idle(Duration.ofMillis(300));
        pickDate(form.getChildFragmentManager(), first.plusDays(1));
        // Confirms that picking the end date did not overwrite the start field.
        assertEquals(appDate(first), ((TextView) screen.findViewById(R.id.fromDate)).getText().toString());
        // The title and payment show only once the range was found free.
        assertFalse(texts(screen).toString(), texts(screen).contains("Booking title"));
        submit(form.getView(), "CHECK AVAILABILITY");
        host.run(Duration.ofSeconds(2));
        // The range covers the first day and the next, two days in all. The older flow's three-day
        // range expects 3360, which is the same 1120 a day.
        assertTrue(texts(screen).toString(), texts(screen).contains("Rs. 2240 only (inc. all taxes)"));
        type(screen, R.id.bookingTitleID, "Cousins staying over");
        type(screen, R.id.descriptionID, "Two nights");
        choose(screen, R.id.sp_payment_type, "Book and Pay Later");
        host.screenshot("target/booking-form-fullday.png");
        submit(screen, "Book and Pay Later");
        host.run(Duration.ofSeconds(3));
        assertTrue(String.valueOf(host.fragment()), host.fragment() instanceof BookingHomeFragment);
        BookingHomeFragment home = reopenEventBooking();
        List<String> upcoming = listTexts(tab(home, BookedEventFragment.class).getView());
        assertTrue(upcoming.toString(), upcoming.contains("Cousins staying over"));
        assertTrue(upcoming.toString(), upcoming.contains("2240.00"));

        // A range that takes one of those days is refused by the check.
        form = openForm("Guest Room");
        // The new range runs from the second booked day to two days after it, so only its first
        // day clashes.
        pickDate(form.getChildFragmentManager(), first.plusDays(1));
        form.getView().findViewById(R.id.toDate).performClick();
        Host.idle(Duration.ofMillis(300));
        pickDate(form.getChildFragmentManager(), first.plusDays(3));
        submit(form.getView(), "CHECK AVAILABILITY");
        host.run(Duration.ofSeconds(2));
        // The toast names the clashing day, formatted as dd MMM yyyy in the default locale.
        assertEquals("Guest Room is already booked on "
                        + first.plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy")) + ".",
                ShadowToast.getTextOfLatestToast());
        assertFalse(texts(form.getView()).toString(), texts(form.getView()).contains("Booking title"));
    }

    @Test
    public void aChargedBookingPaidNowGoesOnToPayment() throws Exception {
        openEventBooking("9000000001");
        BookEventFragment form = openForm("Tennis Court");
        View screen = form.getView();
        pickDate(form.getChildFragmentManager(), LocalDate.now().plusDays(15));
        host.run(Duration.ofSeconds(2));
        choose(screen, R.id.spAvailableSlot, "05:00 PM - 06:00 PM");
        type(screen, R.id.bookingTitleID, "Evening match");
        type(screen, R.id.descriptionID, "Club final");
        choose(screen, R.id.sp_payment_type, "Book and Pay Now");
        submit(screen, "Book and Pay Now");
        host.run(Duration.ofSeconds(3));
        // The payment screens are matched by simple class name, since their classes are not
        // imported here.
        assertEquals("PaymentInitFragment", host.fragment().getClass().getSimpleName());
        // The booking's order is opened (payment-init) and the gateway is chosen in a dialog.
        Fragment gateways = null;
        // The gateway chooser is a child fragment of the payment screen. If more than one is
        // found, the last one is used.
        for (Fragment f : host.fragment().getChildFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("PaymentGatewayDialog")) gateways = f;
        }
        assertNotNull("no gateway dialog", gateways);
        ((android.widget.RadioButton) gateways.getView().findViewById(R.id.rbPayU)).setChecked(true);
        gateways.getView().findViewById(R.id.btnPay).performClick();
        host.run(Duration.ofSeconds(1));
        assertTrue(texts(host.fragment().getView()).toString(), texts(host.fragment().getView()).contains("236.00"));
        host.screenshot("target/booking-payment.png");
        // Net banking, Pay (the details), Pay again (process-init): the gateway's page (401).
        View pay = host.fragment().getView();
        // The pay screen's view is read once and reused, because its buttons stay in the same
        // fragment across the two Pay taps.
        Host.tap(pay.findViewById(R.id.ivNetBank));
        Host.idle(Duration.ofMillis(300));
        Host.tap(pay.findViewById(R.id.payButton));
        host.run(Duration.ofSeconds(2));
        Host.tap(pay.findViewById(R.id.payButton));
        // Clearing just before this run leaves only the loads triggered by the second Pay in the
        // recorded list.
        GatewayBrowser.Engine.loads.clear();
        host.run(Duration.ofSeconds(2));
        assertEquals("PaymentWebViewFragment", host.fragment().getClass().getSimpleName());
        GatewayBrowser.browse(GatewayBrowser.webView(host.fragment().getView()), backend.baseUrl());
        // The gateway stand-in answers unpaid: the result (402) shows the failure.
        host.run(Duration.ofSeconds(3));
        assertEquals("PaymentResultFragment", host.fragment().getClass().getSimpleName());
        System.out.println("BOOKING RESULT " + host.visibleTexts());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("FAILURE"));
        host.screenshot("target/booking-payment-result.png");
        // Back through the form to Event Booking: the booking stays unpaid under UPCOMING, with
        // its PAY NOW.
        for (int i = 0; i < 4 && !(host.fragment() instanceof BookingHomeFragment); i++) {
            host.current().onBackPressed();
            host.run(Duration.ofSeconds(1));
        }
        BookingHomeFragment home = reopenEventBooking();
        View row = row(tab(home, BookedEventFragment.class).getView(), "Evening match");
        assertTrue(texts(row).toString(), texts(row).contains("Unpaid"));
        // An unpaid booking keeps its PAY NOW button visible in its row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.payBookingID).getVisibility());
    }

    // ---- cancel

    @Test
    public void aCancelledBookingLeavesUpcomingAndShowsInHistory() throws Exception {
        // Vikram shares flat A-101 with Asha, who made the seeded booking.
        BookingHomeFragment home = openEventBooking("9000000002");
        View upcoming = tab(home, BookedEventFragment.class).getView();
        assertTrue(listTexts(upcoming).toString(), listTexts(upcoming).contains("Doubles with neighbours"));
        List<String> history = listTexts(tab(home, BookingHistoryFragment.class).getView());
        assertTrue(history.toString(), history.contains("Parents visiting"));
        assertFalse(history.toString(), history.contains("Doubles with neighbours"));

        // Cancelling removes the row from UPCOMING without reopening the screen. HISTORY, however,
        // is read only when Event Booking is opened again.
        tapInRow(upcoming, "Doubles with neighbours", R.id.cancelBookingID);
        host.run(Duration.ofSeconds(2));
        assertFalse(listTexts(upcoming).toString(), listTexts(upcoming).contains("Doubles with neighbours"));

        // Event Booking again: HISTORY now lists it.
        home = reopenEventBooking();
        history = listTexts(tab(home, BookingHistoryFragment.class).getView());
        assertTrue(history.toString(), history.contains("Doubles with neighbours"));
        host.screenshot("target/booking-history.png");
    }

    // ---- the older activity flow

    /**
     * A device's task list: the resident came from Home, so the booking screens are not alone in
     * their task (BookingActivity's back reads it).
     */
    private static void runningTask(Activity home) {
        // Describes a task of two activities with BookingActivity on top and installs it in the
        // ActivityManager shadow, so the running-task query sees it.
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.numActivities = 2;
        task.topActivity = new android.content.ComponentName(home, BookingActivity.class);
        org.robolectric.Shadows.shadowOf((android.app.ActivityManager) home.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setTasks(List.of(task));
    }

    /**
     * Signs in, reports the task from Home, and opens the older booking list with the given
     * resident id. It expects BookingActivity on top afterwards.
     */
    private Activity openOlderFlow(String mobile, String resId) {
        Activity home = host.signIn(backend, mobile);
        assertEquals(HomeActivity.class, home.getClass());
        runningTask(home);
        BookingActivity.start(home, "101", resId);
        Activity list = host.run(Duration.ofSeconds(3));
        assertEquals(BookingActivity.class, list.getClass());
        return list;
    }

    /**
     * The decor view contains the whole window, so text searches cover the activity's entire
     * screen.
     */
    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * In the older flow the date picker is shown from the activity's support fragment manager, so
     * pickDate is given this manager.
     */
    private static FragmentManager fragments(Activity a) {
        return ((androidx.appcompat.app.AppCompatActivity) a).getSupportFragmentManager();
    }

    @Test
    public void theOlderFlowBooksASlotCancelsItShowsTheHistoryAndReturnsHome() throws Exception {
        Activity list = openOlderFlow("9000000001", "5001");
        host.tapText("Add Booking");
        Activity amenities = host.run(Duration.ofSeconds(3));
        assertEquals(BookingAmenitiesListActivity.class, amenities.getClass());
        assertTrue(listTexts(screen(amenities)).toString(), listTexts(screen(amenities)).containsAll(List.of("Tennis Court", "Banquet Lawn", "Guest Room")));
        tapInRow(screen(amenities), "Tennis Court", R.id.addBookID);
        Activity slot = host.run(Duration.ofSeconds(3));
        assertEquals(AddSlotDayBookingActivity.class, slot.getClass());
        // In this activity the picker opens only when the date field is tapped.
        slot.findViewById(R.id.fromDate).performClick();
        Host.idle(Duration.ofMillis(300));
        pickDate(fragments(slot), LocalDate.now().plusDays(9));
        host.run(Duration.ofSeconds(2));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("4 out of 4"));
        // In this activity spinner2 holds the slots and spinner1 the payment choice, unlike the
        // ids used on the fragment form.
        choose(screen(slot), R.id.spinner2, "06:00 PM - 07:00 PM");
        type(screen(slot), R.id.bookingTitleID, "Practice with Arjun");
        type(screen(slot), R.id.descriptionID, "Serve drills");
        choose(screen(slot), R.id.spinner1, "Book and Pay Later");
        host.screenshot("target/booking-older-slot.png");
        assertEquals("Book and Pay Later", ((TextView) slot.findViewById(R.id.addBookID)).getText().toString());
        slot.findViewById(R.id.addBookID).performClick();
        list = host.run(Duration.ofSeconds(3));
        assertEquals(BookingActivity.class, list.getClass());
        assertTrue(listTexts(screen(host.current())).toString(), listTexts(screen(host.current())).contains("Practice with Arjun"));
        host.screenshot("target/booking-older-list.png");

        // Cancel: the list comes back without it.
        tapInRow(screen(list), "Practice with Arjun", R.id.cancelBookingID);
        // Cancelling starts activities rather than refreshing the list in place, so they are
        // replayed in start order to reach the list that is on top.
        list = followInStartOrder();
        assertEquals(BookingActivity.class, list.getClass());
        assertFalse(listTexts(screen(host.current())).toString(), listTexts(screen(host.current())).contains("Practice with Arjun"));

        host.tapText("History");
        Activity history = host.run(Duration.ofSeconds(3));
        assertEquals(BookingHistoryActivity.class, history.getClass());
        assertTrue(listTexts(screen(host.current())).toString(), listTexts(screen(host.current())).contains("Practice with Arjun"));
        host.screenshot("target/booking-older-history.png");

        // Back from the flow: Home.
        list.onBackPressed();
        assertEquals(HomeActivity.class, host.run(Duration.ofSeconds(2)).getClass());
    }

    /** From the older flow's list: the Guest Room for full days from days ahead, checked, up to its payment screen. */
    private Activity guestRoomPayment(int daysAhead, int moreDays, String title, String description) {
        host.tapText("Add Booking");
        Activity amenities = host.run(Duration.ofSeconds(3));
        tapInRow(screen(amenities), "Guest Room", R.id.addBookID);
        Activity fullDay = host.run(Duration.ofSeconds(3));
        assertEquals(AddFullDayBookIngActivity.class, fullDay.getClass());
        LocalDate first = LocalDate.now().plusDays(daysAhead);
        fullDay.findViewById(R.id.fromDate).performClick();
        Host.idle(Duration.ofMillis(300));
        pickDate(fragments(fullDay), first);
        fullDay.findViewById(R.id.toDate).performClick();
        Host.idle(Duration.ofMillis(300));
        pickDate(fragments(fullDay), first.plusDays(moreDays));
        type(screen(fullDay), R.id.bookingTitleID, title);
        type(screen(fullDay), R.id.descriptionID, description);
        host.tapText("Check Availability");
        Activity pay = host.run(Duration.ofSeconds(3));
        assertEquals(BookingPaymentActivity.class, pay.getClass());
        return pay;
    }

    @Test
    public void theOlderFlowBooksFullDaysAndAFlexibleSpanAndOpensPayNow() throws Exception {
        Activity list = openOlderFlow("9000000002", "5002");
        Activity pay = guestRoomPayment(40, 2, "Grandparents", "Three nights");
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Rs. 3360 only (inc. all taxes)"));
        choose(screen(pay), R.id.spinner, "Book and Pay Later");
        host.screenshot("target/booking-older-fullday.png");
        assertEquals("Book and Pay Later", ((TextView) pay.findViewById(R.id.btnSubmit)).getText().toString());
        pay.findViewById(R.id.btnSubmit).performClick();
        list = host.run(Duration.ofSeconds(3));
        assertEquals(BookingActivity.class, list.getClass());
        assertTrue(listTexts(screen(host.current())).toString(), listTexts(screen(host.current())).contains("Grandparents"));

        // A flexible span.
        host.tapText("Add Booking");
        Activity amenities = host.run(Duration.ofSeconds(3));
        tapInRow(screen(amenities), "Banquet Lawn", R.id.addBookID);
        Activity flexible = host.run(Duration.ofSeconds(3));
        assertEquals(AddFlexibleDayBookingActivity.class, flexible.getClass());
        flexible.findViewById(R.id.fromDate).performClick();
        Host.idle(Duration.ofMillis(300));
        pickDate(fragments(flexible), LocalDate.now().plusDays(41));
        host.run(Duration.ofSeconds(2));
        choose(screen(flexible), R.id.spinner1Flex, "10:00 AM");
        choose(screen(flexible), R.id.spinner2Flex, "02:00 PM");
        // A 10:00 AM to 02:00 PM span is priced the same as the four-hour span in the fragment
        // flow.
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Rs. 1180.0 only (inc. all taxes)"));
        type(screen(flexible), R.id.bookingTitleID, "Yoga camp");
        type(screen(flexible), R.id.descriptionID, "Morning batch");
        choose(screen(flexible), R.id.sp_payment_type, "Book and Pay Later");
        host.screenshot("target/booking-older-flexible.png");
        flexible.findViewById(R.id.addBookID).performClick();
        list = host.run(Duration.ofSeconds(3));
        assertEquals(BookingActivity.class, list.getClass());
        assertTrue(listTexts(screen(list)).toString(), listTexts(screen(list)).containsAll(List.of("Grandparents", "Yoga camp")));

        // Pay now for the full-day booking.
        tapInRow(screen(list), "Grandparents", R.id.payBookingID);
        Activity payNow = host.run(Duration.ofSeconds(3));
        assertEquals(PayNowBookingPaymentActivity.class, payNow.getClass());
        // The pay-now screen shows the same 3360 total, written with two decimals.
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Rs. 3360.00 only (inc. all taxes)"));
        host.screenshot("target/booking-older-paynow.png");

        // Proceed to Pay opens the booking's order; PayU, net banking, Pay Now: the gateway page.
        host.tapText("Proceed to Pay");
        host.run(Duration.ofSeconds(2));
        // The chooser is the latest dialog shown. Clicking its first list item picks the first
        // gateway.
        android.app.AlertDialog chooser = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("Select payment gateway"));
        chooser.getListView().performItemClick(chooser.getListView().getChildAt(0), 0, 0);
        Host.idle(Duration.ofMillis(300));
        host.tapText("Net Banking");
        host.tapText("Pay Now");
        // Cleared just before the run, so the loads recorded afterwards belong only to this
        // payment.
        GatewayBrowser.Engine.loads.clear();
        Activity gateway = host.run(Duration.ofSeconds(3));
        assertEquals(com.evtalin.connect.app.ui.eventbooking.payment.PaymentViewActivity.class, gateway.getClass());
        GatewayBrowser.browse(gateway.findViewById(R.id.webview), backend.baseUrl());
        // The gateway stand-in answers unpaid; the result screen asks pgresponse-status.
        Activity result = host.run(Duration.ofSeconds(3));
        assertEquals(com.evtalin.connect.app.ui.eventbooking.payment.PaymentResultActivity.class, result.getClass());
        // pgresponse-status answers the order failed: the status keeps its "Pending".
        assertEquals("Pending", ((TextView) result.findViewById(R.id.tvTranStatus)).getText().toString());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("3360.00"));
        host.screenshot("target/booking-older-result.png");
        // Home goes back to the bookings, where the booking is still to be paid.
        result.findViewById(R.id.btnHome).performClick();
        list = host.run(Duration.ofSeconds(3));
        assertEquals(BookingActivity.class, list.getClass());
        View row = row(screen(list), "Grandparents");
        assertTrue(texts(row).toString(), texts(row).contains("Unpaid"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.payBookingID).getVisibility());

        // Pay now again through HDFC PG: the app fills the portal's page with the gateway's fields
        // and posts it; the gateway stand-in answers unpaid and returns to the portal's pgresponse,
        // where this flow waits, and the result screen shows the order not paid.
        tapInRow(screen(list), "Grandparents", R.id.payBookingID);
        // Opens pay now again for the same row; the second pass below picks the other gateway.
        host.run(Duration.ofSeconds(3));
        host.tapText("Proceed to Pay");
        host.run(Duration.ofSeconds(2));
        chooser = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The chooser's second list item picks the second gateway.
        chooser.getListView().performItemClick(chooser.getListView().getChildAt(1), 1, 1);
        Host.idle(Duration.ofMillis(300));
        host.tapText("Net Banking");
        host.tapText("Pay Now");
        GatewayBrowser.Engine.loads.clear();
        gateway = host.run(Duration.ofSeconds(3));
        assertEquals(com.evtalin.connect.app.ui.eventbooking.payment.PaymentViewActivity.class, gateway.getClass());
        // The first page loaded after clearing must be the portal's webview page.
        assertEquals("https://www.payhub-portal.example/public/index.php/payments/webview", GatewayBrowser.Engine.loads.get(0)[0]);
        GatewayBrowser.browse(gateway.findViewById(R.id.webview), backend.baseUrl());
        result = host.run(Duration.ofSeconds(3));
        assertEquals(com.evtalin.connect.app.ui.eventbooking.payment.PaymentResultActivity.class, result.getClass());
        assertEquals("Pending", ((TextView) result.findViewById(R.id.tvTranStatus)).getText().toString());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("3360.00"));
        result.findViewById(R.id.btnHome).performClick();
        list = host.run(Duration.ofSeconds(3));
        assertEquals(BookingActivity.class, list.getClass());
        assertTrue(texts(row(screen(list), "Grandparents")).contains("Unpaid"));
    }

    @Test
    public void theOlderFlowHidesSubmitOnceABookingToPayNowIsMadeEvenIfNoGatewayIsChosen() throws Exception {
        openOlderFlow("9000000002", "5002");
        Activity pay = guestRoomPayment(60, 1, "Uncle from Pune", "Two nights");
        choose(screen(pay), R.id.spinner, "Book and Pay Now");
        // The submit both makes the booking and opens its order, after which the gateway chooser
        // appears.
        Host.tap(pay.findViewById(R.id.btnSubmit));
        host.run(Duration.ofSeconds(3));
        // The booking is made and its order opened; the resident backs out of the gateway choice.
        android.app.AlertDialog chooser = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("Select payment gateway"));
        // Backing out only closes the chooser. The booking it followed stays made.
        chooser.onBackPressed();
        Host.idle(Duration.ofMillis(300));
        assertFalse(chooser.isShowing());
        // The booking stands: the submit that would book it again is gone.
        assertFalse("submit still shown after the booking was made",
                pay.findViewById(R.id.btnSubmit).isShown());
    }
}
