package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Checks the dropdown row at position, as a tap on it does. */
    private static void pick(Spinner spinner, int position) {
        RadioButton row = (RadioButton) spinner.getAdapter().getDropDownView(position, null, spinner);
        row.setChecked(true);
    }

    @Test
    public void pickedUnitsAreStoredUnderMetrics() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Spinner area = activity.findViewById(R.id.metrics);
        Spinner distance = activity.findViewById(R.id.distMetrics);

        pick(area, 4);
        pick(distance, 3);

        SharedPreferences prefs = activity.getSharedPreferences("metrics", Context.MODE_PRIVATE);
        assertEquals(4, prefs.getInt("metrics", -1));
        assertEquals(3, prefs.getInt("dist_metrics", -1));
        assertEquals(4, area.getSelectedItemPosition());
        assertEquals(3, distance.getSelectedItemPosition());
    }
}
