/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt), under the names the
 * code uses: every native ad load reports no fill through the ad listener. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
