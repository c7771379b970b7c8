/*
 * Robolectric test of POJO's saved-places JSON file in the activity's files directory. createJson
 * starts the file, and editJson appends unless the same place is already stored, which
 * isSaveStatus reports. delJson removes an entry by index. The raw file is read between steps to
 * count entries and to compare contents.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class POJOTest {

    @Test
    public void editAddsNoDuplicateThenSavesAgainAndDeleteWithABadIndexLeavesTheFile() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        String path = new File(activity.getFilesDir(), "savedPlaces.json").getPath();
        LatLng a = new LatLng(1, 2);

        // A first create reports true and sets the save status to true.
        assertTrue(POJO.createJson(activity, "Address:\nA", path, a));
        assertTrue(POJO.isSaveStatus());
        assertTrue(POJO.editJson(activity, "Address:\nB", path, new LatLng(3, 4)));
        // Adding A again with the same text and LatLng still returns true but sets the save status
        // to false, so nothing is added.
        assertTrue(POJO.editJson(activity, "Address:\nA", path, a));
        assertFalse(POJO.isSaveStatus());
        assertTrue(POJO.editJson(activity, "Address:\nC", path, new LatLng(5, 6)));
        assertTrue(POJO.isSaveStatus());
        String threePlaces = new String(Files.readAllBytes(new File(path).toPath()));
        // The places are A, B and C. Splitting on "address" and subtracting one counts its
        // occurrences, one per stored place.
        assertEquals(3, threePlaces.split("address").length - 1);

        // Index 5 lies past the three entries, so the call returns false and the file stays byte
        // for byte the same.
        assertFalse(POJO.delJson(5, path));
        assertEquals(threePlaces, new String(Files.readAllBytes(new File(path).toPath())));
        assertTrue(POJO.delJson(0, path));
        // The file holds the address as JSON text, where the newline is escaped. So the literal
        // checks for backslash-n followed by A, and deleting index 0 removes A's entry.
        assertFalse(new String(Files.readAllBytes(new File(path).toPath())).contains("\\nA"));
    }
}
