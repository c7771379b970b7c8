package ge;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

/**
 * View binding of activity_home: its root (a), the help button (c) and the save-on-map tile (d).
 */
public final class b_2 implements ViewBinding {
    public final View a;
    public final View c;
    public final View d;

    private b_2(View root) {
        a = root;
        c = root.findViewById(R.id.help);
        d = root.findViewById(R.id.saveLocationHm);
    }

    public static b_2 inflate(LayoutInflater inflater) {
        return new b_2(inflater.inflate(R.layout.activity_home, null, false));
    }

    @Override
    public View getRoot() {
        return a;
    }
}
