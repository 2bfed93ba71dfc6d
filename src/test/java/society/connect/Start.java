package society.connect;

import android.app.Activity;

import com.evtalin.connect.app.ui.activities.startup.SplashScreenActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import backend.Backend;

/**
 * The program's start in its host (README: "Run the program"): starts the stand-in backend and
 * the chat server with the backend's chat accounts, launches the launcher activity through the real application class, runs the main looper past
 * the splash delay, prints the activity reached and its visible texts and writes
 * target/start.png. Not a test of its own (surefire runs it only when named with -Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    static Backend backend;
    static ChatServer chat;

    @BeforeClass
    public static void backend() throws Exception {
        backend = TestBackend.start();
        chat = new ChatServer("xmpp-start");
        chat.start(backend.state().chatAccounts());
        System.setProperty("chat.server", "localhost:" + chat.port);
    }

    @AfterClass
    public static void stop() throws Exception {
        chat.stop();
        backend.stop();
    }

    @Test
    public void run() throws Exception {
        Host host = new Host();
        host.launch(SplashScreenActivity.class);
        Activity reached = host.run(Duration.ofSeconds(Long.getLong("start.seconds", 3)));
        System.out.println("Activity reached: " + reached.getClass().getName());
        System.out.println("Visible texts:");
        for (String text : host.visibleTexts()) System.out.println("  " + text);
        host.screenshot("target/start.png");
        System.out.println("Screen written to target/start.png");
    }
}
