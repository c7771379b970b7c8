package handlers;

import com.google.android.gms.ads.nativead.NativeAd;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.HomeActLML;

/**
 * Keeps a home native ad once loaded, by index: 20 the first slot, 16 the second; the ad it
 * replaces is destroyed.
 */
public class NativeAdKeeper implements NativeAd.OnNativeAdLoadedListener {
    private final int index;
    private final HomeActLML activity;

    public NativeAdKeeper(int index, HomeActLML activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        if (activity.isDestroyed()) {
            ad.destroy();
            return;
        }
        NativeAd old = index == 20 ? activity.nativeAd1 : activity.nativeAd2;
        if (old != null) old.destroy();
        if (index == 20) activity.nativeAd1 = ad;
        else activity.nativeAd2 = ad;
    }
}
