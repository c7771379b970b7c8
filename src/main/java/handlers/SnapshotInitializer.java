package handlers;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SaverActivity;

import kotlin.jvm.functions.Function0;
import snapshot.SnapshotHolder;

/**
 * The holder of the map snapshot that the map screen handed over.
 */
public final class SnapshotInitializer implements Function0<SnapshotHolder> {

    public SnapshotInitializer(SaverActivity activity, int index) {
    }

    @Override
    public SnapshotHolder invoke() {
        return SnapshotHolder.INSTANCE;
    }
}
