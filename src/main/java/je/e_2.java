package je;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.HomeActLML;

import java.util.Map;

import sb.f_2;

/**
 * Home's results, by index: 1 the location permission answer (granted: open the tile's screen);
 * 2 the update check in onCreate (start an available update); 0 the one in onResume (resume an
 * update in progress).
 */
public final class e_2 implements ActivityResultCallback<Map<String, Boolean>>, OnSuccessListener<f_2.Info> {
    private final HomeActLML activity;
    private final int index;

    public e_2(HomeActLML activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> granted) {
        if (!granted.isEmpty() && !granted.containsValue(false)) {
            HomeActLML.navigateFromView(activity);
        } else {
            Toast.makeText(activity, "Location permission is needed to open this screen", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(f_2.Info info) {
        int wanted = index == 2 ? f_2.UPDATE_AVAILABLE : f_2.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
        if (info.updateAvailability() == wanted) activity.appUpdateManager.startUpdateFlow(info);
    }
}
