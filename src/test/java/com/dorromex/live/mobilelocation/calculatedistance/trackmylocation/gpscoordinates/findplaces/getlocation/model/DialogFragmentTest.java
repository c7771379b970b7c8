package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogFragmentTest {

    @Test
    public void theSheetShowsItsText() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        DialogFragment sheet = DialogFragment.newInstance("Tap the map to drop a pin");
        sheet.show(activity.getSupportFragmentManager(), "info");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sheet.getDialog().isShowing());
        TextView text = sheet.requireView().findViewById(R.id.info_dialog);
        assertEquals("Tap the map to drop a pin", text.getText().toString());
        assertTrue(text.isShown());
    }
}
