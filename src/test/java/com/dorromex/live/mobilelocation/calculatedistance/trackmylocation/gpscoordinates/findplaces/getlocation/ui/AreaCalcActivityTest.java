/*
 * Robolectric tests of AreaCalcActivity. Taps on the map fragment add polygon corners, and once
 * there are three, the address text shows the area in the unit read from the "metrics" preference.
 * The start helper writes or removes that preference before building the activity, so each test
 * picks its unit. squareMetres recomputes the expected area from the same pixel corners through
 * the activity's map and SphericalUtil. Other tests cover undo and clear, the help dialog closing
 * after five seconds or when the activity is left, and an unhandled unit value.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AreaCalcActivityTest {

    /**
     * The three screen pixels of a triangle, given in the map fragment view's own coordinates as
     * tap takes them.
     */
    private static final float[][] CORNERS = {{100, 100}, {300, 100}, {200, 300}};
    /**
     * The text shown while fewer than three corners are placed.
     */
    private static final String PROMPT = "Click at more than 2 places to get area";

    private AreaCalcActivity start(int unit) {
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("metrics", Context.MODE_PRIVATE).edit();
        (unit < 0 ? prefs.remove("metrics") : prefs.putInt("metrics", unit)).commit();
        AreaCalcActivity activity = Robolectric.buildActivity(AreaCalcActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Converts the corners with the activity's own pixelToGeo, the projection the taps go through,
     * and rounds to whole square metres. Every expected string is built from this long.
     */
    private static long squareMetres(AreaCalcActivity activity) {
        List<LatLng> corners = new ArrayList<>();
        for (float[] c : CORNERS) {
            GeoCoordinate g = activity.map.pixelToGeo(new PointF(c[0], c[1]));
            corners.add(new LatLng(g.getLatitude(), g.getLongitude()));
        }
        return Math.round(SphericalUtil.computeArea(corners));
    }

    @Test
    public void threeTapsShowTheAreaInTheChosenUnitAndTheTextCopies() {
        AreaCalcActivity activity = start(5);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        TextView text = activity.findViewById(R.id.address);

        for (float[] c : CORNERS) tap(activity, R.id.mapfragment, c[0], c[1]);

        // Unit 5 multiplies the long by 1.19599 as a double and adds " sq.yd", so the text carries
        // that double's decimal form.
        assertEquals("Area = " + squareMetres(activity) * 1.19599 + " sq.yd", text.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
        // Tapping the result text copies it to the clipboard, which is checked next.
        text.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // After five seconds of looper time, the help dialog shown at start is expected to have
        // closed on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void acresAndHectaresAreTheUnitsSettingsListsFirst() {
        AreaCalcActivity acres = start(0);
        for (float[] c : CORNERS) tap(acres, R.id.mapfragment, c[0], c[1]);
        // Unit 0 divides by 4046.8564224 square metres per acre and unit 1 multiplies by 0.0001
        // for hectares. Neither puts a space before the unit word.
        assertEquals(String.format(Locale.getDefault(), "Area = %sacres", squareMetres(acres) / 4046.8564224),
                ((TextView) acres.findViewById(R.id.address)).getText().toString());

        AreaCalcActivity hectares = start(1);
        for (float[] c : CORNERS) tap(hectares, R.id.mapfragment, c[0], c[1]);
        assertEquals(String.format(Locale.getDefault(), "Area = %shectares", squareMetres(hectares) * 0.0001),
                ((TextView) hectares.findViewById(R.id.address)).getText().toString());
    }

    @Test
    public void undoBelowThreeCornersBringsBackThePromptAndClearResets() {
        // nothing stored: square metres, as Settings shows
        AreaCalcActivity activity = start(-1);
        for (float[] c : CORNERS) tap(activity, R.id.mapfragment, c[0], c[1]);
        TextView text = activity.findViewById(R.id.address);
        // With no stored unit, the plain long is followed by "sq.mts" with no space.
        assertEquals("Area = " + squareMetres(activity) + "sq.mts", text.getText().toString());

        // Undo drops the last corner, leaving two in latlngs. That is below three, so the prompt
        // returns and the fab hides.
        activity.findViewById(R.id.fabUndo).performClick();
        assertEquals(PROMPT, text.getText().toString());
        assertEquals(2, activity.latlngs.size());
        assertEquals(View.GONE, activity.findViewById(R.id.fab).getVisibility());

        // Tapping the third corner again shows the fab. Pressing it then empties coordinates and
        // hides the undo button.
        tap(activity, R.id.mapfragment, 200, 300);
        activity.findViewById(R.id.fab).performClick();
        assertEquals(0, activity.coordinates.size());
        assertEquals(View.GONE, activity.findViewById(R.id.fabUndo).getVisibility());
    }

    @Test
    public void leavingWithinFiveSecondsClosesTheHelpPrompt() {
        // The looper is not idled here; the prompt is already showing after setup.
        ActivityController<AreaCalcActivity> controller = Robolectric.buildActivity(AreaCalcActivity.class).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Leaving before the five seconds pass must dismiss the dialog too.
        controller.pause().stop().destroy();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void anAreaUnitOutsideTheListLeavesTheText() {
        // With unit 7 the polygon is still drawn, so mapPolygon is set, but the text stays the
        // prompt.
        AreaCalcActivity activity = start(7);
        for (float[] c : CORNERS) tap(activity, R.id.mapfragment, c[0], c[1]);
        assertEquals(PROMPT, ((TextView) activity.findViewById(R.id.address)).getText().toString());
        assertTrue(activity.mapPolygon != null);
    }
}
