package handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.HomeActLML;

import consent.AdConsent;

/**
 * Once the remote config is activated, copies its values (res/xml/version_config_defaults.xml
 * declares the keys) into the ad and consent settings.
 */
public final class RemoteConfigListener implements OnCompleteListener<Boolean> {
    private final FirebaseRemoteConfig config;
    private final AdConsent settings;

    public RemoteConfigListener(FirebaseRemoteConfig config, AdConsent settings, HomeActLML activity) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        settings.showAds = config.getBoolean("show_ads");
        settings.latestVersionCode = config.getLong("latest_version_code");
    }
}
