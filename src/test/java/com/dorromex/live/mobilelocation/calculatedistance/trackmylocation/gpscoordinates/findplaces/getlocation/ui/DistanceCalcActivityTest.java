/*
 * Robolectric test that two map taps in DistanceCalcActivity show the path length in the unit
 * stored under "dist_metrics", and that undo brings back the prompt. The expected length comes
 * from the activity's own map projection of the same pixels before the taps.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PointF;
import android.os.Looper;
import android.widget.TextView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.here.android.mpa.common.GeoCoordinate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DistanceCalcActivityTest {

    @Test
    public void twoTapsShowTheLengthInTheChosenUnitAndUndoBringsBackThePrompt() {
        // The key "dist_metrics" lives in the same "metrics" file the area screen uses. The value
        // 1 selects kilometres.
        RuntimeEnvironment.getApplication().getSharedPreferences("metrics", Context.MODE_PRIVATE)
                .edit().putInt("dist_metrics", 1).commit();
        DistanceCalcActivity activity = Robolectric.buildActivity(DistanceCalcActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Both pixels are converted before tapping and are the same ones tapped below.
        GeoCoordinate a = activity.map.pixelToGeo(new PointF(50, 50));
        GeoCoordinate b = activity.map.pixelToGeo(new PointF(250, 350));
        // Rounded to whole metres, then scaled by .001 and formatted with %s, followed directly by
        // "kms".
        long metres = Math.round(SphericalUtil.computeLength(Arrays.asList(
                new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()))));
        TextView text = activity.findViewById(R.id.address);

        tap(activity, R.id.mapfragment, 50, 50);
        tap(activity, R.id.mapfragment, 250, 350);
        assertEquals(String.format("Distance = %skms", metres * .001), text.getText().toString());

        // Undo removes the second point, leaving one, so the prompt returns.
        activity.findViewById(R.id.fabUndo).performClick();
        assertEquals("Click at more than 2 places to get Distance", text.getText().toString());
    }
}
