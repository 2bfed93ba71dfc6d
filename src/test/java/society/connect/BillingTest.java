package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.evtalin.connect.app.billing.meter.MeterFragment;
import com.evtalin.connect.app.billing2.BillingOfflineFragment;
import com.evtalin.connect.app.billing2.BillingHistoryFragment;
import com.evtalin.connect.app.billing2.BillingLedgerFragment;
import com.evtalin.connect.app.dashboard.BillingFragment;
import com.evtalin.connect.app.payment.PaymentResultFragment;
import com.evtalin.connect.app.payment.PaymentWebViewFragment;
import com.evtalin.connect.app.payment.billing.init.PaymentInitFragment;
import com.evtalin.connect.app.ui.activities.extra.GroceryActivity;
import com.evtalin.connect.app.ui.activities.payment.PaymentFormBuilder;
import com.evtalin.connect.app.helpdesk.IssueAddFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks2.StorageConfig;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResPayU;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;
import backend.BillingCalls;
import backend.PaymentCalls;

/**
 * Billing, meter and payments from the program's start, against the stand-in backend. The
 * gateways' pages are opened in the payment web view, played by GatewayBrowser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GatewayBrowser.Engine.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillingTest {
    private static Backend backend;
    private final Host host = new Host();

    /** The app reads the backend's URL when it starts, before @Before: the port stays the same. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // Robolectric's Spinner.setSelection calls the listener at once and the laid-out spinner
        // calls it again: the meter screen's bill type was asked twice and the second answer could
        // come after the old-code choice, putting the form back to status 4. One call, as a tap.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        backend = TestBackend.start();
    }

    /** Each test starts from the seed, with the gateways answering unpaid. */
    @Before
    public void freshBackend() throws Exception {
        int port = URI.create(backend.baseUrl()).getPort();
        backend.stop();
        backend = new Backend(port);
        backend.start();
        GatewayBrowser.Engine.loads.clear();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Signs the resident in (choosing the flat when there are several) and taps the Billing tile. */
    private BillingFragment openBilling(String mobile, String flat) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.signIn(backend, mobile);
        if (flat != null) {
            host.tapText(flat);
            host.run(Duration.ofSeconds(4));
        }
        host.tapText("Billing");
        host.run(Duration.ofSeconds(3));
        Fragment f = host.fragment();
        assertTrue("" + f, f instanceof BillingFragment);
        return (BillingFragment) f;
    }

    /** Opens Billing again from the drawer, as a resident does from any screen. */
    private void billingFromDrawer() {
        DrawerLayout drawer = host.current().findViewById(R.id.drawer);
        drawer.openDrawer(GravityCompat.START, false);
        Host.idle(Duration.ofSeconds(1));
        View item = null;
        for (int i = 0; i < drawer.getChildCount() && item == null; i++) {
            View child = drawer.getChildAt(i);
            if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY) item = find(child, "Billing");
        }
        assertNotNull("no Billing in the drawer", item);
        tap(item);
        host.run(Duration.ofSeconds(3));
    }

    /** Taps a tab of the billing screen. */
    private void tapTab(String title) {
        View v = find(host.current().getWindow().getDecorView(), title);
        assertNotNull("no tab " + title, v);
        while (!(v instanceof com.google.android.material.tabs.TabLayout.TabView)) v = (View) v.getParent();
        v.performClick();
        host.run(Duration.ofSeconds(2));
    }

    private static <T extends Fragment> T tab(BillingFragment billing, Class<T> type) {
        for (Fragment f : billing.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The card of the bill whose name the dues list shows. */
    private View billCard(String name) {
        View v = find(host.current().getWindow().getDecorView(), name);
        // The phone-sized screen shows the first bills only: the list is scrolled as a resident would.
        androidx.recyclerview.widget.RecyclerView list = v != null ? null : dues();
        for (int i = 0; v == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Host.idle(Duration.ofMillis(100));
            v = find(list, name);
        }
        assertNotNull("no bill " + name + " in " + host.visibleTexts(), v);
        while (v.getId() != R.id.billCard) v = (View) v.getParent();
        return v;
    }

    /** The dues tab's list of bills. */
    private androidx.recyclerview.widget.RecyclerView dues() {
        View v = tab((BillingFragment) host.fragment(), com.evtalin.connect.app.billing2.BillingDuesFragment.class).getView();
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(List.of(v));
        while (!todo.isEmpty()) {
            View n = todo.poll();
            if (n instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) n;
            if (n instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) n).getChildCount(); i++) todo.add(((ViewGroup) n).getChildAt(i));
        }
        return null;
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

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static String edits(View v) {
        if (v instanceof EditText) return (v.getId() == View.NO_ID ? "?" : v.getResources().getResourceEntryName(v.getId())) + "=" + ((EditText) v).getText() + "@" + System.identityHashCode(v) + " ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(edits(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** A tap: the nearest clickable view around v. */
    private static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue("tapped a disabled view", v.isEnabled());
        v.performClick();
    }

    /** A finger's tap on the nearest clickable view around v: it must be enabled, shown and sized. */
    private static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue("tapped a disabled view", v.isEnabled());
        Host.tap(v);
    }

    private static String downloaded() throws Exception {
        File f = new File(StorageConfig.downloadDir, "doc.pdf");
        assertTrue(f + " not saved", f.exists());
        String pdf = new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        f.delete();
        return pdf;
    }

    /** Runs the looper until the text shows on the screen (a snackbar comes after a delay). */
    private boolean shows(String text) {
        for (int i = 0; i < 40; i++) {
            if (host.visibleTexts().contains(text)) return true;
            Host.idle(Duration.ofMillis(100));
        }
        return false;
    }

    /** Taps a choice of a dialog on screen: the radio button itself, or the clickable around. */
    private static void choose(String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            View v = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
            if (v == null) continue;
            if (v.isClickable()) v.performClick();
            else click(v);
            Host.idle(Duration.ofMillis(300));
            return;
        }
        throw new AssertionError("no dialog shows " + text + " in " + Host.dialogTexts());
    }

    /** Picks a date in the date picker dialog on screen and confirms it. */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(Duration.ofSeconds(2));
    }

    /**
     * From the dues: Pay on the bill, the gateway chosen in the bill's dialog, net banking on the
     * payment screen, Pay twice (details, then confirm), the gateway's pages in the web view; ends
     * on the result screen.
     */
    private List<String> pay(String bill, String gateway) throws Exception {
        tap(billCard(bill).findViewById(R.id.dueDateText));
        Host.idle(Duration.ofSeconds(1));
        List<String> dialog = Host.dialogTexts();
        assertTrue(dialog.toString(), dialog.contains("PayU") && dialog.contains("HDFC") && dialog.contains("CCAvenue"));
        choose(gateway);
        choose("Pay");
        host.run(Duration.ofSeconds(3));
        assertTrue("" + host.fragment(), host.fragment() instanceof PaymentInitFragment);
        View screen = host.fragment().getView();
        tap(screen.findViewById(R.id.ivNetBank));
        System.out.println("PAYINIT " + host.visibleTexts());
        tap(screen.findViewById(R.id.payButton));
        host.run(Duration.ofSeconds(2));
        System.out.println("PAYINIT2 " + host.visibleTexts());
        tap(screen.findViewById(R.id.payButton));
        host.run(Duration.ofSeconds(2));
        assertTrue("" + host.fragment(), host.fragment() instanceof PaymentWebViewFragment);
        GatewayBrowser.browse(GatewayBrowser.webView(host.fragment().getView()), backend.baseUrl());
        host.run(Duration.ofSeconds(3));
        assertTrue("" + host.fragment(), host.fragment() instanceof PaymentResultFragment);
        return host.visibleTexts();
    }

    // ---- jobs ---------------------------------------------------------------------------------

    /**
     * My dues: the flat's bills with their amounts; a bill's PDF saved; a bill e-mailed;
     * the offer opening the grocery shop; raising an issue from a bill.
     */
    @Test
    public void myDuesListsTheFlatsBillsDownloadsMailsAndRaisesAnIssue() throws Exception {
        openBilling("9000000001", null);
        List<String> texts = host.visibleTexts();
        host.screenshot("target/billing-dues.png");
        assertTrue(texts.toString(), texts.contains("Maintenance"));
        assertNotNull(billCard("Electricity (prepaid meter)"));
        assertTrue(texts(billCard("Maintenance")).toString(), texts(billCard("Maintenance")).contains("Amount due rs : 4500.00/-"));
        assertTrue(texts(billCard("Water charges")).toString(), texts(billCard("Water charges")).contains("Amount due rs : 850.00/-"));
        // The meter card: the grid reading after "Grid reading : ", the DG reading after "DG reading : ".
        assertEquals("10423.5 kWh", ((TextView) ((ViewGroup) host.current().findViewById(R.id.tvTitleGrid).getParent()).getChildAt(2)).getText().toString());
        assertEquals("312.0 kWh", ((TextView) ((ViewGroup) host.current().findViewById(R.id.tvTitleDG).getParent()).getChildAt(2)).getText().toString());

        tap(billCard("Maintenance").findViewById(R.id.tvDownload));
        host.run(Duration.ofSeconds(2));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("File downloaded Successfully."));
        assertTrue(downloaded().contains("Bill GM-MNT-2612"));
        Host.tapDialogText("Cancel");

        tap(billCard("Water charges").findViewById(R.id.lateFeeText));
        assertTrue(host.visibleTexts().toString(), shows("The bill GM-WTR-2612 was sent to asha.rao@mail.test."));
        assertEquals("[asha.rao@mail.test|GM-WTR-2612|Water charges bill GM-WTR-2612]", BillingCalls.mailsSent(backend.state()).toString());

        tap(find(host.current().getWindow().getDecorView(), "Groceries delivered to your door: 10% off this week"));
        Intent shop = Shadows.shadowOf(host.current()).peekNextStartedActivity();
        assertEquals(GroceryActivity.class.getName(), shop.getComponent().getClassName());
        assertTrue(shop.getStringExtra("param_1"), shop.getStringExtra("param_1").endsWith("/public/pages/grocery-offer"));
        Shadows.shadowOf(host.current()).getNextStartedActivity();

        tap(billCard("Maintenance").findViewById(R.id.tvConcern));
        host.run(Duration.ofSeconds(2));
        assertTrue("" + host.fragment(), host.fragment() instanceof IssueAddFragment);
    }

    /**
     * My ledger: the entries of the default range with opening and closing balances; a
     * voucher's detail and its receipt downloaded; a range without entries.
     */
    @Test
    public void myLedgerShowsEntriesInARangeAndAVouchersReceipt() throws Exception {
        BillingFragment billing = openBilling("9000000001", null);
        tapTab("MY LEDGER");
        View ledger = tab(billing, BillingLedgerFragment.class).getView();
        List<String> texts = texts(ledger);
        host.screenshot("target/billing-ledger.png");
        System.out.println("LEDGER " + texts);
        // Opening balance 1200.00; five entries; closing balance 4500.00 Dr.
        assertTrue(texts.toString(), texts.contains("1200.00") && texts.contains("01-Jul-2026") && texts.contains("15-Jul-2026")
                && texts.contains("5700.00 Cr") && texts.contains("Cash Receipt") && texts.contains("01-Dec-2026"));
        assertEquals("4500.00 Dr", texts.get(5));

        tap(find(ledger, "15-Jul-2026"));
        Host.idle(Duration.ofSeconds(1));
        System.out.println("VOUCHER " + Host.dialogTexts() + tab(billing, BillingLedgerFragment.class).getChildFragmentManager().getFragments()
                + ShadowDialog.getShownDialogs().size() + " " + ShadowDialog.getLatestDialog() + " " + (ShadowDialog.getLatestDialog() == null ? "" : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()) + " " + ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("Rs5700.00") && Host.dialogTexts().contains(": NEFT-88213"));
        Host.tapDialogText("Download");
        host.run(Duration.ofSeconds(2));
        assertTrue(downloaded().contains("Voucher BR/502 - Bank Receipt"));

        // The box labelled "End date" opens the start-date picker and the other the end-date
        // picker (the screen's wiring, see the report).
        tap(find(ledger, "End date"));
        Host.idle(Duration.ofSeconds(1));
        pickDate(2026, Calendar.AUGUST, 1);
        tap(find(ledger, "Start date"));
        Host.idle(Duration.ofSeconds(1));
        pickDate(2026, Calendar.SEPTEMBER, 30);
        texts = texts(ledger);
        System.out.println("LEDGER EMPTY " + texts);
        assertFalse(texts.toString(), texts.contains("01-Jul-2026") || texts.contains("15-Jul-2026") || texts.contains("01-Oct-2026"));
        assertTrue(texts.toString(), texts.contains("01-Aug-2026") && texts.contains("30-Sep-2026"));
    }

    /**
     * Pay history: the receipts of the default range, a receipt downloaded, a range
     * without receipts; the offline history tab of a society with third-party integration.
     */
    @Test
    public void payHistoryShowsReceiptsAndTheOfflineHistory() throws Exception {
        BillingFragment billing = openBilling("9000000001", null);
        tapTab("PAY HISTORY");
        View history = tab(billing, BillingHistoryFragment.class).getView();
        List<String> texts = texts(history);
        host.screenshot("target/billing-history.png");
        System.out.println("HISTORY " + texts);
        assertTrue(texts.toString(), texts.contains("15-Jul-2026") && texts.contains("5700.00 Cr")
                && texts.contains("20-Oct-2026") && texts.contains("4500.00 Cr"));
        assertFalse(texts.toString(), texts.contains("01-Jul-2026"));

        tap(find(history, "20-Oct-2026"));
        Host.idle(Duration.ofSeconds(1));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("Rs4500.00") && Host.dialogTexts().contains(": CASH-1020"));
        Host.tapDialogText("Download");
        host.run(Duration.ofSeconds(2));
        assertTrue(downloaded().contains("Voucher CR/504 - Cash Receipt"));

        // The box labelled "End date" opens the start-date picker and the other the end-date
        // picker (the screen's wiring, see the report).
        tap(find(history, "End date"));
        Host.idle(Duration.ofSeconds(1));
        pickDate(2026, Calendar.NOVEMBER, 1);
        texts = texts(history);
        System.out.println("HISTORY EMPTY " + texts);
        assertFalse(texts.toString(), texts.contains("15-Jul-2026") || texts.contains("20-Oct-2026"));
        assertTrue(texts.toString(), texts.contains("01-Nov-2026") && texts.contains("No data available."));
        host.screenshot("target/billing-history-empty.png");

        // The society has third-party integration, so the offline history tab is there, with the
        // flat's payments made outside the app.
        tapTab("OFFLINE HISTORY");
        host.run(Duration.ofSeconds(2));
        View offline = tab(billing, BillingOfflineFragment.class).getView();
        texts = texts(offline);
        host.screenshot("target/billing-offline.png");
        System.out.println("OFFLINE " + texts);
        assertTrue(texts.toString(), texts.contains("ORDER ID : TP-7781") && texts.contains("Rs1500.00")
                && texts.contains("ORDER ID : TP-7904") && texts.contains("Rs2000.00"));
    }

    /** The bill's offline history shows a done recharge as a success. */
    @Test
    public void aBillsOfflineHistoryShowsADoneRechargeAsSuccess() throws Exception {
        openBilling("9000000001", null);
        tap(billCard("Electricity (prepaid meter)").findViewById(R.id.tvHistory));
        host.run(Duration.ofSeconds(3));
        host.screenshot("target/billing-offline-bill.png");
        List<String> texts = texts(host.fragment().getView());
        assertTrue(texts.toString(), texts.contains("ORDER ID : TP-7781") && texts.contains(" (SUCCESS)") && !texts.contains(" (FAIL)"));
    }

    /** Review with no payment type, or a credit card with no card type, is stopped with the code's message. */
    @Test
    public void reviewWithNoPaymentTypeSaysWhatIsMissing() throws Exception {
        openBilling("9000000001", null);
        tap(billCard("Maintenance").findViewById(R.id.dueDateText));
        Host.idle(Duration.ofSeconds(1));
        // The bill's dialog shows the bill's date in its date label.
        assertEquals("2026-12-01", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.labelDate)).getText().toString());
        choose("PayU");
        choose("Pay");
        host.run(Duration.ofSeconds(3));
        tap(host.fragment().getView().findViewById(R.id.payButton));
        host.run(Duration.ofSeconds(1));
        assertEquals("Please select payment type", ShadowToast.getTextOfLatestToast());
        assertTrue("" + host.fragment(), host.fragment() instanceof PaymentInitFragment);
        View form = host.fragment().getView();
        assertFalse(form.findViewById(R.id.ivVisa).isShown());
        tap(form.findViewById(R.id.ivCredit));
        Host.idle(Duration.ofSeconds(1));
        assertTrue(form.findViewById(R.id.ivVisa).isShown());
        tap(form.findViewById(R.id.payButton));
        host.run(Duration.ofSeconds(1));
        assertEquals("Please select card type", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Paying a bill at each gateway the society has active: the gateway stand-in answers
     * unpaid, the result screen shows the failure and the bill stays due.
     */
    @Test
    public void payingABillAtEachGatewayIsDeclinedAndTheBillStaysDue() throws Exception {
        openBilling("9000000001", null);
        for (String gateway : new String[]{"PayU", "HDFC", "CCAvenue"}) {
            List<String> result = pay("Maintenance", gateway);
            host.screenshot("target/billing-result-" + gateway + ".png");
            System.out.println("RESULT " + gateway + " " + result);
            assertTrue(gateway + " " + result, result.contains("FAILURE"));
            billingFromDrawer();
            assertTrue(texts(billCard("Maintenance")).toString(), texts(billCard("Maintenance")).contains("Amount due rs : 4500.00/-"));
        }
        // PayU's form keeps a name with an apostrophe whole in its field.
        PaymentDetailResPayU payu = new Gson().fromJson("{data: {post_variables: {action_url: 'https://pay.example/payu',"
                + " post_array: {firstname: \"D'Souza\"}}}}", PaymentDetailResPayU.class);
        Matcher first = Pattern.compile("name='firstname' value='([^']*)'").matcher(PaymentFormBuilder.buildPaymentForm(payu));
        assertTrue(first.find());
        assertEquals("D'Souza", Html.fromHtml(first.group(1)).toString());
    }

    /**
     * Paying with the gateway stand-in set to paid (by this test alone): success on the result
     * screen, the receipt in the pay history and the due lowered.
     */
    @Test
    public void aPaymentTheGatewayTakesShowsInHistoryAndLowersTheDue() throws Exception {
        PaymentCalls.setPaid(backend.state(), true);
        openBilling("9000000001", null);
        List<String> result = pay("Water charges", "HDFC");
        System.out.println("RESULT PAID " + result);
        assertTrue(result.toString(), result.contains("SUCCESS"));
        host.tapText("Pay History");
        host.run(Duration.ofSeconds(3));
        List<String> texts = host.visibleTexts();
        System.out.println("HISTORY PAID " + texts);
        assertTrue(texts.toString(), texts.contains("850.00 Cr") && texts.contains("5700.00 Cr"));
        billingFromDrawer();
        assertTrue(texts(billCard("Water charges")).toString(), texts(billCard("Water charges")).contains("Amount due rs : 0.00/-"));
    }

    /**
     * The meter of an HPL prepaid meter bill: bill types, the meter connection with the
     * old ABC code on record, the old code verified (hpl-abc-transaction), a new code checked
     * (hpl-abc-availability) and the bill printed (hpl-bill-print) and downloaded; a used code is
     * refused.
     */
    @Test
    public void meterOfAnHplBillTakesANewAbcCodeAndPrintsTheBill() throws Exception {
        openBilling("9000000001", null);
        tap(billCard("Electricity (prepaid meter)").findViewById(R.id.tvDownload));
        host.run(Duration.ofSeconds(3));
        assertTrue("" + host.fragment(), host.fragment() instanceof MeterFragment);
        View meter = host.fragment().getView();
        Spinner types = meter.findViewById(R.id.spBillType);
        assertEquals(3, types.getAdapter().getCount());
        types.setSelection(1);
        host.run(Duration.ofSeconds(2));
        host.screenshot("target/billing-meter-hpl.png");
        System.out.println("METER HPL " + host.visibleTexts() + " " + host.fragment() + " " + meter + " " + edits(host.current().getWindow().getDecorView()));
        assertEquals("HPL102938475610293847", ((EditText) meter.findViewById(R.id.etEmail)).getText().toString());
        // With the old code on record the form asks for the new one; the link goes back to verify the old.
        tap(meter.findViewById(R.id.tvTitle));
        host.run(Duration.ofSeconds(1));
        tap(meter.findViewById(R.id.btnSubmit));
        host.run(Duration.ofSeconds(2));
        assertEquals("Old ABC code verified", ((TextView) meter.findViewById(R.id.tvLabel3)).getText().toString());

        ((EditText) meter.findViewById(R.id.etName)).setText("HPL102938475610293847");
        tap(meter.findViewById(R.id.btnClear));
        assertTrue(host.visibleTexts().toString(), shows("This ABC code was already used"));

        ((EditText) meter.findViewById(R.id.etName)).setText("HPL555566667777888899");
        tap(meter.findViewById(R.id.btnClear));
        host.run(Duration.ofSeconds(3));
        System.out.println("METER HPL DONE " + host.visibleTexts() + Host.dialogTexts());
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("File downloaded Successfully."));
        assertTrue(downloaded().contains("Electricity meter bill"));
    }

    /**
     * The meter on the SECURE branch (a dual-source meter of B-201): the old ABC and DG codes on record
     * shown, the new pair checked (test-abc-transaction) and the bill printed with the old pair
     * (secure-bill-print) and downloaded.
     */
    @Test
    public void meterOfASecureDualSourceBillTakesNewCodesAndPrintsTheBill() throws Exception {
        openBilling("9000000003", "(B-201) [Owner]");
        tap(billCard("Electricity (prepaid meter)").findViewById(R.id.tvDownload));
        host.run(Duration.ofSeconds(3));
        assertTrue("" + host.fragment(), host.fragment() instanceof MeterFragment);
        View meter = host.fragment().getView();
        ((Spinner) meter.findViewById(R.id.spBillType)).setSelection(1);
        host.run(Duration.ofSeconds(2));
        host.screenshot("target/billing-meter-secure.png");
        System.out.println("METER SECURE " + host.visibleTexts() + " " + edits(host.current().getWindow().getDecorView()) + " " + System.identityHashCode(meter.findViewById(R.id.etEmail)));
        assertEquals("SEC01928374650192837", ((EditText) meter.findViewById(R.id.etEmail)).getText().toString());
        assertEquals("DGS01928374650192837", ((EditText) meter.findViewById(R.id.etAbout)).getText().toString());
        // With both old codes on record the screen goes straight to the new pair.
        assertFalse(meter.findViewById(R.id.btnSubmit).isEnabled());

        ((EditText) meter.findViewById(R.id.etName)).setText("SEC55556666777788889");
        ((EditText) meter.findViewById(R.id.etMobile)).setText("DGS55556666777788889");
        tap(meter.findViewById(R.id.btnClear));
        host.run(Duration.ofSeconds(3));
        System.out.println("METER SECURE DONE " + host.visibleTexts() + Host.dialogTexts());
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("File downloaded Successfully."));
        assertTrue(downloaded().contains("Electricity meter bill"));
    }

    /**
     * The meter before a bill exists: B-202's SECURE meter is listed in the dues with no bill data (no
     * bill id, amount or meter type); its meter screen opens (it threw a NullPointerException on
     * the missing meter type), shows the old code on record, takes a new code and prints the bill.
     */
    @Test
    public void meterScreenOfASecureMeterWithNoBillYetOpensAndPrintsItsFirstBill() throws Exception {
        openBilling("9000000003", "(B-202) [Tenant]");
        tap(billCard("Electricity (prepaid meter)").findViewById(R.id.tvDownload));
        host.run(Duration.ofSeconds(3));
        assertTrue("" + host.fragment(), host.fragment() instanceof MeterFragment);
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("SECURE METER INTEGRATION"));
        View meter = host.fragment().getView();
        ((Spinner) meter.findViewById(R.id.spBillType)).setSelection(1);
        host.run(Duration.ofSeconds(2));
        assertEquals("SEC22223333444455556", ((EditText) meter.findViewById(R.id.etEmail)).getText().toString());

        ((EditText) meter.findViewById(R.id.etName)).setText("SEC77778888999900001");
        tap(meter.findViewById(R.id.btnClear));
        host.run(Duration.ofSeconds(3));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("File downloaded Successfully."));
        assertTrue(downloaded().contains("Electricity meter bill"));
    }
}
