/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt), under the names the
 * code uses: every native ad load reports no fill through the ad listener. */
package adloader;

public class VideoSettings {
    public boolean startMuted = true;
    public boolean customControls;
    public boolean clickToExpand;
}
