package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

import databinding.MapToolsBinding;

/**
 * View binding of activity_map under the name the save-place and save-distance screens use.
 */
public final class ActivityMapBinding extends MapToolsBinding {

    private ActivityMapBinding(View root) {
        super(root);
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater) {
        return new ActivityMapBinding(inflater.inflate(R.layout.activity_map, null, false));
    }
}
