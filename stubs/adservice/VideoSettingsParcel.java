/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt), under the names the
 * code uses: every native ad load reports no fill through the ad listener. */
package adservice;

import adloader.VideoSettings;

public class VideoSettingsParcel {
    public final boolean startMuted;

    public VideoSettingsParcel(VideoSettings settings) {
        startMuted = settings.startMuted;
    }
}
