/*
 * Finds and opens manufacturer-specific settings screens that govern starting an app in the
 * background. hasAutoStartScreen and openAutoStartSettings build the same candidates from
 * Build.MANUFACTURER: a map from package name to activity class, and a list of prepared intents.
 * The first reports whether any candidate resolves to an activity, and the second starts each one
 * that does. isAutoStartManufacturer only checks the brand string. Each method wraps its work in a
 * try block that logs any exception and then returns false or stops.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoStartUtils implements LifecycleObserver {


    // checks whether a manufacturer-specific auto-start screen can be resolved on this device
    public static boolean hasAutoStartScreen(Context context) {
        try {
            String brand = Build.MANUFACTURER;
            // Keys are package names, so a put with an existing package replaces its class. The
            // second com.iqoo.secure put overwrites the first, one branch keeps only PowerSettings
            // for com.miui.securitycenter, and another keeps a single com.coloros.safecenter
            // entry.
            Map<String,String> map=new HashMap<String,String>();
            List<Intent> list = new ArrayList<>();
            // This com.iqoo.secure entry is added for every manufacturer, before the brand
            // branches run.
            map.put("com.iqoo.secure","com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
            map.put("com.iqoo.secure","com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");

            // Every brand test ignores case, so any capitalization of the manufacturer string
            // selects the same branch.
            if ("xiaomi".equalsIgnoreCase(brand)) {
                // These candidates are implicit intents, resolved by action and CATEGORY_DEFAULT
                // rather than by a named component.
                list.add(new Intent("miui.intent.action.POWER_HIDE_MODE_APP_LIST").addCategory(Intent.CATEGORY_DEFAULT));
                list.add(new Intent("miui.intent.action.OP_AUTO_START").addCategory(Intent.CATEGORY_DEFAULT));
                map.put("com.miui.securitycenter","com.miui.permcenter.autostart.AutoStartManagementActivity");
                map.put("com.miui.securitycenter","com.miui.powercenter.PowerSettings");
            } else if ("oppo".equalsIgnoreCase(brand)) {
                map.put("com.oppo.safe","com.oppo.safe.permission.startup.StartupAppListActivity");
                map.put("com.coloros.safecenter","com.coloros.safecenter.permission.startup.StartupAppListActivity");
                map.put("com.coloros.safecenter","com.coloros.safecenter.startupapp.StartupAppListActivity");
                // getLaunchIntentForPackage returns null when that package has no launch activity,
                // and the value is added to the list as returned.
                list.add(context.getPackageManager().getLaunchIntentForPackage("com.color.safecenter"));
                map.put("com.coloros.safecenter","com.coloros.safecenter.permission.startup.StartupAppListActivity");
            } else if ("vivo".equalsIgnoreCase(brand)) {
               map.put("com.vivo.permissionmanager","com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
            } else if ("Letv".equalsIgnoreCase(brand)) {
                map.put("com.letv.android.letvsafe","com.letv.android.letvsafe.AutobootManageActivity");
            } else if ("Honor".equalsIgnoreCase(brand) || "huawei".equalsIgnoreCase(brand)) {
              list.add(context.getPackageManager().getLaunchIntentForPackage("com.huawei.systemmanager"));
              map.put("com.huawei.systemmanager","com.huawei.systemmanager.optimize.process.ProtectActivity");
            } else if ("oneplus".equalsIgnoreCase(brand)) {
               map.put("com.oneplus.security","com.oneplus.security.chainlaunch.view.ChainLaunchAppListAct\u200c\u200bivity");
            } else if ("asus".equalsIgnoreCase(brand)) {
                list.add(new Intent()
                        .setComponent(new ComponentName("com.asus.mobilemanager",
                                "com.asus.mobilemanager.entry.FunctionActivity"))
                        .setData(Uri.parse("mobilemanager://function/entry/AutoStart"))
                );
                list.add(context.getPackageManager().getLaunchIntentForPackage("com.asus.mobilemanager"));

                    new Intent()
                            .setComponent(new ComponentName("com.asus.mobilemanager",
                                    "com.asus.mobilemanager.entry.FunctionActivity"))
                            .setData(Uri.parse("mobilemanager://function/entry/AutoStart"));

            }else if ("samsung".equalsIgnoreCase(brand)) {
                map.put("com.samsung.android.lool","com.samsung.android.sm.ui.battery.BatteryActivity");
            }else if ("YuLong".equalsIgnoreCase(brand)) {
                map.put(" "," ");
            }else{
                // Any manufacturer without its own branch gets this single entry, in addition to
                // the com.iqoo.secure one.
                map.put("com.lenovo.ue.application","com.android.server.am.ActivityStackSupervisor");
            }

            // Every candidate is queried with no early exit, and each map entry is logged. The
            // result is true when at least one query returns a non-empty list. For example, a
            // brand whose branch adds one entry leaves two entries in the map, and either one
            // resolving gives true.
            boolean hasAutoStartScreen = false;
            for (Map.Entry<String,String> entry : map.entrySet()) {

                Log.e("map","Key = " + entry.getKey() + ", Value = " + entry.getValue());
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(entry.getKey(),entry.getValue()));
                if (context.getPackageManager().queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    hasAutoStartScreen = true;

                }

            }

                // List intents are checked after the map entries and can only turn the result to
                // true.
                for (Intent itrIntent :list){
                    if (context.getPackageManager().queryIntentActivities(itrIntent,
                            PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                        hasAutoStartScreen = true;
                    }
                }

            return hasAutoStartScreen;
        } catch (Exception e) {
            // Any exception, from a launch-intent lookup or a query, ends the check, and the
            // method returns false.
            Log.e("auto start", String.valueOf(e));
        }
        return false;
    }


    /**
     * Returns true for exactly the brands that have their own branch in the other two methods; any
     * other manufacturer, including those that get the fallback entry there, gives false.
     */
    public static boolean isAutoStartManufacturer() {
        try {
            String brand = Build.MANUFACTURER;
            if ("xiaomi".equalsIgnoreCase(brand)) {
                return true;
            } else if ("oppo".equalsIgnoreCase(brand)) {
                return true;
            } else if ("vivo".equalsIgnoreCase(brand)) {
                return true;
            } else if ("Letv".equalsIgnoreCase(brand)) {
                return true;
            } else if ("Honor".equalsIgnoreCase(brand)||"huawei".equalsIgnoreCase(brand)) {
                return true;
            } else if ("oneplus".equalsIgnoreCase(brand)) {
                return true;
            } else if ("asus".equalsIgnoreCase(brand)) {
                return true;
            }else if ("samsung".equalsIgnoreCase(brand)) {
                return true;
            }else if ("YuLong".equalsIgnoreCase(brand)) {
                return true;
            }



        } catch (Exception e) {
            Log.e("auto start", String.valueOf(e));
        }
        return false;
    }

    // opens every resolvable manufacturer-specific auto-start screen
    public static void openAutoStartSettings(Context context) {
        try {
            String brand = Build.MANUFACTURER;
            // Builds the same candidates as hasAutoStartScreen, with the same replacement of
            // duplicate package keys.
            Map<String,String> map=new HashMap<String,String>();
            List<Intent> list = new ArrayList<>();
            map.put("com.iqoo.secure","com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
            map.put("com.iqoo.secure","com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");

            if ("xiaomi".equalsIgnoreCase(brand)) {
                list.add(new Intent("miui.intent.action.POWER_HIDE_MODE_APP_LIST").addCategory(Intent.CATEGORY_DEFAULT));
                list.add(new Intent("miui.intent.action.OP_AUTO_START").addCategory(Intent.CATEGORY_DEFAULT));
                map.put("com.miui.securitycenter","com.miui.permcenter.autostart.AutoStartManagementActivity");
                map.put("com.miui.securitycenter","com.miui.powercenter.PowerSettings");
            } else if ("oppo".equalsIgnoreCase(brand)) {
                map.put("com.oppo.safe","com.oppo.safe.permission.startup.StartupAppListActivity");
                map.put("com.coloros.safecenter","com.coloros.safecenter.permission.startup.StartupAppListActivity");
                map.put("com.coloros.safecenter","com.coloros.safecenter.startupapp.StartupAppListActivity");
                list.add(context.getPackageManager().getLaunchIntentForPackage("com.color.safecenter"));
                map.put("com.coloros.safecenter","com.coloros.safecenter.permission.startup.StartupAppListActivity");
            } else if ("vivo".equalsIgnoreCase(brand)) {
                map.put("com.vivo.permissionmanager","com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
            } else if ("Letv".equalsIgnoreCase(brand)) {
                map.put("com.letv.android.letvsafe","com.letv.android.letvsafe.AutobootManageActivity");
            } else if ("Honor".equalsIgnoreCase(brand) || "huawei".equalsIgnoreCase(brand)) {
                list.add(context.getPackageManager().getLaunchIntentForPackage("com.huawei.systemmanager"));
                map.put("com.huawei.systemmanager","com.huawei.systemmanager.optimize.process.ProtectActivity");
            } else if ("oneplus".equalsIgnoreCase(brand)) {
                map.put("com.oneplus.security","com.oneplus.security.chainlaunch.view.ChainLaunchAppListAct\u200c\u200bivity");
            } else if ("asus".equalsIgnoreCase(brand)) {
                list.add(new Intent()
                        .setComponent(new ComponentName("com.asus.mobilemanager",
                                "com.asus.mobilemanager.entry.FunctionActivity"))
                        .setData(Uri.parse("mobilemanager://function/entry/AutoStart"))
                );
                list.add(context.getPackageManager().getLaunchIntentForPackage("com.asus.mobilemanager"));

                new Intent()
                        .setComponent(new ComponentName("com.asus.mobilemanager",
                                "com.asus.mobilemanager.entry.FunctionActivity"))
                        .setData(Uri.parse("mobilemanager://function/entry/AutoStart"));

            }else if ("samsung".equalsIgnoreCase(brand)) {
                map.put("com.samsung.android.lool","com.samsung.android.sm.ui.battery.BatteryActivity");
            }else if ("YuLong".equalsIgnoreCase(brand)) {
                map.put(" "," ");
            }else{
                map.put("com.lenovo.ue.application","com.android.server.am.ActivityStackSupervisor");
            }



            // Starts every map entry that resolves, not just the first, so several screens can
            // open one after another, in HashMap iteration order.
            for (Map.Entry<String,String> entry : map.entrySet()) {

                Log.e("map","Key = " + entry.getKey() + ", Value = " + entry.getValue());
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(entry.getKey(),entry.getValue()));
                if (context.getPackageManager().queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    // No FLAG_ACTIVITY_NEW_TASK is added here or for the list intents, so the
                    // context must be able to start activities without it, such as an Activity.
                    context.startActivity(intent);
                }

            }

            // List intents are started only after all map entries have been tried.
            for (Intent itrIntent :list){
                if (context.getPackageManager().queryIntentActivities(itrIntent,
                        PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    context.startActivity(itrIntent);

                }
            }

        } catch (Exception e) {
            // One try block wraps everything, so an exception from one lookup, query or start
            // skips all remaining candidates.
            Log.e("auto start", String.valueOf(e));
        }
    }

}
