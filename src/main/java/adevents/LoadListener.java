package adevents;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SaveonMapMainAct;

/**
 * Native ad events, by index: 1 is the save-on-map hub's panel, which gets its refresh button back
 * and shows why the load failed.
 */
public final class LoadListener extends AdListener {
    private final int index;
    private final SaveonMapMainAct activity;

    public LoadListener(int index, SaveonMapMainAct activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (index != 1) return;
        activity.refreshButton.setEnabled(true);
        activity.statusText.setText("Failed to load native ad with error code " + error.getCode() + ": " + error.getMessage());
    }
}
