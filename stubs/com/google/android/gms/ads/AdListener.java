/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt): initialisation
 * completes at once, every ad load reports no fill, ad views show nothing. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
