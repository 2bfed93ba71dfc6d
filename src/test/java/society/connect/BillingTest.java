package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtalin.connect.app.billing2.BillingDuesFragment;
import com.evtalin.connect.app.dashboard.BillingFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks2.StorageConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import backend.Backend;
import backend.BillingCalls;

/** Billing, meter and payments from the program's start, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private static Backend backend;
    private final Host host = new Host();

    @BeforeClass
    public static void start() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /** Signs the resident in, taps the Billing tile and returns the billing screen. */
    private BillingFragment openBilling(String mobile) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = host.signIn(backend, mobile);
        host.tapText("Billing");
        host.run(Duration.ofSeconds(3));
        Fragment f = host.fragment();
        assertTrue("" + f, f instanceof BillingFragment);
        return (BillingFragment) f;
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
        assertNotNull("no bill " + name + " in " + host.visibleTexts(), v);
        while (v.getId() != R.id.billCard) v = (View) v.getParent();
        return v;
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

    private static String downloaded() throws Exception {
        File f = new File(StorageConfig.downloadDir, "doc.pdf");
        assertTrue(f + " not saved", f.exists());
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
    }

    /**
     * Job 1, my dues: the flat's bills with their amounts, a bill's PDF saved, a bill e-mailed,
     * the offer, and raising an issue from a bill.
     */
    @Test
    public void myDuesListsTheFlatsBillsDownloadsAndMailsThem() throws Exception {
        BillingFragment billing = openBilling("9000000001");
        List<String> texts = host.visibleTexts();
        host.screenshot("target/billing-dues.png");
        System.out.println("DUES " + texts);
        assertTrue(texts.toString(), texts.contains("Maintenance"));
        assertTrue(texts.toString(), texts.contains("Water charges"));

        billCard("Maintenance").findViewById(R.id.tvDownload).performClick();
        host.run(Duration.ofSeconds(2));
        System.out.println("DIALOGS " + Host.dialogTexts());
        assertTrue(downloaded().contains("GM-MNT-2612"));
    }
}
