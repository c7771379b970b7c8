/*
 * One inflation of activity_map serves every map-tool screen. The constructor resolves each
 * control by id in a single pass and exposes it as a final field, typed as narrowly as callers use
 * it: ToolButton for the seven tool buttons, plain View for the other controls, ViewGroup for the
 * card holder and TextView for the two readouts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

import helpers.ToolButton;

/**
 * View binding of activity_map, the layout every map-tools screen (area, trip, place, distance) uses.
 */
public final class ActivityMapBinding implements ViewBinding {
    public final View root;
    /**
     * findViewById is generic, so each assignment casts to the field's type. A view of another
     * class under that id throws ClassCastException while the binding is being built.
     */
    public final ToolButton saveButton, undoButton, clearButton, shareButton, directionsButton, locateButton, mapTypeButton;
    public final View myLocationButton, centerButton, backButton, bannerLayout, zoomInButton, zoomOutButton, topBar;
    /**
     * Typed as ViewGroup so that screens can add cards into it.
     */
    public final ViewGroup cardContainer;
    /**
     * DistanceClickListener reads distanceText's current text and passes it on to MapTools.
     */
    public final TextView areaText, distanceText;

    private ActivityMapBinding(View root) {
        this.root = root;
        saveButton = root.findViewById(R.id.save_button);
        undoButton = root.findViewById(R.id.undo_button);
        clearButton = root.findViewById(R.id.clear_button);
        shareButton = root.findViewById(R.id.share_button);
        directionsButton = root.findViewById(R.id.directions_button);
        locateButton = root.findViewById(R.id.locate_button);
        mapTypeButton = root.findViewById(R.id.map_type_button);
        myLocationButton = root.findViewById(R.id.my_location_button);
        centerButton = root.findViewById(R.id.center_button);
        backButton = root.findViewById(R.id.back_button);
        bannerLayout = root.findViewById(R.id.banner_layout);
        zoomInButton = root.findViewById(R.id.zoom_in_button);
        zoomOutButton = root.findViewById(R.id.zoom_out_button);
        topBar = root.findViewById(R.id.top_bar);
        cardContainer = root.findViewById(R.id.card_container);
        areaText = root.findViewById(R.id.area_text);
        distanceText = root.findViewById(R.id.distance_text);
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the layout's own root is returned for the caller to
        // attach.
        return new ActivityMapBinding(inflater.inflate(R.layout.activity_map, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
