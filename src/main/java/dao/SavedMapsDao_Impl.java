/*
 * Implements the two saved-drawing queries over the RoomDatabase it is given. insert writes one
 * MapData row inside a transaction. getAll reads every row into a new list ordered by id.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db.MapData;

import java.util.ArrayList;
import java.util.List;

/**
 * SavedMapsDao over Room, written by hand (no annotation processor runs on MyDB).
 */
public final class SavedMapsDao_Impl implements SavedMapsDao {
    private final RoomDatabase db;

    public SavedMapsDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public void insert(MapData mapData) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // nullif(?, 0) turns id 0 into NULL, so the AUTOINCREMENT key assigns a fresh id. Any
            // other id hits INSERT OR REPLACE and overwrites that row: id 0 gets the next id,
            // while id 5 replaces row 5.
            SupportSQLiteStatement statement = db.compileStatement(
                    "INSERT OR REPLACE INTO `SavedMaps` (`id`,`icon`,`polyData`,`polyMode`) VALUES (nullif(?, 0),?,?,?)");
            statement.bindLong(1, mapData.getId());
            statement.bindLong(2, mapData.getIcon());
            // bindString rejects null, so polyData and polyMode must be non-null, which matches
            // their NOT NULL columns.
            statement.bindString(3, mapData.getPolyData());
            statement.bindString(4, mapData.getPolyMode());
            statement.executeInsert();
            // Without this mark, endTransaction rolls the insert back.
            db.setTransactionSuccessful();
        } finally {
            // Runs even when binding or executing throws, so the transaction is always ended.
            db.endTransaction();
        }
    }

    @Override
    public List<MapData> getAll() {
        db.assertNotSuspendingTransaction();
        List<MapData> rows = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = db.query("SELECT `id`, `icon`, `polyData`, `polyMode` FROM `SavedMaps` ORDER BY `id`", null)) {
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT order: 0 is id, 1 icon, 2 polyData, 3 polyMode.
                // An empty table yields an empty list, not null.
                rows.add(new MapData(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return rows;
    }
}
