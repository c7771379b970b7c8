/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt), under the names the
 * code uses: every native ad load reports no fill through the ad listener. */
package t8;

import adlog.AdLog;

public final class g_2 {
    /** Logs a warning. */
    public static void h(String message, Throwable error) {
        AdLog.warn(message, error);
    }
}
