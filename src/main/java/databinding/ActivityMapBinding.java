package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

import he.ToolButton;

/**
 * View binding of activity_map for the save-place and save-distance screens.
 */
public final class ActivityMapBinding {
    public final View root;
    public final ToolButton saveButton, undoButton, locateButton, mapTypeButton, shareButton;
    public final View zoomInButton, zoomOutButton, clearButton, topBar;
    public final ViewGroup cardContainer;
    public final TextView distanceText;

    private ActivityMapBinding(View root) {
        this.root = root;
        saveButton = root.findViewById(R.id.save_button);
        undoButton = root.findViewById(R.id.undo_button);
        locateButton = root.findViewById(R.id.locate_button);
        mapTypeButton = root.findViewById(R.id.map_type_button);
        shareButton = root.findViewById(R.id.share_button);
        zoomInButton = root.findViewById(R.id.zoom_in_button);
        zoomOutButton = root.findViewById(R.id.zoom_out_button);
        clearButton = root.findViewById(R.id.clear_button);
        topBar = root.findViewById(R.id.top_bar);
        cardContainer = root.findViewById(R.id.card_container);
        distanceText = root.findViewById(R.id.distance_text);
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater) {
        return new ActivityMapBinding(inflater.inflate(R.layout.activity_map, null, false));
    }
}
