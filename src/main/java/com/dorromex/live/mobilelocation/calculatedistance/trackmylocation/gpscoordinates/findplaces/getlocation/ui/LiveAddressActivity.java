/*
 * Shows a map on which a tap drops a marker, looks up the street address of that point, and shows
 * the address with its coordinates in a text view that can be copied or shared. onCreate runs the
 * map SDK setup once, guarded by a stored "mapped" flag, and then initMapFragment. When the engine
 * is ready, initMapFragment configures the map and sets its starting centre: a named place, the
 * device's current location, or a fallback. It also attaches the tap listener. Every use of map
 * happens in or after the init callback, because map is null until that callback assigns it. Once
 * location updates start, the callback keeps a single "you are here" marker current until
 * onDestroy stops them.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.MapRoute;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.Mapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Activity that links the map, the Geocoder lookups and the fused location provider. Its address
 * text view is the shared output of the tap listener and the input of the copy and share buttons.
 */
public class LiveAddressActivity extends FragmentActivity{
    TextView addressTv;
    private Context context;
    Map map;
    private View copy, share;
    /**
     * Picks between two background drawables for the address view inside the help dialog.
     */
    private boolean useAddressBg = true;
    private ExtendedFloatingActionButton saveFab;
    /**
     * Tap markers currently on the map. The tap listener removes them all before it adds a new
     * one. The "you are here" marker is never kept here.
     */
    List<MapObject> mapObjects = new ArrayList<>();
    // The "you are here" marker on the map; each location fix replaces it.
    private MapMarker locationMarker;
    private FloatingActionButton expand, navFab, dayNight, navFabNav;
    private Handler handle;
    private MapRoute mapRoute;
    Geocoder geocoder;
    private FusedLocationProviderClient fusedLocationProviderClient;

    private Location location;
    /**
     * initMapFragment reads traffic: when set, traffic info is turned on and the hybrid traffic
     * day scheme replaces the normal day scheme.
     */
    private boolean traffic,directions;
    private ProgressBar progressBar;
    /**
     * Place name used to pick the starting centre. When it is null or empty, the map starts from
     * the device location instead.
     */
    private String title="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_address);

        context=this;
        handle=new Handler();

        FloatingActionButton floatingActionButton=findViewById(R.id.floatingActionButton);
        // On Lollipop and later the status bar is coloured and the help button is hidden. So the
        // help dialog can only be opened on older releases.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.color_n3));
            findViewById(R.id.bg_img_card).setBackground(getResources().getDrawable(R.drawable.btn_live_bg));
            floatingActionButton.setVisibility(View.GONE);
        }

        floatingActionButton.setOnClickListener(v->{showDialogNow(getResources().getString(R.string.address_prompt));});
        geocoder=new Geocoder(context);
        addressTv=findViewById(R.id.address);
        addressTv.setText("Click at any place on Map to get Address");
        addressTv.setVisibility(View.VISIBLE);
        share = findViewById(R.id.share);
        copy = findViewById(R.id.copy);

        final AndroidXMapFragment mapFragment = (AndroidXMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment);

        if(Mapper.sp.getBoolean("mapped",false)){
            if (mapFragment != null) {
                initMapFragment(mapFragment);
            }
        }else {
            if(Mapper.initHereSDK(this)) {
                Mapper.sp.edit().putBoolean("mapped",true).apply();

                if (mapFragment != null) {
                    initMapFragment(mapFragment);
                }
            }
        }

        // Copies the text with toString(), so the bold and size styling is dropped and only plain
        // text reaches the clipboard. If the clipboard service is null, nothing is copied and no
        // toast is shown.
        copy.setOnClickListener(view -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Address", addressTv.getText().toString());
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(context, getResources().getString(R.string.copied_to_cb), Toast.LENGTH_SHORT).show();
            }
        });

        // Sends the current text view contents as EXTRA_TEXT through a chooser, so the user picks
        // the receiving app.
        share.setOnClickListener(view -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Shared with "+getResources().getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT,addressTv.getText());
            startActivity(Intent.createChooser(sendIntent, "Share Using"));
        });

    }

    /**
     * Builds a one-off dialog each time it is called. The window background is transparent, so
     * only the inflated layout's own drawables show. The given text goes into info_dialog.
     */
    private void showDialogNow(String instructions){
        Dialog dialog=new Dialog(this);
        View view=getLayoutInflater().inflate(R.layout.dialogue_layout,null,false);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Both branches make the alert view visible. On KitKat and later the change is animated by
        // the delayed transition begun on the dialog's root view.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            TransitionManager.beginDelayedTransition((ViewGroup) view);
            dialog.findViewById(R.id.alert).setVisibility(View.VISIBLE);
        }else{
            dialog.findViewById(R.id.alert).setVisibility(View.VISIBLE);
        }
        if(useAddressBg){
            dialog.findViewById(R.id.address).setBackground(getResources().getDrawable(R.drawable.btn_address_bg));
        }else{
            dialog.findViewById(R.id.address).setBackground(getResources().getDrawable(R.drawable.btn_live_bg));
        }

        TextView tv=dialog.findViewById(R.id.info_dialog);
        tv.setText(instructions);

        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        handle.removeCallbacks(()-> {});
    }

    /**
     * Starts the map engine asynchronously. The lambda runs once init completes, and only
     * Error.NONE leads to map setup. Any other result only logs the error details. An exception
     * during setup is printed and leaves the map partly configured.
     */
    private void initMapFragment(AndroidXMapFragment mapFragment) {
        /* Inicializando AndroidXMapFragment, y obteniendo el objeto HERE Map cuando todo esté listo. */
        mapFragment.init(
                error -> {
                    if (error == OnEngineInitListener.Error.NONE) {
                        try {
                            // recuperar HERE Map desde el mapFragment
                            map = mapFragment.getMap();
                            map.setProjectionMode(Map.Projection.GLOBE);
                            // Sets the tilt halfway between the map's limits. For example, a range
                            // of 0 to 60 degrees gives 30.
                            map.setTilt((map.getMaxTilt() + map.getMinTilt()) / 2);
                            map.setMapScheme(Map.Scheme.NORMAL_DAY);
                            if (traffic) {
                                Log.d("MapActivity", "traffic is true");
                                map.setTrafficInfoVisible(true);
                                map.setMapScheme(Map.Scheme.HYBRID_TRAFFIC_DAY);
                            }
                            // Starts two zoom steps short of the closest zoom the map allows.
                            map.setZoomLevel(map.getMaxZoomLevel() - 2);

                            // Coordinates saved for title under "<title>.lat" and "<title>.lng"
                            // are reused. Without them the name is geocoded again by
                            // loadAltLocation.
                            if (title != null && !title.equals("")) {
                                double lat = Double.parseDouble(Mapper.sp.getString(title + ".lat", "0")),
                                        lng = Double.parseDouble(Mapper.sp.getString(title + ".lng", "0"));
                                // A missing key yields the default "0", which parses to 0.0. So a
                                // place whose stored latitude or longitude is exactly 0 is also
                                // looked up again.
                                if (lat == 0 || lng == 0) {
                                    loadAltLocation(title);
                                } else {
                                    map.setCenter(new GeoCoordinate(parseValue(lat), parseValue(lng)),
                                            Map.Animation.BOW);
                                }
                            } else {
                                loadAltLocation();
                            }

                            // Without a gesture object no tap listener exists, and the toast is
                            // the only sign of that.
                            MapGesture gesture = mapFragment.getMapGesture();
                             if(gesture != null){
                                 gesture.addOnGestureListener(new MapGesture.OnGestureListener.OnGestureListenerAdapter() {
                                     List coordinates = new ArrayList<>();

                                     @Override
                                     public boolean onTapEvent(PointF pointF) {
                                         // Every tap clears the earlier tap markers and mapObjects
                                         // first. As a result, dropMarker always sees an empty
                                         // list here and gives this marker the start icon.
                                         coordinates.clear();
                                         map.removeMapObjects(mapObjects);
                                         mapObjects.clear();
                                         // Converts the tapped screen pixel to a map coordinate
                                         // before the background lookup, which only receives that
                                         // coordinate.
                                         GeoCoordinate geoCoordinate = map.pixelToGeo(pointF);
                                         dropMarker(geoCoordinate,false);
                                         coordinates.add(geoCoordinate);

                                         // The lookup may wait on the network, so it runs off
                                         // the main thread, in tap order, and the text is set
                                         // back on the main thread.
                                         AsyncTask.execute(() -> {
                                             try{
                                                 List<Address> addressList = geocoder.getFromLocation(geoCoordinate.getLatitude(), geoCoordinate.getLongitude(), 1);
                                                 // An empty result list makes get(0) throw. The catch
                                                 // prints the stack trace, and the address text keeps
                                                 // whatever it showed before.
                                                 Address addressFromGeocoder = addressList.get(0);
                                                 runOnUiThread(() -> {
                                                     if(addressFromGeocoder!=null){
                                                         String address="Address:\n";
                                                         // Address lines are joined with no separator. When
                                                         // getMaxAddressLineIndex is -1 the loop does not run
                                                         // and only the header and coordinates remain.
                                                         for (int i = 0; i <= addressFromGeocoder.getMaxAddressLineIndex(); i++) {
                                                             address+=addressFromGeocoder.getAddressLine(i);
                                                         }
                                                         address+="\n\nLocation: \nLatitude:"+geoCoordinate.getLatitude()+", \nLongitude:"+geoCoordinate.getLongitude();
                                                         Spannable spannable=new SpannableString(address);
                                                         // Bold 85px styling covers characters 0 to 6, the
                                                         // word "Address" without its colon.
                                                         spannable.setSpan(new AbsoluteSizeSpan(85),0,7,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                                         spannable.setSpan(new StyleSpan(Typeface.BOLD),0,7,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                                         // locStart marks where "Location: " begins, so
                                                         // locStart+8 styles exactly the eight letters of
                                                         // "Location". For example, with locStart at 40 the
                                                         // span covers 40 to 47.
                                                         int locStart=address.indexOf("Location: ");
                                                         spannable.setSpan(new AbsoluteSizeSpan(85),locStart,locStart+8,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                                         spannable.setSpan(new StyleSpan(Typeface.BOLD),locStart,locStart+8,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                                         addressTv.setText(spannable);
                                                     }
                                                     addressTv.setVisibility(View.VISIBLE);
                                                 });
                                             }catch (Exception e){
                                                 e.printStackTrace();
                                             }
                                         });
                                         // Returning the adapter's result leaves the gesture's
                                         // default handling unchanged.
                                         return super.onTapEvent(pointF);}
                                 }, 0, false);
                             }else {
                                 Toast.makeText(context, "map Gesture is null", Toast.LENGTH_SHORT).show();
                             }

                        }catch (Exception e){e.printStackTrace();}
                    } else {Log.d("Map Loading Failed", "onCreate: " + error.getDetails());}
                }
        );

    }

    /**
     * Rounds to at most two decimal places by formatting and parsing again. For example, 12.3456
     * becomes "12.35" and then 12.35.
     */
    private double parseValue(double uncertain){
        DecimalFormat decimalFormat=new DecimalFormat("#.##");
        return Double.parseDouble(decimalFormat.format(uncertain));
    }

    /**
     * Centres the map using one of three sources. With a non-null name it uses forward geocoding
     * and stores the rounded result under "<name>.lat" and "<name>.lng". Without a name it uses
     * the device location. With no network, or when anything in the try throws, it uses the stored
     * Mapper coordinates or a fixed default point. The location client is created only on the
     * networked path. Because getLastLocation returns early when the client is null, offline
     * starts never request location updates.
     */
    private void loadAltLocation(String... placeName){
        if(Mapper.isNetworkConnected(getApplicationContext())) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
            try {
                if (placeName.length > 0) {
                    if(placeName[0] != null) {
                        Geocoder geoCoder = new Geocoder(this, Locale.getDefault());
                        // get(0) throws if the name matches nothing. Control then goes to the
                        // catch branch, and nothing is stored for that name.
                        Address placeAddress = geoCoder.getFromLocationName(placeName[0], 1).get(0);
                        Mapper.sp.edit().putString(placeName[0] + ".lat",
                                String.valueOf(parseValue(placeAddress.getLatitude())))
                                .putString(placeName[0] + ".lng",
                                        String.valueOf(parseValue(placeAddress.getLongitude()))).apply();
                        map.setCenter(new GeoCoordinate(parseValue(placeAddress.getLatitude()),
                                parseValue(placeAddress.getLongitude())), Map.Animation.BOW);
                    }else {
                        getLastLocation();
                    }
                } else {
                    getLastLocation();
                }
            } catch (Exception e) {
                // fall back to the saved coordinates or the default location
                e.printStackTrace();
                // Mapper.noLatLng decides between the fixed default point and Mapper's stored
                // latitude and longitude. Either way the view is then flattened to minimum tilt
                // and zoomed out to five steps above minimum.
                if(Mapper.noLatLng()) {
                    map.setCenter(new GeoCoordinate(20.5937, 78.9629),
                            Map.Animation.BOW);
                }else {
                    map.setCenter(new GeoCoordinate(Mapper.getLatitude(),
                            Mapper.getLongitude()), Map.Animation.BOW);
                }

                map.setTilt(map.getMinTilt());
                map.setZoomLevel(map.getMinZoomLevel() + 5);
            }
        }else{
            // Offline path with the same choice of centre as the catch branch. The toast is shown
            // only when stored coordinates exist.
            if(Mapper.noLatLng()) {
                map.setCenter(new GeoCoordinate(20.5937, 78.9629),
                        Map.Animation.BOW);
            }else {
                Toast.makeText(context, "Internet Connection Not Found, loading last used Offline maps location\nYou can still get Directions for Downloaded Maps", Toast.LENGTH_LONG).show();
                map.setCenter(new GeoCoordinate(Mapper.getLatitude(),
                        Mapper.getLongitude()), Map.Animation.BOW);
            }

            map.setTilt(map.getMinTilt());
            map.setZoomLevel(map.getMinZoomLevel() + 5);
        }
    }

    /**
     * Adds one marker at the given point. Tap markers get the start icon when mapObjects is empty
     * and the end icon otherwise. They are added to the map and then to mapObjects, but only if
     * setting the icon does not throw.
     */
    public void dropMarker(GeoCoordinate geoCoordinate, boolean current) {
        MapMarker mapMarker = new MapMarker();
        // Current-location markers are added to the map but never to mapObjects. Each location
        // update replaces the last one.
        if (current) {
            mapMarker.setTitle("you are here");
            mapMarker.setCoordinate(geoCoordinate);
            // The new marker is added before the old one is removed, so one "you are here" marker
            // stays on the map during the swap. Its icon is set after it is added, and if loading
            // the icon fails the marker keeps its default look.
            map.addMapObject(mapMarker);
            if (locationMarker != null)
                map.removeMapObject(locationMarker);
            locationMarker = mapMarker;
            try {
                Image iconImage = new Image();
                iconImage.setImageResource(R.drawable.ic_pointer_loc);
                mapMarker.setIcon(iconImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                mapMarker.setCoordinate(geoCoordinate);
                // cliikteklenilen yerin pointeri başlangıç veya bitiş
                Image iconImage = new Image();
                if (mapObjects.size() == 0) {
                    iconImage.setImageResource(R.drawable.ic_pointer);
                }else {
                    iconImage.setImageResource(R.drawable.ic_pointer_end);
                }
                mapMarker.setIcon(iconImage);

                map.addMapObject(mapMarker);
                mapObjects.add(mapMarker);
            } catch (Exception e) {e.printStackTrace();}
        }
    }

    /**
     * Does nothing when no location client exists. It also does nothing when, on API 23 or later,
     * neither fine nor coarse location permission is granted.
     */
    private void getLastLocation() {
        if (fusedLocationProviderClient != null) {
            // if($permission denied)
            if (Build.VERSION.SDK_INT >= 23
                    && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED ) {
            } else {
                // A single cached fix places the marker and centres the map right away. A null
                // fix, or a map not yet assigned, is skipped.
                fusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
                    if (map != null && location != null) {
                        dropMarker(new GeoCoordinate(location.getLatitude(),
                                        location.getLongitude()),
                                true);
                        map.setCenter(new GeoCoordinate(location.getLatitude(),
                                location.getLongitude()), Map.Animation.BOW);
                    }
                });

                // Continuous updates at balanced power accuracy are delivered to callback on the
                // main looper. The callback can therefore change the map directly. onDestroy
                // removes these updates.
                fusedLocationProviderClient.requestLocationUpdates(new LocationRequest().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY),
                        callback, Looper.getMainLooper());
            }
        }
    }

    /**
     * Handles each batch of updates. It keeps the first location of the batch in the location
     * field, replaces the "you are here" marker, and recentres the map on that point.
     */
    LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            location = locationResult.getLocations().get(0);

            if (map != null && location != null) {
                    dropMarker(new GeoCoordinate(location.getLatitude(), location.getLongitude()), true);
                    map.setCenter(new GeoCoordinate(location.getLatitude(), location.getLongitude()), Map.Animation.BOW);

            }
        }
    };

    /**
     * Stops the location updates before the activity is destroyed, so the callback no longer runs
     * against this activity's map.
     */
    @Override
    protected void onDestroy() {
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient.removeLocationUpdates(callback);
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


}
