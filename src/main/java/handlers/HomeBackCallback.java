/*
 * Overrides back on home once it is registered and enabled. The action is chosen by index, and the
 * handler starts the next screen before finishing home.
 */
package handlers;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.HomeActLML;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.ThankYouScreen;

/**
 * Back handlers, by index: 2 leaves the app from home through the thank-you screen.
 */
public final class HomeBackCallback extends OnBackPressedCallback {
    private final int index;
    private final HomeActLML activity;

    public HomeBackCallback(int index, HomeActLML activity, boolean enabled) {
        // The enabled flag passed in decides whether the dispatcher routes back presses here at
        // all.
        super(enabled);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // While enabled, other indexes consume the press without doing anything.
        if (index != 2) return;
        activity.startActivity(new Intent(activity, ThankYouScreen.class));
        // Finishing after startActivity removes home from the back stack, so back from the
        // thank-you screen does not return to it.
        activity.finish();
    }
}
