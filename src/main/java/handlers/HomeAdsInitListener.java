package handlers;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Hears that the ads SDK is ready on the home screen; the native ads load when a countdown ends.
 */
public final class HomeAdsInitListener implements OnInitializationCompleteListener {

    public HomeAdsInitListener(Object activity, int index) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("HomeActLML", "ads ready");
    }
}
