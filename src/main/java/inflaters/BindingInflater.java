/*
 * Creates the view binding for one of two screens when its lazy value is first read, using the
 * given activity's layout inflater.
 */
package inflaters;

import android.app.Activity;

import databinding.SaveOnMapBinding;
import databinding.SavedPlacesBinding;
import kotlin.jvm.functions.Function0;

/**
 * Inflates a screen's binding on first use, by index: 17 the saved-maps list, 19 the save-on-map hub.
 */
public final class BindingInflater implements Function0<Object> {
    private final int index;
    private final Activity activity;

    public BindingInflater(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 17:
                return SavedPlacesBinding.inflate(activity.getLayoutInflater());
            case 19:
                return SaveOnMapBinding.inflate(activity.getLayoutInflater());
            default:
                // Any index besides 17 and 19 fails here, at first use, rather than at
                // construction.
                throw new IllegalArgumentException("no binding " + index);
        }
    }
}
