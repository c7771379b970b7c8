/*
 * Tests the distance and place screens end to end. start grants location, builds the activity and
 * delivers a fix, and tapAll taps three fixed screen points while recording their LatLngs. saved
 * presses save, expects SaverActivity to be started with a bitmap in SnapshotHolder, and decodes
 * the polyData extra. The distance tests cover the polyline, its length text in metres or
 * kilometres, and undo. The place test covers markers, the share intent and the saved type, and
 * one test shows that coarse permission alone causes no permission request and still lets the
 * camera follow fixes.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.fix;
import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.press;
import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.PolyData;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import helpers.PolyJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.google.maps.android.SphericalUtil;
import com.google.android.gms.maps.model.Polyline;
import snapshot.SnapshotHolder;

@RunWith(RobolectricTestRunner.class)
public class SavePlaceAndDistanceTest {

    /**
     * Three screen points forming a shallow V, enough for a two-segment line or three markers.
     */
    private static final float[][] TAPS = {{100, 100}, {140, 130}, {180, 100}};

    /**
     * Permissions are granted before setup, so no request is made. Idling lets the map load before
     * the fix at 52.5, 13.4 is delivered, and the distance test then expects that fix as the
     * camera target.
     */
    private static <T extends androidx.appcompat.app.AppCompatActivity> T start(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        fix(52.5, 13.4);
        return activity;
    }

    /**
     * Each screen point is converted before it is tapped, so the returned list gives the expected
     * stored points in tap order.
     */
    private static List<LatLng> tapAll(androidx.appcompat.app.AppCompatActivity activity, GoogleMap map) {
        List<LatLng> points = new ArrayList<>();
        for (float[] t : TAPS) {
            points.add(map.fromScreen(t[0], t[1]));
            tap(activity, R.id.map_fragment, t[0], t[1]);
        }
        return points;
    }

    /**
     * Save must start SaverActivity and leave a bitmap in SnapshotHolder. The drawing reaches that
     * activity as the JSON string extra polyData, which PolyJson decodes.
     */
    private static PolyData saved(androidx.appcompat.app.AppCompatActivity activity) {
        press(activity.findViewById(R.id.save_button));
        Intent saver = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaverActivity.class.getName(), saver.getComponent().getClassName());
        assertNotNull(SnapshotHolder.INSTANCE.bitmap);
        return PolyJson.fromJson(saver.getStringExtra("polyData"));
    }

    @Test
    public void distanceScreenDrawsTheLineShowsItsLengthAndSavesIt() {
        SaveDistanceActivity activity = start(SaveDistanceActivity.class);
        assertEquals(new LatLng(52.5, 13.4), activity.getMap().getTarget());
        // With no points yet undo is disabled; after the three taps, save and share must both be
        // enabled.
        assertFalse(activity.findViewById(R.id.undo_button).isEnabled());

        List<LatLng> points = tapAll(activity, activity.getMap());

        assertTrue(activity.findViewById(R.id.save_button).isEnabled());
        assertTrue(activity.findViewById(R.id.share_button).isEnabled());
        assertEquals(points, activity.getPolyline().options.latLngs);
        assertEquals(5f, activity.getPolyline().options.getWidth(), 0);
        TextView text = activity.findViewById(R.id.distance_text);
        assertTrue(text.isShown());
        // At the default zoom the expected text uses metres; the next test zooms out to reach the
        // kilometre form.
        assertEquals("Distance = " + new DecimalFormat("##.##").format(SphericalUtil.computeLength(points)) + " mtr", text.getText().toString());
        PolyData data = saved(activity);
        assertEquals("LINE", data.getType());
        assertEquals(3, data.getPoints().size());
        // Checks that the last point's latitude survives the JSON round trip exactly.
        assertEquals(points.get(2).latitude, data.getPoints().get(2).getLat(), 0);
    }

    @Test
    public void undoBelowTwoPointsDropsTheLineAndFarPointsShowKms() {
        SaveDistanceActivity activity = start(SaveDistanceActivity.class);
        tapAll(activity, activity.getMap());
        // Two undos leave one point, and a line needs at least two, so the polyline must be gone.
        press(activity.findViewById(R.id.undo_button));
        press(activity.findViewById(R.id.undo_button));
        assertNull(activity.getPolyline());
        assertEquals(1, activity.getPoints().size());

        // Ten zoom-outs make the tap at (300,300) land far from the remaining point, so the text
        // switches to kilometres: the length divided by 1000 with the same two-decimal pattern.
        for (int i = 0; i < 10; i++) press(activity.findViewById(R.id.zoom_out_button));
        tap(activity, R.id.map_fragment, 300, 300);
        String text = ((TextView) activity.findViewById(R.id.distance_text)).getText().toString();
        assertEquals("Distance = " + new DecimalFormat("##.##").format(SphericalUtil.computeLength(activity.getPoints()) / 1000) + " kms", text);
    }

    @Test
    public void approximateLocationAloneIsEnoughToFollowTheDeviceAlsoAfterAPause() {
        // Only coarse location is granted. Neither activity may request a permission, and both
        // must move their camera to the later fix, the distance screen even after pause and
        // resume.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        SavePlaceActivity place = Robolectric.buildActivity(SavePlaceActivity.class).setup().get();
        ActivityController<SaveDistanceActivity> distance = Robolectric.buildActivity(SaveDistanceActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(place).getLastRequestedPermission());
        assertNull(shadowOf(distance.get()).getLastRequestedPermission());

        distance.pause().resume();
        fix(48.1, 11.6);
        assertEquals(new LatLng(48.1, 11.6), place.getMap().getTarget());
        assertEquals(new LatLng(48.1, 11.6), distance.get().getMap().getTarget());
    }

    @Test
    public void placeScreenMarksTapsSharesAndSavesThem() {
        SavePlaceActivity activity = start(SavePlaceActivity.class);
        // On opening, the hint toast appears and the first card in card_container is visible.
        assertEquals("Click on map at any place to save and share", ShadowToast.getTextOfLatestToast());
        assertTrue(((ViewGroup) activity.findViewById(R.id.card_container)).getChildAt(0).isShown());
        List<LatLng> points = tapAll(activity, activity.getMap());
        int markers = 0;
        for (Object shape : activity.getMap().shapes) if (shape instanceof Marker) markers++;
        assertEquals(3, markers);

        press(activity.findViewById(R.id.share_button));
        // Share starts a chooser whose EXTRA_INTENT holds the send intent, and its text must
        // include the second point written as "lat, lng".
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(points.get(1).latitude + ", " + points.get(1).longitude));

        PolyData data = saved(activity);
        assertEquals("PLACE", data.getType());
        assertEquals(3, data.getPoints().size());
        // The place screen saves markers only, so no polyline may be drawn.
        for (Object shape : activity.getMap().shapes) assertFalse(shape instanceof Polyline);
    }
}
