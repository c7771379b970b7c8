/*
 * Tests of the location screen, with FixedGeocoder shadowing the geocoder so that each lookup
 * returns whatever FixedGeocoder.answer last set, and with MapTaps.fix delivering a device
 * location. With lat/lng extras, the given place's address shows first, and a later device fix
 * replaces it with the device's address and coordinates. Without extras, the descriptor stays
 * hidden until a fix, which then also recentres the HERE map.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.here;

import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.address;
import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.fix;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.FixedGeocoder;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.here.android.mpa.mapping.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
@Config(shadows = FixedGeocoder.class)
public class ShowLocationActivityTest {

    /**
     * Grants both location permissions before the build so that the screen's location work runs
     * without a prompt, then idles to run tasks posted during startup.
     */
    private static ShowLocationActivity start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShowLocationActivity activity = Robolectric.buildActivity(ShowLocationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsThePlaceGivenThenTheDeviceFix() {
        // Set before start, because the lookup for the given place happens while the screen
        // starts.
        FixedGeocoder.answer(address("Saved Place 7", 12.5, 77.25));
        ShowLocationActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), ShowLocationActivity.class)
                .putExtra("lat", 12.5).putExtra("lng", 77.25));

        TextView descriptor = activity.findViewById(R.id.descriptor);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_card).getVisibility());
        assertTrue(descriptor.isShown());
        // The given place shows only its address line, while a device fix adds "\nlat: …, Lng:…"
        // below it.
        assertEquals("Saved Place 7", descriptor.getText().toString());

        // The answer is swapped before the fix so that the lookup for the fix gets this address.
        FixedGeocoder.answer(address("Here Road 1", 48.1, 11.6));
        fix(48.1, 11.6);
        assertEquals("Here Road 1\nlat: 48.1, Lng:11.6", descriptor.getText().toString());
    }

    @Test
    public void fromTheHomeTileTheDeviceAddressIsShown() {
        // home starts the screen with no lat/lng, and 0,0 has no address
        FixedGeocoder.answer();
        ShowLocationActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), ShowLocationActivity.class));
        TextView descriptor = activity.findViewById(R.id.descriptor);
        assertFalse(descriptor.isShown());

        FixedGeocoder.answer(address("Here Road 1", 48.1, 11.6));
        fix(48.1, 11.6);

        assertTrue(descriptor.isShown());
        assertEquals("Here Road 1\nlat: 48.1, Lng:11.6", descriptor.getText().toString());
        Map map = ((AndroidXMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapfragment)).getMap();
        // The map is centred on the fix, within a tolerance of 1e-9.
        assertEquals(48.1, map.getCenter().getLatitude(), 1e-9);
        assertEquals(11.6, map.getCenter().getLongitude(), 1e-9);
    }
}
