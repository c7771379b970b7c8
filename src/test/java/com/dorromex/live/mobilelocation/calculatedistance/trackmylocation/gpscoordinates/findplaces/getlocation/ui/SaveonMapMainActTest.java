/*
 * Checks the main menu. Each of the five buttons starts its screen, the refresh button is disabled
 * while an ad loads and enabled again once loading fails with the no-fill message, and back
 * finishes the activity.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveonMapMainActTest {

    @Test
    public void buttonsOpenTheirScreensTheAdPanelReportsNoFillAndBackLeaves() {
        SaveonMapMainAct activity = Robolectric.buildActivity(SaveonMapMainAct.class).setup().get();
        // Buttons and screens are paired by index, and getNextStartedActivity consumes each start,
        // so every click is checked on its own.
        int[] buttons = {R.id.first_button, R.id.second_button, R.id.third_button, R.id.fourth_button, R.id.fifth_button};
        Class<?>[] screens = {SavePlaceActivity.class, SaveDistanceActivity.class, SaveAreaActivity.class,
                PlanTripActivity.class, NewSavedPlacesActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        shadowOf(Looper.getMainLooper()).idle();
        // Between the click and the next idle the button stays disabled; idling runs the failure
        // result, which enables the button again and fills status_text.
        activity.findViewById(R.id.refresh_button).performClick();
        assertFalse(activity.findViewById(R.id.refresh_button).isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.refresh_button).isEnabled());
        assertEquals("Failed to load native ad with error code 3: No fill.",
                ((TextView) activity.findViewById(R.id.status_text)).getText().toString());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
