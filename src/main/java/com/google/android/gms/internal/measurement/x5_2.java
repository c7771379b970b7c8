package com.google.android.gms.internal.measurement;

import com.google.android.gms.ads.nativead.NativeAd;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.HomeActLML;

/**
 * Keeps home's second native ad once loaded (index 16); the one it replaces is destroyed.
 */
public final class x5_2 implements NativeAd.OnNativeAdLoadedListener {
    private final HomeActLML activity;

    public x5_2(int index, HomeActLML activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        if (activity.isDestroyed()) {
            ad.destroy();
            return;
        }
        if (activity.nativeAd2 != null) activity.nativeAd2.destroy();
        activity.nativeAd2 = ad;
    }
}
