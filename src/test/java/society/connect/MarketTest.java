/*
 * Drives the signed-in app through its property-posting screens, a partner grocery shop in a web
 * view, a coupon page and the market place's cart and payment flows, against a local backend
 * started once for the whole class. Each test signs in through Host, moves between screens by
 * tapping visible texts or binding fields, and advances the main looper with host.run so clicks,
 * fragment changes and backend replies can land. It then checks what is on screen and what the
 * backend's state recorded. The helpers view, tap and type work only while the current fragment
 * has a field named binding.
 */
package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evtalin.connect.app.socohomes.PostPropertyFragment;
import com.evtalin.connect.app.socohomes.PostRequirementFragment;
import com.evtalin.connect.app.socohomes.ResidentFragment;
import com.evtalin.connect.app.socohomes.WhySocoHomesFragment;
import com.evtalin.connect.app.ui.activities.dashboard.HomeActivity;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalin.connect.app.dashboard.HouseConnectFragment;
import com.evtalin.connect.app.pages.UrbanClapFragment;
import com.evtalin.connect.app.ui.activities.extra.GroceryActivity;
import com.evtalin.connect.app.ui.fragments.marketplace.payment.MarketOtpFragment;
import com.evtalin.connect.app.ui.fragments.marketplace.payment.MarketPaymentResultFragment;
import com.evtalin.connect.app.ui.fragments.marketplace.product.MarketCartFragment;
import com.evtalin.connect.app.ui.fragments.marketplace.product.MarketCategoryFragment;
import com.evtalin.connect.app.ui.fragments.marketplace.retailer.RetailerListFragment;
import com.evtalin.connect.binding.MarketProductItemBinding2;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.WebViewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.time.Duration;

import backend.Backend;
import backend.MarketCalls;
import backend.RentalCalls;

/** Soco Homes, the grocery shop, the market place and the UrbanClap page, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MarketTest {
    private static Backend backend;
    /**
     * JUnit makes a new instance for each test method, so each test gets its own Host.
     */
    private final Host host = new Host();

    /** The app reads the backend's address when it is created, before the test method runs. */
    @BeforeClass
    public static void start() throws Exception {
        backend = TestBackend.start();
        // Verbose output makes the backend log its traffic, which helps when a test fails partway.
        backend.setVerbose(true);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /** A view of the binding of the fragment on screen, by the binding's field name. */
    private View view(String name) throws Exception {
        Object fragment = host.fragment();
        Field f = null;
        // getDeclaredField sees only a class's own fields, so the loop climbs the superclasses
        // until one declares binding or the chain ends at null.
        for (Class<?> c = fragment.getClass(); f == null && c != null; c = c.getSuperclass()) {
            try {
                f = c.getDeclaredField("binding");
            } catch (NoSuchFieldException ignored) {
            }
        }
        // If no class in the chain declares binding, f is still null here and this line throws a
        // NullPointerException.
        f.setAccessible(true);
        Object binding = f.get(fragment);
        // getField finds only public fields, which is how data-binding classes expose their views,
        // so name must match the generated field, such as submitButton for a view with that id.
        return (View) binding.getClass().getField(name).get(binding);
    }

    private void tap(String name) throws Exception {
        // After the click the looper runs for one second, so handlers, fragment transactions and
        // any backend answer settle before the next check.
        Host.tap(view(name));
        host.run(Duration.ofSeconds(1));
    }

    /**
     * Sets the text without running the looper; the tap that usually follows runs it.
     */
    private void type(String name, String text) throws Exception {
        ((EditText) view(name)).setText(text);
    }

    private Activity home(String mobile) {
        // Only for numbers whose sign-in lands straight on the dashboard; 9000000003 lands on a
        // flat choice first, so its test calls signIn directly.
        Activity home = host.signIn(backend, mobile);
        assertEquals(HomeActivity.class, home.getClass());
        return home;
    }

    private void assertShows(String text) {
        // The match is on a whole visible text, not a substring, and the failure message lists
        // every visible text so the screen's state can be read from the report.
        assertTrue(text + " in " + host.visibleTexts(), host.visibleTexts().contains(text));
    }

    @Test
    public void socoHomesSetsResidingAndNotResidingAndPostsAPropertyAndARequirement() throws Exception {
        home("9000000001");
        // The dashboard's Services tile opens the residents' page of the property listings.
        host.tapText("Services");
        host.run(Duration.ofSeconds(2));
        assertEquals(ResidentFragment.class, host.fragment().getClass());
        // Seeded: A-101's society has its residents residing.
        assertTrue(((RadioButton) view("secondRadio")).isChecked());
        assertShows("Green Meadows");
        assertShows("Residing");
        assertShows("Not Residing");

        // firstRadio marks the resident as not residing and secondRadio as residing; each tap
        // answers at once with its own message.
        tap("firstRadio");
        assertShows("You are marked as not residing.");
        tap("secondRadio");
        assertShows("You are marked as residing.");
        host.screenshot("target/market-soco.png");

        // Post a property: the form checks the policy box and the amount before it sends.
        tap("secondBlock");
        assertEquals(PostPropertyFragment.class, host.fragment().getClass());
        // The form checks the policy box before the amount: the first submit reports the policy,
        // the second, with the box ticked, the amount.
        tap("submitButton");
        assertShows("Please accept the contact policy");
        ((CheckBox) view("checkBox")).setChecked(true);
        tap("submitButton");
        assertShows("Please enter valid amount");
        type("phoneEditText", "25000");
        // labelFifth picks the property type, which reaches the backend as property_type 2.
        tap("labelFifth");
        tap("submitButton");
        // The extra second lets the post reach the backend and the app return to the residents'
        // page.
        host.run(Duration.ofSeconds(1));
        assertEquals(ResidentFragment.class, host.fragment().getClass());
        // Reads the posts the backend stored for user 5001 under the post-your-property key;
        // exactly one proves the form sent once.
        JsonArray properties = RentalCalls.posts(backend.state(), "5001", "post-your-property");
        assertEquals(1, properties.size());
        JsonObject property = properties.get(0).getAsJsonObject().getAsJsonObject("data");
        assertEquals(25000, property.get("expected_rent").getAsInt());
        assertEquals(2, property.get("property_type").getAsInt());
        // No email was typed on this form, so the contact email comes from the signed-in profile.
        assertEquals("asha.rao@mail.test", property.get("contact_email").getAsString());

        // Post a requirement: the city comes first.
        tap("firstBlock");
        assertEquals(PostRequirementFragment.class, host.fragment().getClass());
        ((CheckBox) view("checkBox")).setChecked(true);
        tap("submitButton");
        // On the requirement form the city is checked first, before any other field.
        assertShows("Please enter valid City name");
        type("suggestionInput", "Pune");
        type("inputSecond", "Aundh");
        type("inputThird", "18000");
        // inputFirst takes the contact email on this form.
        type("inputFirst", "asha.rao@mail.test");
        tap("submitButton");
        host.run(Duration.ofSeconds(1));
        assertEquals(ResidentFragment.class, host.fragment().getClass());
        JsonArray requirements = RentalCalls.posts(backend.state(), "5001", "post-your-requirement");
        assertEquals(1, requirements.size());
        assertEquals("Aundh", requirements.get(0).getAsJsonObject().getAsJsonObject("data").get("property_address").getAsString());

        // imageView on the residents' page opens the page explaining the service.
        tap("imageView");
        assertEquals(WhySocoHomesFragment.class, host.fragment().getClass());
    }

    @Test
    public void socoHomesFromTheDrawerForATenantsFlat() throws Exception {
        Activity select = host.signIn(backend, "9000000003");
        // This account has more than one unit, so sign-in stops on a choice of flats; picking the
        // tenant's unit leads to the dashboard after the four-second run.
        host.tapText("(B-202) [Tenant]");
        Activity home = host.run(Duration.ofSeconds(4));
        assertEquals(HomeActivity.class, home.getClass());
        ((DrawerLayout) home.findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false);
        Host.idle(Duration.ofSeconds(1));
        host.tapText("Soco Homes");
        host.run(Duration.ofSeconds(2));
        assertEquals(ResidentFragment.class, host.fragment().getClass());
        // Seeded: Meera is not residing in B-202.
        assertTrue(((RadioButton) view("firstRadio")).isChecked());
        // The tenant's side: no residing choice, the flat and society of the tenant's unit.
        assertTrue(host.visibleTexts().toString(), !host.visibleTexts().contains("Not Residing"));
        assertShows("B-202");
        host.screenshot("target/market-soco-tenant.png");
    }

    /** A page as the stand-in serves it, fetched the way a browser would (the hosts file maps the name). */
    private static String fetch(String url) throws Exception {
        // Opens the URL from the test's own JVM and reads the whole body as UTF-8; the
        // try-with-resources closes the stream either way.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String link(String page, String scheme) {
        Matcher m = Pattern.compile("href=\"(" + scheme + "[^\"]*)\"").matcher(page);
        assertTrue(page, m.find());
        // HTML attributes write & as &amp;, so it is turned back before the link is used as a URL.
        return m.group(1).replace("&amp;", "&");
    }

    private static Intent nextStarted() {
        // Pops the next intent that any activity started from the application, or null once the
        // queue is empty.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void groceryCardOpensThePartnerShopWhichReadsTheResidentThroughTheBridge() throws Exception {
        home("9000000001");
        // The dashboard's market card carries the partner's name from the dashboard answer.
        assertShows("Green Grocer");
        // The market card lives in the dashboard fragment's binding; a plain click is enough, no
        // finger coordinates are needed.
        view("card").performClick();
        Activity shop = host.run(Duration.ofSeconds(2));
        assertEquals(GroceryActivity.class, shop.getClass());
        WebView web = shop.findViewById(R.id.webview);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        // The query carries the signed-in resident's profile, form-encoded: spaces become + and @
        // becomes %40.
        assertEquals(backend.baseUrl() + "partner/grocery/?personPhone=9000000001&personId=5001&societyId=101"
                + "&societyName=Green+Meadows&userId=5001&personName=Asha+Rao&personEmail=asha.rao%40mail.test"
                + "&flatName=101&apartmentId=A", url);

        // The partner's page greets the resident of the query and asks the app for the user data.
        String page = fetch(url);
        assertTrue(page, page.contains("Grocery for Asha Rao (A-101)"));
        // The page calls the app's JavaScript bridge, so it depends on the web view exposing an
        // AndroidApp object.
        assertTrue(page, page.contains("AndroidApp.sendUserData()"));
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        // Robolectric's WebView loads nothing and calls no client, so the test calls
        // onPageFinished itself; the client answers by loading a javascript: URL, which becomes
        // the last loaded URL.
        client.onPageFinished(web, url);
        String event = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(event, event.startsWith("javascript:window.mobile.dispatchEvent('userData', {"));
        assertTrue(event, event.contains("\"phone\":\"9000000001\""));
        assertTrue(event, event.contains("\"userName\":\"Asha Rao\""));
        assertTrue(event, event.contains("\"societyName\":\"Green Meadows\""));
        // A page of another host reached from the shop gets no user data, nor the location that the shop's own page gets.
        List<String> granted = new ArrayList<>();
        WebChromeClient chrome = Shadows.shadowOf(web).getWebChromeClient();
        // The callback records origin=allow for each prompt, so the list shows the answer for the
        // shop's own origin and for the other host in call order.
        chrome.onGeolocationPermissionsShowPrompt(backend.baseUrl(), (origin, allow, retain) -> granted.add(origin + "=" + allow));
        chrome.onGeolocationPermissionsShowPrompt("https://ads.example/", (origin, allow, retain) -> granted.add(origin + "=" + allow));
        assertEquals("[" + backend.baseUrl() + "=true, https://ads.example/=false]", granted.toString());
        web.loadUrl("https://ads.example/offer");
        client.onPageFinished(web, "https://ads.example/offer");
        // The last loaded URL is still the offer page, so no javascript: dispatch followed the
        // other host's page load.
        assertEquals("https://ads.example/offer", Shadows.shadowOf(web).getLastLoadedUrl());

        // Its tel: link opens the dialer; its intent: link, with no app to take it, the fallback page.
        while (nextStarted() != null) ;
        // The queue was drained just before, so the next started intent is the one this tel: link
        // causes; true means the client handled the link itself.
        assertTrue(client.shouldOverrideUrlLoading(web, link(page, "tel://")));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02012345678", dial.getDataString());
        // No installed activity resolves the intent: link in Robolectric, so the client loads the
        // link's fallback page in the web view instead.
        assertTrue(client.shouldOverrideUrlLoading(web, link(page, "intent://")));
        assertEquals(backend.baseUrl() + "partner/grocery/app", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void groceryShopOpenedByALinkLoadsTheLinksPath() {
        home("9000000001");
        // A shop link opened from outside the app carries only the address, no page of the app's own.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.greengrocer.test/partner/grocery/offers"));
        // setup takes the activity through create, start, resume and visible, as a launch from a
        // link would.
        Activity shop = Robolectric.buildActivity(GroceryActivity.class, link).setup().get();
        // The short idle lets the page load posted during start-up run before the URL is read.
        Host.idle(Duration.ofMillis(300));
        WebView web = shop.findViewById(R.id.webview);
        // Only the link's path is loaded, without its scheme or host.
        assertEquals("/partner/grocery/offers", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void urbanClapPageShowsItsCouponAndOpensItsPage() throws Exception {
        HomeActivity home = (HomeActivity) home("9000000001");
        // Asks the dashboard's navigator to put screen 508 in the fragment container, which shows
        // the coupon page.
        home.onProgress(R.id.fragContainer, 508, 101, null);
        host.run(Duration.ofSeconds(1));
        assertEquals(UrbanClapFragment.class, host.fragment().getClass());
        // Each icon field holds its own view.
        assertEquals(Arrays.asList(R.id.ivOne, R.id.ivTwo, R.id.ivThree, R.id.ivFour),
                Arrays.asList(view("iconOne").getId(), view("iconTwo").getId(), view("iconThree").getId(), view("iconFour").getId()));
        while (nextStarted() != null) ;
        Host.tap(view("iconOne"));
        // The toast and the clipboard are set during the tap itself, before any looper run; the
        // run that follows opens the web page.
        assertEquals("Coupon Copied : SOCO15", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SOCO15", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Activity page = host.run(Duration.ofSeconds(1));
        assertEquals(WebViewActivity.class, page.getClass());
        String url = Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("https://www.urbanclap.com", url);
        // The stand-in serves that host (at its own port, over plain HTTP).
        String served = fetch("http://www.urbanclap.com:" + new URL(backend.baseUrl()).getPort() + "/");
        assertTrue(served, served.contains("Use code SOCO15"));
    }

    /** The binding of the list row that shows the text. */
    private <T extends ViewDataBinding> T row(String text) {
        // Searches the current activity's whole window, dialogs excluded.
        View v = find(host.current().getWindow().getDecorView(), text);
        assertTrue(text + " in " + host.visibleTexts(), v != null);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return DataBindingUtil.getBinding(v);
    }

    /** Taps a control of the product's row as a finger would: within the row, above the divider that ends it. */
    private static void tapOnRow(MarketProductItemBinding2 row, View control) {
        int[] top = new int[2];
        int[] at = new int[2];
        int[] divider = new int[2];
        // Window coordinates put the row's top, the control and the top of the row's parent view
        // on one axis; index 1 is the y value.
        row.getRoot().getLocationInWindow(top);
        control.getLocationInWindow(at);
        row.getRoot().findViewById(R.id.parent).getLocationInWindow(divider);
        // The control must lie between the row's top and the top of that view. Example: row top
        // 400, that view at 520, control at 450 and 48 high gives 498, which passes.
        assertTrue(control + " in the row of " + row.locationText.getText(),
                at[1] >= top[1] && at[1] + control.getHeight() <= divider[1]);
        Host.tap(control);
    }

    private static View find(View v, String text) {
        // An invisible or gone view hides its whole subtree, so text that is not on screen cannot
        // be matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters, so styled text matches its plain string; the search
        // is depth-first and returns the first match in child order.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** From the cart, the payment choice (dialog 5): Cod or Mk (the market wallet). */
    private void pay(int option) throws Exception {
        // In the cart, tapping titleText opens the payment dialog; the option is a radio button id
        // inside that dialog.
        tap("titleText");
        Dialog dialog = ShadowDialog.getLatestDialog();
        Host.tap(dialog.findViewById(option));
        Host.tap(dialog.findViewById(R.id.btnPay));
        // Two seconds let the order request reach the backend and the next screen appear.
        host.run(Duration.ofSeconds(2));
    }

    /**
     * Home's navigator opens the market's map screen (500) as a caller would, with the flat; from
     * there the retailers, Fresh Basket's products, two Dish Soap and one Floor Cleaner, the cart.
     */
    private HomeActivity cartOfFreshBasket() throws Exception {
        HomeActivity home = (HomeActivity) home("9000000001");
        Bundle flat = new Bundle();
        // The flat goes to the map screen as param_1 in the bundle.
        flat.putInt("param_1", 1);
        home.onProgress(R.id.fragContainer, 500, 101, flat);
        host.run(Duration.ofSeconds(1));
        assertEquals(HouseConnectFragment.class, host.fragment().getClass());
        tap("image");
        host.run(Duration.ofSeconds(1));
        assertEquals(RetailerListFragment.class, host.fragment().getClass());
        // The retailers of Green Meadows, not those of another society.
        assertShows("Fresh Basket");
        assertShows("Corner Store");
        // Retailers are filtered by the resident's society, so a shop of another society must not
        // appear.
        assertTrue(!host.visibleTexts().contains("Lake Side Mart"));
        host.screenshot("target/market-retailers.png");

        host.tapText("Fresh Basket");
        host.run(Duration.ofSeconds(2));
        assertEquals(MarketCategoryFragment.class, host.fragment().getClass());
        // Each category tab's label reads whole, on one line (measured as drawn under NATIVE graphics).
        com.google.android.material.tabs.TabLayout tabs = home.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            String label = tabs.getTabAt(i).getText().toString();
            // find returns null if the label is not visible, and then this line throws instead of
            // failing the assertion.
            assertEquals(label, 1, ((TextView) find(tabs.getTabAt(i).view, label)).getLineCount());
        }
        assertShows("Dish Soap");
        assertShows("Floor Cleaner");
        MarketProductItemBinding2 soap = row("Dish Soap");
        // On a product row titleText adds the first unit and thumbnailView adds one more, so the
        // soap ends at two and the cleaner at one: count 3.
        tapOnRow(soap, soap.titleText);
        host.run(Duration.ofSeconds(1));
        tapOnRow(soap, soap.thumbnailView);
        MarketProductItemBinding2 cleaner = row("Floor Cleaner");
        tapOnRow(cleaner, cleaner.titleText);
        host.run(Duration.ofSeconds(1));
        TextView count = home.findViewById(R.id.tvCount);
        assertEquals("3", count.getText().toString());
        // The count is shown on its red dot, wholly inside the window, in a colour other than the toolbar's.
        View dot = home.findViewById(R.id.ivCircle);
        int[] at = new int[2], on = new int[2];
        count.getLocationOnScreen(at);
        dot.getLocationOnScreen(on);
        // The count's left edge must be at or right of the dot's, and its right edge within both
        // the dot and the window's width.
        assertTrue(count.isShown() && at[0] >= on[0] && at[0] + count.getWidth() <= Math.min(on[0] + dot.getWidth(), home.getWindow().getDecorView().getWidth()));
        // The app bar's background must be a MaterialShapeDrawable, or the cast throws; its
        // default fill colour is compared with the count's text colour.
        assertTrue(count.getCurrentTextColor() != ((MaterialShapeDrawable) home.findViewById(R.id.appBar).getBackground()).getFillColor().getDefaultColor());
        host.screenshot("target/market-products.png");

        home.findViewById(R.id.ivCart).performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals(MarketCartFragment.class, host.fragment().getClass());
        // Two soaps and one cleaner total Rs 220.0; the cart test below shows a soap costs 55, so
        // the cleaner costs 110.
        assertShows("Rs 220.0");
        return home;
    }

    @Test
    public void marketPlaceCashOrderFromTheMap() throws Exception {
        HomeActivity home = cartOfFreshBasket();
        host.screenshot("target/market-cart.png");
        assertShows("Dish Soap");
        assertShows("Floor Cleaner");
        // One Dish Soap less, then one more again, on its own row of the cart.
        MarketProductItemBinding2 soap = row("Dish Soap");
        tapOnRow(soap, soap.iconView);
        host.run(Duration.ofSeconds(1));
        // iconView removes one soap: 220 - 55 = 165.
        assertShows("Rs 165.0");
        soap = row("Dish Soap");
        tapOnRow(soap, soap.thumbnailView);
        host.run(Duration.ofSeconds(1));
        assertShows("Rs 220.0");
        pay(R.id.rbCod);
        assertEquals(MarketPaymentResultFragment.class, host.fragment().getClass());
        // The order id is MO followed by digits, so the check is a regex rather than an exact
        // text.
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().stream().anyMatch(t -> t.matches("Order placed. Order id : MO\\d+")));
        // The placed order emptied Fresh Basket's cart.
        home.onBackPressed();
        host.run(Duration.ofSeconds(1));
        assertEquals(MarketCategoryFragment.class, host.fragment().getClass());
        assertEquals("0", ((TextView) home.findViewById(R.id.tvCount)).getText().toString());
        home.findViewById(R.id.ivCart).performClick();
        host.run(Duration.ofSeconds(1));
        // With an empty cart the cart icon stays on the product list and shows the empty-cart
        // message.
        assertEquals(MarketCategoryFragment.class, host.fragment().getClass());
        assertShows("Your cart is empty.\nPlease add products first");
    }

    @Test
    public void marketPlaceWalletOrderTakesTheOtpAndLeavesThePaymentUnpaid() throws Exception {
        cartOfFreshBasket();
        pay(R.id.rbMk);
        assertEquals(MarketOtpFragment.class, host.fragment().getClass());
        // The wallet path sends an SMS that the backend keeps; the order id and the six-digit code
        // are cut from its text.
        String sms = MarketCalls.lastSms(backend.state(), "9000000001");
        // If a pattern does not match, replaceAll returns the whole SMS unchanged and the later
        // checks fail.
        String order = sms.replaceAll(".* order (MO\\d+) .*", "$1");
        String otp = sms.replaceAll(".* is (\\d{6})\\.", "$1");
        // The wrong code is chosen so it can never equal the real one.
        String wrong = otp.equals("000000") ? "111111" : "000000";
        ((EditText) view("fourthEdit")).setText(wrong);
        // Filling fourthEdit is enough to start verification; no button is tapped.
        host.run(Duration.ofSeconds(1));
        assertShows("Invalid OTP");
        ((EditText) view("fourthEdit")).setText("");
        ((EditText) view("fourthEdit")).setText(otp);
        // A correct code opens the payment page in a web view, with the order id in its URL.
        Activity pay = host.run(Duration.ofSeconds(2));
        assertEquals(WebViewActivity.class, pay.getClass());
        String url = Shadows.shadowOf((WebView) pay.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(backend.baseUrl() + "partner/pay/?orderid=" + order, url);
        // The served page reports the order still unpaid, as nothing was paid on it.
        assertTrue(fetch(url).contains("Order " + order + ": Rs 220.0 unpaid"));
    }
}
