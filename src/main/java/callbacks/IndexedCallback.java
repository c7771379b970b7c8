package callbacks;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.LMLInitiatingScreen;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SaveonMapMainAct;

import consentinfo.ConsentInfo;
import handlers.InitCompleteListener;

/**
 * Callbacks, by index: 27 the splash's consent gathered (ads start once, or home opens when ads may
 * not be requested); 23 a failed consent update, handed to the wrapped 27; 28 keeps the hub's
 * loaded native ad (the old one is destroyed) and gives refresh back.
 */
public final class IndexedCallback implements NativeAd.OnNativeAdLoadedListener,
        ConsentForm.OnConsentFormDismissedListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final int index;
    private final Object owner;

    public IndexedCallback(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        if (error != null) Log.w("LMLInitiatingScreen", error.getMessage());
        LMLInitiatingScreen splash = (LMLInitiatingScreen) owner;
        if (((ConsentInfo) splash.adManager.consentInfo).canRequestAds()) {
            if (!splash.adShown.getAndSet(true)) MobileAds.initialize(splash, new InitCompleteListener(2, splash));
        } else {
            splash.goToHome();
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ((IndexedCallback) owner).onConsentFormDismissed(error);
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
