package handlers;

import android.app.Activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.LMLInitiatingScreen;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SaveonMapMainAct;

/**
 * Runs once the ads SDK is ready, by index: 2 the splash goes on to home (no splash ad is served);
 * 4 binds the hub's ad panel, wires refresh and loads the first native ad.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    private final int index;
    private final Activity activity;

    public InitCompleteListener(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        if (index == 2) {
            ((LMLInitiatingScreen) activity).goToHome();
        } else if (index == 4) {
            SaveonMapMainAct hub = (SaveonMapMainAct) activity;
            hub.checkBox = hub.findViewById(R.id.start_muted_checkbox);
            hub.refreshButton = hub.findViewById(R.id.refresh_button);
            hub.statusText = hub.findViewById(R.id.status_text);
            hub.refreshButton.setOnClickListener(v -> hub.loadNativeAd());
            hub.loadNativeAd();
        }
    }
}
