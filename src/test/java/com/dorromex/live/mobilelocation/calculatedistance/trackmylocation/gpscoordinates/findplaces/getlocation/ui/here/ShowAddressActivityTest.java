/*
 * Launches the address screen with an address placed in SharedAddressHolder beforehand, and checks
 * the address text, the latitude/longitude text with two bold spans, and the banner AdView. It
 * then drives the three buttons: save writes one entry to savedPlaces.json in the files directory,
 * share starts an intent that wraps the send intent, and the map button opens ShowLocationActivity
 * with the coordinates.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.here;

import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.address;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.google.android.gms.ads.AdView;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import util.SharedAddressHolder;

@RunWith(RobolectricTestRunner.class)
public class ShowAddressActivityTest {

    @Test
    public void showsTheSharedAddressAndSavesSharesAndMapsIt() throws IOException {
        // Set before the activity is built, since the activity shows it once built.
        SharedAddressHolder.address = address("Harbour Road 5", 12.5, 77.25);
        ShowAddressActivity activity = Robolectric.buildActivity(ShowAddressActivity.class).setup().get();

        assertEquals("Harbour Road 5", ((TextView) activity.findViewById(R.id.address_tv)).getText().toString());
        Spanned latLng = (Spanned) ((TextView) activity.findViewById(R.id.lat_tv)).getText();
        assertEquals("Latitude: 12.5\nLongitude: 77.25", latLng.toString());
        StyleSpan[] bold = latLng.getSpans(0, latLng.length(), StyleSpan.class);
        // Exactly two bold spans, and the second covers the word "Longitude" alone.
        assertEquals(2, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals("Longitude", latLng.subSequence(latLng.getSpanStart(bold[1]), latLng.getSpanEnd(bold[1])).toString());
        assertTrue(((LinearLayout) activity.findViewById(R.id.am_collap_banner_show_adrs)).getChildAt(0) instanceof AdView);

        activity.findViewById(R.id.save_btn).performClick();
        // Read back from the app's files directory, where the save button wrote it.
        JsonArray saved = (JsonArray) JsonParser.parseReader(new FileReader(new File(activity.getFilesDir(), "savedPlaces.json")));
        assertEquals(1, saved.size());
        // The stored address text keeps exactly these newlines and this comma layout, and lng is
        // stored as its own number.
        assertEquals("Address:\nHarbour Road 5\n\nLocation: \nLatitude:12.5, \nLongitude:77.25",
                saved.get(0).getAsJsonObject().get("address").getAsString());
        assertEquals(77.25, saved.get(0).getAsJsonObject().get("lng").getAsDouble(), 0);

        activity.findViewById(R.id.share_btn).performClick();
        // The started intent carries the send intent in EXTRA_INTENT, as Intent.createChooser
        // does.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Harbour Road 5"));

        activity.findViewById(R.id.show_on_map_btn).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowLocationActivity.class.getName(), map.getComponent().getClassName());
        // Only the lat extra is checked here, 12.5.
        assertEquals(12.5, map.getDoubleExtra("lat", 0), 0);
    }
}
