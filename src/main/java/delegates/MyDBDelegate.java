/*
 * Room calls this delegate to build or remove the SavedMaps table. The version handed to super is
 * what Room compares with the version stored on disk.
 */
package delegates;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db.MyDB_Impl;

/**
 * Creates and opens MyDB's schema, version 1: table SavedMaps for MapData's fields.
 */
public final class MyDBDelegate extends RoomOpenHelper.Delegate {
    public MyDBDelegate(MyDB_Impl db, int version, int index) {
        super(version);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase database) {
        // IF NOT EXISTS makes a repeated call harmless. The four columns match what
        // SavedMapsDao_Impl binds and reads, and AUTOINCREMENT backs its nullif(?, 0) new-id
        // insert.
        database.execSQL("CREATE TABLE IF NOT EXISTS `SavedMaps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`icon` INTEGER NOT NULL, `polyData` TEXT NOT NULL, `polyMode` TEXT NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase database) {
        // Removes the table along with every saved drawing in it.
        database.execSQL("DROP TABLE IF EXISTS `SavedMaps`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase database) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase database) {
    }
}
