/*
 * Returns the map_snaps folder inside the app's private files directory, creating it first if
 * needed.
 */
package handlers;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SaverActivity;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * The folder that map snapshots are saved in.
 */
public final class SaverFileInitializer implements Function0<File> {
    private final SaverActivity activity;

    public SaverFileInitializer(SaverActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public File invoke() {
        File folder = new File(activity.getFilesDir(), "map_snaps");
        // mkdirs returns false for a folder that already exists; the result is ignored, so that
        // case is fine.
        folder.mkdirs();
        return folder;
    }
}
