package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SaveonMapMainAct;

/**
 * Callbacks, by index: 28 keeps the hub's loaded native ad (the old one is destroyed) and gives
 * refresh back.
 */
public final class IndexedCallback implements NativeAd.OnNativeAdLoadedListener {
    private final int index;
    private final Object owner;

    public IndexedCallback(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        if (index != 28) return;
        SaveonMapMainAct hub = (SaveonMapMainAct) owner;
        if (hub.isDestroyed()) {
            ad.destroy();
            return;
        }
        if (hub.nativeAd != null) hub.nativeAd.destroy();
        hub.nativeAd = ad;
        hub.refreshButton.setEnabled(true);
    }
}
