/*
 * Creates the Room database file "SavedMaps.DB" for MyDB and returns its saved-maps DAO;
 * savedMapsDAO only forwards to the MyDB it is given.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.room.Room;

import dao.SavedMapsDao;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DBModule {
    public static final int $stable = 0;

    public final MyDB getDB(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call builds a separate database instance, so callers should keep one rather than
        // call this again.
        return (MyDB) Room.databaseBuilder(context, MyDB.class, "SavedMaps.DB").build();
    }

    public final SavedMapsDao savedMapsDAO(MyDB myDB) {
        Intrinsics.checkNotNullParameter(myDB, "db");
        return myDB.savedMapsDao();
    }
}
