/*
 * Static helpers and shared state for a HERE SDK map screen. The three store methods read a JSON
 * array string from the static field sp, append one entry, and write the whole array back under
 * "saved_directions", "search_directions" or "saved_places", so sp must be assigned before any of
 * them runs. Static fields hold the current latitude and longitude, a selected MapRoute, the
 * current package list, and a stack of package lists that setParents pushes onto and
 * getLatestParent pops from. The other helpers format timestamps, check permissions and
 * connectivity, point the HERE disk cache at the app's files directory, and sum path lengths.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.MapSettings;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.odml.MapLoader;
import com.here.android.mpa.odml.MapPackage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class Mapper {
    /**
     * If this is still null, the store methods hit a NullPointerException, which their catch
     * blocks print, and nothing is stored.
     */
    public static SharedPreferences sp;

    private static double latitude = 0.0d;
    private static double longitude = 0.0d;
    private static List<MapPackage> items = new ArrayList<>();

    private static MapRoute mapRoute = null;

    /**
     * Used as a stack: setParents appends at the end, getLatestParent removes from the end, and
     * removeParents empties it.
     */
    private static List<List<MapPackage>> parents = new ArrayList<>();

    public static MapLoader mapLoader;

    public static int dialog;

    public static void storeDirections(String title, List<GeoCoordinate> geoCoordinateList) {
        try {
            JSONArray jsonArray = new JSONArray();

            // The "UN-KNOWN" default means nothing has been stored yet, so a fresh array is
            // started.
            String root = sp.getString("saved_directions", "UN-KNOWN");
            if (root.equals("UN-KNOWN")) {
                jsonArray = new JSONArray();
            } else {
                // Malformed stored JSON throws JSONException here; the catch below prints it and
                // the preference is left unchanged.
                jsonArray = new JSONArray(root);
            }

            JSONArray added = new JSONArray();

            /**
             * first index will always have title
             * places follow the title
             * last index will always have time
             * **/

            added.put(title);
            // Two passes keep the entry layout fixed: pass 0 appends one {lat, lng} object per
            // coordinate and pass 1 appends the current millis, giving [title, {lat,lng}, ...,
            // millis].
            for (int i = 0; i < 2; i++) {

                if (i == 0) {
                    for (GeoCoordinate geoCoordinate : geoCoordinateList) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("lat", geoCoordinate.getLatitude());
                        jsonObject.put("lng", geoCoordinate.getLongitude());
                        added.put(jsonObject);
                    }
                } else {
                    added.put(System.currentTimeMillis());

                }
            }

            jsonArray.put(added);
            // The full array is rewritten on every call; apply saves asynchronously.
            sp.edit().putString("saved_directions", jsonArray.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void storeSearchedDirections(List<GeoCoordinate> geoCoordinateList) {
        try {

            JSONArray jsonArray = new JSONArray();

            String root = sp.getString("search_directions", "UN-KNOWN");
            if (root.equals("UN-KNOWN")) {
                jsonArray = new JSONArray();
            } else {
                jsonArray = new JSONArray(root);
            }
            JSONArray added = new JSONArray();

            /**
             * first index will always have time
             * from second index places will start
             * **/
            added.put(System.currentTimeMillis());

            // Entries here are [millis, {lat,lng}, ...], with the timestamp first, unlike saved
            // directions, where it comes last.
            for (GeoCoordinate geoCoordinate : geoCoordinateList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("lat", geoCoordinate.getLatitude());
                jsonObject.put("lng", geoCoordinate.getLongitude());
                added.put(jsonObject);
            }
            jsonArray.put(added);
            sp.edit().putString("search_directions", jsonArray.toString()).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void storePlace(String title, List<MapObject> mapObjectList) {
        try {

            JSONArray jsonArray = new JSONArray();

            String root = sp.getString("saved_places", "UN-KNOWN");
            if (root.equals("UN-KNOWN")) {
                jsonArray = new JSONArray();
            } else {
                jsonArray = new JSONArray(root);
            }

            // Each marker becomes its own object, and all of them share the same title and
            // timestamp; a non-MapMarker throws ClassCastException, which is caught, so none of
            // the batch is written.
            for (MapObject mapObject : mapObjectList) {
                JSONObject object = new JSONObject();
                object.put("name", title);
                object.put("lat", ((MapMarker) mapObject).getCoordinate().getLatitude());
                object.put("lng", ((MapMarker) mapObject).getCoordinate().getLongitude());

                object.put("time", System.currentTimeMillis());

                jsonArray.put(object);

            }
            sp.edit().putString("saved_places", jsonArray.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * @param state     : format changer
     *                  0: DateTime *
     *                  1: Date *
     *                  2: Time *
     */
    public static String getFormattedTime(long timeStamp, int state) {
        // Any state other than 0 or 1 falls through to time only; every pattern uses a 12-hour
        // clock with an AM/PM marker in the default locale.
        if (state == 0) {
            return new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.getDefault()).format(new Date(timeStamp));
        } else if (state == 1) {
            return new SimpleDateFormat("yyyy MMMM dd", Locale.getDefault()).format(new Date(timeStamp));
        } else {
            return new SimpleDateFormat("hh:mm:ss aa", Locale.getDefault()).format(new Date(timeStamp));
        }
    }

    public static double getLatitude() {
        return latitude;
    }

    public static void setLatitude(double latitude) {
        Mapper.latitude = latitude;
    }

    public static double getLongitude() {
        return longitude;
    }

    public static void setLongitude(double longitude) {
        Mapper.longitude = longitude;
    }

    public static boolean noLatLng() {
        // True when either coordinate is exactly 0.0, which is also the initial value, so a real
        // point on the equator or the prime meridian also counts as missing.
        return (((latitude == 0.0d) || (longitude == 0.0d)) ? true : false);
    }

    public static List<List<MapPackage>> getParents() {
        return parents;
    }

    /**
     * Appends the list as a new top of the stack rather than replacing the stored lists.
     */
    public static void setParents(List<MapPackage> parento) {
        Mapper.parents.add(parento);
    }

    public static List<MapPackage> getLatestParent() {
        // Pops rather than peeks, so each call returns a different list; on an empty stack,
        // remove(-1) throws IndexOutOfBoundsException.
        return Mapper.removeLatestParent();
    }

    public static void removeParents (){
        Mapper.getParents().clear();
    }

    public static MapRoute getMapRoute() {
        return mapRoute;
    }

    public static void setMapRoute(MapRoute mapRoute) {
        Mapper.mapRoute = mapRoute;
    }

    private static List<MapPackage> removeLatestParent() {
        return parents.remove(parents.size() - 1);
    }

    public static List<MapPackage> getItems() {
        return items;
    }

    public static void setItems(List<MapPackage> items) {
        Mapper.items = items;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Below API 23, permissions are granted at install time, so the method returns true
        // without checking; it also returns true when no permissions are passed.
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isConnected = false;
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A network that is still connecting counts as connected.
            isConnected = (activeNetwork != null) && (activeNetwork.isConnectedOrConnecting());
        }
        return isConnected;
    }

    public static boolean initHereSDK(Application application) {
        try {
            // The cache root sits under the app's internal files directory; false is returned only
            // if MapSettings throws. Both overloads use the same path.
            MapSettings.setDiskCacheRootPath(application.getFilesDir().getPath() + File.separator + ".isolated-here-maps");
            return true;

        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    public static boolean initHereSDK(Activity activity) {

        try {
            MapSettings.setDiskCacheRootPath(activity.getFilesDir().getPath() + File.separator + ".isolated-here-maps");
            return true;

        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    public static double getDistance(List<GeoCoordinate> geoCoordinateList) {
        double distance = 0;
        // Sums the distances between consecutive points, so A, B, C gives AB + BC; a list with
        // fewer than two points returns 0.
        for (int i = 0; i < geoCoordinateList.size() - 1; i++) {
            GeoCoordinate mid = geoCoordinateList.get(i);
            distance = distance + mid.distanceTo(geoCoordinateList.get(i + 1));

        }
        return distance;
    }


}
