/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt): every native ad
 * load reports no fill through the ad listener. */
package com.google.android.gms.ads.nativead;

/** A native ad's settings. */
public final class NativeAdOptions {
}
