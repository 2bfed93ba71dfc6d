/*
 * Collects unrelated static helpers: clipboard copy, install age, upload URLs, device and app
 * identity, connectivity, Gson-based object conversion, and opening the store page or Wi-Fi
 * settings. Several read the application context from BaseApplication, so they work only once that
 * application object exists. Failed package and settings lookups are logged and replaced by a
 * default: an empty string, a zero string or the current time.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * set of Utility class used in application
 */
public class AppUtils {
    /**
     * copy text to  user Clipboards
     */
    public static void copyToClipboard(Context context, String label,  String text ){

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
     // label is shown only in clipboard manager view
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
    }
    /**
     get days since the application is installed
     */
    public static long getDaysSinceInstall(){
        Calendar currDate = Calendar.getInstance();
        Calendar installDate = getInstallCalendar();

        // abs keeps the difference non-negative and toDays truncates, so 36 hours gives 1 day;
        // when the install time cannot be read, getInstallCalendar returns now and the result is
        // 0.
        long diffInMillis = Math.abs(currDate.getTimeInMillis() - installDate.getTimeInMillis());

        return TimeUnit.MILLISECONDS.toDays(diffInMillis);
    }

    /**
     * url of an uploaded gallery file
     */
    public static String getGalleryUrl(String societyId, String galleryName ){
        return "https://www.app-host.example//public/member-uploads/"+societyId+"/gallery/"+galleryName;
    }

    public static String getUploadUrl(String societyId,String uploadType, String galleryName ){
       // The base comes from the system property upload.base.url when it is set, else from the
       // default. The parts are joined without encoding; for example, society 7, type docs and
       // name a.pdf end in /public/member-uploads/7/docs/a.pdf.
       return System.getProperty("upload.base.url", "https://www.app-host.example/")+"/public/member-uploads/"+societyId+"/"+uploadType+"/"+galleryName;
    }
    /**
     * returns android_id, or zeros when it cannot be read
     */

    public static String getDeviceId(){
        String deviceId="";
        try {
             deviceId= Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch(SecurityException e){
            e.printStackTrace();
            // Only a SecurityException is replaced by this fixed zero string; any other outcome
            // returns whatever getString gave.
            deviceId= "000000000000000";
        }
        return deviceId;
    }

    /**
     * get file name from path
     */

    public  static String getFileName(String filePath){
        // lastIndexOf gives -1 when there is no '/', and the +1 turns that into 0, so the whole
        // string is returned. For example, "a/b/c.png" gives "c.png".
        String fileName = filePath.substring(filePath.lastIndexOf('/') + 1);
        return fileName;
    }

    public static String getAppVersion() {
        String versionName = "";
        PackageInfo packageInfo = null;
        try {
            packageInfo = BaseApplication.getAppContext().getPackageManager().getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }



    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) BaseApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, which is reported as not
        // connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Converts by serializing apply to JSON and parsing that JSON as sct, so fields are matched by
     * name; a String argument returns null instead.
     */
    public static <T> T convertObject(Object apply, Class<T> sct) {
        if (apply instanceof String) return null;
        String json = new Gson().toJson(apply);

        return   new Gson().fromJson(json,sct);
    }

    //use abstract list object type to return
    public static   <T> List<T> convertToList(Object apply, Class<T[]> arrayClass) {
        if (apply instanceof String) return null;
        String json = new Gson().toJson(apply);

        // Arrays.asList returns a fixed-size list backed by the parsed array, so add and remove
        // throw UnsupportedOperationException.
        return    Arrays.asList(new Gson().fromJson(json,arrayClass));
    }
    public static void openPlayStore(Context context) {
        String appPackageName = context.getPackageName();
        Intent goMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(goMarket, 0);

        boolean flag = false;

        for (ResolveInfo info : infos) {
            // Only an activity from package com.android.vending is used, and its component is
            // pinned on the intent; the break stops after the first match.
            if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {

                ActivityInfo activityInfo = info.activityInfo;
                ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);

                goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                goMarket.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                goMarket.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                goMarket.setComponent(componentName);
                context.startActivity(goMarket);

                flag = true;
                break;
            }
        }

        // When no activity from that package matched, the store page is opened as a web URL by
        // whichever app handles it.
        if (!flag) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void openWifiSettings(Context context){
        // Unlike openPlayStore, this adds no FLAG_ACTIVITY_NEW_TASK, so it needs a context that
        // can start activities without it, such as an Activity.
        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
    public static Calendar getInstallCalendar(){
        Date installMillis = new Date();
        // firstInstallTime exists from GINGERBREAD on; below that, or when the lookup fails, the
        // current time set above is kept.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
            PackageManager packageManager = BaseApplication.getAppContext().getPackageManager();
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);

                installMillis = new Date(packageInfo.firstInstallTime);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        Calendar result = Calendar.getInstance();
        result.setTime(installMillis);
        return result;
    }

}
