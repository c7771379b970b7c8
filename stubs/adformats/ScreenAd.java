/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt), under the names the
 * code uses: every native ad load reports no fill through the ad listener. */
package adformats;

/** A full-screen ad: none is ever served. */
public final class ScreenAd {
}
