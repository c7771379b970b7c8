/*
 * A click listener for home's buttons, chosen by index; only index 7 acts, and every other index
 * ignores the click.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.HomeActLML;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.WelcomeActivity;

/**
 * Home's click handlers, by index: 7 shows the onboarding slides again as help.
 */
public final class HomeClickListener implements View.OnClickListener {
    private final int index;
    private final HomeActLML activity;

    public HomeClickListener(int index, HomeActLML activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Sends the boolean extra help=true with the intent. Home is not finished, so it stays
        // beneath the slides.
        if (index == 7) activity.startActivity(new Intent(activity, WelcomeActivity.class).putExtra("help", true));
    }
}
