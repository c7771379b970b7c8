/*
 * Checks that OpenerActivity prepares its map only when started by a VIEW intent carrying a geo:
 * URI, while a plain explicit start leaves getGoogleMap() null.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenerActivityTest {

    /**
     * Runs the activity through setup and then drains the main looper, so that work posted during
     * creation, such as the map callback, has run before the caller inspects the map.
     */
    private static OpenerActivity open(Intent intent) {
        OpenerActivity activity = Robolectric.buildActivity(OpenerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aMapLinkGetsTheMapReadyAndAPlainStartDoesNot() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:12.5,77.25"))
                .setClass(RuntimeEnvironment.getApplication(), OpenerActivity.class);
        assertNotNull(open(view).getGoogleMap());
        assertNull(open(new Intent(RuntimeEnvironment.getApplication(), OpenerActivity.class)).getGoogleMap());
    }
}
