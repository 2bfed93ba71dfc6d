package society.connect;

import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.evtalin.connect.app.SocietyApplication;
import com.example.glooxchatapp.ChatInterface;
import com.evtalin.connect.app.ui.activities.startup.SplashScreenActivity;
import com.evtalin.connect.app.workers.CheckUpdate;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The real application as the host starts it: on a device, androidx.startup's
 * InitializationProvider (declared in the manifest) initialises WorkManager before
 * Application.onCreate; Robolectric starts no content providers, so the host does that step here.
 * An installed package also carries its signing certificate and its process name, and a device
 * its ANDROID_ID and a validated network, which Robolectric's package and device lack (WorkManager
 * schedules nothing in a process without the package's name).
 */
public class HostApplication extends SocietyApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().processName = getPackageName();
        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[]{new Signature("3082010a0282010100c0ffee50c1e7ec0nnec7".replace('n', '0'))};
        // Robolectric keeps WorkManager's static instance, and its queue, from one test to the
        // next: the previous "process" schedules nothing more, and this one starts with none.
        androidx.work.impl.WorkManagerImpl previous = androidx.work.impl.WorkManagerImpl.getInstance();
        if (previous != null) previous.cancelAllWork();
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        forget(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5e7c0a1d2b3f4e60");
        WorkManager.initialize(this, new Configuration.Builder().build());
        // A new process: Robolectric keeps the app's static fields from one test to the next, so
        // the launcher's first-launch flag, the update check's result and the chat interface
        // (with the previous screens' connection listeners) start afresh here.
        forget(SplashScreenActivity.class, "firstLaunch", true);
        forget(ChatInterface.class, "mInterface", null);
        CheckUpdate.updateStatus = 10;
        super.onCreate();
    }

    /** Sets a static field as a fresh process has it. */
    private static void forget(Class<?> owner, String name, Object fresh) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, fresh);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
