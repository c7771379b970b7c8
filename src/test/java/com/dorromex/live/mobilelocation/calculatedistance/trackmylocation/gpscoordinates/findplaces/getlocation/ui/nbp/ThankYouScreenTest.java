/*
 * Checks that the thank-you screen ignores back and then finishes by itself, waiting at most 6 s
 * of wall-clock time.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.nbp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThankYouScreenTest {

    @Test
    public void ignoresBackAndClosesItselfAfterTheDelay() throws InterruptedException {
        ThankYouScreen activity = Robolectric.buildActivity(ThankYouScreen.class).setup().get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // The deadline is measured in real time, since Thread.sleep lets real time pass while the
        // looper is idled after each 100 ms nap.
        long end = System.currentTimeMillis() + 6000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }
}
