/*
 * Inflates activity_home once and caches the two views that home wires listeners to, so callers
 * skip repeated lookups. getRoot hands back the inflated tree for setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

/**
 * View binding of activity_home: its root, the help button and the save-on-map tile.
 */
public final class ActivityHomeBinding implements ViewBinding {
    public final View root;
    public final View help;
    public final View saveLocationHm;

    private ActivityHomeBinding(View root) {
        this.root = root;
        // Both lookups run in the constructor, and a missing id leaves its field null.
        help = root.findViewById(R.id.help);
        saveLocationHm = root.findViewById(R.id.saveLocationHm);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return new ActivityHomeBinding(inflater.inflate(R.layout.activity_home, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
