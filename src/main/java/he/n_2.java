package he;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.HomeActLML;

import pd.b_2;

/**
 * Once the remote config is activated, copies its values (res/xml/version_config_defaults.xml
 * declares the keys) into the ad and consent settings.
 */
public final class n_2 implements OnCompleteListener<Object> {
    private final b_2 config;
    private final p_2 settings;

    public n_2(b_2 config, p_2 settings, HomeActLML activity) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public void onComplete(Task<Object> task) {
        settings.showAds = config.getBoolean("show_ads");
        settings.latestVersionCode = config.getLong("latest_version_code");
    }
}
