package handlers;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.HomeActLML;

import java.util.Map;

/**
 * Home's results, by index: 1 the location permission answer (granted: open the tile's screen);
 * 2 the update check in onCreate (start an available update); 0 the one in onResume (resume an
 * update in progress).
 */
public final class HomeResultListener implements ActivityResultCallback<Map<String, Boolean>>, OnSuccessListener<AppUpdateInfo> {
    private final HomeActLML activity;
    private final int index;

    public HomeResultListener(HomeActLML activity, int index) {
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
    public void onSuccess(AppUpdateInfo info) {
        int wanted = index == 2 ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
        if (info.updateAvailability() == wanted) activity.appUpdateManager.startUpdateFlow(info);
    }
}
