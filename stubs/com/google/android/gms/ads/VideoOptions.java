/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt): every native ad
 * load reports no fill through the ad listener. */
package com.google.android.gms.ads;

/** Video options of a native ad. */
public class VideoOptions {
    public boolean startMuted = true;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
