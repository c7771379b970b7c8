/*
 * Static lists of addresses, titles and LatLng places plus a selected index, with helpers that
 * keep a JSON file of saved places in which each element is {"lat", "lng", "address"}. createJson
 * writes a one-element array over the file and sets the "count" preference to 1; editJson parses
 * the file, appends the point unless an identical object is already present, rewrites the file and
 * increments "count"; delJson removes an element by index. Each file helper returns whether the
 * file exists afterwards, or false after printing any exception.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;

public class POJO {
    private static ArrayList<String> address = new ArrayList<>();
    private static ArrayList<String> title = new ArrayList<>();
    private static ArrayList<LatLng> places = new ArrayList<>();
    private static int itemSelected;
    /**
     * Set by editJson: false when the entry was a duplicate, true when it was added.
     */
    private static boolean saveStatus = true;

    public static boolean isSaveStatus() {
        return saveStatus;
    }

    public static int getItemSelected() {
        return itemSelected;
    }

    public static void setItemSelected(int itemSelected) {
        POJO.itemSelected = itemSelected;
    }

    public static ArrayList<String> getAddress() {
        return address;
    }

    public static void setAddress(ArrayList<String> address1) {
        // Clearing before swapping references empties the old list, so any caller still holding
        // the list from getAddress sees it become empty.
        address.clear();
        address = address1;
    }

    public static ArrayList<String> getTitle() {
        return title;
    }


    public static ArrayList<LatLng> getPlaces() {
        return places;
    }

    public static void setPlaces(ArrayList<LatLng> places1) {
        places.clear();
        places = places1;
    }

    public static void setTitle(ArrayList<String> title1) {
        title.clear();
        title = title1;

    }

    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The assert is checked only when assertions are enabled; otherwise a null manager throws
        // NullPointerException on the next line.
        assert cm != null;
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo != null) && (networkInfo.isConnectedOrConnecting());
    }

    public static boolean createJson(Activity activity, String address, String pathJson, LatLng places) {
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("lat", places.latitude);
            jsonObject.addProperty("lng", places.longitude);
            jsonObject.addProperty("address", address);
            jsonArray.add(jsonObject);
            File file = new File(pathJson);
            // FileWriter truncates an existing file, so any earlier saved places at this path are
            // replaced by the single new entry.
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.write(jsonArray.toString());

            fileWriter.close();
            SharedPreferences sp = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            sp.edit().putInt("count", 1).apply();
            Log.d("POJO JSON Create", "createJson: " + jsonArray);
            return new File(pathJson).exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public static boolean editJson(Activity activity, String address, String pathJson, LatLng places) {
        SharedPreferences sp = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        int count = sp.getInt("count", 1);
        JsonArray jsonArray;
        JsonParser jsonParser = new JsonParser();
        try {
            try (FileReader reader = new FileReader(pathJson)) {
                // If the file's top level is not an array, this cast throws ClassCastException,
                // which is caught, and false is returned.
                jsonArray = (JsonArray) jsonParser.parse(reader);
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("lat", places.latitude);
            jsonObject.addProperty("lng", places.longitude);
            jsonObject.addProperty("address", address);
            // contains compares by JsonObject equality, so an object with the same lat, lng and
            // address counts as a duplicate even when it is a different instance.
            if (!jsonArray.contains(jsonObject)) {
                jsonArray.add(jsonObject);
                saveStatus = true;
            } else saveStatus = false;

            File file = new File(pathJson);
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.write(jsonArray.toString());
            fileWriter.close();
            // The count is incremented and the file rewritten even when the entry was a duplicate.
            sp.edit().putInt("count", count + 1).apply();
            return new File(pathJson).exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public static boolean delJson(int posi, String pathJson) {
        JsonArray jsonArray;
        JsonParser jsonParser = new JsonParser();
        try {

            try (FileReader reader = new FileReader(pathJson)) {
                jsonArray = (JsonArray) jsonParser.parse(reader);
            }
            // An index out of range throws IndexOutOfBoundsException before anything is written,
            // leaving the file unchanged and returning false.
            jsonArray.remove(posi);

            File file = new File(pathJson);
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.write(jsonArray.toString());

            fileWriter.close();
            return new File(pathJson).exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }
}
