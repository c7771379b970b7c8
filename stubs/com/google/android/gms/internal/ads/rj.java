/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt), under the names the
 * code uses: every native ad load reports no fill through the ad listener. */
package com.google.android.gms.internal.ads;

/** Native ad options: only kept. */
public class rj {
    public final Object videoOptions;

    public rj(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapToExpand, int reserved) {
        this.videoOptions = videoOptions;
    }
}
