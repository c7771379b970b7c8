package dao;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db.MapData;

import java.util.List;

/**
 * The saved drawings in table SavedMaps. Both calls block: run them off the main thread.
 */
public interface SavedMapsDao {
    /** Stores a row; id 0 gets a new id, another id replaces that row. */
    void insert(MapData mapData);

    /** Every row, oldest first. */
    List<MapData> getAll();
}
