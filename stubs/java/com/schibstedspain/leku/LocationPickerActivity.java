// Stand-in for LocationPickerActivity of the leku location picker library (not served by any
// registry here). No map tiles can be had, so the place is chosen by searching an address, by the
// device's last known location, or by typing coordinates; the platform Geocoder turns
// coordinates into an address and back where the device has one. The result carries the extras
// "latitude", "longitude" (double) and "location_address" (String).
package com.schibstedspain.leku;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Location picker screen; build its Intent with {@link Builder}.
 */
public class LocationPickerActivity extends Activity {
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String LOCATION_ADDRESS = "location_address";
    private static final String EXTRA_HAS_LOCATION = "has_location";
    private static final String EXTRA_LOCALE_SEARCH_ZONE = "locale_search_zone";
    private static final String EXTRA_TIME_ZONE = "time_zone_enabled";
    private static final String EXTRA_HIDE_UNNAMED_ROAD = "unnamed_road_hidden";
    private static final String UNNAMED_ROAD = "Unnamed Road";
    private static final int PERMISSION_REQUEST = 1;
    private static final int MAX_RESULTS = 5;

    private final ExecutorService geocodeThread = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Address> searchResults = new ArrayList<>();
    private boolean localeSearchZone;
    private boolean hideUnnamedRoad;
    private EditText searchInput;
    private EditText latitudeInput;
    private EditText longitudeInput;
    private EditText addressInput;
    private TextView statusView;
    private ArrayAdapter<String> resultsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        localeSearchZone = intent.getBooleanExtra(EXTRA_LOCALE_SEARCH_ZONE, false);
        hideUnnamedRoad = intent.getBooleanExtra(EXTRA_HIDE_UNNAMED_ROAD, false);
        setTitle("Pick a location");
        setContentView(buildLayout());
        if (savedInstanceState == null) {
            double latitude = intent.getDoubleExtra(LATITUDE, 0);
            double longitude = intent.getDoubleExtra(LONGITUDE, 0);
            // 0,0 is taken as "no location known yet".
            if (intent.getBooleanExtra(EXTRA_HAS_LOCATION, false) && (latitude != 0 || longitude != 0)) {
                setCoordinates(latitude, longitude);
                lookUpAddress();
            } else if (hasLocationPermission()) {
                useLastKnownLocation();
            }
        }
        if (!Geocoder.isPresent()) {
            statusView.setText("Address search is not available on this device: type the coordinates and the address.");
        }
    }

    @Override
    protected void onDestroy() {
        geocodeThread.shutdownNow();
        super.onDestroy();
    }

    private View buildLayout() {
        int pad = dp(12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout searchRow = new LinearLayout(this);
        searchRow.setOrientation(LinearLayout.HORIZONTAL);
        searchInput = new EditText(this);
        searchInput.setHint("Search an address");
        searchInput.setSingleLine(true);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        searchRow.addView(searchInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button searchButton = new Button(this);
        searchButton.setText("Search");
        searchButton.setOnClickListener(v -> search());
        searchRow.addView(searchButton);
        root.addView(searchRow);

        ListView resultsList = new ListView(this);
        resultsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        resultsList.setAdapter(resultsAdapter);
        resultsList.setOnItemClickListener((parent, view, position, id) -> pickResult(searchResults.get(position)));
        root.addView(resultsList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout coordinateRow = new LinearLayout(this);
        coordinateRow.setOrientation(LinearLayout.HORIZONTAL);
        latitudeInput = coordinateInput("Latitude");
        longitudeInput = coordinateInput("Longitude");
        coordinateRow.addView(latitudeInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        coordinateRow.addView(longitudeInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button lookUpButton = new Button(this);
        lookUpButton.setText("Look up");
        lookUpButton.setOnClickListener(v -> lookUpAddress());
        coordinateRow.addView(lookUpButton);
        root.addView(coordinateRow);

        addressInput = new EditText(this);
        addressInput.setHint("Address");
        addressInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        root.addView(addressInput);

        statusView = new TextView(this);
        statusView.setTextColor(Color.GRAY);
        root.addView(statusView);

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button myLocationButton = new Button(this);
        myLocationButton.setText("My location");
        myLocationButton.setOnClickListener(v -> onMyLocationClick());
        buttons.addView(myLocationButton);
        Button selectButton = new Button(this);
        selectButton.setText("Select");
        selectButton.setOnClickListener(v -> returnLocation());
        buttons.addView(selectButton);
        root.addView(buttons);
        return root;
    }

    private EditText coordinateInput(String hint) {
        EditText input = new EditText(this);
        input.setHint(hint);
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        return input;
    }

    private void setCoordinates(double latitude, double longitude) {
        latitudeInput.setText(String.format(Locale.US, "%.6f", latitude));
        longitudeInput.setText(String.format(Locale.US, "%.6f", longitude));
    }

    /**
     * Reads the typed coordinates; null (with a message) when they are not valid.
     */
    private double[] readCoordinates() {
        try {
            double latitude = Double.parseDouble(latitudeInput.getText().toString().trim());
            double longitude = Double.parseDouble(longitudeInput.getText().toString().trim());
            if (latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180) {
                return new double[]{latitude, longitude};
            }
        } catch (NumberFormatException ignored) {
            // reported below
        }
        Toast.makeText(this, "Enter a latitude (-90 to 90) and a longitude (-180 to 180)", Toast.LENGTH_SHORT).show();
        return null;
    }

    private void search() {
        String query = searchInput.getText().toString().trim();
        if (query.isEmpty() || !Geocoder.isPresent()) {
            return;
        }
        statusView.setText("Searching\u2026");
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        String country = Locale.getDefault().getCountry();
        geocodeThread.execute(() -> {
            List<Address> found = new ArrayList<>();
            try {
                List<Address> result = geocoder.getFromLocationName(query, MAX_RESULTS);
                if (result != null) {
                    found.addAll(result);
                }
            } catch (IOException | IllegalArgumentException e) {
                // shown as no result
            }
            if (localeSearchZone && !country.isEmpty()) {
                // Places in the device locale's country come first.
                List<Address> sorted = new ArrayList<>();
                for (Address address : found) {
                    if (country.equalsIgnoreCase(address.getCountryCode())) {
                        sorted.add(address);
                    }
                }
                for (Address address : found) {
                    if (!sorted.contains(address)) {
                        sorted.add(address);
                    }
                }
                found = sorted;
            }
            List<Address> results = found;
            main.post(() -> showResults(results));
        });
    }

    private void showResults(List<Address> results) {
        searchResults.clear();
        searchResults.addAll(results);
        resultsAdapter.clear();
        for (Address address : results) {
            resultsAdapter.add(format(address));
        }
        statusView.setText(results.isEmpty() ? "No place found" : "");
    }

    private void pickResult(Address address) {
        if (address.hasLatitude() && address.hasLongitude()) {
            setCoordinates(address.getLatitude(), address.getLongitude());
        }
        addressInput.setText(format(address));
    }

    /**
     * Fills the address from the typed coordinates through the Geocoder.
     */
    private void lookUpAddress() {
        double[] coordinates = readCoordinates();
        if (coordinates == null || !Geocoder.isPresent()) {
            return;
        }
        statusView.setText("Looking up the address\u2026");
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        geocodeThread.execute(() -> {
            String text = null;
            try {
                List<Address> result = geocoder.getFromLocation(coordinates[0], coordinates[1], 1);
                if (result != null && !result.isEmpty()) {
                    text = format(result.get(0));
                }
            } catch (IOException | IllegalArgumentException e) {
                // shown as no address
            }
            String address = text;
            main.post(() -> {
                if (address != null) {
                    addressInput.setText(address);
                    statusView.setText("");
                } else {
                    statusView.setText("No address found for these coordinates");
                }
            });
        });
    }

    /**
     * The address lines joined by ", ", without "Unnamed Road" parts when those are hidden.
     */
    private String format(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            String line = address.getAddressLine(i);
            if (line == null) {
                continue;
            }
            if (hideUnnamedRoad) {
                line = line.replace(UNNAMED_ROAD + ", ", "").replace(UNNAMED_ROAD, "").trim();
            }
            if (!line.isEmpty()) {
                text.append(text.length() == 0 ? "" : ", ").append(line);
            }
        }
        if (text.length() == 0 && address.getFeatureName() != null) {
            text.append(address.getFeatureName());
        }
        return text.toString();
    }

    private boolean hasLocationPermission() {
        return Build.VERSION.SDK_INT < 23
                || checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void onMyLocationClick() {
        if (hasLocationPermission()) {
            useLastKnownLocation();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST && hasLocationPermission()) {
            useLastKnownLocation();
        }
    }

    /**
     * Takes the newest last known fix of any provider.
     */
    @SuppressWarnings("MissingPermission")
    private void useLastKnownLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                try {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                } catch (SecurityException | IllegalArgumentException ignored) {
                    // provider not readable
                }
            }
        }
        if (best == null) {
            statusView.setText("The device has no known location yet");
            return;
        }
        setCoordinates(best.getLatitude(), best.getLongitude());
        lookUpAddress();
    }

    private void returnLocation() {
        double[] coordinates = readCoordinates();
        if (coordinates == null) {
            return;
        }
        // Only the latitude, longitude and typed address go into the result. The leku library's
        // picker also returns the place's postal code and its Address object, so a caller that
        // reads those extras gets nothing from this stub.
        Intent data = new Intent();
        data.putExtra(LATITUDE, coordinates[0]);
        data.putExtra(LONGITUDE, coordinates[1]);
        data.putExtra(LOCATION_ADDRESS, addressInput.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Builds the Intent that opens the picker.
     */
    public static class Builder {
        private Double latitude;
        private Double longitude;
        private boolean localeSearchZone;
        private boolean timeZoneEnabled;
        private boolean unnamedRoadHidden;

        /**
         * The place the picker opens on.
         */
        public Builder withLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        /**
         * Address search lists places in the device locale's country first.
         */
        public Builder withDefaultLocaleSearchZone() {
            this.localeSearchZone = true;
            return this;
        }

        /**
         * Asks for the place's time zone. Finding it needs a web service this stand-in has not, so
         * the flag is passed on and no time zone is returned.
         */
        public Builder withGoogleTimeZoneEnabled() {
            this.timeZoneEnabled = true;
            return this;
        }

        /**
         * Leaves "Unnamed Road" out of addresses.
         */
        public Builder withUnnamedRoadHidden() {
            this.unnamedRoadHidden = true;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, LocationPickerActivity.class);
            if (latitude != null && longitude != null) {
                intent.putExtra(EXTRA_HAS_LOCATION, true);
                intent.putExtra(LATITUDE, latitude.doubleValue());
                intent.putExtra(LONGITUDE, longitude.doubleValue());
            }
            intent.putExtra(EXTRA_LOCALE_SEARCH_ZONE, localeSearchZone);
            intent.putExtra(EXTRA_TIME_ZONE, timeZoneEnabled);
            intent.putExtra(EXTRA_HIDE_UNNAMED_ROAD, unnamedRoadHidden);
            return intent;
        }
    }
}
