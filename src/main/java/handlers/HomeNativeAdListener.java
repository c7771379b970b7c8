package handlers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.HomeActLML;

/**
 * Native ad events of home's two ad slots, by index 0 and 1: a failed load gives refresh back and
 * shows why.
 */
public final class HomeNativeAdListener extends AdListener {
    private final HomeActLML activity;
    private final int index;

    public HomeNativeAdListener(HomeActLML activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        (index == 0 ? activity.refreshButton1 : activity.refreshButton2).setEnabled(true);
        (index == 0 ? activity.videoStatusText1 : activity.videoStatusText2)
                .setText("Failed to load native ad with error code " + error.getCode() + ": " + error.getMessage());
    }
}
