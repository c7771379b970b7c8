/*
 * Lets the user tap points on a HERE map to build a path, draws the path as a polyline and shows
 * its total length in the unit chosen under the "metrics" preferences key "dist_metrics". Each tap
 * adds a marker and appends the same point to two parallel lists, one in HERE coordinates for
 * drawing and one in LatLng for SphericalUtil length math, and drawOnMap redraws from them. Undo
 * removes the last point from both lists and its marker, and the clear button empties everything.
 * Separately, the map is centred on the device location from the fused provider, with a stored or
 * fixed fallback centre when offline or on failure.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.SphericalUtil;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPolyline;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.Map.Animation;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.MapPolyline;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.Mapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("unused")
public class DistanceCalcActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Declared but not read or written by any code in this class.
     */
    private ArrayList<LatLng> distLatLng = new ArrayList<>();
    private Context context;
    private Handler handle;
    // The last prompt shown; onDestroy closes it if it is still up.
    private Dialog prompt;
    /**
     * Stays null until the HERE engine reports a successful init, so the tap listener and location
     * centring only run after that.
     */
    Map map;
    /**
     * Latest fix delivered to the location callback.
     */
    private Location location;
    private FusedLocationProviderClient fusedLocationProviderClient;
    ImageView fab, fabUndo;
    private TextView addressTv;
    /**
     * The single path polyline currently on the map; drawOnMap replaces it and the clear button
     * nulls it.
     */
    MapPolyline mapPolygon;
    /**
     * Tapped point markers in tap order, one per entry of coordinates; the location marker and the
     * polyline are kept out of it.
     */
    private final List<MapObject> mapObjects = new ArrayList<>();
    // The "you are here" marker on the map; each location fix replaces it.
    private MapMarker locationMarker;
    /**
     * Parallel to latlngs: index i in both lists is the same tapped point, so every add or remove
     * must touch both.
     */
    List<GeoCoordinate> coordinates = new ArrayList<>();
    List<LatLng> latlngs = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_distance);
        context = this;
        handle = new Handler();
        FloatingActionButton reloadButton = findViewById(R.id.floatingActionButton);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.gps_calc_dark));
        }
        addressTv = findViewById(R.id.address);
        addressTv.setText("Click at more than 2 places to get Distance");
        addressTv.setVisibility(View.VISIBLE);
        fab = findViewById(R.id.fab);
        fabUndo = findViewById(R.id.fabUndo);
        // Undo: the whole marker set is taken off the map, the last marker is dropped from the
        // list and the rest are put back.
        fabUndo.setOnClickListener(view -> {
            try {
                if (mapObjects.size() > 0) {
                    map.removeMapObjects(mapObjects);
                    mapObjects.remove(mapObjects.size() - 1);
                    map.addMapObjects(mapObjects);
                }
                // Dropping the last point from both lists keeps them in step; with one point or
                // none left there is no path to draw.
                if (latlngs.size() > 0) {
                    latlngs.remove(latlngs.size() - 1);
                    coordinates.remove(coordinates.size() - 1);
                    if (mapPolygon != null)
                        map.removeMapObject(mapPolygon);
                    if (coordinates.size() > 1) {
                        drawOnMap();
                    } else {
                        addressTv.setText("Click at more than 2 places to get Distance");
                        fab.setVisibility(View.GONE);
                    }
                }
                // With no markers left there is nothing to undo or clear, so both buttons hide.
                if (mapObjects.size() == 0) {
                    fabUndo.setVisibility(View.GONE);
                    fab.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        fab.setVisibility(View.GONE);
        fabUndo.setVisibility(View.GONE);
        // Clear: removes every marker and the polyline from the map, then empties the marker list
        // and both point lists so the next tap starts a new path.
        fab.setOnClickListener(view -> {
            try {
                map.removeMapObjects(mapObjects);
                map.removeMapObject(mapPolygon);
                mapObjects.clear();
                mapPolygon = null;
                latlngs.clear();
                coordinates.clear();

                addressTv.setText("Click at more than 2 places to get Distance");
                if (mapObjects.size() == 0) {
                    fabUndo.setVisibility(View.GONE);
                    fab.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        reloadButton
                .setOnClickListener(v -> showDialogNow(getResources().getString(R.string.distance_prompt)));

        AndroidXMapFragment mapFragment = (AndroidXMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment);

        // The "mapped" flag skips the SDK setup call once it has succeeded. If initHereSDK returns
        // false the flag stays unset, the map fragment is not initialised and map stays null.
        if (Mapper.sp.getBoolean("mapped", false)) {
            if (mapFragment != null) {
                initMapFragment(mapFragment);
            }
        } else {
            if (Mapper.initHereSDK(this)) {
                Mapper.sp.edit().putBoolean("mapped", true).apply();
                if (mapFragment != null) {
                    initMapFragment(mapFragment);
                }
            }
        }
        addressTv.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The prompt is shown once the activity is created; the reload button shows the same text
        // again on demand.
        showDialogNow(getResources().getString(R.string.distance_prompt));
    }

    /**
     * Shows the prompt text in a custom dialog, keeps a reference in prompt for onDestroy and
     * posts an auto-close on handle after 5000 ms. The posted task only dismisses the dialog if it
     * is still showing, so a dialog the user already closed is left alone.
     */
    private void showDialogNow(String s) {
        final Dialog dialog = new Dialog(this);
        prompt = dialog;
        final View dialogView = getLayoutInflater().inflate(R.layout.dialogue_layout, null, false);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (Build.VERSION.SDK_INT >= 19) {
            TransitionManager.beginDelayedTransition((ViewGroup) dialogView);
            dialog.findViewById(R.id.alert).setVisibility(View.VISIBLE);
        } else
            dialog.findViewById(R.id.alert).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.address).setBackground(getResources().getDrawable(R.drawable.btn_gps_calc_bg));
        ((TextView) dialog.findViewById(R.id.info_dialog)).setText(s);
        dialog.show();
        handle.postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, 5000);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initMapFragment(AndroidXMapFragment mapFragment) {
        // Map setup runs only in the engine-init callback; any other error is only logged and map
        // stays null.
        mapFragment.init(error -> {
            if (error == OnEngineInitListener.Error.NONE) {
                try {
                    map = mapFragment.getMap();
                    map.setProjectionMode(Map.Projection.GLOBE);
                    // Tilt is set halfway between the map's minimum and maximum tilt, and zoom two
                    // levels below the maximum.
                    map.setTilt((map.getMaxTilt() + map.getMinTilt()) / (float) 2);
                    map.setMapScheme(Map.Scheme.NORMAL_DAY);
                    map.setZoomLevel(map.getMaxZoomLevel() - 2);
                    // Called with no search text, so it takes the device-location path when
                    // online.
                    loadAltLocation();
                    
                    MapGesture gesture = mapFragment.getMapGesture();
                    if (gesture != null) {
                        gesture.addOnGestureListener(new MapGesture.OnGestureListener.OnGestureListenerAdapter() {
                            @Override
                            public boolean onTapEvent(PointF p) {
                                GeoCoordinate coord = map.pixelToGeo(p);
                                dropMarker(coord, false);
                                coordinates.add(coord);
                                latlngs.add(new LatLng(coord.getLatitude(), coord.getLongitude()));
                                fabUndo.setVisibility(View.VISIBLE);
                                drawOnMap();
                                return super.onTapEvent(p);
                            }
                        }, 0, false);
                    } else {
                        Toast.makeText(context, "map Gesture is null", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                Log.d("Map Loading Failed", "onCreate: " + error.getDetails());
            }
        });
    }

    /**
     * Needs at least two points; with fewer it only hides the clear button. The unit is read on
     * each redraw, so a change to the preference shows up on the next tap or undo.
     */
    final void drawOnMap() {
        if (coordinates.size() > 1) {
            SharedPreferences distMetPref = getSharedPreferences("metrics", MODE_PRIVATE);
            int distMet = distMetPref.getInt("dist_metrics", 0);
            switch (distMet) {
                case 0: {
                    // The length is rounded to whole metres before any conversion, so every unit
                    // carries metre precision. For example, a path of 1234.6 m rounds to 1235 and
                    // shows as "1235mts", or about 1.235 kms under case 1.
                    addressTv.setText(String.format("Distance = %dmts", Math.round(SphericalUtil.computeLength(latlngs))));
                    break;
                }
                case 1: {
                    // The converted values are printed with %s on a double, so the text shows the
                    // double's default string form with no fixed number of decimals.
                    addressTv.setText(String.format("Distance = %skms", Math.round(SphericalUtil.computeLength(latlngs)) * .001));
                    break;
                }
                case 2: {
                    addressTv.setText(String.format("Distance = %sfeet", Math.round(SphericalUtil.computeLength(latlngs)) * 3.28083990));
                    break;
                }
                case 3: {
                    addressTv.setText(String.format("Distance = %syd", Math.round(SphericalUtil.computeLength(latlngs)) * 1.09361));
                    break;
                }
                case 4: {
                    addressTv.setText(String.format("Distance = %smi", Math.round(SphericalUtil.computeLength(latlngs)) * 0.000621371));
                    break;
                }
            }
            try {
                // The previous polyline is removed before a new one is built from all current
                // points, so only one path line is ever on the map.
                if (mapPolygon != null) map.removeMapObject(mapPolygon);
                GeoPolyline geoPolygon = new GeoPolyline(coordinates);
                mapPolygon = new MapPolyline(geoPolygon);
                mapPolygon.setLineWidth(7);
                map.addMapObject(mapPolygon);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fab.setVisibility(View.VISIBLE);
        } else {
            fab.setVisibility(View.GONE);
        }
    }
    
    /**
     * Rounds to at most two decimals by formatting with "#.##" and parsing back, for example
     * 12.3456 becomes "12.35" and then 12.35.
     */
    private double parseValue(double f) {
        return Double.parseDouble(new DecimalFormat("#.##").format(f));
    }
    
    /**
     * The optional first argument is a place name to geocode; without it, or if it is null, the
     * map follows the device location instead.
     */
    private void loadAltLocation(String... search) {
        if (Mapper.isNetworkConnected(getApplicationContext())) {
            // The client is only created when online, so offline it stays null and getLastLocation
            // and onDestroy skip it.
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
            try {
                if (search.length > 0) {
                    if (search[0] != null) {
                        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                        // Only the top geocoder match is used; an empty result makes get(0) throw,
                        // which lands in the catch fallback below.
                        List<Address> addresses = geocoder.getFromLocationName(search[0], 1);
                        Address addr = addresses.get(0);
                        // The rounded coordinates are stored under the search text with ".lat" and
                        // ".lng" suffixes.
                        Mapper.sp.edit().putString(search[0] + ".lat", String.valueOf(parseValue(addr.getLatitude())))
                                .putString(search[0] + ".lng", String.valueOf(parseValue(addr.getLongitude())))
                                .apply();
                        map.setCenter(new GeoCoordinate(parseValue(addr.getLatitude()), parseValue(addr.getLongitude())), Animation.BOW);
                    } else
                        getLastLocation();
                } else
                    getLastLocation();
            } catch (Exception e) {
                e.printStackTrace();
                // Fallback centre: a fixed default coordinate when Mapper reports no stored
                // position, otherwise the stored one, shown flat and zoomed out to five levels
                // above the minimum.
                if (Mapper.noLatLng())
                    map.setCenter(new GeoCoordinate(20.5937, 78.9629), Animation.BOW);
                else
                    map.setCenter(new GeoCoordinate(Mapper.getLatitude(), Mapper.getLongitude()), Animation.BOW);
                
                map.setTilt(map.getMinTilt());
                map.setZoomLevel(map.getMinZoomLevel() + 5);
            }
        } else {
            // Offline, the toast appears only when a stored position exists to fall back to.
            if (Mapper.noLatLng())
                map.setCenter(new GeoCoordinate(20.5937, 78.9629), Animation.BOW);
            else {
                Toast.makeText(context, "Internet Connection Not Found, loading last used Offline maps location\nYou can still get Directions for Downloaded Maps", Toast.LENGTH_LONG).show();
                map.setCenter(new GeoCoordinate(Mapper.getLatitude(), Mapper.getLongitude()), Animation.BOW);
            }
            map.setTilt(map.getMinTilt());
            map.setZoomLevel(map.getMinZoomLevel() + 5);
            
        }
        
    }

    /**
     * With current true, the marker is the single device-location marker: the new one is added
     * before the old one is removed, and locationMarker is then pointed at it. Otherwise it is a
     * path marker added to mapObjects.
     */
    public void dropMarker(GeoCoordinate geo, boolean current) {

        MapMarker m = new MapMarker();
        if (current) {
            m.setTitle("you are here");
            m.setCoordinate(geo);
            map.addMapObject(m);
            if (locationMarker != null)
                map.removeMapObject(locationMarker);
            locationMarker = m;
            try {
                Image imClick = new Image();
                imClick.setImageResource(R.drawable.ic_pointer_loc);
                m.setIcon(imClick);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                m.setCoordinate(geo);
                Image imClick = new Image();
                // The first path marker gets the start icon and later ones the end icon; after
                // undo, the icons already on the map stay as they are.
                if (mapObjects.size() == 0)
                    imClick.setImageResource(R.drawable.ic_pointer);
                else
                    imClick.setImageResource(R.drawable.ic_pointer_end);
                m.setIcon(imClick);
                map.addMapObject(m);
                mapObjects.add(m);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getLastLocation() {
        if (fusedLocationProviderClient != null) {
            // On Android M and later it returns without doing anything unless fine or coarse
            // location is granted; this method does not ask for permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The last known location centres the map once if available, then ongoing updates at
            // balanced power accuracy keep it current on the main thread.
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
                if (map != null && location != null) {
                    dropMarker(new GeoCoordinate(location.getLatitude(), location.getLongitude()), true);
                    map.setCenter(new GeoCoordinate(location.getLatitude(), location.getLongitude()), Animation.BOW);
                }
            });
            fusedLocationProviderClient.requestLocationUpdates(new LocationRequest()
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY), callback, Looper.getMainLooper());
        }
    }

    /**
     * Kept in a field so onDestroy can unregister the same callback instance that was registered.
     */
    LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            // Only the first fix in each batch is used; each one moves the location marker and
            // recentres the map.
            location = locationResult.getLocations().get(0);
            if (map != null && location != null) {
                dropMarker(new GeoCoordinate(location.getLatitude(), location.getLongitude()), true);
                map.setCenter(new GeoCoordinate(location.getLatitude(), location.getLongitude()), Animation.BOW);
            }
        }
    };

    @Override
    public void onClick(View view) {
        // Tapping the distance label copies its current text to the clipboard under the clip label
        // "Area".
        if (view.getId() == R.id.address) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData
                    .newPlainText("Area", addressTv.getText().toString());
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.copied_to_cb), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Location updates stop with the screen, so the callback no longer touches the map after
        // this.
        if (fusedLocationProviderClient != null)
            fusedLocationProviderClient.removeLocationUpdates(callback);
        // The pending auto-close is dropped and a prompt still showing closes with the screen.
        handle.removeCallbacksAndMessages(null);
        if (prompt != null)
            prompt.dismiss();
        super.onDestroy();
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; no active
     * network gives false.
     */
    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnectedOrConnecting();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
