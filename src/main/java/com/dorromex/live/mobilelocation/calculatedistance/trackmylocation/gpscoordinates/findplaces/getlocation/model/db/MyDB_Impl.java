/*
 * Room database implementation for the single SavedMaps table. createOpenHelper wires MyDBDelegate
 * into the SQLite open helper that the other methods rely on. The table is watched for changes and
 * can be emptied. It is read through one DAO instance, created on first request and then shared.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import dao.SavedMapsDao;
import dao.SavedMapsDao_Impl;

import delegates.MyDBDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MyDB_Impl extends MyDB {
    public volatile SavedMapsDao_Impl _savedMapsDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only SavedMaps is observed; there are no shadow tables or views to map.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "SavedMaps");
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread because the delete and VACUUM below block on
        // disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `SavedMaps`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete failed; VACUUM is skipped while an outer transaction is
            // still open, since SQLite cannot vacuum inside one.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper checks the two hash strings against the database file when it opens, to
        // detect a schema change.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new MyDBDelegate(this, 1, 1), "e24f8744d55bbbb4d0b43e7a54cf9d7a", "c20ab4b71ef2ffda30a9fe7dd481a492");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, roomOpenHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(SavedMapsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final SavedMapsDao savedMapsDao() {
        SavedMapsDao_Impl dao;
        // Double-checked locking: the volatile read avoids the lock once the DAO exists, and the
        // recheck inside the lock stops two threads from each creating one.
        if (this._savedMapsDao != null) {
            return this._savedMapsDao;
        }
        synchronized (this) {
            if (this._savedMapsDao == null) {
                this._savedMapsDao = new SavedMapsDao_Impl(this);
            }
            dao = this._savedMapsDao;
        }
        return dao;
    }
}
