/*
 * Writes savedPlaces.json into the app's files directory with one entry that has coordinates and
 * one that has only an address. The test then checks that SavedPlacesActivity lists both, hides
 * textView and shows the address text unchanged. Clicking the first entry must open
 * ShowLocationActivity with lat and lng, and clicking the second must show a toast.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.here.ShowLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SavedPlacesActivityTest {

    @Test
    public void listsTheSavedPlacesAndOpensOneOnTheMap() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "savedPlaces.json");
        try (FileWriter writer = new FileWriter(file)) {
            // The escaped \n sequences become real line breaks in the stored address, and the row
            // must display them unchanged.
            writer.write("[{\"lat\":12.5,\"lng\":77.25,\"address\":\"Address:\\nPark Lane\\n\\nLocation: \\nLatitude:12.5\"},"
                    + "{\"address\":\"Address:\\nNowhere\"}]");
        }
        SavedPlacesActivity activity = Robolectric.buildActivity(SavedPlacesActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // An explicit measure and layout make the recycler create and bind its rows, so
        // getChildCount and getChildAt return them.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 800);

        assertEquals(2, recycler.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.textView).getVisibility());
        TextView first = recycler.getChildAt(0).findViewById(R.id.address);
        assertEquals("Address:\nPark Lane\n\nLocation: \nLatitude:12.5", first.getText().toString());

        recycler.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowLocationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(12.5, opened.getDoubleExtra("lat", 0), 0);
        assertEquals(77.25, opened.getDoubleExtra("lng", 0), 0);

        // The second entry has no lat or lng, and clicking it must show the "not found" toast,
        // which is visible only after idling.
        recycler.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Place coordinates not found", ShadowToast.getTextOfLatestToast());
    }
}
