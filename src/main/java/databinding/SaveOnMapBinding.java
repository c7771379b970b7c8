/*
 * Inflates save_on_map and resolves its five buttons once in the constructor. It does not
 * implement ViewBinding, so the hub uses root directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

/**
 * View binding of save_on_map: the hub's five buttons (the ad panel is looked up once ads are ready).
 */
public final class SaveOnMapBinding {
    public final View root;
    /**
     * Typed as plain View, so only View methods are available on these without a cast.
     */
    public final View firstButton, secondButton, thirdButton, fourthButton, fifthButton;

    private SaveOnMapBinding(View root) {
        this.root = root;
        // The ad panel's views are not looked up here; InitCompleteListener finds them through the
        // activity once ads are initialized.
        firstButton = root.findViewById(R.id.first_button);
        secondButton = root.findViewById(R.id.second_button);
        thirdButton = root.findViewById(R.id.third_button);
        fourthButton = root.findViewById(R.id.fourth_button);
        fifthButton = root.findViewById(R.id.fifth_button);
    }

    public static SaveOnMapBinding inflate(LayoutInflater inflater) {
        return new SaveOnMapBinding(inflater.inflate(R.layout.save_on_map, null, false));
    }
}
