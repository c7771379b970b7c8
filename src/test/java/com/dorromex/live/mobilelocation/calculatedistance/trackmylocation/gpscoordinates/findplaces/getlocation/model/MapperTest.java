/*
 * Robolectric tests of Mapper's static helpers. They cover the store methods, which append JSON
 * arrays to string preferences read back through Mapper.sp; route length from getDistance; and the
 * three formats of getFormattedTime. All the tests share the two fixed coordinates A and B.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapperTest {

    private static final GeoCoordinate A = new GeoCoordinate(10, 20);
    private static final GeoCoordinate B = new GeoCoordinate(10.5, 20.5);

    @Test
    public void storeCallsAppendTheirJsonToThePreferences() throws Exception {
        // Two stores under different names leave two entries, so each call appends rather than
        // replaces.
        Mapper.storeDirections("home", Arrays.asList(A, B));
        Mapper.storeDirections("work", Collections.singletonList(B));
        JSONArray directions = new JSONArray(Mapper.sp.getString("saved_directions", ""));
        assertEquals(2, directions.length());
        // The "home" entry has four elements: the name at 0, A and B as objects with lat and lng
        // keys at 1 and 2, and a positive long at 3.
        JSONArray first = directions.getJSONArray(0);
        assertEquals(4, first.length());
        assertEquals("home", first.getString(0));
        assertEquals(20.0, first.getJSONObject(1).getDouble("lng"), 0);
        assertTrue(first.getLong(3) > 0);

        Mapper.storeSearchedDirections(Collections.singletonList(A));
        // A searched entry puts the positive long first, then the coordinates, so index 1 is A
        // with lat 10.
        JSONArray searched = new JSONArray(Mapper.sp.getString("search_directions", "")).getJSONArray(0);
        assertTrue(searched.getLong(0) > 0);
        assertEquals(10.0, searched.getJSONObject(1).getDouble("lat"), 0);

        MapMarker marker = new MapMarker();
        marker.setCoordinate(B);
        // The same marker passed twice gives two place objects, so duplicates are not merged. Each
        // object carries the name and the marker's lat of 10.5.
        Mapper.storePlace("cafe", Arrays.<MapObject>asList(marker, marker));
        JSONArray places = new JSONArray(Mapper.sp.getString("saved_places", ""));
        assertEquals(2, places.length());
        JSONObject place = places.getJSONObject(1);
        assertEquals("cafe", place.getString("name"));
        assertEquals(10.5, place.getDouble("lat"), 0);
    }

    @Test
    public void getDistanceSumsTheSegments() {
        // The route A to B to A sums two equal segments. A single point has no segment and gives
        // 0.
        List<GeoCoordinate> route = Arrays.asList(A, B, A);
        assertEquals(2 * A.distanceTo(B), Mapper.getDistance(route), 1e-6);
        assertEquals(0, Mapper.getDistance(Collections.singletonList(A)), 0);
    }

    @Test
    public void getFormattedTimeFormatsInItsThreeStates() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.set leaves the current milliseconds in place, but none of the three formats
        // shows them. States 0, 1 and 2 give date plus 12-hour time, year plus month name plus
        // day, and time only.
        calendar.set(2024, Calendar.MARCH, 5, 14, 7, 9);
        long time = calendar.getTimeInMillis();
        assertEquals("2024-03-05 02:07:09 PM", Mapper.getFormattedTime(time, 0));
        assertEquals("2024 March 05", Mapper.getFormattedTime(time, 1));
        assertEquals("02:07:09 PM", Mapper.getFormattedTime(time, 2));
    }
}
