package society.connect;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.evtalin.connect.app.ui.activities.dashboard.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import backend.Backend;

/** Family, staff, tenants, IVR and parking of a flat, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FamilyStaffTest {
    private static int port;
    private static Backend backend;
    private final Host host = new Host();

    /** The app reads the backend's address when it starts, before @Before: the port stays the same. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
        port = java.net.URI.create(backend.baseUrl()).getPort();
    }

    /** Each test starts from the seed: a new backend on the same port. */
    @Before
    public void freshBackend() throws Exception {
        backend.stop();
        backend = new Backend(port);
        backend.start();
        backend.setVerbose(true);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private void show(String name) throws Exception {
        System.out.println("PROBE " + name + " fragment=" + host.fragment().getClass().getSimpleName() + " texts=" + host.visibleTexts() + " dialogs=" + Host.dialogTexts());
        host.screenshot("target/probe-" + name + ".png");
    }

    /** Signs the resident in from the launcher, as Host.signIn does, waiting longer on a busy machine. */
    private Activity signIn(String mobile) {
        host.launch(com.evtalin.connect.app.ui.activities.startup.SplashScreenActivity.class);
        Activity login = host.run(Duration.ofSeconds(3));
        System.out.println("PROBE login " + login.getClass().getSimpleName() + " " + host.visibleTexts());
        ((android.widget.EditText) login.findViewById(R.id.etMob)).setText(mobile);
        ((android.widget.CheckBox) login.findViewById(R.id.checkTerm)).setChecked(true);
        login.findViewById(R.id.btnSubmit).performClick();
        Activity otp = host.run(Duration.ofSeconds(2));
        for (int i = 0; i < 20 && otp.findViewById(R.id.hidden_edittext) == null; i++) otp = host.run(Duration.ofSeconds(1));
        System.out.println("PROBE otp " + otp.getClass().getSimpleName() + " " + host.visibleTexts() + Host.dialogTexts());
        ((android.widget.EditText) otp.findViewById(R.id.hidden_edittext)).setText(backend.lastOtp(mobile));
        return host.run(Duration.ofSeconds(4));
    }

    @Test
    public void probe() throws Exception {
        Activity home = signIn("9000000001");
        assertEquals(HomeActivity.class, home.getClass());
        show("home");
        host.tapText("My Flat");
        host.run(Duration.ofSeconds(2));
        show("myflat");
        host.tapText("Family");
        host.run(Duration.ofSeconds(2));
        show("family");
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));
        host.tapText("Staff");
        host.run(Duration.ofSeconds(2));
        show("staff");
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));
        host.tapText("Tenants");
        host.run(Duration.ofSeconds(2));
        show("tenants");
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));
        show("back");
        host.tapText("My Society");
        host.run(Duration.ofSeconds(2));
        show("society");
        host.tapText("Parking Directory");
        host.run(Duration.ofSeconds(2));
        show("parking");
    }
}
