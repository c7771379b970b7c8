package z9;

import com.google.android.gms.ads.nativead.NativeAd;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.HomeActLML;

/**
 * Keeps home's first native ad once loaded (index 20); the one it replaces is destroyed.
 */
public final class m_2 implements NativeAd.OnNativeAdLoadedListener {
    private final HomeActLML activity;

    public m_2(int index, HomeActLML activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        if (activity.isDestroyed()) {
            ad.destroy();
            return;
        }
        if (activity.nativeAd1 != null) activity.nativeAd1.destroy();
        activity.nativeAd1 = ad;
    }
}
