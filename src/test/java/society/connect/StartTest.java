package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evtalin.connect.app.ui.activities.authen.LoginActivity;
import com.evtalin.connect.app.ui.activities.startup.SplashScreenActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;

/** The program's start: a fresh install launched at the launcher ends on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        // Points the app's base URLs at this backend and its chat server at a closed port, before
        // any test launches the app.
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void freshInstallEndsOnLoginWithMobileFieldAndTerms() {
        Host host = new Host();
        host.launch(SplashScreenActivity.class);
        // The activity checked is whichever one is in front once the three seconds have run.
        Activity reached = host.run(Duration.ofSeconds(3));

        assertEquals(LoginActivity.class, reached.getClass());
        assertEquals(View.VISIBLE, reached.findViewById(R.id.etMob).getVisibility());
        assertEquals(View.VISIBLE, reached.findViewById(R.id.checkTerm).getVisibility());
        // Only visible text views count here, so the terms line must be laid out and shown.
        assertTrue(host.visibleTexts().contains("I accept the Terms & Conditions"));
    }
}
