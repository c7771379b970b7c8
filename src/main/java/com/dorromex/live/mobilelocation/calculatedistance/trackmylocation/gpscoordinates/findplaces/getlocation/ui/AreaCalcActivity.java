/*
 * Lets the user tap points on a map and shows the area of the polygon they enclose, in a unit read
 * from saved preferences. onCreate wires the undo, clear, help and copy controls and starts the
 * map engine. Once the map is ready, initMapFragment centres it through loadAltLocation and
 * registers a tap listener. Each tap drops a marker, appends the point to two parallel coordinate
 * lists and calls drawOnMap, which recomputes the spherical area and redraws one filled polygon
 * when more than two points exist. Fused location fixes only move a separate "you are here" marker
 * and recentre the map, and onDestroy stops those updates.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.AdView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.SphericalUtil;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPolygon;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.MapPolygon;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.Mapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnClickListener only for the address text view, which onCreate registers at the end
 * of setup.
 */
public class AreaCalcActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Null until the map engine reports success in initMapFragment, so any handler that reaches
     * the map before then throws into its catch block.
     */
    Map map;
    ImageView fab;
    ImageView fabUndo;
    /**
     * The single filled shape on the map. drawOnMap replaces it whole rather than editing it, and
     * it is null before the first draw and after a clear.
     */
    MapPolygon mapPolygon;
    private Context context;
    private Location location;
    private Handler handle;
    // The last help prompt shown; onDestroy closes it if it is still up.
    private Dialog prompt;
    private TextView addressTv;
    private ArrayList<LatLng> distLatLng = new ArrayList<>();
    /**
     * Tap markers in tap order, so index i here matches index i of coordinates and latlngs; the
     * location marker is kept out of this list.
     */
    private final List<MapObject> mapObjects = new ArrayList<>();
    // The "you are here" marker on the map; each location fix replaces it.
    private MapMarker locationMarker;
    private FrameLayout adContainerView_am_area_calc;
    private com.google.android.gms.ads.AdView adView_am_area_calc;
    String AD_UNIT_ID_AM_BANNER_AREA_CALC = "";
    /**
     * coordinates feeds the map polygon and latlngs holds the same points for
     * SphericalUtil.computeArea. Every tap, undo and clear changes both, so they keep the same
     * length.
     */
    List<GeoCoordinate> coordinates = new ArrayList<>();
    List<LatLng> latlngs = new ArrayList<>();
    private FusedLocationProviderClient fusedLocationProviderClient;
    public static final String bannerIDFB_AREA_CALC = "";
    AdView adViewFB_area_calc;
    View ad_layout_banner;



    @SuppressLint("ResourceType")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_distance);
        this.context = this;
        // Created on the main thread, so the posted auto-close runs there; onDestroy clears it.
        handle = new Handler();

        FloatingActionButton infoFab = findViewById(R.id.floatingActionButton);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.gps_calc_dark));
        }

        addressTv = findViewById(R.id.address);
        addressTv.setText("Click at more than 2 places to get area");
        addressTv.setVisibility(View.VISIBLE);
        fab = findViewById(R.id.fab);
        fabUndo = findViewById(R.id.fabUndo);
        ad_layout_banner = findViewById(R.id.ad_layout_fb_banner_area_dist);

        // Undo takes all tap markers off the map as a group, drops the last one from the list and
        // puts the rest back, so the map shows exactly what the list holds.
        fabUndo.setOnClickListener(view -> {
            try {

                if (mapObjects.size() > 0) {
                    map.removeMapObjects(mapObjects);
                    mapObjects.remove(mapObjects.size() - 1);
                    map.addMapObjects(mapObjects);
                }

                /*Remove the last added Coordinate from the Coordinate List*/
                if (latlngs.size() > 0) {

                    // For example, with four points an undo leaves three, so the triangle is
                    // redrawn with its new area; one more undo leaves two, which resets the text
                    // and hides the clear button.
                    latlngs.remove(latlngs.size() - 1);
                    coordinates.remove(coordinates.size() - 1);
                    if (mapPolygon != null)
                        map.removeMapObject(mapPolygon);

                    if (coordinates.size() > 2) {
                        drawOnMap();
                    } else {
                        addressTv.setText("Click at more than 2 places to get area");
                        fab.setVisibility(View.GONE);
                    }
                }

                // Once no tap markers remain, both buttons hide; the location marker is not
                // counted here.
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

        // Clear removes every tap marker and the polygon and empties all three lists, so the next
        // tap starts a new shape whose first marker gets the start icon.
        fab.setOnClickListener(view -> {
            try {
                map.removeMapObjects(mapObjects);
                map.removeMapObject(mapPolygon);
                mapObjects.clear();
                mapPolygon = null;
                latlngs.clear();
                coordinates.clear();
                addressTv.setText("Click at more than 2 places to get area");
                if (mapObjects.size() == 0) {
                    fabUndo.setVisibility(View.GONE);
                    fab.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        infoFab.setOnClickListener(view -> {
            showDialogNow(getResources().getString(R.string.area_prompt));
        });


        // Search for the map fragment to finish setup by calling init().
        AndroidXMapFragment mapFragment = (AndroidXMapFragment) getSupportFragmentManager().findFragmentById(
                R.id.mapfragment);

        // The "mapped" flag in Mapper.sp records that engine setup succeeded once. When
        // initHereSDK returns false, the fragment is never initialised, no tap listener is
        // registered and the map stays null.
        if (Mapper.sp.getBoolean("mapped", false)) {
            if (mapFragment != null) {
                initMapFragment(mapFragment);
            }
        } else {
            if (Mapper.initHereSDK(AreaCalcActivity.this)) {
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
        showDialogNow(getResources().getString(R.string.area_prompt));
    }

    /**
     * Builds a fresh dialog on each call and keeps only the latest in prompt. On API 19 and later
     * the alert view is made visible inside a delayed transition so it animates in.
     */
    private void showDialogNow(String dialogInfo) {
        Dialog prompt = new Dialog(this);
        this.prompt = prompt;
        View v = getLayoutInflater().inflate(R.layout.dialogue_layout, null, false);
        prompt.setContentView(v);
        Window w = prompt.getWindow();
        w.setBackgroundDrawableResource(android.R.color.transparent);
        int API = Build.VERSION.SDK_INT;
        if (API >= 19) {
            TransitionManager.beginDelayedTransition((ViewGroup) v);
            prompt.findViewById(R.id.alert).setVisibility(View.VISIBLE);
        } else {
            prompt.findViewById(R.id.alert).setVisibility(View.VISIBLE);
        }
        prompt.findViewById(R.id.address).setBackground(getResources().getDrawable(R.drawable.btn_gps_calc_bg));
        TextView dialogTextView = prompt.findViewById(R.id.info_dialog);
        dialogTextView.setText(dialogInfo);
        prompt.show();
        // Closes the dialog after 5000 ms unless the user already closed it; the isShowing check
        // avoids a second dismiss.
        handle.postDelayed(() -> {
            if (prompt.isShowing())
                prompt.dismiss();
        }, 5000);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initMapFragment(AndroidXMapFragment mapFragment) {
        mapFragment.init(error -> {
            // The map is taken from the fragment only when the engine reports Error.NONE;
            // otherwise only a log line is written.
            if (error == OnEngineInitListener.Error.NONE) {
                try {
                    // retrieve a reference of the map from the map fragment
                    map = mapFragment.getMap();

                    map.setProjectionMode(Map.Projection.GLOBE);

                    // Sets tilt halfway between the map's minimum and maximum and zoom two levels
                    // below the maximum. loadAltLocation may override both on its fallback paths.
                    map.setTilt((map.getMaxTilt() + map.getMinTilt()) / 2);

                    map.setMapScheme("normal.day");
                    map.setZoomLevel(map.getMaxZoomLevel() - 2);

                    // Called with no arguments, so when online it goes straight to
                    // getLastLocation.
                    loadAltLocation();
                    /*
                     Get the MapGesture instance from the MapFragment
                     MapGesture can be used to register listeners for the different types of
                      touch or multi-touch gesture events that occur on the map.*/
                    MapGesture gesture = mapFragment.getMapGesture();
                    if (gesture != null) {
                        gesture.addOnGestureListener(new MapGesture.OnGestureListener.OnGestureListenerAdapter() {
                            @Override
                            public boolean onTapEvent(PointF pointF) {
                                // dropMarker runs before coordinates.add. The first tap therefore
                                // sees an empty mapObjects and gets the start icon, while later
                                // taps get the end icon.
                                GeoCoordinate coordinate = map.pixelToGeo(pointF);
                                dropMarker(coordinate, false);
                                coordinates.add(coordinate);
                                latlngs.add(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
                                fabUndo.setVisibility(View.VISIBLE);
                                drawOnMap();
                                return super.onTapEvent(pointF);
                            }
                        }, 0, false);
                    } else {
                        Toast.makeText(context, "map Gesture is null", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Log.d("Map Loading Failed", "onCreate: " + error.getDetails());
            }
        });
    }


    @SuppressLint("DefaultLocale")
    final void drawOnMap() {
        // Area needs three or more points. With two or fewer, only the clear button is hidden and
        // the current text is left as it is.
        if (coordinates.size() > 2) {
            SharedPreferences sp = this.getSharedPreferences("metrics", MODE_PRIVATE);
            // Unit choice comes from the "metrics" preferences, defaulting to 2 (square metres).
            // Area is rounded to whole square metres, then scaled: 10000 m² shows 10000 for choice
            // 2, 10000 / 4046.8564224 ≈ 2.47 acres for choice 0 and about 107639 sq.feet for
            // choice 4. Any other value leaves the text unchanged.
            int choice = sp.getInt("metrics", 2);
            if (choice == 0)
                addressTv.setText(String.format(Locale.getDefault(), "Area = %sacres", Math.round(SphericalUtil.computeArea(latlngs)) / 4046.8564224));
            else if (choice == 1)
                addressTv.setText(String.format(Locale.getDefault(), "Area = %shectares", Math.round(SphericalUtil.computeArea(latlngs)) * 0.0001));
            else if (choice == 2)
                addressTv.setText(String.format(Locale.getDefault(), "Area = %dsq.mts", Math.round(SphericalUtil.computeArea(latlngs))));
            else if (choice == 3)
                addressTv.setText("Area = " + Math.round(SphericalUtil.computeArea(latlngs)) * 0.000001 + " sq.kms");
            else if (choice == 4)
                addressTv.setText("Area = " + Math.round(SphericalUtil.computeArea(latlngs)) * 10.7639104 + " sq.feet");
            else if (choice == 5)
                addressTv.setText("Area = " + Math.round(SphericalUtil.computeArea(latlngs)) * 1.19599 + " sq.yd");
            else if (choice == 6)
                addressTv.setText("Area = " + Math.round(SphericalUtil.computeArea(latlngs)) * 0.0000003861 + " sq.mi");

            try {
                // The old polygon is removed before the new one is added, so only one shape is on
                // the map.
                if (mapPolygon != null)
                    map.removeMapObject(mapPolygon);
                GeoPolygon polygon = new GeoPolygon(coordinates);
                mapPolygon = new MapPolygon(polygon);
                mapPolygon.setFillColor(Color.parseColor("#8D505F80"));
                map.addMapObject(mapPolygon);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fabUndo.setVisibility(View.VISIBLE);
            fab.setVisibility(View.VISIBLE);
        } else
            fab.setVisibility(View.GONE);
    }

    @SuppressLint("DefaultLocale")
    private double parseValue(double latLng) {
        // Rounds to at most two decimals by formatting with "#.##" and parsing the string back,
        // e.g. 12.34567 becomes "12.35" and then 12.35.
        return Double.parseDouble(new DecimalFormat("#.##").format(latLng));

    }

    @SuppressLint("MissingPermission")
    private void loadAltLocation(String... args) {
        // args[0] is a place name to centre on. With no arguments or a null name, this falls
        // through to the device's location.
        if (Mapper.isNetworkConnected(getApplicationContext())) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
            try {
                if (args.length > 0) {
                    if (args[0] != null) {
                        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                        // Takes the first geocoder match; an empty result makes get(0) throw and
                        // lands in the catch fallback.
                        Address addressS = geocoder.getFromLocationName(args[0], 1).get(0);
                        // Caches the rounded coordinates under "<name>.lat" and "<name>.lng" in
                        // Mapper.sp.
                        Mapper.sp.edit().putString(args[0] + ".lat", String.valueOf(parseValue(addressS.getLatitude())))
                                .putString(args[0] + ".lng", String.valueOf(parseValue(addressS.getLongitude()))).apply();
                        map.setCenter(new GeoCoordinate(parseValue(addressS.getLatitude()), parseValue(addressS.getLongitude())), Map.Animation.BOW);
                    } else
                        getLastLocation();
                } else {
                    getLastLocation();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Fallback uses a fixed coordinate when Mapper has no saved position, otherwise
                // Mapper's stored one. It then flattens the tilt and sets zoom five levels above
                // minimum for a wide view.
                if (Mapper.noLatLng()) {
                    map.setCenter(new GeoCoordinate(20.5937, 78.9629), Map.Animation.BOW);
                } else
                    map.setCenter(new GeoCoordinate(Mapper.getLatitude(), Mapper.getLongitude()), Map.Animation.BOW);
                map.setTilt(map.getMinTilt());
                map.setZoomLevel(map.getMinZoomLevel() + 5);
            }
        } else {
            // The offline path applies the same fallback and shows the toast only when a stored
            // position exists.
            if (Mapper.noLatLng()) {
                map.setCenter(new GeoCoordinate(20.5937, 78.9629), Map.Animation.BOW);
            } else {
                Toast.makeText(context, "Internet Connection Not Found, loading " +
                        "last used Offline maps location\nYou can still get Directions for Downloaded Maps", Toast.LENGTH_LONG).show();
                map.setCenter(new GeoCoordinate(Mapper.getLatitude(), Mapper.getLongitude()), Map.Animation.BOW);
            }
            map.setTilt(map.getMinTilt());
            map.setZoomLevel(map.getMinZoomLevel() + 5);
        }
    }

    /**
     * Location markers are not added to mapObjects, so undo and clear never remove them. Each
     * location fix replaces the last one.
     */
    public void dropMarker(GeoCoordinate source, boolean islocation) {
        MapMarker pinfo = new MapMarker();
        // For a location fix the new marker is added before the old one is removed, so one
        // location marker is always on the map.
        if (islocation) {
            pinfo.setTitle("you are here");
            pinfo.setCoordinate(source);
            map.addMapObject(pinfo);
            if (locationMarker != null)
                map.removeMapObject(locationMarker);
            locationMarker = pinfo;
            try {
                final Image imageLoc = new Image();
                imageLoc.setImageResource(com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R.drawable.ic_pointer_loc);
                pinfo.setIcon(imageLoc);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            pinfo.setCoordinate(source);
            try {
                final Image img = new Image();
                // The icon is chosen by the mapObjects count before this marker is added.
                if (mapObjects.size() == 0)
                    img.setImageResource(com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R.drawable.ic_pointer);
                else
                    img.setImageResource(com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R.drawable.ic_pointer_end);
                pinfo.setIcon(img);
            } catch (Exception e) {
                e.printStackTrace();
            }
            map.addMapObject(pinfo);
            // Only tap markers are tracked, which is what lets undo and clear reach them.
            mapObjects.add(pinfo);
        }
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        // The client is created only on the online path of loadAltLocation, so offline this does
        // nothing.
        if (fusedLocationProviderClient != null) {
            // Below API 23 permissions are granted at install, so no runtime check is made; either
            // fine or coarse permission is enough.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                // A one-shot last known fix places the marker quickly. It can be null, hence the
                // check below.
                Task<Location> locationResult = fusedLocationProviderClient.getLastLocation();
                locationResult.addOnSuccessListener(location -> {

                    if (map != null && location != null) {
                        dropMarker(new GeoCoordinate(location.getLatitude(), location.getLongitude()), true);
                        map.setCenter(new GeoCoordinate(location.getLatitude(), location.getLongitude()), Map.Animation.BOW);
                    }
                });
                // Continuous updates are delivered on the main looper so the callback can touch
                // the map and views. They keep running until onDestroy removes the callback.
                fusedLocationProviderClient.requestLocationUpdates(new LocationRequest().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY),
                        callback, Looper.getMainLooper());
            }
        }
    }

    LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            super.onLocationResult(locationResult);
            // Keeps the first location of the batch in the location field. The map null check
            // covers fixes that arrive before the engine is ready.
            location = locationResult.getLocations().get(0);
            if (map != null && location != null) {
                dropMarker(new GeoCoordinate(location.getLatitude(), location.getLongitude()), true);
                map.setCenter(new GeoCoordinate(location.getLatitude(), location.getLongitude()), Map.Animation.BOW);
            }
        }
    };

    @Override
    protected void onDestroy() {
        {
            // Stops updates so the callback no longer fires after the activity is gone.
            if (fusedLocationProviderClient != null)
                fusedLocationProviderClient.removeLocationUpdates(callback);
            // The pending auto-close is dropped and a prompt still showing closes with the screen.
            handle.removeCallbacksAndMessages(null);
            if (prompt != null)
                prompt.dismiss();
            super.onDestroy();

        }
    }


    @Override
    public void onClick(View view) {
        // Copies the shown area text to the clipboard under the label "Area".
        if (view.getId() == R.id.address) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Area", addressTv.getText().toString());
            // When no clipboard service is returned, nothing is copied and no toast appears.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.copied_to_cb), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * True when the active network is connected or connecting; with no active network it returns
     * false.
     */
    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnectedOrConnecting();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
