/*
 * Builds one of SaverActivity's values on demand. Index 0 inflates using the activity's layout
 * inflater, and every other index yields a file.
 */
package handlers;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SaverActivity;

import java.io.File;

import databinding.SaverBinding;
import kotlin.jvm.functions.Function0;

/**
 * SaverActivity's lazy values, by index: 0 its binding, 1 the file the map snapshot is written to.
 */
public final class SaverInitializer implements Function0<Object> {
    private final SaverActivity activity;
    private final int index;

    public SaverInitializer(SaverActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        if (index == 0) return SaverBinding.inflate(activity.getLayoutInflater());
        // The name takes the time of this call, as in map_snap_<millis>.png, inside the folder
        // held by fileLazy, which is read first.
        return new File((File) activity.fileLazy.getValue(), "map_snap_" + System.currentTimeMillis() + ".png");
    }
}
