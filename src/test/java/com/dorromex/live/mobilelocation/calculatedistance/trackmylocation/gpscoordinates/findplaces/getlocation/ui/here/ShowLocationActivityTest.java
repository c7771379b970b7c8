package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.here;

import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.address;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.FixedGeocoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
@Config(shadows = FixedGeocoder.class)
public class ShowLocationActivityTest {

    @Test
    public void showsThePlaceGivenThenTheDeviceFix() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        FixedGeocoder.answer(address("Saved Place 7", 12.5, 77.25));
        Intent intent = new Intent(app, ShowLocationActivity.class).putExtra("lat", 12.5).putExtra("lng", 77.25);

        ShowLocationActivity activity = Robolectric.buildActivity(ShowLocationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView descriptor = activity.findViewById(R.id.descriptor);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_card).getVisibility());
        assertEquals("Saved Place 7", descriptor.getText().toString());

        FixedGeocoder.answer(address("Here Road 1", 48.1, 11.6));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.1);
        fix.setLongitude(11.6);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Here Road 1\nlat: 48.1, Lng:11.6", descriptor.getText().toString());
    }
}
