/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt), under the names the
 * code uses: every native ad load reports no fill through the ad listener. */
package p8;

import i8.r_2;

/** Video options, as sent to the ad service. */
public final class p3_2 {
    public final boolean startMuted;

    public p3_2(r_2 options) {
        startMuted = options.a;
    }
}
