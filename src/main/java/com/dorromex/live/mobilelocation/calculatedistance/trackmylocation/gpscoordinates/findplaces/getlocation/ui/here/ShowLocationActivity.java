/*
 * Shows a HERE map centred on the "lat"/"lng" intent extras, reverse-geocodes that point into an
 * address card, and then follows the device's location. onCreate starts the map fragment once the
 * "mapped" flag or a successful Mapper.initHereSDK allows it. The fragment's init callback sets up
 * the map, calls loadAltLocation, centres on the intent point and fills the descriptor text. With
 * a network, loadAltLocation begins location fetching through getLastLocation; otherwise it
 * centres on saved or fixed coordinates. Each fix, whether the last known one or a periodic update
 * sent to callback, moves the "you are here" marker, recentres the map and shows the address;
 * onDestroy stops the updates.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.here;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.Mapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShowLocationActivity extends AppCompatActivity {
    private Geocoder geocoder;
    private Context context;
    /**
     * Stays null until the fragment's engine init succeeds, so the location listeners check it
     * before touching the map.
     */
    private Map map;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Holds only markers dropped with isStart false; its size decides which icon the next one
     * gets.
     */
    private List<MapObject> mapObjects = new ArrayList<>();
    // The "you are here" marker on the map; each location fix replaces it.
    private MapMarker locationMarker;
    /**
     * Heading for the address text; the callback appends address lines and coordinates to this
     * field.
     */
    String addText = "Address:\n";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_here);
        // Kept for the Toast and the location client in loadAltLocation.
        this.context = this;
        geocoder = new Geocoder(this, Locale.getDefault());
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        AndroidXMapFragment mapFragment = (AndroidXMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment);

        // Once the flag is set, Mapper.initHereSDK is skipped; the flag is written only after that
        // call returns true, and on false the fragment is never initialised, so no map or location
        // tracking starts.
        if (Mapper.sp.getBoolean("mapped", false)) {
            if (mapFragment != null)
                initMapFragment(mapFragment);
        } else {
            if (Mapper.initHereSDK(this)) {
                Mapper.sp.edit().putBoolean("mapped", true).apply();
                if (mapFragment != null)
                    initMapFragment(mapFragment);
            }
        }

        LatLng latLng = new LatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));

    }

    private void initMapFragment(AndroidXMapFragment mapFragment) {
        // The listener runs when the engine is ready, so all map setup and the first location
        // request happen inside it.
        mapFragment.init(error -> {
            if (error == OnEngineInitListener.Error.NONE) {
                try {
                    // Missing extras default to 0, so without them the point is (0, 0).
                    LatLng latLng = new LatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));

                    map = mapFragment.getMap();
                    map.setProjectionMode(Map.Projection.GLOBE);
                    // Tilt is set halfway between the limits; for example, a range of 0 to 60
                    // gives 30.
                    map.setTilt((map.getMaxTilt() + map.getMinTilt()) / 2);
                    map.setMapScheme(Map.Scheme.NORMAL_DAY);
                    map.setZoomLevel(map.getMaxZoomLevel() - 2.0);
                    // loadAltLocation may centre the map itself when offline or on error; the
                    // setCenter below runs afterwards and overrides that, while async location
                    // fixes recentre the map again later.
                    loadAltLocation();
                    if (map != null) {
                        map.setCenter(new GeoCoordinate(latLng.latitude, latLng.longitude), Map.Animation.BOW);
                    }

                    try {
                        // Asks for at most one result; an empty list makes get(0) throw, and the
                        // catch leaves the card hidden.
                        String address = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1).get(0).getAddressLine(0);

                        if (address != null && !address.isEmpty()) {
                            findViewById(R.id.add_card).setVisibility(View.VISIBLE);

                            showText(address);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // On an engine error map stays null and no location tracking is started.
                Log.d("Map Loading Failed", "onCreate: " + error.getDetails());
            }
        });
    }

    /**
     * Rounds to at most two decimals through text, for example 12.3456 -> "12.35" -> 12.35.
     */
    private double parseValue(double v) {
        return Double.parseDouble(new DecimalFormat("#.##").format(v));
    }

    private void loadAltLocation(String... address) {
        // With a network, the device location is fetched; without one, the map uses the saved or
        // fixed position.
        if (Mapper.isNetworkConnected(getApplicationContext())) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
            try {
                getLastLocation();
            } catch (Exception e) {

                e.printStackTrace();
                // Fall back to a fixed default center when no location was saved
                if (Mapper.noLatLng()) {
                    // Zoomed out at minimum zoom plus 5 with flat tilt, as on the offline path.
                    map.setCenter(new GeoCoordinate(20.5937, 78.9629), Map.Animation.BOW);
                } else {
                    map.setCenter(new GeoCoordinate(Mapper.getLatitude(),
                            Mapper.getLongitude()), Map.Animation.BOW);
                }
                map.setTilt(map.getMinTilt());
                map.setZoomLevel(map.getMinZoomLevel() + 5.0);

            }
        } else {

            // When nothing was saved, the offline path shows no toast and uses the fixed centre.
            if (Mapper.noLatLng()) {

                map.setCenter(new GeoCoordinate(20.5937, 78.9629), Map.Animation.BOW);
            } else {

                // The toast appears only when saved coordinates exist to fall back on.
                Toast.makeText(context, "Internet Connection Not Found, loading last used Offline maps location\n" +
                        "You can still get Directions for Downloaded Maps", Toast.LENGTH_LONG).show();
                map.setCenter(new GeoCoordinate(Mapper.getLatitude(), Mapper.getLongitude()), Map.Animation.BOW);
            }
            map.setTilt(map.getMinTilt());
            map.setZoomLevel(map.getMinZoomLevel() + 5.0);


        }
    }

    /**
     * Runs on the main looper for every update until onDestroy removes it. Each update moves the
     * "you are here" marker.
     */
    LocationCallback callback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            // Only the first location in the batch is used.
            Location location = locationResult.getLocations().get(0);
            if (map != null && location != null) {

                // isStart true swaps out the previous "you are here" marker instead of adding
                // another.
                dropMarker(new GeoCoordinate(location.getLatitude(), location.getLongitude()), true);
                map.setCenter(new GeoCoordinate(location.getLatitude(), location.getLongitude()), Map.Animation.BOW);

                try {
                    // Marker and centre are already updated, so a geocoding failure here only
                    // skips the text.
                    Address address1 = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1).get(0);


                    String address = address1.getAddressLine(0);

                    // The coordinates shown are those of the geocoded Address, not the raw fix.
                    showText(address, "lat: " + address1.getLatitude() + ", Lng:" + address1.getLongitude());

                    if (address1 != null) {
                        // getMaxAddressLineIndex is -1 when there are no lines, so the loop then
                        // appends nothing.
                        for (int ll = 0; ll <= address1.getMaxAddressLineIndex(); ll++) {
                            addText = addText + address1.getAddressLine(ll);
                        }
                        addText = addText + "\n\nLocation: \nLatitude:" + location.getLatitude() + ", \nLongitude:" + location.getLongitude();

                        SpannableString ss = new SpannableString(addText);
                        // Characters 0 to 7 cover the word "Address" at the head of addText, so
                        // this span depends on that prefix staying unchanged.
                        ss.setSpan(new AbsoluteSizeSpan(85), 0, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        // indexOf returns the first "Location: "; the span over its next 8
                        // characters covers the word "Location".
                        int loc1 = addText.indexOf("Location: ");
                        ss.setSpan(new AbsoluteSizeSpan(85), loc1, loc1 + 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), loc1, loc1 + 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Start markers are added but not kept in mapObjects; each replaces the last one. Other
     * markers are counted: the first gets the plain pointer, later ones the end pointer.
     */
    public void dropMarker(GeoCoordinate geoCoordinate, boolean isStart) {
        // The new marker is added before the old one is removed, then becomes the tracked
        // locationMarker.
        if (isStart) {
            MapMarker mapMarker = new MapMarker();
            mapMarker.setTitle("you are here");
            mapMarker.setCoordinate(geoCoordinate);
            map.addMapObject(mapMarker);
            if (locationMarker != null)
                map.removeMapObject(locationMarker);
            locationMarker = mapMarker;
            try {
                // If the icon fails to load, the marker stays on the map without the custom image.
                Image image = new Image();
                image.setImageResource(R.drawable.ic_pointer_loc);
                mapMarker.setIcon(image);
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            MapMarker mapMarker = new MapMarker();
            mapMarker.setCoordinate(geoCoordinate);
            try {
                Image image = new Image();
                // The check runs before the add below, so the first such marker gets ic_pointer
                // and every later one gets ic_pointer_end.
                if (mapObjects.size() == 0) {
                    image.setImageResource(R.drawable.ic_pointer);
                    mapMarker.setIcon(image);

                } else {
                    image.setImageResource(R.drawable.ic_pointer_end);
                    mapMarker.setIcon(image);

                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            map.addMapObject(mapMarker);
            mapObjects.add(mapMarker);
        }


    }

    private void getLastLocation() {
        if (fusedLocationProviderClient != null) {
            // From API 23, if neither fine nor coarse permission is granted, it returns before
            // fetching or subscribing, so no marker ever appears.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            // The last known location can be null when no fix is cached; then only the updates
            // below move the marker.
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
                if (map != null && location != null) {
                    dropMarker(new GeoCoordinate(location.getLatitude(), location.getLongitude()), true);
                    map.setCenter(new GeoCoordinate(location.getLatitude(), location.getLongitude()), Map.Animation.BOW);
                    try {
                        Address address1 = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1).get(0);
                        String address = address1.getAddressLine(0);
                        showText(address, "lat: " + address1.getLatitude() + ", Lng:" + address1.getLongitude());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
            LocationRequest request = new LocationRequest().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            // Updates arrive on the main looper, so callback can touch the map and views directly;
            // each registration stays active until onDestroy.
            fusedLocationProviderClient.requestLocationUpdates(request, callback, Looper.getMainLooper());
        }


    }


    /**
     * With one string it sets that text; with more, it joins the first two with a newline and
     * ignores the rest. Every call here passes one or two.
     */
    private void showText(String... text) {
        TextView table = findViewById(R.id.descriptor);
        table.setVisibility(View.VISIBLE);
        if (text.length == 1) {
            table.setText(text[0]);
        } else {
            table.setText(String.format("%s\n%s", text[0], text[1]));
        }
    }


    @Override

    protected void onDestroy() {

        if (fusedLocationProviderClient != null)

        {
            // Unregisters callback so updates stop reaching a destroyed activity.
            fusedLocationProviderClient.removeLocationUpdates(callback);

        }

        super.onDestroy();

    }
}
