/*
 * Robolectric test that a DialogFragment built by newInstance shows its text in R.id.info_dialog,
 * both when first shown over SettingsActivity and after that activity is recreated. The main
 * looper is idled after each show and after each recreate, so the fragment transaction has run and
 * the dialog is showing before the shared helper checks it.
 */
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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DialogFragmentTest {

    /**
     * The sheet comes from the caller, so after recreation it must be the rebuilt instance looked
     * up by tag, not the one created earlier.
     */
    private static void assertShowsText(DialogFragment sheet) {
        assertTrue(sheet.getDialog().isShowing());
        TextView text = sheet.requireView().findViewById(R.id.info_dialog);
        assertEquals("Tap the map to drop a pin", text.getText().toString());
        assertTrue(text.isShown());
    }

    @Test
    public void theSheetShowsItsTextAndKeepsItWhenRecreated() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        DialogFragment sheet = DialogFragment.newInstance("Tap the map to drop a pin");
        // The "info" tag is what findFragmentByTag uses to find the rebuilt sheet after the
        // recreate.
        sheet.show(controller.get().getSupportFragmentManager(), "info");
        shadowOf(Looper.getMainLooper()).idle();
        assertShowsText(sheet);

        // a rotation: the system builds the sheet again from its class and arguments
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // If the sheet was not restored, findFragmentByTag gives null and the helper fails on its
        // first call.
        assertShowsText((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("info"));
    }
}
