package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.Mapper;

/**
 * Opens the preferences that Mapper and the map screens share, and the remote config's app, before
 * any screen starts.
 */
public class LiveLocationApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Mapper.sp = getSharedPreferences("mapper", MODE_PRIVATE);
        FirebaseApp.initializeApp(this);
    }
}
