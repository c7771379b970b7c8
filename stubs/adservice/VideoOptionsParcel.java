/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt): every native ad
 * load reports no fill through the ad listener. */
package adservice;

import com.google.android.gms.ads.VideoOptions;

/** Video options, as sent to the ad service. */
public class VideoOptionsParcel {
    public final boolean startMuted;

    public VideoOptionsParcel(VideoOptions options) {
        startMuted = options.startMuted;
    }
}
