package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlanTripActivityTest {

    @Test
    public void tapsAddPointsAndSaveOpensTheTripDialog() {
        PlanTripActivity activity = Robolectric.buildActivity(PlanTripActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Click on map at any place to save and share", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.banner_layout).getVisibility());
        assertFalse(activity.findViewById(R.id.save_button).isEnabled());

        for (int i = 1; i <= 4; i++) tap(activity, R.id.map_fragment, 60 * i, 80 * i);
        activity.findViewById(R.id.undo_button).performClick();
        activity.findViewById(R.id.save_button).performClick();

        assertTrue(activity.findViewById(R.id.save_button).isEnabled());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.clear_button).performClick();
        tap(activity, R.id.map_fragment, 10, 10);
        activity.findViewById(R.id.undo_button).performClick();
        activity.findViewById(R.id.save_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
