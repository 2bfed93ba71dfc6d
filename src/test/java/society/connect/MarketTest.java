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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.Backend;
import backend.RentalCalls;

/** Soco Homes, the grocery shop, the market place and the UrbanClap page, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketTest {
    private static Backend backend;
    private final Host host = new Host();

    /** The app reads the backend's address when it is created, before the test method runs. */
    @BeforeClass
    public static void start() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /** A view of the binding of the fragment on screen, by the binding's field name. */
    private View view(String name) throws Exception {
        Object fragment = host.fragment();
        Field f = null;
        for (Class<?> c = fragment.getClass(); f == null && c != null; c = c.getSuperclass()) {
            try {
                f = c.getDeclaredField("binding");
            } catch (NoSuchFieldException ignored) {
            }
        }
        f.setAccessible(true);
        Object binding = f.get(fragment);
        return (View) binding.getClass().getField(name).get(binding);
    }

    private void tap(String name) throws Exception {
        view(name).performClick();
        host.run(Duration.ofSeconds(1));
    }

    private void type(String name, String text) throws Exception {
        ((EditText) view(name)).setText(text);
    }

    private Activity home(String mobile) {
        Activity home = host.signIn(backend, mobile);
        assertEquals(HomeActivity.class, home.getClass());
        return home;
    }

    private void assertShows(String text) {
        assertTrue(text + " in " + host.visibleTexts(), host.visibleTexts().contains(text));
    }

    @Test
    public void socoHomesSetsResidingAndNotResidingAndPostsAPropertyAndARequirement() throws Exception {
        home("9000000001");
        host.tapText("Services");
        host.run(Duration.ofSeconds(2));
        assertEquals(ResidentFragment.class, host.fragment().getClass());
        // Seeded: A-101's society has its residents residing.
        assertTrue(((RadioButton) view("secondRadio")).isChecked());
        assertShows("Green Meadows");

        tap("firstRadio");
        assertShows("You are marked as not residing.");
        tap("secondRadio");
        assertShows("You are marked as residing.");
        host.screenshot("target/market-soco.png");

        // Post a property: the form checks the policy box and the amount before it sends.
        tap("secondBlock");
        assertEquals(PostPropertyFragment.class, host.fragment().getClass());
        tap("submitButton");
        assertShows("Please accept the contact policy");
        ((CheckBox) view("checkBox")).setChecked(true);
        tap("submitButton");
        assertShows("Please enter valid amount");
        type("phoneEditText", "25000");
        tap("labelFifth");
        tap("submitButton");
        host.run(Duration.ofSeconds(1));
        assertEquals(ResidentFragment.class, host.fragment().getClass());
        JsonArray properties = RentalCalls.posts(backend.state(), "5001", "post-your-property");
        assertEquals(1, properties.size());
        JsonObject property = properties.get(0).getAsJsonObject().getAsJsonObject("data");
        assertEquals(25000, property.get("expected_rent").getAsInt());
        assertEquals(2, property.get("property_type").getAsInt());
        assertEquals("asha.rao@mail.test", property.get("contact_email").getAsString());

        // Post a requirement: the city comes first.
        tap("firstBlock");
        assertEquals(PostRequirementFragment.class, host.fragment().getClass());
        ((CheckBox) view("checkBox")).setChecked(true);
        tap("submitButton");
        assertShows("Please enter valid City name");
        type("suggestionInput", "Pune");
        type("inputSecond", "Aundh");
        type("inputThird", "18000");
        type("inputFirst", "asha.rao@mail.test");
        tap("submitButton");
        host.run(Duration.ofSeconds(1));
        assertEquals(ResidentFragment.class, host.fragment().getClass());
        JsonArray requirements = RentalCalls.posts(backend.state(), "5001", "post-your-requirement");
        assertEquals(1, requirements.size());
        assertEquals("Aundh", requirements.get(0).getAsJsonObject().getAsJsonObject("data").get("property_address").getAsString());

        tap("imageView");
        assertEquals(WhySocoHomesFragment.class, host.fragment().getClass());
    }

    @Test
    public void socoHomesFromTheDrawerForATenantsFlat() throws Exception {
        Activity select = host.signIn(backend, "9000000003");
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
        System.out.println("PROBE tenant " + host.visibleTexts());
        host.screenshot("target/market-soco-tenant.png");
    }
}
