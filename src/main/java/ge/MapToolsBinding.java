package ge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

import he.ToolButton;

/**
 * View binding of activity_map for the area and trip screens.
 */
public final class MapToolsBinding implements ViewBinding {
    public final View root;
    public final ToolButton saveButton, undoButton, clearButton, shareButton, directionsButton;
    public final View myLocationButton, centerButton, backButton, bannerLayout;
    public final ViewGroup cardContainer;
    public final TextView areaText;

    private MapToolsBinding(View root) {
        this.root = root;
        saveButton = root.findViewById(R.id.save_button);
        undoButton = root.findViewById(R.id.undo_button);
        clearButton = root.findViewById(R.id.clear_button);
        shareButton = root.findViewById(R.id.share_button);
        directionsButton = root.findViewById(R.id.directions_button);
        myLocationButton = root.findViewById(R.id.my_location_button);
        centerButton = root.findViewById(R.id.center_button);
        backButton = root.findViewById(R.id.back_button);
        bannerLayout = root.findViewById(R.id.banner_layout);
        cardContainer = root.findViewById(R.id.card_container);
        areaText = root.findViewById(R.id.area_text);
    }

    public static MapToolsBinding inflate(LayoutInflater inflater) {
        return new MapToolsBinding(inflater.inflate(R.layout.activity_map, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
