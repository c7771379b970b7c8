/*
 * Exercises SaveAreaActivity. Tapped map points become polygon corners, and save draws the polygon
 * and writes its area into area_text. The area is computed with SphericalUtil.computeArea and
 * formatted with DecimalFormat("##.##"). Undo drops the last corner, and clear removes the polygon
 * and resets the text to zero. Other tests check that the camera follows fixes after a pause, that
 * a single corner draws nothing, and that my-location turns on once permission is granted through
 * the callback.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.fix;
import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.press;
import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.google.maps.android.SphericalUtil;
import com.google.android.gms.maps.model.Polygon;

@RunWith(RobolectricTestRunner.class)
public class SaveAreaActivityTest {

    /**
     * Fine and coarse location, granted together in the tests that need the device position.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Returns the first Polygon among the map's shapes, or null when none is drawn, which the
     * clear and single-corner checks rely on.
     */
    private static Polygon polygon(SaveAreaActivity activity) {
        for (Object shape : activity.getGoogleMap().shapes) if (shape instanceof Polygon) return (Polygon) shape;
        return null;
    }

    @Test
    public void tappedCornersAreSavedAsAPolygonWithItsArea() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        SaveAreaActivity activity = Robolectric.buildActivity(SaveAreaActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getGoogleMap().isMyLocationEnabled());
        // Each screen point is turned into a LatLng before it is tapped, so the expected corner
        // list matches what the activity records.
        float[][] taps = {{100, 100}, {300, 120}, {200, 400}, {50, 50}};
        List<LatLng> corners = new ArrayList<>();
        for (float[] t : taps) {
            corners.add(activity.getGoogleMap().fromScreen(t[0], t[1]));
            tap(activity, R.id.map_fragment, t[0], t[1]);
        }
        TextView text = activity.findViewById(R.id.area_text);
        press(activity.findViewById(R.id.save_button));
        assertEquals(corners, polygon(activity).options.latLngs);
        // The expected area is recomputed from the same corners with the same pattern, so the text
        // and the polygon are checked against one source.
        assertEquals("Area: " + new DecimalFormat("##.##").format(SphericalUtil.computeArea(corners)) + " Sq mts", text.getText().toString());

        // Undo removes the fourth corner, and the test mirrors this by removing index 3 from its
        // own list before saving again.
        press(activity.findViewById(R.id.undo_button));
        corners.remove(3);
        press(activity.findViewById(R.id.save_button));

        assertTrue(text.isShown());
        assertEquals("Area: " + new DecimalFormat("##.##").format(SphericalUtil.computeArea(corners)) + " Sq mts", text.getText().toString());
        Polygon polygon = polygon(activity);
        assertEquals(corners, polygon.options.latLngs);
        // Stroke and fill are checked separately: the stroke must equal the area color resource,
        // and only the alpha of the fill is checked, which must be 76.
        assertEquals(activity.getColor(R.color.area), polygon.options.getStrokeColor());
        assertEquals(76, Color.alpha(polygon.options.getFillColor()));

        // After clear no polygon remains, and the text shows a zero with no decimals.
        press(activity.findViewById(R.id.clear_button));
        assertEquals(null, polygon(activity));
        assertEquals("Area: 0 Sq mts", text.getText().toString());
    }

    @Test
    public void theMapFollowsTheDeviceAgainAfterAPause() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        ActivityController<SaveAreaActivity> controller = Robolectric.buildActivity(SaveAreaActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The fix arrives only after pause and resume, so the target can match only if location
        // updates are delivered again after resume.
        controller.pause().resume();
        fix(52.5, 13.4);
        assertEquals(new LatLng(52.5, 13.4), controller.get().getGoogleMap().getTarget());
    }

    @Test
    public void noPolygonBelowTwoCornersAndLocationWaitsForPermission() {
        // No permission is granted here, so my-location stays off and the activity's permission
        // request is captured so it can be answered later.
        SaveAreaActivity activity = Robolectric.buildActivity(SaveAreaActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getGoogleMap().isMyLocationEnabled());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();

        // A single corner is below the two the test name requires, so save must draw no polygon.
        tap(activity, R.id.map_fragment, 100, 100);
        press(activity.findViewById(R.id.save_button));
        assertEquals(null, polygon(activity));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // The test grants the permissions in the shadow application first and then passes the
        // recorded request code and permissions to the callback, which matches a user accepting
        // the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.getGoogleMap().isMyLocationEnabled());
    }
}
