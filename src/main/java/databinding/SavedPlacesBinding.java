/*
 * Inflates activity_new_saved_places and finds the ComposeView that holds the screen's Compose
 * content. root is exposed directly, as ViewBinding is not implemented.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

/**
 * View binding of activity_new_saved_places.
 */
public final class SavedPlacesBinding {
    public final View root;
    public final ComposeView composeView;

    private SavedPlacesBinding(View root) {
        this.root = root;
        // A missing compose_view id leaves composeView null rather than failing here.
        composeView = root.findViewById(R.id.compose_view);
    }

    public static SavedPlacesBinding inflate(LayoutInflater inflater) {
        return new SavedPlacesBinding(inflater.inflate(R.layout.activity_new_saved_places, null, false));
    }
}
