package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db;

import androidx.room.RoomDatabase;

import dao.SavedMapsDao;

/**
 * The Room database SavedMaps.DB with its one table, SavedMaps (MapData rows). MyDB_Impl is its
 * implementation.
 */
public abstract class MyDB extends RoomDatabase {
    public abstract SavedMapsDao savedMapsDao();
}
