/*
 * Drives PlanTripActivity under Robolectric. Taps on the map fragment add numbered markers, undo
 * drops the latest one, save shows a dialog that ok or cancel closes, and clear empties the map.
 * The helpers read the markers back from the map's shapes list in the order they were added. The
 * second test grants location, pauses and resumes the activity, then delivers a fix and expects
 * the camera target to match it.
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
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlanTripActivityTest {

    /**
     * Keeps only the Markers from the map's shapes, in insertion order, so index 3 is the fourth
     * tap.
     */
    private static List<Marker> markers(PlanTripActivity activity) {
        List<Marker> markers = new ArrayList<>();
        for (Object shape : activity.getGoogleMap().shapes) if (shape instanceof Marker) markers.add((Marker) shape);
        return markers;
    }

    /**
     * Turns each marker into its icon resource, so the test can check that the nth tap got
     * marker_n.
     */
    private static List<Integer> icons(PlanTripActivity activity) {
        List<Integer> icons = new ArrayList<>();
        for (Marker marker : markers(activity)) icons.add(marker.iconRes);
        return icons;
    }

    @Test
    public void tapsAddPointsAndSaveOpensTheTripDialog() {
        PlanTripActivity activity = Robolectric.buildActivity(PlanTripActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Click on map at any place to save and share", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.banner_layout).getVisibility());
        // dimmed, not switched off
        assertEquals(0.5f, activity.findViewById(R.id.save_button).getAlpha(), 0);

        // Taps at (60,80), (120,160), (180,240) and (240,320); the last screen point is converted
        // with fromScreen to check that marker 4 sits exactly where it was tapped.
        for (int i = 1; i <= 4; i++) tap(activity, R.id.map_fragment, 60 * i, 80 * i);
        assertEquals(Arrays.asList(R.drawable.marker_1, R.drawable.marker_2, R.drawable.marker_3, R.drawable.marker_4), icons(activity));
        assertEquals(activity.getGoogleMap().fromScreen(240, 320), markers(activity).get(3).position);
        // Undo removes only the latest marker, so three of the four remain.
        press(activity.findViewById(R.id.undo_button));
        assertEquals(3, markers(activity).size());
        press(activity.findViewById(R.id.save_button));

        // By this point the save button's alpha has gone from 0.5 at start to 1.
        assertEquals(1f, activity.findViewById(R.id.save_button).getAlpha(), 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        press(dialog.findViewById(R.id.ok));
        assertFalse(dialog.isShowing());

        // Clear removes every marker, and the next tap starts the numbering again at marker_1.
        press(activity.findViewById(R.id.clear_button));
        assertEquals(0, markers(activity).size());
        tap(activity, R.id.map_fragment, 10, 10);
        assertEquals(Arrays.asList(R.drawable.marker_1), icons(activity));
        // Undo leaves the map empty again, yet save still opens a dialog, and cancel must dismiss
        // it.
        press(activity.findViewById(R.id.undo_button));
        press(activity.findViewById(R.id.save_button));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theMapFollowsTheDeviceAgainAfterAPause() {
        // Both location permissions are granted before setup. The fix comes only after pause and
        // resume, so the test passes only if position updates still reach the map after resume.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<PlanTripActivity> controller = Robolectric.buildActivity(PlanTripActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        fix(52.5, 13.4);
        assertEquals(new LatLng(52.5, 13.4), controller.get().getGoogleMap().getTarget());
    }
}
