/*
 * Verifies that SettingsActivity reads and writes unit choices in the shared preferences file
 * metrics, using key metrics for area and dist_metrics for distance. open shows a spinner's
 * dropdown the way a tap would and reads AppCompatSpinner's private mPopup by reflection, and pick
 * taps one row of that list. The tests check that stored indexes select the shown unit, that no
 * stored values show Square meters and Meters, and that picking stores the row position while
 * merely opening a dropdown stores nothing.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * This is the same file the activity uses; the tests read it with a default of -1, so a
     * missing key differs from a stored 0.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("metrics", Context.MODE_PRIVATE);
    }

    /** Opens the spinner's dropdown as a tap on it does and returns the dropdown's list. */
    private static ListPopupWindow open(Spinner spinner) throws Exception {
        // Fails early if the spinner is disabled or hidden, because a real tap could not open it
        // then.
        assertTrue(spinner.isEnabled() && spinner.isShown());
        spinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup field is private to AppCompatSpinner, so the test reads it by reflection.
        Field popup = AppCompatSpinner.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        return (ListPopupWindow) popup.get(spinner);
    }

    /** Taps the dropdown's row at position. */
    private static void pick(Spinner spinner, int position) throws Exception {
        ListView list = open(spinner).getListView();
        // Row views exist only for visible positions, so the position is shifted by the first
        // visible one to find the right child.
        MapTaps.press(list.getChildAt(position - list.getFirstVisiblePosition()));
    }

    private static String shown(Spinner spinner) {
        return ((TextView) spinner.getSelectedView()).getText().toString();
    }

    @Test
    public void settingsShowTheStoredUnitsAndOpeningADropdownChangesNothing() throws Exception {
        // commit writes synchronously, so the activity created next reads 6 for area and 3 for
        // distance.
        prefs().edit().putInt("metrics", 6).putInt("dist_metrics", 3).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Spinner area = activity.findViewById(R.id.metrics);
        Spinner distance = activity.findViewById(R.id.distMetrics);
        assertEquals("Square Mile", shown(area));
        assertEquals("Yard", shown(distance));

        for (Spinner spinner : new Spinner[]{area, distance}) {
            ListPopupWindow dropdown = open(spinner);
            assertTrue(dropdown.isShowing());
            dropdown.dismiss();
        }
        assertEquals(6, prefs().getInt("metrics", -1));
        assertEquals(3, prefs().getInt("dist_metrics", -1));
    }

    @Test
    public void nothingStoredShowsSquareMetersAndMetersAndAPickedRowIsStored() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Spinner area = activity.findViewById(R.id.metrics);
        Spinner distance = activity.findViewById(R.id.distMetrics);
        assertEquals("Square meters", shown(area));
        assertEquals("Meters", shown(distance));

        pick(area, 0);
        pick(distance, 4);
        // opened again, the row shown as picked before is unchecked: that stores nothing
        open(area).dismiss();
        open(distance).dismiss();
        // The picked positions 0 and 4 are stored as they are, and the spinners show Acre and
        // Mile.
        assertEquals(0, prefs().getInt("metrics", -1));
        assertEquals(4, prefs().getInt("dist_metrics", -1));
        assertEquals("Acre", shown(area));
        assertEquals("Mile", shown(distance));
    }
}
