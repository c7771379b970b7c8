/*
 * Wraps the "prefs" SharedPreferences file, the same file POJO uses for "count", to keep a
 * first-launch flag that reads as true until setFirstTimeLaunch stores another value.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;
    private final static String PREF_NAME = "prefs";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    // SharedPreference konstruktor
    public PrefManager(Context context) {

        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // One editor is kept for the object's lifetime, and setFirstTimeLaunch commits through it
        // synchronously.
        editor = pref.edit();
        editor.apply();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true when the key has never been written.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }
}
