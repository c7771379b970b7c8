/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt), under the names the
 * code uses: every native ad load reports no fill through the ad listener. */
package i8;

/** Video options: start muted (a), custom controls (b), click to expand (c). */
public final class r_2 {
    public boolean a = true;
    public boolean b;
    public boolean c;
}
