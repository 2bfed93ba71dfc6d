/*
 * Delivers device location fixes to a callback only while a lifecycle owner is resumed.
 * bindLocation creates a BoundLocationListener, which registers itself as an observer of the
 * owner's lifecycle. On each resume it picks an enabled provider, requests updates and pushes the
 * last known fix. On each pause it removes those updates. A private LocationListener forwards
 * every fix to the caller's LocationCallback.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.lifecycleComponent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class BoundLocationManager {

    /**
     * Passed to requestLocationUpdates as the minimum interval between updates, which that API
     * reads as milliseconds, so 60 means 60 ms; minDistance below is read as meters.
     */
    private static int minTime = 60;
    private static int minDistance = 100;

    /**
     * Keeps no reference to the new listener; it lives as an observer of the owner's lifecycle,
     * and updates begin once that lifecycle dispatches ON_RESUME to it.
     */
    public static void bindLocation(final LifecycleOwner owner, Context context, LocationCallback callback) {
        new BoundLocationListener(owner, callback, context);
    }

    public interface LocationCallback {
        void onLocationChanged(Location location);
    }

    static class BoundLocationListener implements LifecycleObserver {
        private final LocationCallback callback;
        private LocationListener listener = new ForwardingLocationListener();
        private final Context context;

        public BoundLocationListener(final LifecycleOwner owner, LocationCallback callback, Context context) {
            this.context = context;
            this.callback = callback;
            // Registration comes last, after both fields are set, because the lifecycle may call
            // the annotated methods as soon as the observer is added.
            owner.getLifecycle().addObserver(this);
        }

        private class ForwardingLocationListener implements LocationListener {
            @Override
            public void onLocationChanged(final Location location) {
                location.getLatitude() ;
                        location.getLongitude();
                callback.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        }

        private LocationManager locationManager;

        @SuppressLint("MissingPermission")
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        void addLocationListener() {
            String locationProvider = null;
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // getting GPS status
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // getting Passive status
            boolean isPassiveEnabled = locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
            // Preference order is network, then GPS, then passive; for example, with network off
            // and GPS on, GPS is chosen.
            if (isNetworkEnabled) {
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else {
                if (isGPSEnabled) {
                    locationProvider = LocationManager.GPS_PROVIDER;
                } else if (isPassiveEnabled) {
                    locationProvider = LocationManager.PASSIVE_PROVIDER;
                }else{
                    Log.e("gps","no  provider enable");
                }
            }
            if (locationProvider == null) {
                return;
            }
            locationManager.requestLocationUpdates(locationProvider, minTime, minDistance, listener);
            // The cached fix is read from GPS_PROVIDER whatever provider was chosen above, and
            // when one exists it is pushed at once so the callback need not wait for the first
            // update.
            Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                if (lastKnownLocation != null) {
                    listener.onLocationChanged(lastKnownLocation);
                }
        }

        /**
         * The null check makes a pause with no earlier resume a no-op, and clearing the field
         * afterwards makes a second pause a no-op as well.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        void removeLocationListener() {
            if (locationManager == null) {
                return;
            }
            locationManager.removeUpdates(listener);
            locationManager = null;
            Log.e("BoundLocationMgr", "Listener removed");
        }
    }
}
