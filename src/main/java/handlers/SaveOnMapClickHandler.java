/*
 * Opens one of the hub's screens on a button tap. The index given at construction picks the
 * activity class from a fixed table, and each tap starts a new instance of that class.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.NewSavedPlacesActivity;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.PlanTripActivity;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SaveAreaActivity;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SaveDistanceActivity;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SavePlaceActivity;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SaveonMapMainAct;

/**
 * The hub's five buttons, by index: save a place, a distance, an area, plan a trip, saved maps.
 */
public final class SaveOnMapClickHandler implements View.OnClickListener {
    /**
     * The order matches the hub's button indexes 0 to 4; for example, index 3 opens
     * PlanTripActivity. An index outside 0 to 4 makes onClick throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final Class<?>[] SCREENS = {SavePlaceActivity.class, SaveDistanceActivity.class,
            SaveAreaActivity.class, PlanTripActivity.class, NewSavedPlacesActivity.class};
    private final SaveonMapMainAct activity;
    private final int index;

    public SaveOnMapClickHandler(SaveonMapMainAct activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored; only the stored index decides the screen.
        activity.startActivity(new Intent(activity, SCREENS[index]));
    }
}
