/*
 * Inflates activity_opener and keeps only the root, with no child view looked up here, so anything
 * inside is reached through root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

/**
 * View binding of activity_opener: a map and nothing else.
 */
public final class OpenerBinding implements ViewBinding {
    public final View root;

    private OpenerBinding(View root) {
        this.root = root;
    }

    public static OpenerBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root view.
        return new OpenerBinding(inflater.inflate(R.layout.activity_opener, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
