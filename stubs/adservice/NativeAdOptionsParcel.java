/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt): every native ad
 * load reports no fill through the ad listener. */
package adservice;

/** Native ad options, as sent to the ad service: only kept. */
public class NativeAdOptionsParcel {
    public final VideoOptionsParcel videoOptions;

    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                                 int adChoicesPlacement, VideoOptionsParcel videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
                                 int swipeGestureDirection, boolean tapToExpand, int reserved) {
        this.videoOptions = videoOptions;
    }
}
