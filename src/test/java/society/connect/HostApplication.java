package society.connect;

import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.evtalin.connect.app.SocietyApplication;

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
        // Robolectric keeps WorkManager's static instance from one test class to the next.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5e7c0a1d2b3f4e60");
        WorkManager.initialize(this, new Configuration.Builder().build());
        super.onCreate();
    }
}
